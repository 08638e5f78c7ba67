/*
 * Protocol-buffer-lite message with a single flag saying whether access point setup is complete,
 * changed only through its Builder. The class-load block creates and registers DEFAULT_INSTANCE.
 * newBuilder starts from that instance, and Builder.setSetupComplete calls copyOnWrite before the
 * message's private setter.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AccessPointSetupState extends GeneratedMessageLite<AccessPointSetupState, AccessPointSetupState.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointSetupState DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointSetupState> PARSER;
    /**
     * A boolean field starts false, so the default instance, and any message whose flag was never
     * set, report setup as not complete.
     */
    public boolean setupComplete_;

    static {
        AccessPointSetupState defaultInstance = new AccessPointSetupState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccessPointSetupState.class, defaultInstance);
    }

    private AccessPointSetupState() {
    }

    public boolean isSetupComplete() {
        return setupComplete_;
    }

    private void setSetupComplete(boolean value) {
        setupComplete_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AccessPointSetupState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Same numbering as in AccessPointDetails, where i - 1 picks the case. For example, i = 6
        // gives case 5, the shared DEFAULT_INSTANCE, and i = 4 gives case 3, a new empty message.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AccessPointSetupState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccessPointSetupState> parser = PARSER;
                if (parser == null) {
                    synchronized (AccessPointSetupState.class) {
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

    public static final class Builder extends unnamed.Builder<AccessPointSetupState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads through to instance, the message that this Builder's setters write.
         */
        public boolean isSetupComplete() {
            return instance.isSetupComplete();
        }

        public Builder setSetupComplete(boolean value) {
            copyOnWrite();
            instance.setSetupComplete(value);
            return this;
        }
    }
}
