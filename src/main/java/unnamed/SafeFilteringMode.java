package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum SafeFilteringMode implements CodedEnum {
    CLOUD_FILTERING_ENABLED(0),
    NO_FILTERING(1),
    UNRECOGNIZED(-1);

    private final int value;

    SafeFilteringMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SafeFilteringMode forNumber(int value) {
        switch (value) {
            case 0:
                return CLOUD_FILTERING_ENABLED;
            case 1:
                return NO_FILTERING;
            default:
                return null;
        }
    }
}
