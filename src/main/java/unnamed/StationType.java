package unnamed;

/**
 * A protocol enum written from the values the app uses (its schema is not known). Its numbers start
 * at 1, so a station whose type was never set (0) has none of these types.
 */
public enum StationType implements CodedEnum {
    SPEAKERS(1),
    TV(2),
    PRINTER(3),
    PHILIPS_HUE_BRIDGE(4),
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
            case 1:
                return SPEAKERS;
            case 2:
                return TV;
            case 3:
                return PRINTER;
            case 4:
                return PHILIPS_HUE_BRIDGE;
            default:
                return null;
        }
    }

    public static EnumLiteMap<StationType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
