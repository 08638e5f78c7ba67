/*
 * Defines a protobuf-lite response message holding one FlowInfo status, plus its Builder. The
 * static block creates and registers the shared defaultInstance that newBuilder and dynamicMethod
 * start from. The status is written only through Builder.setStatus, which copies before each
 * write, and reads never return null.
 */
package unnamed;

public final class ApStatusResponse extends GeneratedMessageLite<ApStatusResponse, ApStatusResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ApStatusResponse> PARSER;
    public static final ApStatusResponse defaultInstance;
    /**
     * Null until set. getStatus substitutes FlowInfo.DEFAULT_INSTANCE.
     */
    public FlowInfo status_;

    private ApStatusResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Uses i - 1 as the operation index. For example, i = 3 gives case 2 and the message info,
        // and i = 6 gives case 5 and defaultInstance. Out-of-range values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new ApStatusResponse();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER ensures that only one parser is
                // stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApStatusResponse.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration has to happen before newBuilder, because the Builder passes defaultInstance
        // to its superclass.
        ApStatusResponse apStatusResponse = new ApStatusResponse();
        defaultInstance = apStatusResponse;
        GeneratedMessageLite.registerDefaultInstance(ApStatusResponse.class, apStatusResponse);
    }

    public final FlowInfo getStatus() {
        // Reads the field once into a local, so the null check and the return see the same value.
        FlowInfo flowInfo = this.status_;
        return flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    public static ApStatusResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ApStatusResponse getInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    private void setStatus(FlowInfo value) {
        // A null status throws NullPointerException and leaves status_ unchanged.
        status_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<ApStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setStatus(FlowInfo value) {
            // Copy-on-write keeps earlier built messages and the default instance unchanged.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
    }
}
