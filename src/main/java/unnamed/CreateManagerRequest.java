/*
 * Pairs a group id with a Manager message for a request to create a manager. Values go in through
 * the Builder, whose setters call copyOnWrite before the message's private setters. dynamicMethod
 * supplies the base class with the registered DEFAULT_INSTANCE, new instances, builders and a
 * parser created once. The group id starts empty and the manager starts null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateManagerRequest extends GeneratedMessageLite<CreateManagerRequest, CreateManagerRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateManagerRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateManagerRequest> PARSER;
    public String groupId_ = "";
    /**
     * Null until it is set; getManager hides that by returning Manager's default instance instead.
     */
    public Manager manager_;

    static {
        CreateManagerRequest defaultInstance = new CreateManagerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateManagerRequest.class, defaultInstance);
    }

    private CreateManagerRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public Manager getManager() {
        // Callers never get null here, so an unset manager and a default one read the same.
        return manager_ == null ? Manager.getDefaultInstance() : manager_;
    }

    private void setManager(Manager value) {
        manager_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateManagerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one. Seven cases are handled, and anything else throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateManagerRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, double-checked creation: a lock is taken only while PARSER is still null,
                // and the value is re-read under the lock so that just one parser is stored.
                Parser<CreateManagerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateManagerRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CreateManagerRequest, Builder> implements MessageLiteOrBuilder {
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

        public Manager getManager() {
            return instance.getManager();
        }

        /**
         * Replaces any earlier manager with the given object rather than merging fields into it.
         */
        public Builder setManager(Manager value) {
            copyOnWrite();
            instance.setManager(value);
            return this;
        }
    }
}
