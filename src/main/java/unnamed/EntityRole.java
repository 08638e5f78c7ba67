package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum EntityRole implements CodedEnum {
    TARGET(0),
    ACTOR(1),
    UNRECOGNIZED(-1);

    private final int value;

    EntityRole(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static EntityRole forNumber(int value) {
        switch (value) {
            case 0:
                return TARGET;
            case 1:
                return ACTOR;
            default:
                return null;
        }
    }
}
