/*
 * Maps the numbers 0, 1 and 2 to constants and back, while UNRECOGNIZED refuses to give a number.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum FilteringMode implements CodedEnum {
    SAFE_FILTERING_MODE_UNKNOWN(0),
    CLOUD_FILTERING_ENABLED(1),
    NO_FILTERING(2),
    UNRECOGNIZED(-1);

    private final int value;

    FilteringMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned; asking for it throws instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static FilteringMode forNumber(int value) {
        switch (value) {
            case 0:
                return SAFE_FILTERING_MODE_UNKNOWN;
            case 1:
                return CLOUD_FILTERING_ENABLED;
            case 2:
                return NO_FILTERING;
            default:
                // Numbers outside 0 to 2, such as 3 or -1, give null, not UNRECOGNIZED.
                return null;
        }
    }
}
