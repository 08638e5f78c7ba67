/*
 * Wraps a single ConsentChange message that only its Builder can set. It uses the same
 * default-instance, builder and parser plumbing through dynamicMethod as the other messages here.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupUmaConsent extends GeneratedMessageLite<GroupUmaConsent, GroupUmaConsent.Builder> implements MessageLiteOrBuilder {
    public static final GroupUmaConsent DEFAULT_INSTANCE;
    private static volatile Parser<GroupUmaConsent> PARSER;
    /**
     * Has no initializer, so it stays null until a builder sets it; the setter passes every value
     * through Internal.checkNotNull.
     */
    public ConsentChange consentChange_;

    static {
        // Builds the one default instance and registers it with GeneratedMessageLite under this
        // class. This happens at class initialization, before any Builder constructor passes
        // DEFAULT_INSTANCE to its base.
        GroupUmaConsent defaultInstance = new GroupUmaConsent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupUmaConsent.class, defaultInstance);
    }

    private GroupUmaConsent() {
    }

    private void setConsentChange(ConsentChange value) {
        consentChange_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupUmaConsent getDefaultInstance() {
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
                return new GroupUmaConsent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking on the volatile PARSER,
                // so only one is stored even when threads race on first use.
                Parser<GroupUmaConsent> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupUmaConsent.class) {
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

    public static final class Builder extends unnamed.Builder<GroupUmaConsent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setConsentChange(ConsentChange value) {
            copyOnWrite();
            instance.setConsentChange(value);
            return this;
        }

        /**
         * Convenience overload: it calls build on the given builder and passes the result to the
         * value setter, so it gets the same copyOnWrite and null check.
         */
        public Builder setConsentChange(ConsentChange.Builder builderForValue) {
            return setConsentChange(builderForValue.build());
        }
    }
}
