/*
 * Holds a request pairing a group id with a FilteringPolicy stored as dnsConfig, which only the
 * nested Builder can set. Reads of dnsConfig never return null, because an unset field yields the
 * FilteringPolicy default. The Builder takes the policy either as a built message or as a builder,
 * which it builds first. Both routes go through the same private setter and its null check.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateDnsRequest extends GeneratedMessageLite<UpdateDnsRequest, UpdateDnsRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateDnsRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateDnsRequest> PARSER;
    public String groupId_ = "";
    /**
     * Null until set, and there is no has-method, so to callers an unset policy looks the same as
     * a default one.
     */
    public FilteringPolicy dnsConfig_;

    static {
        UpdateDnsRequest defaultInstance = new UpdateDnsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateDnsRequest.class, defaultInstance);
    }

    private UpdateDnsRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public FilteringPolicy getDnsConfig() {
        // Falls back to the default instance so callers can read sub-fields without checking for
        // null.
        return dnsConfig_ == null ? FilteringPolicy.getDefaultInstance() : dnsConfig_;
    }

    private void setDnsConfig(FilteringPolicy value) {
        dnsConfig_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateDnsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Case 0 reports byte 1 and case 1 returns null; the remaining cases create or return the
        // message, the builder or the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateDnsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateDnsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateDnsRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateDnsRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public FilteringPolicy getDnsConfig() {
            return instance.getDnsConfig();
        }

        public Builder setDnsConfig(FilteringPolicy value) {
            copyOnWrite();
            instance.setDnsConfig(value);
            return this;
        }

        /**
         * Calls build() before storing, so a FilteringPolicy.Builder passed here becomes a message
         * at the time of this call.
         */
        public Builder setDnsConfig(FilteringPolicy.Builder builderForValue) {
            return setDnsConfig(builderForValue.build());
        }
    }
}
