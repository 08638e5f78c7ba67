package unnamed;

/** A protocol enum written from the values the app uses (its schema is not known). */
public enum ResultCode implements CodedEnum {
    UNRECOGNIZED(-1);

    private static final EnumLiteMap<ResultCode> INTERNAL_VALUE_MAP = new ResultCodeVerifier();

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ResultCode forNumber(int value) {
        switch (value) {
            default:
                return null;
        }
    }

    public static EnumLiteMap<ResultCode> internalGetValueMap() {
        return INTERNAL_VALUE_MAP;
    }
}
