package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum TestType implements CodedEnum {
    RUN_ALL_TESTS(0),
    UNRECOGNIZED(-1);

    private final int value;

    TestType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static TestType forNumber(int value) {
        switch (value) {
            case 0:
                return RUN_ALL_TESTS;
            default:
                return null;
        }
    }
}
