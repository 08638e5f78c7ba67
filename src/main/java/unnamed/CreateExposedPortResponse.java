/*
 * Models the reply to creating an exposed port, which holds one FlowInfo status. A shared default
 * instance is made and registered when the class loads, and builders start from it. getStatus
 * falls back to FlowInfo's default when no status is set. The status is written only through
 * Builder, which calls copyOnWrite before the private setter. dynamicMethod serves the runtime and
 * creates the parser once under the class lock.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateExposedPortResponse extends GeneratedMessageLite<CreateExposedPortResponse, CreateExposedPortResponse.Builder> implements MessageLiteOrBuilder {
    public static final CreateExposedPortResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreateExposedPortResponse> PARSER;
    public FlowInfo status_;

    static {
        CreateExposedPortResponse defaultInstance = new CreateExposedPortResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateExposedPortResponse.class, defaultInstance);
    }

    private CreateExposedPortResponse() {
    }

    public FlowInfo getStatus() {
        return status_ == null ? FlowInfo.getDefaultInstance() : status_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateExposedPortResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateExposedPortResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field into a local, so the fast path costs one read and the
                // null check and the return use the same value.
                Parser<CreateExposedPortResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateExposedPortResponse.class) {
                        // Checked again while holding the lock, so two racing threads end up
                        // sharing a single parser.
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
        // Internal.checkNotNull throws NullPointerException on null, so status_ is only ever set
        // to a real FlowInfo.
        status_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreateExposedPortResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStatus(FlowInfo value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * Convenience overload that builds the given FlowInfo.Builder and delegates to the
         * overload above.
         */
        public Builder setStatus(FlowInfo.Builder builderForValue) {
            return setStatus(builderForValue.build());
        }
    }
}
