package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupUser extends GeneratedMessageLite<GroupUser, GroupUser.Builder> implements MessageLiteOrBuilder {
    public static final GroupUser DEFAULT_INSTANCE;
    private static volatile Parser<GroupUser> PARSER;
    public String accountName_ = "";

    static {
        GroupUser defaultInstance = new GroupUser();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupUser.class, defaultInstance);
    }

    private GroupUser() {
    }

    public String getAccountName() {
        return accountName_;
    }

    private void setAccountName(String value) {
        accountName_ = Internal.checkNotNull(value);
    }

    private void clearAccountName() {
        accountName_ = "";
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupUser prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupUser getDefaultInstance() {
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
                return new GroupUser();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupUser> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupUser.class) {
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

    public static final class Builder extends unnamed.Builder<GroupUser, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getAccountName() {
            return instance.getAccountName();
        }

        public Builder setAccountName(String value) {
            copyOnWrite();
            instance.setAccountName(value);
            return this;
        }

        public Builder clearAccountName() {
            copyOnWrite();
            instance.clearAccountName();
            return this;
        }
    }
}
