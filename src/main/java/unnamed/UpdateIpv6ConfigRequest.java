/*
 * Carries a group id and an IPv6 on/off flag as a GeneratedMessageLite message. Callers get a
 * Builder from newBuilder, whose setters call copyOnWrite and then the private setters, and read
 * values through the getters. The static block creates and registers DEFAULT_INSTANCE, which is
 * the instance each builder starts on. dynamicMethod gives the base class the default instance,
 * fresh instances, builders and a parser created once and then shared.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateIpv6ConfigRequest extends GeneratedMessageLite<UpdateIpv6ConfigRequest, UpdateIpv6ConfigRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateIpv6ConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateIpv6ConfigRequest> PARSER;
    public String groupId_ = "";
    /**
     * Java's default false until setIpv6Enabled runs, so an unset flag reads as false.
     */
    public boolean ipv6Enabled_;

    static {
        UpdateIpv6ConfigRequest defaultInstance = new UpdateIpv6ConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the same object that newBuilder and getDefaultInstance use.
        GeneratedMessageLite.registerDefaultInstance(UpdateIpv6ConfigRequest.class, defaultInstance);
    }

    private UpdateIpv6ConfigRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // The value goes through Internal.checkNotNull before it is stored.
        groupId_ = Internal.checkNotNull(value);
    }

    public boolean getIpv6Enabled() {
        return ipv6Enabled_;
    }

    private void setIpv6Enabled(boolean value) {
        ipv6Enabled_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateIpv6ConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i counts from 1: i = 1 returns byte 1, i = 7 the parser, and any value outside 1 to 7
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateIpv6ConfigRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile PARSER is read first, and only a null result leads
                // to locking and a second read, so callers arriving at the same time share one
                // parser.
                Parser<UpdateIpv6ConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateIpv6ConfigRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateIpv6ConfigRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // Comes before the write, as the builder was started on the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public boolean getIpv6Enabled() {
            return instance.getIpv6Enabled();
        }

        /**
         * A primitive, so there is no null case and no check.
         */
        public Builder setIpv6Enabled(boolean value) {
            copyOnWrite();
            instance.setIpv6Enabled(value);
            return this;
        }
    }
}
