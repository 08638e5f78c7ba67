/*
 * Maps this enum's wire numbers to constants, with ANDROID as 0; forNumber returns null, not
 * UNRECOGNIZED, for any other number, so callers must handle null.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ConfigType implements CodedEnum {
    ANDROID(0),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<ConfigType> INTERNAL_VALUE_MAP = new ItemVerifier();

    private final int value;

    ConfigType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a number outside the known set, so it has no number to give and
        // asking for one throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ConfigType forNumber(int value) {
        switch (value) {
            case 0:
                return ANDROID;
            default:
                return null;
        }
    }

    public static EnumLiteMap<ConfigType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
