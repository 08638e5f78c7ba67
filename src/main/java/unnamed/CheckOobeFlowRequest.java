/*
 * Carries a request made of three strings (group id, AP version, model id) and a nested
 * AdapterConfig, and is filled in only through its Builder, because the constructor and the
 * message's setters are private. Each Builder setter calls copyOnWrite and then the matching
 * private setter on the builder's instance, so every value passes through Internal.checkNotNull on
 * the way in. The static block creates DEFAULT_INSTANCE and registers it. newBuilder and
 * getDefaultInstance both start from that object, and dynamicMethod hands out new instances, new
 * builders, the default instance and a parser made on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CheckOobeFlowRequest extends GeneratedMessageLite<CheckOobeFlowRequest, CheckOobeFlowRequest.Builder> implements MessageLiteOrBuilder {
    public static final CheckOobeFlowRequest DEFAULT_INSTANCE;
    private static volatile Parser<CheckOobeFlowRequest> PARSER;
    public String groupId_ = "";
    public String apVersion_ = "";
    public String modelId_ = "";
    /**
     * Stays null until setAdapterConfig stores a value, while the three strings start as empty
     * strings.
     */
    public AdapterConfig adapterConfig_;

    static {
        CheckOobeFlowRequest defaultInstance = new CheckOobeFlowRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckOobeFlowRequest.class, defaultInstance);
    }

    private CheckOobeFlowRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getApVersion() {
        return apVersion_;
    }

    private void setApVersion(String value) {
        apVersion_ = Internal.checkNotNull(value);
    }

    public String getModelId() {
        return modelId_;
    }

    private void setModelId(String value) {
        modelId_ = Internal.checkNotNull(value);
    }

    private void setAdapterConfig(AdapterConfig value) {
        adapterConfig_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckOobeFlowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch subtracts one from i, so i = 1 reaches case 0 and returns byte 1, and i = 7
        // reaches case 6, the parser; any i outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CheckOobeFlowRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once without a lock,
                // then read again under the class lock, so two threads racing here still store a
                // single parser.
                Parser<CheckOobeFlowRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckOobeFlowRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CheckOobeFlowRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // copyOnWrite is called before instance is touched, the order every setter in this
            // builder keeps; returning this lets calls be chained.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getApVersion() {
            return instance.getApVersion();
        }

        public Builder setApVersion(String value) {
            copyOnWrite();
            instance.setApVersion(value);
            return this;
        }

        public String getModelId() {
            return instance.getModelId();
        }

        public Builder setModelId(String value) {
            copyOnWrite();
            instance.setModelId(value);
            return this;
        }

        public Builder setAdapterConfig(AdapterConfig value) {
            copyOnWrite();
            instance.setAdapterConfig(value);
            return this;
        }

        /**
         * Builds the nested value at the time of the call and passes the result to the overload
         * above, which does the copyOnWrite.
         */
        public Builder setAdapterConfig(AdapterConfig.Builder builderForValue) {
            return setAdapterConfig(builderForValue.build());
        }
    }
}
