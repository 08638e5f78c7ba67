/*
 * Describes a weekly span with a start day and time and an end day and time. Days are stored as
 * WeekDay numbers and read back through WeekDay.forNumber, with unknown numbers shown as
 * UNRECOGNIZED. Times are TimeOfDayProto messages that stay null until set, and their getters
 * substitute the TimeOfDayProto default instance. Every write goes through the Builder, which
 * calls copyOnWrite and then the private setter. Nothing here compares the start with the end.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ScheduleDuration extends GeneratedMessageLite<ScheduleDuration, ScheduleDuration.Builder> implements MessageLiteOrBuilder {
    public static final ScheduleDuration DEFAULT_INSTANCE;
    private static volatile Parser<ScheduleDuration> PARSER;
    /**
     * Raw WeekDay numbers; they start at 0 and are mapped on every read.
     */
    public int startDay_;
    /**
     * Null until set; getStartTime and getEndTime turn null into the default instance.
     */
    public TimeOfDayProto startTime_;
    public int endDay_;
    public TimeOfDayProto endTime_;

    static {
        ScheduleDuration defaultInstance = new ScheduleDuration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleDuration.class, defaultInstance);
    }

    private ScheduleDuration() {
    }

    public WeekDay getStartDay() {
        WeekDay value = WeekDay.forNumber(startDay_);
        // A number that WeekDay.forNumber does not know gives null, which is shown as
        // UNRECOGNIZED, so the getter never returns null.
        return value == null ? WeekDay.UNRECOGNIZED : value;
    }

    private void setStartDay(WeekDay value) {
        startDay_ = value.getNumber();
    }

    public TimeOfDayProto getStartTime() {
        // The default instance stands in for a missing time, so callers never see null here,
        // though the field itself stays null.
        return startTime_ == null ? TimeOfDayProto.getDefaultInstance() : startTime_;
    }

    private void setStartTime(TimeOfDayProto value) {
        // Stores what Internal.checkNotNull returns for value.
        startTime_ = Internal.checkNotNull(value);
    }

    public WeekDay getEndDay() {
        WeekDay value = WeekDay.forNumber(endDay_);
        return value == null ? WeekDay.UNRECOGNIZED : value;
    }

    private void setEndDay(WeekDay value) {
        endDay_ = value.getNumber();
    }

    public TimeOfDayProto getEndTime() {
        return endTime_ == null ? TimeOfDayProto.getDefaultInstance() : endTime_;
    }

    private void setEndTime(TimeOfDayProto value) {
        endTime_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ScheduleDuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i minus one picks the case: i of 4 makes a new empty ScheduleDuration, 5 a Builder, 6
        // returns the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ScheduleDuration();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local. The lock and second null check run
                // only on first use, so threads racing there still share one parser.
                Parser<ScheduleDuration> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleDuration.class) {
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

    public static final class Builder extends unnamed.Builder<ScheduleDuration, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public WeekDay getStartDay() {
            return instance.getStartDay();
        }

        public Builder setStartDay(WeekDay value) {
            copyOnWrite();
            instance.setStartDay(value);
            return this;
        }

        /**
         * Returns the default instance rather than null when no start time was set on this
         * builder.
         */
        public TimeOfDayProto getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(TimeOfDayProto value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public WeekDay getEndDay() {
            return instance.getEndDay();
        }

        public Builder setEndDay(WeekDay value) {
            copyOnWrite();
            instance.setEndDay(value);
            return this;
        }

        public TimeOfDayProto getEndTime() {
            return instance.getEndTime();
        }

        /**
         * Each setter stores its own value as given; the end is not checked against the start.
         */
        public Builder setEndTime(TimeOfDayProto value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
    }
}
