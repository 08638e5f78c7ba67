/*
 * The request pairs a group id with a BlockingSchedule, both set through the Builder, since the
 * message setters are private. The id starts as the empty string and the schedule as null, and
 * getSchedule hides that null behind BlockingSchedule's default instance. Builder getters read
 * straight from the instance being built, so they show the values set so far.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateBlockingScheduleRequest extends GeneratedMessageLite<CreateBlockingScheduleRequest, CreateBlockingScheduleRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateBlockingScheduleRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateBlockingScheduleRequest> PARSER;
    public String groupId_ = "";
    public BlockingSchedule schedule_;

    static {
        CreateBlockingScheduleRequest defaultInstance = new CreateBlockingScheduleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateBlockingScheduleRequest.class, defaultInstance);
    }

    private CreateBlockingScheduleRequest() {
    }

    public String getGroupId() {
        // Empty, not null, when never set.
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public BlockingSchedule getSchedule() {
        // A missing schedule reads as BlockingSchedule.getDefaultInstance(), so callers get a
        // non-null value either way. A null check on the result cannot show whether a schedule was
        // set; schedule_ itself can.
        return schedule_ == null ? BlockingSchedule.getDefaultInstance() : schedule_;
    }

    private void setSchedule(BlockingSchedule value) {
        schedule_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateBlockingScheduleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request numbers count from 1: 1 to 7 map to cases 0 to 6, and any other i throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateBlockingScheduleRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CreateBlockingScheduleRequest> parser = PARSER;
                if (parser == null) {
                    // The class lock with a second read of PARSER lets only one caller create the
                    // parser, even when several arrive together.
                    synchronized (CreateBlockingScheduleRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CreateBlockingScheduleRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // copyOnWrite runs before each change to instance, in every setter here.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public BlockingSchedule getSchedule() {
            return instance.getSchedule();
        }

        public Builder setSchedule(BlockingSchedule value) {
            copyOnWrite();
            instance.setSchedule(value);
            return this;
        }

        public Builder setSchedule(BlockingSchedule.Builder builderForValue) {
            // Builds the given schedule Builder at this call and stores the result through the
            // message overload.
            return setSchedule(builderForValue.build());
        }
    }
}
