/*
 * Defines a lite request message carrying a single group identifier string in groupId_. The field
 * starts as the empty string, so a request built without setGroupId reads back that empty string
 * rather than null. Builder.setGroupId calls copyOnWrite and then the private setter, which passes
 * the value through Internal.checkNotNull, and Builder.getGroupId reads the builder's current
 * instance.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupStatusRequest extends GeneratedMessageLite<GroupStatusRequest, GroupStatusRequest.Builder> implements MessageLiteOrBuilder {
    public static final GroupStatusRequest DEFAULT_INSTANCE;
    private static volatile Parser<GroupStatusRequest> PARSER;
    public String groupId_ = "";

    static {
        GroupStatusRequest defaultInstance = new GroupStatusRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupStatusRequest.class, defaultInstance);
    }

    private GroupStatusRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupStatusRequest getDefaultInstance() {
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
                return new GroupStatusRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusRequest.class) {
                        // Re-reading PARSER under the class lock stops a thread that was waiting
                        // on the lock from replacing the parser the first thread stored.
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

    public static final class Builder extends unnamed.Builder<GroupStatusRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            // Reads the builder's current instance, so it reflects the latest setGroupId on this
            // builder. For example, after setGroupId("a") and then setGroupId("b") it returns "b".
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
    }
}
