package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum OptInState implements CodedEnum {
    // The order is the schema's: the notification settings screen maps the constants by their
    // ordinals.
    UNKNOWN_OPT_IN_STATE(0),
    OPTED_OUT(1),
    OPTED_IN(2),
    UNCONFIRMED(3),
    UNRECOGNIZED(-1);

    private final int value;

    OptInState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static OptInState forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_OPT_IN_STATE;
            case 1:
                return OPTED_OUT;
            case 2:
                return OPTED_IN;
            case 3:
                return UNCONFIRMED;
            default:
                return null;
        }
    }
}
