/*
 * A single boolean enabled flag that defaults to false. The Builder sets it through copyOnWrite
 * and the private setter. The class carries the usual registered default instance, dynamicMethod
 * hooks and lazily built parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EnabledSetting extends GeneratedMessageLite<EnabledSetting, EnabledSetting.Builder> implements MessageLiteOrBuilder {
    public static final EnabledSetting DEFAULT_INSTANCE;
    private static volatile Parser<EnabledSetting> PARSER;
    /**
     * A primitive boolean, so an unset flag reads as false with no separate "unset" state.
     */
    public boolean enabled_;

    static {
        EnabledSetting defaultInstance = new EnabledSetting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnabledSetting.class, defaultInstance);
    }

    private EnabledSetting() {
    }

    public boolean getEnabled() {
        return enabled_;
    }

    /**
     * Any boolean is accepted, so there is no null check as in the message-typed setters.
     */
    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EnabledSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // For example, i = 5 returns a new Builder and i = 3 the message info. Any value outside 1
        // to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EnabledSetting();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets callers skip the lock after the first parser exists, and
                // the recheck under the lock keeps it single.
                Parser<EnabledSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (EnabledSetting.class) {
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

    public static final class Builder extends unnamed.Builder<EnabledSetting, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            // copyOnWrite precedes the write so the builder changes its own instance.
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }
    }
}
