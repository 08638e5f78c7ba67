/*
 * Maps update status values to wire numbers 0 to 5, with UNRECOGNIZED for numbers outside that
 * range. Unlike the other enums here, it has no value map.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum EncouragedUpdateStatus implements CodedEnum {
    UNKNOWN_STATUS(0),
    NOT_REQUIRED(1),
    CHECKING(2),
    DOWNLOADING(3),
    INSTALLING(4),
    READY_FOR_REBOOT(5),
    UNRECOGNIZED(-1);

    private final int value;

    EncouragedUpdateStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a placeholder, so asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * For example, 3 gives DOWNLOADING and 5 READY_FOR_REBOOT. Any other number, negative numbers
     * included, gives null, not UNRECOGNIZED.
     */
    public static EncouragedUpdateStatus forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return NOT_REQUIRED;
            case 2:
                return CHECKING;
            case 3:
                return DOWNLOADING;
            case 4:
                return INSTALLING;
            case 5:
                return READY_FOR_REBOOT;
            default:
                return null;
        }
    }
}
