package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum EmailType implements CodedEnum {
    UPDATES(0),
    OFFERS(1),
    UNRECOGNIZED(-1);

    private final int value;

    EmailType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static EmailType forNumber(int value) {
        switch (value) {
            case 0:
                return UPDATES;
            case 1:
                return OFFERS;
            default:
                return null;
        }
    }
}
