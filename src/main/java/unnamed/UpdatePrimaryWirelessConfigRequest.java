/*
 * Carries a name and an AccessPointInfo as a GeneratedMessageLite request. Builder setters call
 * copyOnWrite and then the private setters. The AccessPointInfo.Builder overload builds its
 * argument and then defers to the plain setter. getInfo returns AccessPointInfo's default instance
 * for an unset field. dynamicMethod supplies the base class with the default instance, new
 * objects, builders and a parser created once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdatePrimaryWirelessConfigRequest extends GeneratedMessageLite<UpdatePrimaryWirelessConfigRequest, UpdatePrimaryWirelessConfigRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdatePrimaryWirelessConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdatePrimaryWirelessConfigRequest> PARSER;
    public String name_ = "";
    /**
     * null until setInfo runs; getInfo substitutes a default.
     */
    public AccessPointInfo info_;

    static {
        UpdatePrimaryWirelessConfigRequest defaultInstance = new UpdatePrimaryWirelessConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the instance just assigned, the same one each builder starts on.
        GeneratedMessageLite.registerDefaultInstance(UpdatePrimaryWirelessConfigRequest.class, defaultInstance);
    }

    private UpdatePrimaryWirelessConfigRequest() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        // The value passes through Internal.checkNotNull before it is stored.
        name_ = Internal.checkNotNull(value);
    }

    public AccessPointInfo getInfo() {
        // With info_ unset, as on DEFAULT_INSTANCE, the result is
        // AccessPointInfo.getDefaultInstance().
        return info_ == null ? AccessPointInfo.getDefaultInstance() : info_;
    }

    private void setInfo(AccessPointInfo value) {
        info_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdatePrimaryWirelessConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases follow i - 1: i = 6 gives case 5 and returns DEFAULT_INSTANCE, and any i outside 1
        // to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdatePrimaryWirelessConfigRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only if the first, unlocked read finds null; re-reading under
                // the lock means only one thread stores a parser.
                Parser<UpdatePrimaryWirelessConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePrimaryWirelessConfigRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdatePrimaryWirelessConfigRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            // Precedes the write because the builder starts on the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public AccessPointInfo getInfo() {
            return instance.getInfo();
        }

        public Builder setInfo(AccessPointInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }

        /**
         * Builds the nested builder and passes the result on, so both overloads share the same
         * copyOnWrite and null check.
         */
        public Builder setInfo(AccessPointInfo.Builder builderForValue) {
            return setInfo(builderForValue.build());
        }
    }
}
