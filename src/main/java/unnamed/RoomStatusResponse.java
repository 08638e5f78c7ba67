/*
 * Defines a protobuf-lite response message with one FlowInfo status, plus its Builder. The static
 * block registers defaultInstance, which must exist before newBuilder runs. Builder.setStatus
 * copies the instance and then sets a non-null status. getStatus returns FlowInfo.DEFAULT_INSTANCE
 * while the field is unset.
 */
package unnamed;

public final class RoomStatusResponse extends GeneratedMessageLite<RoomStatusResponse, RoomStatusResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RoomStatusResponse> PARSER;
    public static final RoomStatusResponse defaultInstance;
    /**
     * Null until a status is set through the Builder.
     */
    public FlowInfo status_;

    private RoomStatusResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selects the operation with i - 1. For example, i = 3 gives case 2 and the message info.
        // Values with no matching case throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new RoomStatusResponse();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER, so only the first caller under
                // the lock creates the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomStatusResponse.class) {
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
        RoomStatusResponse roomStatusResponse = new RoomStatusResponse();
        defaultInstance = roomStatusResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomStatusResponse.class, roomStatusResponse);
    }

    public final FlowInfo getStatus() {
        // One read of the field, so the check and the return use the same reference.
        FlowInfo flowInfo = this.status_;
        return flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    public static RoomStatusResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static RoomStatusResponse getInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    private void setStatus(FlowInfo value) {
        // Rejects null through Internal.checkNotNull before storing.
        status_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<RoomStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setStatus(FlowInfo value) {
            // Copy-on-write keeps earlier built responses and the default instance unchanged.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
    }
}
