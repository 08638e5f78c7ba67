/*
 * Maps numbers 0 and 1 to how an insight can be dismissed, plus UNRECOGNIZED at -1, and exposes a
 * single map object built at class load.
 */
package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum InsightDismissalType implements CodedEnum {
    NOT_DISMISSABLE(0),
    DISMISS_ON_CLOUD(1),
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<InsightDismissalType> INTERNAL_VALUE_MAP = new QueryTypeInternalMap();

    private final int value;

    InsightDismissalType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws IllegalArgumentException here rather than return -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static InsightDismissalType forNumber(int value) {
        // Any number other than 0 or 1, including -1, returns null.
        switch (value) {
            case 0:
                return NOT_DISMISSABLE;
            case 1:
                return DISMISS_ON_CLOUD;
            default:
                return null;
        }
    }

    public static EnumLiteMap<InsightDismissalType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
