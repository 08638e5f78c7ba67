/*
 * Maps the channel numbers 0 to 3 to constants, with UNRECOGNIZED standing apart at -1.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ReleaseChannel implements CodedEnum {
    UNKNOWN_CHANNEL(0),
    STABLE(1),
    BETA(2),
    DEVELOPER(3),
    UNRECOGNIZED(-1);

    private final int value;

    ReleaseChannel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to give, so asking for it throws; getValue throws the same
        // way.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ReleaseChannel forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any number outside 0 to 3, such as -1 or 4, so
        // callers must check the result.
        switch (value) {
            case 0:
                return UNKNOWN_CHANNEL;
            case 1:
                return STABLE;
            case 2:
                return BETA;
            case 3:
                return DEVELOPER;
            default:
                return null;
        }
    }

    public static ReleaseChannel fromValue(int value) {
        return forNumber(value);
    }

    public int getValue() {
        return getNumber();
    }
}
