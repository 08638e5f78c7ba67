package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ItemType implements CodedEnum {
    UNKNOWN_WAN_CONNECTION_STATUS(0),
    WAN_ONLINE(1),
    WAN_OFFLINE(2),
    HINT_ITEM(3),
    SINGLE_BLOCK_LIST(4),
    DIVIDER(5),
    SUB_HEADER(6),
    GENERAL_ITEM(7),
    PRIMARY_ITEM(8),
    LOADING_INDICATOR(9),
    SINGLE_BUTTON_ITEM(10),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<ItemType> INTERNAL_VALUE_MAP = new SliceVerifier();

    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ItemType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_WAN_CONNECTION_STATUS;
            case 1:
                return WAN_ONLINE;
            case 2:
                return WAN_OFFLINE;
            case 3:
                return HINT_ITEM;
            case 4:
                return SINGLE_BLOCK_LIST;
            case 5:
                return DIVIDER;
            case 6:
                return SUB_HEADER;
            case 7:
                return GENERAL_ITEM;
            case 8:
                return PRIMARY_ITEM;
            case 9:
                return LOADING_INDICATOR;
            case 10:
                return SINGLE_BUTTON_ITEM;
            default:
                return null;
        }
    }

    public static EnumLiteMap<ItemType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
