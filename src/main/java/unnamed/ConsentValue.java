/*
 * Numbers consent as DISABLED 0, UNCONFIRMED 1 and ENABLED 2. ConsentState instead uses ENABLED 0
 * and DISABLED 1, so never carry a number from one enum to the other.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ConsentValue implements CodedEnum {
    DISABLED(0),
    UNCONFIRMED(1),
    ENABLED(2),
    UNRECOGNIZED(-1);

    private final int value;

    ConsentValue(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Any other number, -1 included, gives null.
     */
    public static ConsentValue forNumber(int value) {
        switch (value) {
            case 0:
                return DISABLED;
            case 1:
                return UNCONFIRMED;
            case 2:
                return ENABLED;
            default:
                return null;
        }
    }
}
