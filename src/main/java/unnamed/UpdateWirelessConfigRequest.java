package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateWirelessConfigRequest extends GeneratedMessageLite<UpdateWirelessConfigRequest, UpdateWirelessConfigRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateWirelessConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateWirelessConfigRequest> PARSER;
    public String groupId_ = "";
    public WirelessConfig wirelessConfig_;

    static {
        UpdateWirelessConfigRequest defaultInstance = new UpdateWirelessConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateWirelessConfigRequest.class, defaultInstance);
    }

    private UpdateWirelessConfigRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setWirelessConfig(WirelessConfig value) {
        wirelessConfig_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateWirelessConfigRequest getDefaultInstance() {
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
                return new UpdateWirelessConfigRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateWirelessConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateWirelessConfigRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateWirelessConfigRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setWirelessConfig(WirelessConfig value) {
            copyOnWrite();
            instance.setWirelessConfig(value);
            return this;
        }

        public Builder setWirelessConfig(WirelessConfig.Builder builderForValue) {
            return setWirelessConfig(builderForValue.build());
        }
    }
}
