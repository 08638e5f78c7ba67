/*
 * Wraps a single float that the nested Builder sets and that both the message and the Builder
 * read. Builder.setValue runs copyOnWrite() and then the private setter on instance.
 * Builder.getValue reads instance directly, so it shows a value set earlier on the same builder.
 * DEFAULT_INSTANCE from the static block seeds newBuilder() and every Builder.
 */
package unnamed;

/** The protocol's wrapper of one float, as the app uses it (e.g. the alpha of a colour). */
public final class FloatValue extends GeneratedMessageLite<FloatValue, FloatValue.Builder> implements MessageLiteOrBuilder {
    public static final FloatValue DEFAULT_INSTANCE;
    private static volatile Parser<FloatValue> PARSER;
    /**
     * A primitive, so it is 0.0f until set and can never be null.
     */
    public float value_;

    static {
        FloatValue defaultInstance = new FloatValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FloatValue.class, defaultInstance);
    }

    private FloatValue() {
    }

    public float getValue() {
        return value_;
    }

    private void setValue(float value) {
        // Stored as given with no check, so NaN, infinities and -0.0f are kept as they are.
        value_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FloatValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 picks the case: i = 7 returns the parser, and values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FloatValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FloatValue> parser = PARSER;
                // Lazy and double-checked: only callers that see null take the class lock, and the
                // re-read inside it lets just one parser be stored.
                if (parser == null) {
                    synchronized (FloatValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends unnamed.Builder<FloatValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public float getValue() {
            return instance.getValue();
        }

        public Builder setValue(float value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
    }
}
