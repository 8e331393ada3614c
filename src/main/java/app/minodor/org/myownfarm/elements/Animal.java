package app.minodor.org.myownfarm.elements;

/**
 * An animal of the game: the name shown to the player and its race, the animal id in 200-252.
 */
public class Animal {
    private String name;
    private int race;


    /**
     * With no arguments the name is null and the race 0.
     */
    public Animal() {
    }

    public Animal(String name, int race) {
        this.name = name;
        this.race = race;
    }

    public String getName() { return name; }

    public int getRace() { return race; }
}
