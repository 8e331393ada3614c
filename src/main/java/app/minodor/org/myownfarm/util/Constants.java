/*
 * Groups fixed ids and asset file names into nested interfaces, whose fields are implicitly public
 * static final ints or Strings. Result and sound ids sit in GlobalConstants in the 100 range,
 * animal ids sit in Animals in the 200 range, and JSON_ANIMALS maps some animal names to JSON file
 * names. The ranges do not overlap, so any single int identifies one constant across both groups.
 */
package app.minodor.org.myownfarm.util;

public interface Constants {

    // ids de resultado y de sonidos
    interface GlobalConstants {
        /**
         * RESULT_NOK is 100, and the sound ids take values from 102 to 119, so a result code never
         * equals a sound id.
         */
        int RESULT_NOK = 100;
        int SOUND_GOOD = 102;
        int SOUND_BAD = 103;
        int SOUND_GATO = 110;
        int SOUND_PERRO = 116;
        int SOUND_BUHO = 104;
        int SOUND_CABALLO = 105;
        int SOUND_CABRA = 106;
        int SOUND_CERDO = 107;
        int SOUND_CIERVO = 108;
        int SOUND_ELEFANTE = 109;
        int SOUND_LEON = 111;
        int SOUND_LORO = 112;
        int SOUND_OSO = 113;
        int SOUND_OVEJA = 114;
        int SOUND_PALOMA = 115;
        int SOUND_RANA = 117;
        int SOUND_TIGRE = 118;
        int SOUND_VACA = 119;

        /**
         * 53 equals the number of ids in Animals, which run without gaps from 200 to 252.
         */
        int MAX_NUMBER = 53;
    }

    // Identificadores de animales
    interface Animals {
        /**
         * The ids are consecutive, so subtracting DOG gives an index from 0 to 52, for example CAT
         * 201 gives 1 and MAPACHE 252 gives 52.
         */
        int DOG = 200;
        int CAT = 201;
        int PALOMA = 202;
        int BUHO = 203;
        int CIERVO = 204;
        int MONO = 205;
        int OVEJA = 206;
        int ZORRO = 207;
        int PULPO = 208;
        int ERIZO = 209;
        int RATA = 210;
        int OSO = 211;
        int CAMELLO = 212;
        int RANA = 213;
        int GALLINA = 214;
        int CONEJO = 215;
        int COCODRILO = 216;
        int PEZ = 217;
        int LORO = 218;
        int CABALLO = 219;
        int CABRA = 220;
        int ELEFANTE = 221;
        int CEBRA = 222;
        int LEON = 223;
        int RINOCERONTE = 224;
        int CANGREJO = 225;
        int CARACOL = 226;
        int MARIPOSA = 227;
        int MARIQUITA = 228;
        int KOALA = 229;
        int PANDA = 230;
        int HURON = 231;
        int TORTUGA = 232;
        int FLAMENGO = 233;
        int CERDO = 234;
        int SERPIENTE = 235;
        int PINGUINO = 236;
        int TIGRE = 237;
        int VACA = 238;
        int HIPOPOTAMO = 239;
        int JIRAFA = 240;
        int LOBO = 241;
        int ARDILLA = 242;
        int BALLENA = 243;
        int DELFIN = 244;
        int TIBURON = 245;
        int PANTERA = 246;
        int JAGUAR = 247;
        int CHIMPANCE = 248;
        int AGUILA = 249;
        int BUITRE = 250;
        int RENO = 251;
        int MAPACHE = 252;
    }

    // Nombres de ficheros JSON
    interface JSON_ANIMALS {
        /**
         * Twelve of these fields share a name with a field in Animals, while CONGRATS has no
         * matching animal id.
         */
        String DOG = "13914-shiba.json";
        String CAT = "14635-black-cat.json";
        String ERIZO = "8440-hedgehog.json";
        String MONO = "6955-monkey.json";
        String RATA = "14357-rat.json";
        String ZORRO = "9477-fox.json";
        String OSO = "4622-bear.json";
        String OVEJA = "8237-sheep.json";
        String PULPO = "16240-octopus.json";
        String PALOMA = "14348-pigeon.json";
        String FLAMENGO = "16505-flamingo.json";
        String BUHO = "2447-buho.json";
        String CONGRATS = "16729-congratulation-icon.json";
    }
}
