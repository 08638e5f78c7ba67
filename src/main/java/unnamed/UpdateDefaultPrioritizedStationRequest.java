/*
 * Holds a request naming a group, a station and a duration in seconds, all stored as plain values
 * on the message. Each value has a public getter on both the message and the Builder. The setters
 * are private to the message and are reached only through Builder methods that call copyOnWrite
 * first. The two String setters reject null, while setDurationSeconds stores any long.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateDefaultPrioritizedStationRequest extends GeneratedMessageLite<UpdateDefaultPrioritizedStationRequest, UpdateDefaultPrioritizedStationRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateDefaultPrioritizedStationRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateDefaultPrioritizedStationRequest> PARSER;
    /**
     * A long count of seconds that is 0 until set; no range check is made, so zero or negative
     * values stay in the message as given.
     */
    public long durationSeconds_;
    public String stationId_ = "";
    public String groupId_ = "";

    static {
        UpdateDefaultPrioritizedStationRequest defaultInstance = new UpdateDefaultPrioritizedStationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // newBuilder calls createBuilder on this instance, so it must exist before the first
        // builder is requested, and class initialisation guarantees that.
        GeneratedMessageLite.registerDefaultInstance(UpdateDefaultPrioritizedStationRequest.class, defaultInstance);
    }

    private UpdateDefaultPrioritizedStationRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getStationId() {
        return stationId_;
    }

    private void setStationId(String value) {
        stationId_ = Internal.checkNotNull(value);
    }

    public long getDurationSeconds() {
        return durationSeconds_;
    }

    private void setDurationSeconds(long value) {
        // A primitive needs no null check, so for example setDurationSeconds(-5) stores -5
        // unchanged.
        durationSeconds_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateDefaultPrioritizedStationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Here i - 1 picks the case, so i = 4 yields a new empty message and i = 5 yields a new
        // Builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateDefaultPrioritizedStationRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateDefaultPrioritizedStationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateDefaultPrioritizedStationRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateDefaultPrioritizedStationRequest, Builder> implements MessageLiteOrBuilder {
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

        public String getStationId() {
            return instance.getStationId();
        }

        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }

        /**
         * Reads through to instance, so the result reflects every setter call made on this Builder
         * so far.
         */
        public long getDurationSeconds() {
            return instance.getDurationSeconds();
        }

        public Builder setDurationSeconds(long value) {
            copyOnWrite();
            instance.setDurationSeconds(value);
            return this;
        }
    }
}
