/*
 * Defines a protobuf-lite response message with one FlowInfo status, plus its Builder. The static
 * block creates and registers defaultInstance, which newBuilder and dynamicMethod use. The status
 * can be set only through Builder.setStatus, which copies first. getStatus turns an unset field
 * into FlowInfo.DEFAULT_INSTANCE.
 */
package unnamed;

public final class RebootGroupResponse extends GeneratedMessageLite<RebootGroupResponse, RebootGroupResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RebootGroupResponse> PARSER;
    public static final RebootGroupResponse defaultInstance;
    /**
     * Null when unset. Readers use getStatus, which never returns null.
     */
    public FlowInfo status_;

    private RebootGroupResponse() {
    }

    public static RebootGroupResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static RebootGroupResponse getInstance() {
        return defaultInstance;
    }

    public final FlowInfo getStatus() {
        // Reads the field once so that the null check and the returned object match.
        FlowInfo flowInfo = this.status_;
        return flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selects the operation by i - 1. For example, i = 4 gives case 3 and a new empty message.
        // Anything outside 1..7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new RebootGroupResponse();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile PARSER is checked without the lock and
                // again with it, so only one parser is stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RebootGroupResponse.class) {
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
        RebootGroupResponse rebootGroupResponse = new RebootGroupResponse();
        defaultInstance = rebootGroupResponse;
        GeneratedMessageLite.registerDefaultInstance(RebootGroupResponse.class, rebootGroupResponse);
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    private void setStatus(FlowInfo value) {
        // Null throws NullPointerException before the assignment.
        status_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<RebootGroupResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setStatus(FlowInfo value) {
            // Copy-on-write keeps previously built responses and the default instance unchanged.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
    }
}
