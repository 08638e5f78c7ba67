/*
 * A request message with a group id and a manager id, both strings that are empty until set. The
 * message exposes getters only. The nested Builder writes both ids by calling copyOnWrite and then
 * the private setters, returning itself for chaining. One DEFAULT_INSTANCE, made and registered at
 * class load, seeds each builder. dynamicMethod returns that default, new instances, builders and
 * a parser built once on demand.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeleteManagerRequest extends GeneratedMessageLite<DeleteManagerRequest, DeleteManagerRequest.Builder> implements MessageLiteOrBuilder {
    public static final DeleteManagerRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteManagerRequest> PARSER;
    public String groupId_ = "";
    /**
     * Starts empty, so getManagerId returns an empty string rather than null when no id was set.
     */
    public String managerId_ = "";

    static {
        DeleteManagerRequest defaultInstance = new DeleteManagerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteManagerRequest.class, defaultInstance);
    }

    private DeleteManagerRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    /**
     * Reached only from Builder.setManagerId, after copyOnWrite; the value goes through
     * Internal.checkNotNull before it is stored.
     */
    private void setManagerId(String value) {
        managerId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteManagerRequest getDefaultInstance() {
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
                return new DeleteManagerRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read returns at once when a parser exists. Otherwise the lock and
                // the repeated null check make sure only one parser is assigned.
                Parser<DeleteManagerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteManagerRequest.class) {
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

    public String getManagerId() {
        return managerId_;
    }

    public static final class Builder extends unnamed.Builder<DeleteManagerRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setManagerId(String value) {
            // copyOnWrite first, then the write. This builder wraps the shared DEFAULT_INSTANCE,
            // so new setters should keep this order.
            copyOnWrite();
            instance.setManagerId(value);
            return this;
        }
    }
}
