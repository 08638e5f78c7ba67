/*
 * Maps four WAN modes to the numbers 0 to 3 and back, with UNRECOGNIZED standing for any other
 * number.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum WanMode implements CodedEnum {
    UNKNOWN_WAN_MODE(0),
    DHCP(1),
    STATIC(2),
    PPP(3),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<WanMode> INTERNAL_VALUE_MAP = new CardTypeVerifier();

    private final int value;

    WanMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 3, so forNumber(4) and
     * forNumber(-1) both give null.
     */
    public static WanMode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_WAN_MODE;
            case 1:
                return DHCP;
            case 2:
                return STATIC;
            case 3:
                return PPP;
            default:
                return null;
        }
    }

    /**
     * Returns the single CardTypeVerifier created when the enum class loads.
     */
    public static EnumLiteMap<WanMode> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
