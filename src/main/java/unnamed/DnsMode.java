/*
 * Maps DNS modes to wire numbers 0 to 3. UNRECOGNIZED stands for numbers this enum lacks and has
 * no number of its own.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum DnsMode implements CodedEnum {
    UNKNOWN_DNS_MODE(0),
    AUTOMATIC(1),
    ISP(2),
    CUSTOM(3),
    UNRECOGNIZED(-1);

    /**
     * Created once when the enum loads and returned as is by internalGetValueMap.
     */
    private static final EnumLiteMap<DnsMode> INTERNAL_VALUE_MAP = new FilteringPolicyTypeVerifier();

    private final int value;

    DnsMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a placeholder, so asking for its number throws instead
        // of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * For example, 2 gives ISP. Any number outside 0 to 3, including -1, gives null rather than
     * UNRECOGNIZED.
     */
    public static DnsMode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_DNS_MODE;
            case 1:
                return AUTOMATIC;
            case 2:
                return ISP;
            case 3:
                return CUSTOM;
            default:
                return null;
        }
    }

    public static EnumLiteMap<DnsMode> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
