/*
 * A request message carrying two string identifiers, a group id and a schedule id, both empty
 * until set. The message itself exposes only getters. The nested Builder's public setters call
 * copyOnWrite, then the private setters on the builder's instance, and return the builder for
 * chaining. A shared DEFAULT_INSTANCE created at class load seeds every builder. dynamicMethod
 * answers the base class's selector calls with instances, builders and one lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeleteBlockingScheduleRequest extends GeneratedMessageLite<DeleteBlockingScheduleRequest, DeleteBlockingScheduleRequest.Builder> implements MessageLiteOrBuilder {
    public static final DeleteBlockingScheduleRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteBlockingScheduleRequest> PARSER;
    /**
     * Starts empty rather than null, so getGroupId returns a string even on a message that was
     * never given one.
     */
    public String groupId_ = "";
    public String scheduleId_ = "";

    static {
        DeleteBlockingScheduleRequest defaultInstance = new DeleteBlockingScheduleRequest();
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the same
        // one that newBuilder and getDefaultInstance share.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteBlockingScheduleRequest.class, defaultInstance);
    }

    private DeleteBlockingScheduleRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getScheduleId() {
        return scheduleId_;
    }

    private void setScheduleId(String value) {
        scheduleId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteBlockingScheduleRequest getDefaultInstance() {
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
                return new DeleteBlockingScheduleRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local so the null check and the return use the same
                // value. The locked recheck keeps a second thread from building another parser.
                Parser<DeleteBlockingScheduleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteBlockingScheduleRequest.class) {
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

    public static final class Builder extends unnamed.Builder<DeleteBlockingScheduleRequest, Builder> implements MessageLiteOrBuilder {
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

        public String getScheduleId() {
            return instance.getScheduleId();
        }

        public Builder setScheduleId(String value) {
            // copyOnWrite precedes the write. Any new setter must keep that order, because this
            // builder was constructed around the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setScheduleId(value);
            return this;
        }
    }
}
