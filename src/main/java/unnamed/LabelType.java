/*
 * Maps 0 to IPV4 and 1 to IPV6, with UNRECOGNIZED at -1 and a single map object shared by every
 * internalGetValueMap call.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum LabelType implements CodedEnum {
    IPV4(0),
    IPV6(1),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<LabelType> INTERNAL_VALUE_MAP = new ConfigVerifier();

    private final int value;

    LabelType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED has no readable number; it throws IllegalArgumentException.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static LabelType forNumber(int value) {
        // Any number but 0 or 1 returns null.
        switch (value) {
            case 0:
                return IPV4;
            case 1:
                return IPV6;
            default:
                return null;
        }
    }

    public static EnumLiteMap<LabelType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
