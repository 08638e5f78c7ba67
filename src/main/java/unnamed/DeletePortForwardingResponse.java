/*
 * Carries a single FlowInfo operation as a protobuf lite response. The Builder's setOperation
 * calls copyOnWrite and then the private setter, which throws NullPointerException on null. Until
 * an operation is set, getOperation on either the message or the builder returns FlowInfo's
 * default instance, so readers never see null. The type keeps one registered default instance and
 * a shared parser built on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeletePortForwardingResponse extends GeneratedMessageLite<DeletePortForwardingResponse, DeletePortForwardingResponse.Builder> implements MessageLiteOrBuilder {
    public static final DeletePortForwardingResponse DEFAULT_INSTANCE;
    private static volatile Parser<DeletePortForwardingResponse> PARSER;
    /**
     * Null until set, so read it through getOperation rather than directly to get the non-null
     * fallback.
     */
    public FlowInfo operation_;

    static {
        DeletePortForwardingResponse defaultInstance = new DeletePortForwardingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeletePortForwardingResponse.class, defaultInstance);
    }

    private DeletePortForwardingResponse() {
    }

    public FlowInfo getOperation() {
        return operation_ == null ? FlowInfo.getDefaultInstance() : operation_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeletePortForwardingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one shifts the runtime's selector onto cases 0 to 6. For example, a selector
        // of 6 becomes case 5 and returns the shared default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeletePortForwardingResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local keeps the fast path to a single
                // read when the parser already exists.
                Parser<DeletePortForwardingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeletePortForwardingResponse.class) {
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
        operation_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<DeletePortForwardingResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FlowInfo getOperation() {
            return instance.getOperation();
        }

        public Builder setOperation(FlowInfo value) {
            copyOnWrite();
            instance.setOperation(value);
            return this;
        }
    }
}
