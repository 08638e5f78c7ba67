package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum OptInType implements CodedEnum {
    SINGLE_OPT_IN(0),
    DOUBLE_OPT_IN(1),
    UNRECOGNIZED(-1);

    private final int value;

    OptInType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static OptInType forNumber(int value) {
        switch (value) {
            case 0:
                return SINGLE_OPT_IN;
            case 1:
                return DOUBLE_OPT_IN;
            default:
                return null;
        }
    }
}
