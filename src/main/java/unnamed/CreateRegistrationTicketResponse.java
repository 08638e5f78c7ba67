/*
 * Carries three strings returned for a registration ticket request: an AP id, a group id and the
 * ticket itself. Each field has a public getter and a private setter that the Builder calls after
 * copyOnWrite. dynamicMethod supplies the base class with DEFAULT_INSTANCE, new instances,
 * builders and a parser made once on demand.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateRegistrationTicketResponse extends GeneratedMessageLite<CreateRegistrationTicketResponse, CreateRegistrationTicketResponse.Builder> implements MessageLiteOrBuilder {
    public static final CreateRegistrationTicketResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreateRegistrationTicketResponse> PARSER;
    /**
     * All three string fields start as empty strings, so values that were never set read as empty
     * rather than null.
     */
    public String apId_ = "";
    public String groupId_ = "";
    public String registrationTicket_ = "";

    static {
        CreateRegistrationTicketResponse defaultInstance = new CreateRegistrationTicketResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateRegistrationTicketResponse.class, defaultInstance);
    }

    private CreateRegistrationTicketResponse() {
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        apId_ = Internal.checkNotNull(value);
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getRegistrationTicket() {
        return registrationTicket_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateRegistrationTicketResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one. Cases 3 and 4 build new objects, case 5 returns the
        // shared default instance, and values outside the seven cases throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateRegistrationTicketResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read without a lock, and again under the class lock, so
                // that two threads racing here store only one parser.
                Parser<CreateRegistrationTicketResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateRegistrationTicketResponse.class) {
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

    /**
     * Declared after dynamicMethod but works like the other setters. It is reached only through
     * Builder.setRegistrationTicket.
     */
    private void setRegistrationTicket(String value) {
        registrationTicket_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreateRegistrationTicketResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            return instance.getApId();
        }

        public Builder setApId(String value) {
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getRegistrationTicket() {
            return instance.getRegistrationTicket();
        }

        /**
         * Like the other builder setters, this calls copyOnWrite before writing, because the
         * builder started from the shared DEFAULT_INSTANCE.
         */
        public Builder setRegistrationTicket(String value) {
            copyOnWrite();
            instance.setRegistrationTicket(value);
            return this;
        }
    }
}
