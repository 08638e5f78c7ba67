/*
 * Carries a group id string, a BlockingSchedule and a FieldMask, set only through the nested
 * Builder because the message's constructor and setters are private. Builder setters call
 * copyOnWrite and then the private setter on the builder's instance. The overloads that take a
 * nested builder call build() on it first and pass the result along. While a message field is
 * still null, its getter returns that type's default instance instead, so callers never receive
 * null. DEFAULT_INSTANCE, registered in the static block, is the starting point for every builder
 * and for the lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateScheduleRequest extends GeneratedMessageLite<UpdateScheduleRequest, UpdateScheduleRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateScheduleRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateScheduleRequest> PARSER;
    public String groupId_ = "";
    public BlockingSchedule schedule_;
    /**
     * Stays null until setUpdateMask runs, and in that case getUpdateMask, declared further down,
     * returns FieldMask's default instance.
     */
    public FieldMask updateMask_;

    static {
        UpdateScheduleRequest defaultInstance = new UpdateScheduleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateScheduleRequest.class, defaultInstance);
    }

    private UpdateScheduleRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public BlockingSchedule getSchedule() {
        return schedule_ == null ? BlockingSchedule.getDefaultInstance() : schedule_;
    }

    private void setSchedule(BlockingSchedule value) {
        schedule_ = Internal.checkNotNull(value);
    }

    private void setUpdateMask(FieldMask value) {
        updateMask_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateScheduleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The i - 1 shift means only arguments 1 to 7 are handled: case 3 returns a fresh mutable
        // message, case 5 returns the shared default, and anything outside the range throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateScheduleRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the fast path costs a single
                // volatile read.
                Parser<UpdateScheduleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateScheduleRequest.class) {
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

    public FieldMask getUpdateMask() {
        return updateMask_ == null ? FieldMask.getDefaultInstance() : updateMask_;
    }

    public static final class Builder extends unnamed.Builder<UpdateScheduleRequest, Builder> implements MessageLiteOrBuilder {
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

        public BlockingSchedule getSchedule() {
            return instance.getSchedule();
        }

        public Builder setSchedule(BlockingSchedule value) {
            copyOnWrite();
            instance.setSchedule(value);
            return this;
        }

        public Builder setSchedule(BlockingSchedule.Builder builderForValue) {
            // Calls build() on the passed builder and forwards the result to the other overload,
            // so the value goes through the same copyOnWrite and Internal.checkNotNull steps.
            return setSchedule(builderForValue.build());
        }

        public Builder setUpdateMask(FieldMask value) {
            copyOnWrite();
            instance.setUpdateMask(value);
            return this;
        }

        public Builder setUpdateMask(FieldMask.Builder builderForValue) {
            return setUpdateMask(builderForValue.build());
        }
    }
}
