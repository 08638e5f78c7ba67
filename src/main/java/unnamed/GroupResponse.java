/*
 * Defines a lite message that pairs a nested Group with a success flag. The flag is a plain Java
 * boolean, so it reads false until Builder.setSuccess(true) is called, and getSuccess and
 * isSuccess return the same field. The Group getter substitutes Group's default instance when
 * group_ is null. Builder setters call copyOnWrite and then the private setter, and dynamicMethod
 * serves the runtime's numbered requests.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupResponse extends GeneratedMessageLite<GroupResponse, GroupResponse.Builder> implements MessageLiteOrBuilder {
    public static final GroupResponse DEFAULT_INSTANCE;
    private static volatile Parser<GroupResponse> PARSER;
    public Group group_;
    /**
     * Unlike the object fields, this needs no null check. setSuccess stores the value as given,
     * and a message on which it was never set reports false.
     */
    public boolean success_;

    static {
        GroupResponse defaultInstance = new GroupResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupResponse.class, defaultInstance);
    }

    private GroupResponse() {
    }

    public Group getGroup() {
        // An unset group_ reads as Group.getDefaultInstance() rather than null, so callers can
        // chain calls onto the result.
        return group_ == null ? Group.getDefaultInstance() : group_;
    }

    private void setGroup(Group value) {
        group_ = Internal.checkNotNull(value);
    }

    public boolean getSuccess() {
        return success_;
    }

    /**
     * Delegates to getSuccess, so both accessor names always agree. For example, after
     * setSuccess(true) each of them returns true.
     */
    public boolean isSuccess() {
        return getSuccess();
    }

    private void setSuccess(boolean value) {
        success_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupResponse getDefaultInstance() {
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
                return new GroupResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GroupResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Group getGroup() {
            return instance.getGroup();
        }

        public Builder setGroup(Group value) {
            copyOnWrite();
            instance.setGroup(value);
            return this;
        }

        public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
    }
}
