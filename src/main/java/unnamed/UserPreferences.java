/*
 * Stores two opt-in states, one for offers and one for updates, as raw int enum numbers and
 * converts them to and from OptInState in the getters and setters. Writes go through the nested
 * Builder: each Builder setter calls copyOnWrite and then the private setter, which stores
 * value.getNumber(). Besides the empty newBuilder, newBuilder(prototype) starts a builder from an
 * existing message, so one state can change while the other is kept. DEFAULT_INSTANCE backs both
 * kinds of builder and the lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UserPreferences extends GeneratedMessageLite<UserPreferences, UserPreferences.Builder> implements MessageLiteOrBuilder {
    public static final UserPreferences DEFAULT_INSTANCE;
    private static volatile Parser<UserPreferences> PARSER;
    /**
     * An int can hold any number, including one that OptInState.forNumber does not map. When
     * forNumber returns null, the getters report that number as UNRECOGNIZED instead of null.
     */
    public int offersOptInState_;
    public int updatesOptInState_;

    static {
        UserPreferences defaultInstance = new UserPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, defaultInstance);
    }

    private UserPreferences() {
    }

    public OptInState getOffersOptInState() {
        OptInState value = OptInState.forNumber(offersOptInState_);
        return value == null ? OptInState.UNRECOGNIZED : value;
    }

    private void setOffersOptInState(OptInState value) {
        // Stores whatever getNumber returns for the given constant. With a null value, the call on
        // value throws NullPointerException before the field changes.
        offersOptInState_ = value.getNumber();
    }

    public OptInState getUpdatesOptInState() {
        OptInState value = OptInState.forNumber(updatesOptInState_);
        return value == null ? OptInState.UNRECOGNIZED : value;
    }

    private void setUpdatesOptInState(OptInState value) {
        updatesOptInState_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreferences prototype) {
        // createBuilder(prototype) starts the builder from the given message's values instead of
        // the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Arguments 1 to 7 select cases 0 to 6, and any other value throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UserPreferences();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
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

    public static final class Builder extends unnamed.Builder<UserPreferences, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OptInState getOffersOptInState() {
            return instance.getOffersOptInState();
        }

        public Builder setOffersOptInState(OptInState value) {
            copyOnWrite();
            instance.setOffersOptInState(value);
            return this;
        }

        public OptInState getUpdatesOptInState() {
            return instance.getUpdatesOptInState();
        }

        public Builder setUpdatesOptInState(OptInState value) {
            copyOnWrite();
            instance.setUpdatesOptInState(value);
            return this;
        }
    }
}
