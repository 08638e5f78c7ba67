/*
 * Holds two message fields that are set through the nested Builder. Each Builder setter runs
 * copyOnWrite() before it writes the private field on instance through Internal.checkNotNull. The
 * static block creates and registers DEFAULT_INSTANCE, which newBuilder() and every Builder start
 * from. dynamicMethod answers the base class's numbered requests from the same default.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EventDetails extends GeneratedMessageLite<EventDetails, EventDetails.Builder> implements MessageLiteOrBuilder {
    public static final EventDetails DEFAULT_INSTANCE;
    private static volatile Parser<EventDetails> PARSER;
    public ConsentChangeDetails consentChangeDetails_;
    public ConsentRecord consentRecord_;

    static {
        EventDetails defaultInstance = new EventDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventDetails.class, defaultInstance);
    }

    /**
     * The constructor is private, so instances come only from the static block and from
     * dynamicMethod request 4.
     */
    private EventDetails() {
    }

    private void setConsentChangeDetails(ConsentChangeDetails value) {
        consentChangeDetails_ = Internal.checkNotNull(value);
    }

    private void setConsentRecord(ConsentRecord value) {
        consentRecord_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The numbering matches the other messages here: i = 5 returns a new Builder, i = 7 the
        // parser, and any value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EventDetails> parser = PARSER;
                // The parser is created lazily, once. The re-check under the class lock stops
                // concurrent first callers from each storing their own parser.
                if (parser == null) {
                    synchronized (EventDetails.class) {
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

    public static final class Builder extends unnamed.Builder<EventDetails, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setConsentChangeDetails(ConsentChangeDetails value) {
            copyOnWrite();
            instance.setConsentChangeDetails(value);
            return this;
        }

        public Builder setConsentChangeDetails(ConsentChangeDetails.Builder builderForValue) {
            return setConsentChangeDetails(builderForValue.build());
        }

        /**
         * ConsentRecord can only be given as a Builder. Its build() runs after copyOnWrite(),
         * while setConsentChangeDetails(Builder) builds first and then delegates.
         */
        public Builder setConsentRecord(ConsentRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setConsentRecord(builderForValue.build());
            return this;
        }
    }
}
