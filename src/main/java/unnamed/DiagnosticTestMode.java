package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum DiagnosticTestMode implements CodedEnum {
    RUN_ALL_TESTS(0),
    RUN_NO_TESTS(1),
    UNRECOGNIZED(-1);

    private final int value;

    DiagnosticTestMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DiagnosticTestMode forNumber(int value) {
        switch (value) {
            case 0:
                return RUN_ALL_TESTS;
            case 1:
                return RUN_NO_TESTS;
            default:
                return null;
        }
    }
}
