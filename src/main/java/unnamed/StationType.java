package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum StationType implements CodedEnum {
    SPEAKERS(0),
    TV(1),
    PRINTER(2),
    PHILIPS_HUE_BRIDGE(3),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<StationType> INTERNAL_VALUE_MAP = new StationTypeVerifier();

    private final int value;

    StationType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static StationType forNumber(int value) {
        switch (value) {
            case 0:
                return SPEAKERS;
            case 1:
                return TV;
            case 2:
                return PRINTER;
            case 3:
                return PHILIPS_HUE_BRIDGE;
            default:
                return null;
        }
    }

    public static EnumLiteMap<StationType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
