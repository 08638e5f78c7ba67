/*
 * Defines a lite message wrapping a single nested GroupCredentials in credentials_. getCredentials
 * returns the GroupCredentials default instance when nothing was set, so callers can read kek and
 * mac without a null check. Writes go through Builder.setCredentials, which calls copyOnWrite and
 * then the private setter with its Internal.checkNotNull step.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupDetails extends GeneratedMessageLite<GroupDetails, GroupDetails.Builder> implements MessageLiteOrBuilder {
    public static final GroupDetails DEFAULT_INSTANCE;
    private static volatile Parser<GroupDetails> PARSER;
    public GroupCredentials credentials_;

    static {
        GroupDetails defaultInstance = new GroupDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupDetails.class, defaultInstance);
    }

    private GroupDetails() {
    }

    public GroupCredentials getCredentials() {
        // Falls back to GroupCredentials.getDefaultInstance(), the object built in that class's
        // static block. An unset field therefore reads as a message whose kek and mac start as
        // empty strings, not as null.
        return credentials_ == null ? GroupCredentials.getDefaultInstance() : credentials_;
    }

    private void setCredentials(GroupCredentials value) {
        credentials_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupDetails getDefaultInstance() {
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
                // Case 3 builds a fresh message separate from DEFAULT_INSTANCE, while case 5
                // returns the shared DEFAULT_INSTANCE itself.
                return new GroupDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupDetails.class) {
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

    public static final class Builder extends unnamed.Builder<GroupDetails, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public GroupCredentials getCredentials() {
            return instance.getCredentials();
        }

        public Builder setCredentials(GroupCredentials value) {
            copyOnWrite();
            instance.setCredentials(value);
            return this;
        }
    }
}
