/*
 * Names the seven days with the numbers 0 to 6 in declaration order, so SUNDAY is 1 and TUESDAY is
 * 2, plus UNRECOGNIZED for anything else.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum WeekDay implements CodedEnum {
    MONDAY(0),
    SUNDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    UNRECOGNIZED(-1);

    private final int value;

    WeekDay(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // The day numbers match ordinal(), but UNRECOGNIZED has ordinal 7 and number -1, and
        // asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Numbers outside 0 to 6, such as 7, give null.
     */
    public static WeekDay forNumber(int value) {
        switch (value) {
            case 0:
                return MONDAY;
            case 1:
                return SUNDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            default:
                return null;
        }
    }
}
