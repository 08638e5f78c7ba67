/*
 * Carries a group id and a nested AppInfo of LAN addresses as a GeneratedMessageLite request.
 * Builder setters call copyOnWrite and then the private setters. The overload that takes
 * AppInfo.Builder builds it first and hands the result to the plain setter. getLanAddresses
 * returns AppInfo's default instance for an unset field, and dynamicMethod gives the base class
 * the default instance, new objects, builders and a parser that is created once and then reused.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateLanAddressesRequest extends GeneratedMessageLite<UpdateLanAddressesRequest, UpdateLanAddressesRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateLanAddressesRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateLanAddressesRequest> PARSER;
    public String groupId_ = "";
    /**
     * null until setLanAddresses runs; getLanAddresses returns a default instead.
     */
    public AppInfo lanAddresses_;

    static {
        UpdateLanAddressesRequest defaultInstance = new UpdateLanAddressesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered right after assignment, so the object each builder starts on is the
        // registered one.
        GeneratedMessageLite.registerDefaultInstance(UpdateLanAddressesRequest.class, defaultInstance);
    }

    private UpdateLanAddressesRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    /**
     * The value goes through Internal.checkNotNull before it is stored.
     */
    private void setLanAddresses(AppInfo value) {
        lanAddresses_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateLanAddressesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases run from i = 1 to i = 7; i = 4 gives case 3, a new UpdateLanAddressesRequest, and
        // values outside that range throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateLanAddressesRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the lock is taken only while PARSER is still null,
                // and the second read stops a thread from replacing a parser another thread just
                // stored.
                Parser<UpdateLanAddressesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateLanAddressesRequest.class) {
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

    public AppInfo getLanAddresses() {
        // On an instance where the field was never set, this returns AppInfo.getDefaultInstance()
        // instead of null.
        return lanAddresses_ == null ? AppInfo.getDefaultInstance() : lanAddresses_;
    }

    public static final class Builder extends unnamed.Builder<UpdateLanAddressesRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // Called before each write because the builder starts on the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setLanAddresses(AppInfo value) {
            copyOnWrite();
            instance.setLanAddresses(value);
            return this;
        }

        /**
         * Builds the nested builder and passes the result to the other overload, so both go
         * through the same copyOnWrite and null check.
         */
        public Builder setLanAddresses(AppInfo.Builder builderForValue) {
            return setLanAddresses(builderForValue.build());
        }
    }
}
