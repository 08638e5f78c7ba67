/*
 * Carries one boolean flag that callers read with getEnabled and change only through
 * Builder.setEnabled, which calls copyOnWrite before the private setter. dynamicMethod supplies
 * the default instance, builders and a lazily built parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GuestNetworkState extends GeneratedMessageLite<GuestNetworkState, GuestNetworkState.Builder> implements MessageLiteOrBuilder {
    public static final GuestNetworkState DEFAULT_INSTANCE;
    private static volatile Parser<GuestNetworkState> PARSER;
    /**
     * A primitive with no initializer, so it reads false on the default instance and on any
     * message whose builder never called setEnabled.
     */
    public boolean enabled_;

    static {
        // Built and registered once when the class initializes; getDefaultInstance and newBuilder
        // both start from this object.
        GuestNetworkState defaultInstance = new GuestNetworkState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GuestNetworkState.class, defaultInstance);
    }

    private GuestNetworkState() {
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GuestNetworkState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes arrive one higher than the case labels, and unlisted codes throw
        // UnsupportedOperationException rather than return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GuestNetworkState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GuestNetworkState> parser = PARSER;
                if (parser == null) {
                    synchronized (GuestNetworkState.class) {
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

    public static final class Builder extends unnamed.Builder<GuestNetworkState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            // copyOnWrite comes first, and the change is then made on instance. The builder's
            // getEnabled reads that same instance, so it reflects earlier setEnabled calls.
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }
    }
}
