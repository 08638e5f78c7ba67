/*
 * Holds an event name kept as a plain int and a nested message, both set through the Builder.
 * Builder setters run copyOnWrite() and then the private setter on instance. DEFAULT_INSTANCE from
 * the static block seeds newBuilder() and each Builder, and dynamicMethod serves the numbered
 * requests.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EventSpec extends GeneratedMessageLite<EventSpec, EventSpec.Builder> implements MessageLiteOrBuilder {
    public static final EventSpec DEFAULT_INSTANCE;
    private static volatile Parser<EventSpec> PARSER;
    /**
     * Holds only the number from AuditEventName.getNumber(), not the enum itself. It is 0 until
     * set.
     */
    public int eventName_;
    public EventDetails eventDetails_;

    static {
        EventSpec defaultInstance = new EventSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventSpec.class, defaultInstance);
    }

    private EventSpec() {
    }

    private void setEventName(AuditEventName value) {
        // This setter has no checkNotNull, so a null value fails here with NullPointerException
        // when getNumber() is called.
        eventName_ = value.getNumber();
    }

    private void setEventDetails(EventDetails value) {
        eventDetails_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 selects the case: i = 3 returns the message info and i = 7 the parser. Values out
        // of range throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventSpec();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EventSpec> parser = PARSER;
                // Lazy creation with double-checked locking on the volatile field: the lock is
                // taken only while no parser is stored yet.
                if (parser == null) {
                    synchronized (EventSpec.class) {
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

    public static final class Builder extends unnamed.Builder<EventSpec, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEventName(AuditEventName value) {
            copyOnWrite();
            instance.setEventName(value);
            return this;
        }

        public Builder setEventDetails(EventDetails value) {
            copyOnWrite();
            instance.setEventDetails(value);
            return this;
        }
    }
}
