/*
 * Maps numbers 0 to 2 to WAN connection states, unknown, online and offline, with UNRECOGNIZED at
 * -1 and a single map object made at class load.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ItemType implements CodedEnum {
    UNKNOWN_WAN_CONNECTION_STATUS(0),
    WAN_ONLINE(1),
    WAN_OFFLINE(2),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<ItemType> INTERNAL_VALUE_MAP = new SliceVerifier();

    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throws IllegalArgumentException for UNRECOGNIZED only.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ItemType forNumber(int value) {
        // Numbers outside 0 to 2 give null, never UNRECOGNIZED.
        switch (value) {
            case 0:
                return UNKNOWN_WAN_CONNECTION_STATUS;
            case 1:
                return WAN_ONLINE;
            case 2:
                return WAN_OFFLINE;
            default:
                return null;
        }
    }

    public static EnumLiteMap<ItemType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
