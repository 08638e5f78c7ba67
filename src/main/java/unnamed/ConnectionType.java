/*
 * Gives wire numbers 0, 1 and 2 to WIRED, WIRELESS and GUEST_WIRELESS. forNumber returns null for
 * any other number, and getNumber throws for UNRECOGNIZED, which stands for such a number.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ConnectionType implements CodedEnum {
    WIRED(0),
    WIRELESS(1),
    GUEST_WIRELESS(2),
    UNRECOGNIZED(-1);

    private final int value;

    ConnectionType(int value) {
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
     * There is no UNRECOGNIZED fallback here: -1 and 3 both yield null.
     */
    public static ConnectionType forNumber(int value) {
        switch (value) {
            case 0:
                return WIRED;
            case 1:
                return WIRELESS;
            case 2:
                return GUEST_WIRELESS;
            default:
                return null;
        }
    }
}
