package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum CloudUsageStatsState implements CodedEnum {
    ENABLED(0),
    DISABLED(1),
    UNRECOGNIZED(-1);

    private final int value;

    CloudUsageStatsState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CloudUsageStatsState forNumber(int value) {
        switch (value) {
            case 0:
                return ENABLED;
            case 1:
                return DISABLED;
            default:
                return null;
        }
    }
}
