/*
 * Carries one UserPreferences value as a GeneratedMessageLite request. getUserPreferences returns
 * UserPreferences' default instance for an unset field. Builder.setUserPreferences calls
 * copyOnWrite before the private setter. dynamicMethod gives the base class the default instance,
 * new objects, builders and a lazily made parser shared by all callers.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdatePreferencesRequest extends GeneratedMessageLite<UpdatePreferencesRequest, UpdatePreferencesRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdatePreferencesRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdatePreferencesRequest> PARSER;
    /**
     * null until setUserPreferences runs; the getter returns a default in its place.
     */
    public UserPreferences userPreferences_;

    static {
        UpdatePreferencesRequest defaultInstance = new UpdatePreferencesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the same instance that newBuilder and getDefaultInstance use.
        GeneratedMessageLite.registerDefaultInstance(UpdatePreferencesRequest.class, defaultInstance);
    }

    private UpdatePreferencesRequest() {
    }

    public UserPreferences getUserPreferences() {
        // On DEFAULT_INSTANCE this returns UserPreferences.getDefaultInstance(), since the field
        // there is unset.
        return userPreferences_ == null ? UserPreferences.getDefaultInstance() : userPreferences_;
    }

    private void setUserPreferences(UserPreferences value) {
        // The value passes through Internal.checkNotNull before it is stored.
        userPreferences_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdatePreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Maps i = 1 to 7 onto cases 0 to 6; for example i = 2 gives case 1, which returns null,
        // and other values throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdatePreferencesRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read without the lock; only a null result leads to locking and a second read, so
                // a single parser ends up shared.
                Parser<UpdatePreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePreferencesRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdatePreferencesRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public UserPreferences getUserPreferences() {
            return instance.getUserPreferences();
        }

        public Builder setUserPreferences(UserPreferences value) {
            // Runs before the write, as the builder starts on the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setUserPreferences(value);
            return this;
        }
    }
}
