/*
 * A response message that carries an opt-in type number and a nested UserPreferences message.
 * getOptInType maps the stored number to an OptInType constant, falling back to UNRECOGNIZED, and
 * getUserPreferences returns the default instance when no preferences are set. Writes go through
 * Builder, which copies on write and then calls the private null-checked setter.
 * newBuilder(prototype) seeds a builder from an existing response, and dynamicMethod serves the
 * GeneratedMessageLite base.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetPreferencesResponse extends GeneratedMessageLite<GetPreferencesResponse, GetPreferencesResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetPreferencesResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPreferencesResponse> PARSER;
    /**
     * The opt-in type is held as a raw number and is turned into a constant only when it is read.
     */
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
        // forNumber returns null for a number with no constant, and that null is reported as
        // UNRECOGNIZED, so the result is never null.
        OptInType value = OptInType.forNumber(optInType_);
        return value == null ? OptInType.UNRECOGNIZED : value;
    }

    public UserPreferences getUserPreferences() {
        // An unset (null) field reads as UserPreferences.getDefaultInstance(), so callers need no
        // null check.
        return userPreferences_ == null ? UserPreferences.getDefaultInstance() : userPreferences_;
    }

    private void setUserPreferences(UserPreferences value) {
        // Internal.checkNotNull rejects a null here, so the only way the field can be null is if
        // it was never set.
        userPreferences_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPreferencesResponse prototype) {
        // createBuilder(prototype) gives a builder that starts from prototype's values, so one
        // field can be changed while the rest are kept.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector minus one picks a case; 1 to 7 are handled and all others throw.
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
                // Double-checked locking on the volatile PARSER ensures that only one parser is
                // created, even under concurrent first use.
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

        public UserPreferences getUserPreferences() {
            return instance.getUserPreferences();
        }

        public Builder setUserPreferences(UserPreferences value) {
            // The copy comes before the write, so the default instance or prototype the builder
            // started from keeps its preferences.
            copyOnWrite();
            instance.setUserPreferences(value);
            return this;
        }
    }
}
