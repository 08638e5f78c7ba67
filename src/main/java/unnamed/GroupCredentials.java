/*
 * Defines a lite message carrying two string fields, kek_ and mac_, and both start as the empty
 * string rather than null. Builder reads go straight to the builder's current instance. Builder
 * writes call copyOnWrite first and then the private setter, which passes the value through
 * Internal.checkNotNull. The static block registers the shared default instance used by
 * newBuilder, and dynamicMethod hands out instances, builders and a single lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupCredentials extends GeneratedMessageLite<GroupCredentials, GroupCredentials.Builder> implements MessageLiteOrBuilder {
    public static final GroupCredentials DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser assigned inside the synchronized block in dynamicMethod is seen
     * fully built by threads that read it outside the lock.
     */
    private static volatile Parser<GroupCredentials> PARSER;
    public String kek_ = "";
    public String mac_ = "";

    static {
        GroupCredentials defaultInstance = new GroupCredentials();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupCredentials.class, defaultInstance);
    }

    private GroupCredentials() {
    }

    public String getKek() {
        return kek_;
    }

    public String getMac() {
        return mac_;
    }

    private void setKek(String value) {
        kek_ = Internal.checkNotNull(value);
    }

    private void setMac(String value) {
        mac_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupCredentials getDefaultInstance() {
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
                return new GroupCredentials();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. The first read skips the lock once a parser exists. The
                // second read inside the lock stops two racing threads from each building a
                // parser, so the first thread through stores the only one.
                Parser<GroupCredentials> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupCredentials.class) {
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

    public static final class Builder extends unnamed.Builder<GroupCredentials, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getKek() {
            return instance.getKek();
        }

        public String getMac() {
            return instance.getMac();
        }

        public Builder setKek(String value) {
            copyOnWrite();
            instance.setKek(value);
            return this;
        }

        public Builder setMac(String value) {
            copyOnWrite();
            instance.setMac(value);
            return this;
        }
    }
}
