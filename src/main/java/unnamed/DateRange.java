/*
 * Holds a start and an end timestamp, each a sub-message that reads as ProtoTimestamp's default
 * instance when unset. Values are set only through the nested Builder, whose setters call
 * copyOnWrite() and then the private setter on the instance. The two times are stored
 * independently; nothing here compares them or requires both. The default instance is made and
 * registered when the class loads and seeds every builder, and dynamicMethod serves instances,
 * builders and the shared parser to the base class.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DateRange extends GeneratedMessageLite<DateRange, DateRange.Builder> implements MessageLiteOrBuilder {
    public static final DateRange DEFAULT_INSTANCE;
    private static volatile Parser<DateRange> PARSER;
    public ProtoTimestamp startTime_;
    public ProtoTimestamp endTime_;

    static {
        DateRange defaultInstance = new DateRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DateRange.class, defaultInstance);
    }

    private DateRange() {
    }

    public ProtoTimestamp getStartTime() {
        // Null never escapes: an unset start reads as the default timestamp, so a caller cannot
        // tell it apart from a start set to that default.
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

    public static DateRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // One is subtracted first, so selector 2 yields null through case 1 and selector 7 the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DateRange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Two checks around the class lock; the volatile write publishes the finished
                // parser to threads that take the unlocked path.
                Parser<DateRange> parser = PARSER;
                if (parser == null) {
                    synchronized (DateRange.class) {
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

    public static final class Builder extends unnamed.Builder<DateRange, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ProtoTimestamp getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(ProtoTimestamp value) {
            // copyOnWrite() first, then the private setter; returning this lets start and end be
            // set in one chain.
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public ProtoTimestamp getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(ProtoTimestamp value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
    }
}
