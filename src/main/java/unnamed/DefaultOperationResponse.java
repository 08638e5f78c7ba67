package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DefaultOperationResponse extends GeneratedMessageLite<DefaultOperationResponse, DefaultOperationResponse.Builder> implements MessageLiteOrBuilder {
    public static final DefaultOperationResponse DEFAULT_INSTANCE;
    private static volatile Parser<DefaultOperationResponse> PARSER;
    public String guestPsk_ = "";
    public String primaryPsk_ = "";
    public int operationState_;
    public String result_ = "";

    static {
        DefaultOperationResponse defaultInstance = new DefaultOperationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultOperationResponse.class, defaultInstance);
    }

    private DefaultOperationResponse() {
    }

    public String getGuestPsk() {
        return guestPsk_;
    }

    private void setGuestPsk(String value) {
        guestPsk_ = Internal.checkNotNull(value);
    }

    private void clearGuestPsk() {
        guestPsk_ = "";
    }

    public String getPrimaryPsk() {
        return primaryPsk_;
    }

    private void setPrimaryPsk(String value) {
        primaryPsk_ = Internal.checkNotNull(value);
    }

    private void clearPrimaryPsk() {
        primaryPsk_ = "";
    }

    public OperationState getOperationState() {
        OperationState value = OperationState.forNumber(operationState_);
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    public int getOperationStateValue() {
        return operationState_;
    }

    private void setOperationState(OperationState value) {
        operationState_ = value.getNumber();
    }

    private void setOperationStateValue(int value) {
        operationState_ = value;
    }

    private void clearOperationState() {
        operationState_ = 0;
    }

    public String getResult() {
        return result_;
    }

    private void setResult(String value) {
        result_ = Internal.checkNotNull(value);
    }

    private void clearResult() {
        result_ = "";
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DefaultOperationResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DefaultOperationResponse getDefaultInstance() {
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
                return new DefaultOperationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DefaultOperationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultOperationResponse.class) {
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

    public static final class Builder extends unnamed.Builder<DefaultOperationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGuestPsk() {
            return instance.getGuestPsk();
        }

        public Builder setGuestPsk(String value) {
            copyOnWrite();
            instance.setGuestPsk(value);
            return this;
        }

        public Builder clearGuestPsk() {
            copyOnWrite();
            instance.clearGuestPsk();
            return this;
        }

        public String getPrimaryPsk() {
            return instance.getPrimaryPsk();
        }

        public Builder setPrimaryPsk(String value) {
            copyOnWrite();
            instance.setPrimaryPsk(value);
            return this;
        }

        public Builder clearPrimaryPsk() {
            copyOnWrite();
            instance.clearPrimaryPsk();
            return this;
        }

        public OperationState getOperationState() {
            return instance.getOperationState();
        }

        public int getOperationStateValue() {
            return instance.getOperationStateValue();
        }

        public Builder setOperationState(OperationState value) {
            copyOnWrite();
            instance.setOperationState(value);
            return this;
        }

        public Builder setOperationStateValue(int value) {
            copyOnWrite();
            instance.setOperationStateValue(value);
            return this;
        }

        public Builder clearOperationState() {
            copyOnWrite();
            instance.clearOperationState();
            return this;
        }

        public String getResult() {
            return instance.getResult();
        }

        public Builder setResult(String value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }
    }
}
