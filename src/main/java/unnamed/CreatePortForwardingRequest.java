/*
 * Models the request for creating a port forwarding entry: a group id string plus a nested
 * PortForwardingRule. The class's static setup makes and registers the shared default instance
 * that newBuilder and Builder start from. Both fields are set only through Builder, whose setters
 * call copyOnWrite first and then private setters that reject null. getRule substitutes
 * PortForwardingRule's default when no rule was set. dynamicMethod answers the runtime's requests
 * and creates the parser once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreatePortForwardingRequest extends GeneratedMessageLite<CreatePortForwardingRequest, CreatePortForwardingRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreatePortForwardingRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreatePortForwardingRequest> PARSER;
    public String groupId_ = "";
    /**
     * Null until a rule is set. Reading through getRule rather than the field avoids having to
     * handle null.
     */
    public PortForwardingRule rule_;

    static {
        CreatePortForwardingRequest defaultInstance = new CreatePortForwardingRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreatePortForwardingRequest.class, defaultInstance);
    }

    private CreatePortForwardingRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    public PortForwardingRule getRule() {
        return rule_ == null ? PortForwardingRule.getDefaultInstance() : rule_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreatePortForwardingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Maps codes 1 to 7 onto cases 0 to 6. For instance, code 4 lands on case 3 and returns a
        // fresh, empty request.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreatePortForwardingRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CreatePortForwardingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreatePortForwardingRequest.class) {
                        // Re-read inside synchronized: if a racing thread already created the
                        // parser, that one is returned instead of building a second.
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

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setRule(PortForwardingRule value) {
        rule_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreatePortForwardingRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setRule(PortForwardingRule value) {
            copyOnWrite();
            instance.setRule(value);
            return this;
        }

        /**
         * Builds the PortForwardingRule.Builder once, at this call, and passes the resulting
         * message to the overload above.
         */
        public Builder setRule(PortForwardingRule.Builder builderForValue) {
            return setRule(builderForValue.build());
        }
    }
}
