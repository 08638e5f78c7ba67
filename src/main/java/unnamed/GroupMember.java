package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupMember extends GeneratedMessageLite<GroupMember, GroupMember.Builder> implements MessageLiteOrBuilder {
    public static final GroupMember DEFAULT_INSTANCE;
    private static volatile Parser<GroupMember> PARSER;
    public String email_ = "";
    public boolean isOwner_;
    public boolean owner_;

    static {
        GroupMember defaultInstance = new GroupMember();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupMember.class, defaultInstance);
    }

    private GroupMember() {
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

    public boolean getIsOwner() {
        return isOwner_;
    }

    private void setIsOwner(boolean value) {
        isOwner_ = value;
    }

    private void clearIsOwner() {
        isOwner_ = false;
    }

    public boolean getOwner() {
        return owner_;
    }

    private void setOwner(boolean value) {
        owner_ = value;
    }

    private void clearOwner() {
        owner_ = false;
    }

    public boolean isOwner() {
        return getOwner();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupMember prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupMember getDefaultInstance() {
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
                return new GroupMember();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupMember> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMember.class) {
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

    public static final class Builder extends unnamed.Builder<GroupMember, Builder> implements MessageLiteOrBuilder {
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

        public boolean getIsOwner() {
            return instance.getIsOwner();
        }

        public Builder setIsOwner(boolean value) {
            copyOnWrite();
            instance.setIsOwner(value);
            return this;
        }

        public Builder clearIsOwner() {
            copyOnWrite();
            instance.clearIsOwner();
            return this;
        }

        public boolean getOwner() {
            return instance.getOwner();
        }

        public Builder setOwner(boolean value) {
            copyOnWrite();
            instance.setOwner(value);
            return this;
        }

        public Builder clearOwner() {
            copyOnWrite();
            instance.clearOwner();
            return this;
        }
    }
}
