package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum TestType implements CodedEnum {
    WAN(0),
    MESH(1),
    WIFI(2),
    RUN_ALL_TESTS(3),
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
                return WAN;
            case 1:
                return MESH;
            case 2:
                return WIFI;
            case 3:
                return RUN_ALL_TESTS;
            default:
                return null;
        }
    }
}
