package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupOwner extends GeneratedMessageLite<GroupOwner, GroupOwner.Builder> implements MessageLiteOrBuilder {
    public static final GroupOwner DEFAULT_INSTANCE;
    private static volatile Parser<GroupOwner> PARSER;
    public String email_ = "";

    static {
        GroupOwner defaultInstance = new GroupOwner();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupOwner.class, defaultInstance);
    }

    private GroupOwner() {
    }

    public String getEmail() {
        return email_;
    }

    private void setEmail(String value) {
        email_ = Internal.checkNotNull(value);
    }

    private void clearEmail() {
        email_ = "";
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupOwner prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupOwner getDefaultInstance() {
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
                return new GroupOwner();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupOwner> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupOwner.class) {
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

    public static final class Builder extends unnamed.Builder<GroupOwner, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getEmail() {
            return instance.getEmail();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
    }
}
