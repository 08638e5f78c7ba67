/*
 * Models the reply to creating a port forwarding entry, which holds a single FlowInfo status. A
 * shared default instance is created and registered at class load, and newBuilder and the Builder
 * constructor both start from it. getStatus falls back to FlowInfo's default instead of returning
 * null. The status is set only through Builder, via copyOnWrite and a private setter that rejects
 * null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreatePortForwardingResponse extends GeneratedMessageLite<CreatePortForwardingResponse, CreatePortForwardingResponse.Builder> implements MessageLiteOrBuilder {
    public static final CreatePortForwardingResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreatePortForwardingResponse> PARSER;
    /**
     * Null until setStatus stores a value.
     */
    public FlowInfo status_;

    static {
        CreatePortForwardingResponse defaultInstance = new CreatePortForwardingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreatePortForwardingResponse.class, defaultInstance);
    }

    private CreatePortForwardingResponse() {
    }

    public FlowInfo getStatus() {
        return status_ == null ? FlowInfo.getDefaultInstance() : status_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreatePortForwardingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Any code outside 1 to 7 reaches the default branch and throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreatePortForwardingResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path without the lock: after the first creation, every call returns here
                // after one volatile read.
                Parser<CreatePortForwardingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreatePortForwardingResponse.class) {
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

    private void setStatus(FlowInfo value) {
        status_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreatePortForwardingResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite comes before touching instance, and every setter in this builder follows
         * that order.
         */
        public Builder setStatus(FlowInfo value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * Calls build() on the given builder and forwards the resulting message to the FlowInfo
         * overload.
         */
        public Builder setStatus(FlowInfo.Builder builderForValue) {
            return setStatus(builderForValue.build());
        }
    }
}
