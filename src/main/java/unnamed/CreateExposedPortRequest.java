/*
 * Models the request for creating an exposed port, which carries a group id string and a nested
 * BlockingScheduleConfig. The static block creates and registers one shared default instance, and
 * newBuilder and every Builder start from it. Values enter only through Builder: each of its
 * setters calls copyOnWrite and then a private setter that rejects null. The getters substitute
 * defaults for unset values. dynamicMethod hands the runtime a default, a new instance, a builder,
 * or a parser that is created on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateExposedPortRequest extends GeneratedMessageLite<CreateExposedPortRequest, CreateExposedPortRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateExposedPortRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateExposedPortRequest> PARSER;
    public String groupId_ = "";
    /**
     * Stays null until setExposedPort runs. Until then, getExposedPort returns the
     * BlockingScheduleConfig default instead of null.
     */
    public BlockingScheduleConfig exposedPort_;

    static {
        // Runs before any other use of the class, which matters because newBuilder and the Builder
        // constructor both read DEFAULT_INSTANCE.
        CreateExposedPortRequest defaultInstance = new CreateExposedPortRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateExposedPortRequest.class, defaultInstance);
    }

    private CreateExposedPortRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    public BlockingScheduleConfig getExposedPort() {
        return exposedPort_ == null ? BlockingScheduleConfig.getDefaultInstance() : exposedPort_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateExposedPortRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The code is shifted down by one, so code 7 reaches case 6 and gets the parser. A code
        // below 1 or above 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateExposedPortRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CreateExposedPortRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateExposedPortRequest.class) {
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

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setExposedPort(BlockingScheduleConfig value) {
        exposedPort_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreateExposedPortRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setExposedPort(BlockingScheduleConfig value) {
            copyOnWrite();
            instance.setExposedPort(value);
            return this;
        }

        public Builder setExposedPort(BlockingScheduleConfig.Builder builderForValue) {
            // Stores the message that build() returns at the time of this call, passing it through
            // the same null check as the other overload.
            return setExposedPort(builderForValue.build());
        }
    }
}
