/*
 * Numbers the kinds of room from 0 to 17, with UNRECOGNIZED as a marker for numbers outside that
 * set. getNumber and forNumber convert between the constants and their ints. RoomSelection stores
 * the int and maps it back through forNumber.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum RoomLocation implements CodedEnum {
    ATTIC(0),
    BACKYARD(1),
    BASEMENT(2),
    BATHROOM(3),
    BEDROOM(4),
    DEN(5),
    DINING_ROOM(6),
    ENTRYWAY(7),
    FAMILY_ROOM(8),
    FRONTYARD(9),
    GARAGE(10),
    HALLWAY(11),
    KITCHEN(12),
    LIVING_ROOM(13),
    MASTER_BEDROOM(14),
    OFFICE(15),
    SHED(16),
    OTHER(17),
    /**
     * Carries -1, but getNumber refuses it, and forNumber(-1) returns null rather than this
     * constant.
     */
    UNRECOGNIZED(-1);

    private final int value;

    RoomLocation(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throws IllegalArgumentException for UNRECOGNIZED, so a setter that calls getNumber
        // rejects it instead of storing -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static RoomLocation forNumber(int value) {
        switch (value) {
            case 0:
                return ATTIC;
            case 1:
                return BACKYARD;
            case 2:
                return BASEMENT;
            case 3:
                return BATHROOM;
            case 4:
                return BEDROOM;
            case 5:
                return DEN;
            case 6:
                return DINING_ROOM;
            case 7:
                return ENTRYWAY;
            case 8:
                return FAMILY_ROOM;
            case 9:
                return FRONTYARD;
            case 10:
                return GARAGE;
            case 11:
                return HALLWAY;
            case 12:
                return KITCHEN;
            case 13:
                return LIVING_ROOM;
            case 14:
                return MASTER_BEDROOM;
            case 15:
                return OFFICE;
            case 16:
                return SHED;
            case 17:
                return OTHER;
            // Any number outside 0 to 17, such as 18 or -1, yields null, and callers substitute
            // UNRECOGNIZED themselves.
            default:
                return null;
        }
    }
}
