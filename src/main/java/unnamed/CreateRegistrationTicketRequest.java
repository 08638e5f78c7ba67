/*
 * Carries only a group id for a request to create a registration ticket. The Builder is the way
 * callers set the id: it calls copyOnWrite and then the private setter. dynamicMethod gives the
 * base class the registered DEFAULT_INSTANCE, new instances, builders and a parser made once on
 * demand.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateRegistrationTicketRequest extends GeneratedMessageLite<CreateRegistrationTicketRequest, CreateRegistrationTicketRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateRegistrationTicketRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateRegistrationTicketRequest> PARSER;
    /**
     * Starts as the empty string, so a group id that was never set reads as empty rather than
     * null.
     */
    public String groupId_ = "";

    static {
        CreateRegistrationTicketRequest defaultInstance = new CreateRegistrationTicketRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateRegistrationTicketRequest.class, defaultInstance);
    }

    private CreateRegistrationTicketRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateRegistrationTicketRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one before dispatch. Only values 1 to 7 are handled; any
        // other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateRegistrationTicketRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field is checked without a lock, then
                // checked again under the class lock before one parser is made and stored.
                Parser<CreateRegistrationTicketRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateRegistrationTicketRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CreateRegistrationTicketRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        /**
         * copyOnWrite comes before the change because the builder was constructed from the shared
         * DEFAULT_INSTANCE.
         */
        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
    }
}
