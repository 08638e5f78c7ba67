package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateWirelessConfigResponse extends GeneratedMessageLite<UpdateWirelessConfigResponse, UpdateWirelessConfigResponse.Builder> implements MessageLiteOrBuilder {
    public static final UpdateWirelessConfigResponse DEFAULT_INSTANCE;
    private static volatile Parser<UpdateWirelessConfigResponse> PARSER;
    public FlowInfo info_;

    static {
        UpdateWirelessConfigResponse defaultInstance = new UpdateWirelessConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateWirelessConfigResponse.class, defaultInstance);
    }

    private UpdateWirelessConfigResponse() {
    }

    public FlowInfo getInfo() {
        return info_ == null ? FlowInfo.getDefaultInstance() : info_;
    }

    private void setInfo(FlowInfo value) {
        info_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateWirelessConfigResponse getDefaultInstance() {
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
                return new UpdateWirelessConfigResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateWirelessConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateWirelessConfigResponse.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateWirelessConfigResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FlowInfo getInfo() {
            return instance.getInfo();
        }

        public Builder setInfo(FlowInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }
    }
}
