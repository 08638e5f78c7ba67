package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetPreferencesResponse extends GeneratedMessageLite<GetPreferencesResponse, GetPreferencesResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetPreferencesResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPreferencesResponse> PARSER;
    public int optInType_;
    public UserPreferences userPreferences_;

    static {
        GetPreferencesResponse defaultInstance = new GetPreferencesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetPreferencesResponse.class, defaultInstance);
    }

    private GetPreferencesResponse() {
    }

    public OptInType getOptInType() {
        OptInType value = OptInType.forNumber(optInType_);
        return value == null ? OptInType.UNRECOGNIZED : value;
    }

    public int getOptInTypeValue() {
        return optInType_;
    }

    private void setOptInType(OptInType value) {
        optInType_ = value.getNumber();
    }

    private void setOptInTypeValue(int value) {
        optInType_ = value;
    }

    private void clearOptInType() {
        optInType_ = 0;
    }

    public UserPreferences getUserPreferences() {
        return userPreferences_ == null ? UserPreferences.getDefaultInstance() : userPreferences_;
    }

    public boolean hasUserPreferences() {
        return userPreferences_ != null;
    }

    private void setUserPreferences(UserPreferences value) {
        userPreferences_ = Internal.checkNotNull(value);
    }

    private void clearUserPreferences() {
        userPreferences_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPreferencesResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPreferencesResponse getDefaultInstance() {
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
                return new GetPreferencesResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetPreferencesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreferencesResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GetPreferencesResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OptInType getOptInType() {
            return instance.getOptInType();
        }

        public int getOptInTypeValue() {
            return instance.getOptInTypeValue();
        }

        public Builder setOptInType(OptInType value) {
            copyOnWrite();
            instance.setOptInType(value);
            return this;
        }

        public Builder setOptInTypeValue(int value) {
            copyOnWrite();
            instance.setOptInTypeValue(value);
            return this;
        }

        public Builder clearOptInType() {
            copyOnWrite();
            instance.clearOptInType();
            return this;
        }

        public UserPreferences getUserPreferences() {
            return instance.getUserPreferences();
        }

        public boolean hasUserPreferences() {
            return instance.hasUserPreferences();
        }

        public Builder setUserPreferences(UserPreferences value) {
            copyOnWrite();
            instance.setUserPreferences(value);
            return this;
        }

        public Builder clearUserPreferences() {
            copyOnWrite();
            instance.clearUserPreferences();
            return this;
        }
    }
}
