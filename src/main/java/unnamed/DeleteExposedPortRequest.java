/*
 * A request message pairing a group id string with an exposed-port entry held as a
 * BlockingScheduleConfig message. Writes go through the nested Builder, which calls copyOnWrite
 * before each private setter. The Builder can also take a BlockingScheduleConfig.Builder and build
 * it first. The port field stays null until set, and getExposedPort turns that null into
 * BlockingScheduleConfig's default instance. A class-load DEFAULT_INSTANCE seeds builders, and
 * dynamicMethod returns it alongside new instances, builders and a lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeleteExposedPortRequest extends GeneratedMessageLite<DeleteExposedPortRequest, DeleteExposedPortRequest.Builder> implements MessageLiteOrBuilder {
    public static final DeleteExposedPortRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteExposedPortRequest> PARSER;
    public String groupId_ = "";
    /**
     * Null until setExposedPort runs. Read it through getExposedPort rather than directly, so the
     * null case is handled there.
     */
    public BlockingScheduleConfig exposedPort_;

    static {
        DeleteExposedPortRequest defaultInstance = new DeleteExposedPortRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteExposedPortRequest.class, defaultInstance);
    }

    private DeleteExposedPortRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setExposedPort(BlockingScheduleConfig value) {
        exposedPort_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteExposedPortRequest getDefaultInstance() {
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
                return new DeleteExposedPortRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first, unlocked read avoids the monitor once the parser exists. The read
                // repeated under the class lock makes sure only one parser is ever assigned.
                Parser<DeleteExposedPortRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteExposedPortRequest.class) {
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

    public BlockingScheduleConfig getExposedPort() {
        // A port that was never set reads as BlockingScheduleConfig.getDefaultInstance() instead
        // of null. For example, a message built with only setGroupId returns that default here.
        return exposedPort_ == null ? BlockingScheduleConfig.getDefaultInstance() : exposedPort_;
    }

    public static final class Builder extends unnamed.Builder<DeleteExposedPortRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setExposedPort(BlockingScheduleConfig value) {
            // copyOnWrite must come before the private setter changes instance; the builder began
            // from the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setExposedPort(value);
            return this;
        }

        public Builder setExposedPort(BlockingScheduleConfig.Builder builderForValue) {
            // Calls build on the given builder now and stores the resulting message through the
            // other overload, so it passes through the same copyOnWrite step.
            return setExposedPort(builderForValue.build());
        }
    }
}
