/*
 * A message with a name, a group id and two ConnectionConfig references (config and
 * prioritizedStation_), plus a shared default registered at class load. name and config are
 * written through static helpers on an existing message. groupId_ and prioritizedStation_ go
 * through the nested Builder, which calls copyOnWrite() and then a private setter.
 * getPrioritizedStation substitutes the ConnectionConfig default when the field is unset.
 * dynamicMethod handles integer-selected requests and lazily builds the parser.
 */
package unnamed;

public final class ConnectionRequest extends GeneratedMessageLite<ConnectionRequest, ConnectionRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ConnectionRequest> PARSER;
    public String groupId_ = "";
    public ConnectionConfig prioritizedStation_;
    public static final ConnectionRequest DEFAULT_INSTANCE= new ConnectionRequest();
    public String name= "";

    public ConnectionConfig config;

    static {
         GeneratedMessageLite.registerDefaultInstance(ConnectionRequest.class, DEFAULT_INSTANCE);
    }

    private  ConnectionRequest() {
    }

    private final void setName(String name) {
        if (name== null) {
            throw new NullPointerException();
        }
        this.name= name;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConnectionRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (ConnectionRequest.class) {
                        parser= PARSER;
                        // This second check runs under the lock, so only the first thread to get
                        // here creates the parser; later threads reuse what it stored.
                        if (parser== null) {
                            parser= new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                    cached= parser;
                }
                return cached;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConnectionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static  ConnectionRequest defaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static void setName(ConnectionRequest connectionRequest, String name) {
        connectionRequest.setName(name);
    }

    public static void setConfig(ConnectionRequest connectionRequest, ConnectionConfig.Builder builder) {
        // Stores builder.build() directly, with no further null check on the result; a null
        // builder throws NullPointerException at the build() call.
        connectionRequest.config= builder.build();
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public ConnectionConfig getPrioritizedStation() {
        // An unset (null) field reads as ConnectionConfig.getDefaultInstance(). For example, on
        // DEFAULT_INSTANCE, where the field was never set, this returns the ConnectionConfig
        // default instead of null.
        return prioritizedStation_ == null ? ConnectionConfig.getDefaultInstance() : prioritizedStation_;
    }

    private void setPrioritizedStation(ConnectionConfig value) {
        prioritizedStation_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<ConnectionRequest, Builder> implements MessageLiteOrBuilder {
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

        public ConnectionConfig getPrioritizedStation() {
            return instance.getPrioritizedStation();
        }

        public Builder setPrioritizedStation(ConnectionConfig value) {
            copyOnWrite();
            instance.setPrioritizedStation(value);
            return this;
        }

        /**
         * Convenience overload: it builds the given ConnectionConfig builder and routes the result
         * through the overload above. Both overloads therefore share copyOnWrite() and the null
         * check.
         */
        public Builder setPrioritizedStation(ConnectionConfig.Builder builderForValue) {
            return setPrioritizedStation(builderForValue.build());
        }
    }
}
