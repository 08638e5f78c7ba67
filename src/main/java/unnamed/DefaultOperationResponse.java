/*
 * Holds the reply of a PSK operation: a guest and a primary pre-shared key string, plus an
 * operation state stored as its enum number. Callers read the values through getters. Writes go
 * only through the nested Builder, whose setters call copyOnWrite and then the private setters.
 * One DEFAULT_INSTANCE, registered at class load, seeds every builder. dynamicMethod hands the
 * base class new instances, builders, that default and one lazily made parser, chosen by selector
 * number.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DefaultOperationResponse extends GeneratedMessageLite<DefaultOperationResponse, DefaultOperationResponse.Builder> implements MessageLiteOrBuilder {
    public static final DefaultOperationResponse DEFAULT_INSTANCE;
    private static volatile Parser<DefaultOperationResponse> PARSER;
    public String guestPsk_ = "";
    public String primaryPsk_ = "";
    /**
     * Kept as the raw enum number, so a number with no OperationState constant is still stored
     * here; only getOperationState maps it.
     */
    public int operationState_;

    static {
        DefaultOperationResponse defaultInstance = new DefaultOperationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultOperationResponse.class, defaultInstance);
    }

    private DefaultOperationResponse() {
    }

    public String getGuestPsk() {
        return guestPsk_;
    }

    public String getPrimaryPsk() {
        return primaryPsk_;
    }

    public OperationState getOperationState() {
        // forNumber gives null for a number with no constant. For example, a stored number outside
        // the known set comes back as UNRECOGNIZED rather than null.
        OperationState value = OperationState.forNumber(operationState_);
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    /** The result of the PSK operation is the primary PSK. */
    public String getResult() {
        return primaryPsk_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DefaultOperationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one, so i=1 lands on case 0 and i=7 on the parser in
        // case 6. Any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultOperationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the monitor once PARSER is set.
                // The second read inside the lock stops two threads from each creating a parser.
                Parser<DefaultOperationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultOperationResponse.class) {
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

    private void setOperationState(OperationState value) {
        operationState_ = value.getNumber();
    }

    private void setPrimaryPsk(String value) {
        primaryPsk_ = Internal.checkNotNull(value);
    }

    private void setGuestPsk(String value) {
        guestPsk_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<DefaultOperationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGuestPsk() {
            return instance.getGuestPsk();
        }

        public String getPrimaryPsk() {
            return instance.getPrimaryPsk();
        }

        public OperationState getOperationState() {
            return instance.getOperationState();
        }

        public Builder setOperationState(OperationState value) {
            // copyOnWrite runs before instance is touched. Keep that order in any new setter,
            // because this builder is constructed around the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setOperationState(value);
            return this;
        }

        public Builder setPrimaryPsk(String value) {
            copyOnWrite();
            instance.setPrimaryPsk(value);
            return this;
        }

        public Builder setGuestPsk(String value) {
            copyOnWrite();
            instance.setGuestPsk(value);
            return this;
        }
    }
}
