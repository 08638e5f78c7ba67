/*
 * Records a named timer with a count and a duration in milliseconds. Each value has a long-named
 * getter and a short alias (getName, getCount, getDurationMs) that simply calls it. Setters are
 * private and are reached through the Builder, which calls copyOnWrite before each write.
 * dynamicMethod answers the base class's numbered requests and builds the parser once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class TimerProto extends GeneratedMessageLite<TimerProto, TimerProto.Builder> implements MessageLiteOrBuilder {
    public static final TimerProto DEFAULT_INSTANCE;
    private static volatile Parser<TimerProto> PARSER;
    /**
     * Starts non-null, so getTimerName on a fresh message returns a string rather than null.
     */
    public String timerName_ = "";
    public int timerCount_;
    /**
     * Milliseconds as a long, 0 until set; any value, including a negative one, is stored
     * unchanged.
     */
    public long timerDurationMs_;

    static {
        TimerProto defaultInstance = new TimerProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimerProto.class, defaultInstance);
    }

    private TimerProto() {
    }

    public String getTimerName() {
        return timerName_;
    }

    private void setTimerName(String value) {
        timerName_ = Internal.checkNotNull(value);
    }

    /**
     * An alias of getTimerName; both return the same field.
     */
    public String getName() {
        return getTimerName();
    }

    public int getTimerCount() {
        return timerCount_;
    }

    private void setTimerCount(int value) {
        timerCount_ = value;
    }

    public int getCount() {
        return getTimerCount();
    }

    public long getTimerDurationMs() {
        return timerDurationMs_;
    }

    private void setTimerDurationMs(long value) {
        timerDurationMs_ = value;
    }

    public long getDurationMs() {
        return getTimerDurationMs();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TimerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // A request of i = 4 reaches case 3 and returns a brand-new empty TimerProto, not the
        // shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimerProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TimerProto> parser = PARSER;
                // The fast path reads the volatile field once and locks only while it is still
                // null.
                if (parser == null) {
                    synchronized (TimerProto.class) {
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

    public static final class Builder extends unnamed.Builder<TimerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Calls copyOnWrite, then the private setter. The Builder has no name getter, so the name
         * is read back from the message through getTimerName or getName.
         */
        public Builder setTimerName(String value) {
            copyOnWrite();
            instance.setTimerName(value);
            return this;
        }

        public int getTimerCount() {
            return instance.getTimerCount();
        }

        /**
         * Chaining example: newBuilder().setTimerCount(3).setTimerDurationMs(1200) leaves count 3
         * and duration 1200.
         */
        public Builder setTimerCount(int value) {
            copyOnWrite();
            instance.setTimerCount(value);
            return this;
        }

        public long getTimerDurationMs() {
            return instance.getTimerDurationMs();
        }

        public Builder setTimerDurationMs(long value) {
            copyOnWrite();
            instance.setTimerDurationMs(value);
            return this;
        }
    }
}
