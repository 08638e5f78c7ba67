/*
 * A message carrying one boolean, enabled_, with a shared default instance registered with
 * GeneratedMessageLite when the class loads. The flag changes only through Builder.setEnabled,
 * which calls copyOnWrite() before the private setter. dynamicMethod returns instances, builders,
 * the default, and a parser created on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class OnHereSettings extends GeneratedMessageLite<OnHereSettings, OnHereSettings.Builder> implements MessageLiteOrBuilder {
    public static final OnHereSettings DEFAULT_INSTANCE;
    private static volatile Parser<OnHereSettings> PARSER;
    /**
     * Starts false, so settings built without setEnabled read as disabled through both getEnabled
     * and isEnabled.
     */
    public boolean enabled_;

    static {
        OnHereSettings defaultInstance = new OnHereSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnHereSettings.class, defaultInstance);
    }

    private OnHereSettings() {
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    /**
     * Another name for getEnabled; both return enabled_ unchanged.
     */
    public boolean isEnabled() {
        return getEnabled();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OnHereSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch uses i - 1: i = 2 returns null, and i = 7 returns the parser. Any i outside 1
        // to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OnHereSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OnHereSettings> parser = PARSER;
                // Checked once without the lock and again under the class lock, so only the first
                // thread to get here stores a parser in the volatile PARSER, and the rest reuse
                // it.
                if (parser == null) {
                    synchronized (OnHereSettings.class) {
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

    public static final class Builder extends unnamed.Builder<OnHereSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }
    }
}
