/*
 * Holds one Animal together with a done flag, which each new pair starts as false; both values are
 * read and replaced through plain getters and setters.
 */
package app.minodor.org.myownfarm.elements;

public class MyPair {
    private Animal animal;
    private boolean isDone;


    public MyPair(Animal animal) {
        this.animal = animal;
        isDone = false;
    }

    public Animal getAnimal() { return animal; }

    public boolean isDone() {
        return isDone;
    }

    public void setAnimal(Animal animal) { this.animal = animal; }

    public void setDone(boolean done) {
        isDone = done;
    }
}
