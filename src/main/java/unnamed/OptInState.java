package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum OptInState implements CodedEnum {
    OPTED_IN(0),
    UNCONFIRMED(1),
    OPTED_OUT(2),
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
                return OPTED_IN;
            case 1:
                return UNCONFIRMED;
            case 2:
                return OPTED_OUT;
            default:
                return null;
        }
    }
}
