/*
 * Wraps one FlowInfo operation as a GeneratedMessageLite response. Reads go through getOperation,
 * which returns FlowInfo's default instance when the field is unset. Writes go only through
 * Builder.setOperation, which calls copyOnWrite before the private setter. dynamicMethod supplies
 * the base class with the default instance, new objects, builders and a parser made on the first
 * request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateIpv6ConfigResponse extends GeneratedMessageLite<UpdateIpv6ConfigResponse, UpdateIpv6ConfigResponse.Builder> implements MessageLiteOrBuilder {
    public static final UpdateIpv6ConfigResponse DEFAULT_INSTANCE;
    private static volatile Parser<UpdateIpv6ConfigResponse> PARSER;
    /**
     * null until setOperation runs; getOperation keeps that null from reaching callers.
     */
    public FlowInfo operation_;

    static {
        UpdateIpv6ConfigResponse defaultInstance = new UpdateIpv6ConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateIpv6ConfigResponse.class, defaultInstance);
    }

    private UpdateIpv6ConfigResponse() {
    }

    public FlowInfo getOperation() {
        // On DEFAULT_INSTANCE, where operation_ was never set, this returns
        // FlowInfo.getDefaultInstance() rather than null.
        return operation_ == null ? FlowInfo.getDefaultInstance() : operation_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateIpv6ConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Maps i - 1 to cases 0 to 6; for example i = 6 gives case 5 and returns DEFAULT_INSTANCE,
        // and other values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateIpv6ConfigResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads without locking first; only when PARSER is null does the thread lock the
                // class, read again and create the parser, so only one is kept.
                Parser<UpdateIpv6ConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateIpv6ConfigResponse.class) {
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

    private void setOperation(FlowInfo value) {
        // The value passes through Internal.checkNotNull before it is stored.
        operation_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<UpdateIpv6ConfigResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FlowInfo getOperation() {
            return instance.getOperation();
        }

        public Builder setOperation(FlowInfo value) {
            // Runs before the private setter, since the builder starts on DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setOperation(value);
            return this;
        }
    }
}
