package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class RegistrationInfoResponse extends GeneratedMessageLite<RegistrationInfoResponse, RegistrationInfoResponse.Builder> implements MessageLiteOrBuilder {
    public static final RegistrationInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<RegistrationInfoResponse> PARSER;
    public String name_ = "";

    static {
        RegistrationInfoResponse defaultInstance = new RegistrationInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RegistrationInfoResponse.class, defaultInstance);
    }

    private RegistrationInfoResponse() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    private void clearName() {
        name_ = "";
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegistrationInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RegistrationInfoResponse getDefaultInstance() {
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
                return new RegistrationInfoResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RegistrationInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationInfoResponse.class) {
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

    public static final class Builder extends unnamed.Builder<RegistrationInfoResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
    }
}
