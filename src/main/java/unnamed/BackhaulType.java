/*
 * Maps four backhaul kinds to their wire numbers 0 to 3, with UNRECOGNIZED standing for numbers
 * this code does not know.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum BackhaulType implements CodedEnum {
    BACKHAUL_UNSPECIFIED(0),
    MESH_5000MHZ(1),
    WAN0(2),
    LAN0(3),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<BackhaulType> INTERNAL_VALUE_MAP = new ResultCodeVerifier();

    private final int value;

    BackhaulType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own, so its -1 is never returned.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * An unknown number, -1 included, gives null here rather than UNRECOGNIZED.
     */
    public static BackhaulType forNumber(int value) {
        switch (value) {
            case 0:
                return BACKHAUL_UNSPECIFIED;
            case 1:
                return MESH_5000MHZ;
            case 2:
                return WAN0;
            case 3:
                return LAN0;
            default:
                return null;
        }
    }

    public static EnumLiteMap<BackhaulType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
