package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum CardType implements CodedEnum {
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<CardType> INTERNAL_VALUE_MAP = new CardTypeVerifier();

    private final int value;

    CardType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CardType forNumber(int value) {
        switch (value) {
            default:
                return null;
        }
    }

    public static EnumLiteMap<CardType> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
