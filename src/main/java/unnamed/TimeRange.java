/*
 * Pairs a start and an end timestamp, each kept in a nullable field. While a field is unset, its
 * getter returns ProtoTimestamp's default instance, so callers do not get null from it. Writes go
 * through the Builder, which calls copyOnWrite and then the private setter. dynamicMethod serves
 * numbered requests and builds the parser once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class TimeRange extends GeneratedMessageLite<TimeRange, TimeRange.Builder> implements MessageLiteOrBuilder {
    public static final TimeRange DEFAULT_INSTANCE;
    private static volatile Parser<TimeRange> PARSER;
    /**
     * A null value means unset. Nothing requires start to come before end, so an end earlier than
     * the start is stored as given.
     */
    public ProtoTimestamp startTime_;
    public ProtoTimestamp endTime_;

    static {
        TimeRange defaultInstance = new TimeRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeRange.class, defaultInstance);
    }

    private TimeRange() {
    }

    public ProtoTimestamp getStartTime() {
        // With startTime_ null, this returns the shared ProtoTimestamp default. With no
        // hasStartTime, an unset start and a default one look the same here.
        return startTime_ == null ? ProtoTimestamp.getDefaultInstance() : startTime_;
    }

    private void setStartTime(ProtoTimestamp value) {
        startTime_ = Internal.checkNotNull(value);
    }

    public ProtoTimestamp getEndTime() {
        return endTime_ == null ? ProtoTimestamp.getDefaultInstance() : endTime_;
    }

    private void setEndTime(ProtoTimestamp value) {
        endTime_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The case is i − 1: i = 5 gives case 4, a new Builder started from DEFAULT_INSTANCE, and
        // any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimeRange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TimeRange> parser = PARSER;
                // The parser is created on first request; the volatile field and the locked
                // re-check keep it to one instance.
                if (parser == null) {
                    synchronized (TimeRange.class) {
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

    public static final class Builder extends unnamed.Builder<TimeRange, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ProtoTimestamp getStartTime() {
            return instance.getStartTime();
        }

        /**
         * copyOnWrite runs before the private setter, and the method returns this for chaining:
         * newBuilder().setStartTime(a).setEndTime(b) fills both fields.
         */
        public Builder setStartTime(ProtoTimestamp value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public ProtoTimestamp getEndTime() {
            return instance.getEndTime();
        }

        /**
         * Replaces any end time set earlier on this builder; getEndTime then returns the new value
         * instead of the default.
         */
        public Builder setEndTime(ProtoTimestamp value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
    }
}
