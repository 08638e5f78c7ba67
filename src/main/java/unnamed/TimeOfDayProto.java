/*
 * Keeps four int parts of a time of day: hours, minutes, seconds and nanos, each 0 until set. The
 * message's setters are private, so values are written through the Builder, which calls
 * copyOnWrite and then the matching private setter. The Builder's getters read back through
 * instance. dynamicMethod serves the base class's numbered requests and builds the parser lazily.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class TimeOfDayProto extends GeneratedMessageLite<TimeOfDayProto, TimeOfDayProto.Builder> implements MessageLiteOrBuilder {
    public static final TimeOfDayProto DEFAULT_INSTANCE;
    private static volatile Parser<TimeOfDayProto> PARSER;
    /**
     * Stored as given, since no setter checks ranges: setHours(25) leaves 25, and a negative value
     * stays negative.
     */
    public int hours_;
    public int minutes_;
    public int seconds_;
    /**
     * A plain int with no check against one second's worth of nanoseconds, so any int value, up to
     * 2,147,483,647, is kept as given.
     */
    public int nanos_;

    static {
        TimeOfDayProto defaultInstance = new TimeOfDayProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeOfDayProto.class, defaultInstance);
    }

    private TimeOfDayProto() {
    }

    public int getHours() {
        return hours_;
    }

    /**
     * Private, and only the nested Builder calls it.
     */
    private void setHours(int value) {
        hours_ = value;
    }

    public int getMinutes() {
        return minutes_;
    }

    private void setMinutes(int value) {
        minutes_ = value;
    }

    public int getSeconds() {
        return seconds_;
    }

    private void setSeconds(int value) {
        seconds_ = value;
    }

    public int getNanos() {
        return nanos_;
    }

    private void setNanos(int value) {
        nanos_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeOfDayProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The case is i − 1: i = 6 gives case 5, the shared default instance, and i = 7 gives the
        // parser; other values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimeOfDayProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TimeOfDayProto> parser = PARSER;
                // The first reader builds the parser under the class lock; later readers take the
                // volatile field without locking.
                if (parser == null) {
                    synchronized (TimeOfDayProto.class) {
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

    public static final class Builder extends unnamed.Builder<TimeOfDayProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getHours() {
            return instance.getHours();
        }

        /**
         * The write goes through copyOnWrite and then into instance; returning the builder lets
         * calls chain, as in setHours(9).setMinutes(30).
         */
        public Builder setHours(int value) {
            copyOnWrite();
            instance.setHours(value);
            return this;
        }

        public int getMinutes() {
            return instance.getMinutes();
        }

        public Builder setMinutes(int value) {
            copyOnWrite();
            instance.setMinutes(value);
            return this;
        }

        public int getSeconds() {
            return instance.getSeconds();
        }

        public Builder setSeconds(int value) {
            copyOnWrite();
            instance.setSeconds(value);
            return this;
        }

        /**
         * Reads instance directly, so it reports the last setNanos value on this builder, or 0
         * before any.
         */
        public int getNanos() {
            return instance.getNanos();
        }

        public Builder setNanos(int value) {
            copyOnWrite();
            instance.setNanos(value);
            return this;
        }
    }
}
