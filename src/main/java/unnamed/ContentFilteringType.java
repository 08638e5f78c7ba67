package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ContentFilteringType implements CodedEnum {
    NO_FILTERING(0),
    CLOUD_FILTERING_ENABLED(1),
    UNRECOGNIZED(-1);

    private final int value;

    ContentFilteringType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ContentFilteringType forNumber(int value) {
        switch (value) {
            case 0:
                return NO_FILTERING;
            case 1:
                return CLOUD_FILTERING_ENABLED;
            default:
                return null;
        }
    }
}
