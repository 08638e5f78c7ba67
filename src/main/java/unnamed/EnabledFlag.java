/*
 * Defines a protobuf-lite message holding one boolean, false by default, with a builder and a
 * static setter that both go through the private setValue. The static block creates and registers
 * the default instance, and dynamicMethod hands out instances, builders and a lazily created
 * parser from it.
 */
package unnamed;

public final class EnabledFlag extends GeneratedMessageLite<EnabledFlag, EnabledFlag.Builder> implements MessageLiteOrBuilder {
    public static final EnabledFlag DEFAULT_INSTANCE;
    private static volatile Parser<EnabledFlag> PARSER;
    /**
     * A primitive, so it reads false until set, with no separate unset state.
     */
    public boolean value_;

    static {
        EnabledFlag enabledFlag = new EnabledFlag();
        DEFAULT_INSTANCE = enabledFlag;
        GeneratedMessageLite.registerDefaultInstance(EnabledFlag.class, enabledFlag);
    }

    private EnabledFlag() {
    }

    public final boolean getValue() {
        return this.value_;
    }

    private final void setValue(boolean value) {
        this.value_ = value;
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is shifted by one; i = 7 falls through to the parser, and other values outside
        // 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EnabledFlag();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked lazy creation keeps this to one parser per class.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (EnabledFlag.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static EnabledFlag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(EnabledFlag enabledFlag, boolean value) {
        // Changes the given message in place rather than through a builder.
        enabledFlag.setValue(value);
    }

    public static final class Builder extends unnamed.Builder<EnabledFlag, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(boolean value) {
            // copyOnWrite runs before the write to instance.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
    }
}
