/*
 * ActionType maps each action kind to its wire number. getNumber gives the number, and forNumber,
 * used by ActionTypeInternalMap and InsightItem.getType, turns a number back into a constant.
 */
package unnamed;

public enum ActionType implements CodedEnum {
    ACTION_TYPE_UNSPECIFIED(0),
    DISPLAY_URL(1),
  @Deprecated
    DEREGISTER(2),
    DISPLAY_HELP_ARTICLE(3),
    POST_TO_CLOUD(4),
    IN_APP_LINK(5),
  @Deprecated
    DEREGISTER_ACCESS_POINT(6),
    OPEN_APP_STORE(7),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<ActionType> INTERNAL_VALUE_MAP =
            new ActionTypeInternalMap();

    private final int value;

    private ActionType(int value) {
      this.value = value;
    }


    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a marker, so asking for its number throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }


    public static ActionType forNumber(int value) {
        switch(value) {
            case 0: return ACTION_TYPE_UNSPECIFIED;
            case 1: return DISPLAY_URL;
            case 3: return DISPLAY_HELP_ARTICLE;
            case 7: return OPEN_APP_STORE;
            case 2: return DEREGISTER;
            case 6: return DEREGISTER_ACCESS_POINT;
            case 5: return IN_APP_LINK;
            case 4: return POST_TO_CLOUD;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED; callers such as
            // InsightItem.getType replace that null with UNRECOGNIZED.
            default: return null;
        }
    }
}
