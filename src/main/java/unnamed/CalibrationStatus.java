/*
 * Carries a float percentile_ and an int sampleCount_, both zero at first and set through the
 * Builder's setters, which copy an already built instance before writing. The message's own
 * setters are private plain assignments with no range check. Any float, NaN and negative values
 * included, and any int are stored as given. dynamicMethod hands out instances, builders and one
 * lazily created parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CalibrationStatus extends GeneratedMessageLite<CalibrationStatus, CalibrationStatus.Builder> implements MessageLiteOrBuilder {
    public static final CalibrationStatus DEFAULT_INSTANCE;
    private static volatile Parser<CalibrationStatus> PARSER;
    public float percentile_;
    public int sampleCount_;

    static {
        // Registered in the static initializer so that DEFAULT_INSTANCE exists before newBuilder()
        // or the Builder constructor reads it.
        CalibrationStatus defaultInstance = new CalibrationStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CalibrationStatus.class, defaultInstance);
    }

    private CalibrationStatus() {
    }

    private void setPercentile(float value) {
        percentile_ = value;
    }

    private void setSampleCount(int value) {
        sampleCount_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CalibrationStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes start at 1, and any code past the seven handled cases throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CalibrationStatus();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser once, on its
                // first request.
                Parser<CalibrationStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (CalibrationStatus.class) {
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

    public static final class Builder extends unnamed.Builder<CalibrationStatus, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPercentile(float value) {
            // Without this call, a second set after build() would change the message that build()
            // already returned.
            copyOnWrite();
            instance.setPercentile(value);
            return this;
        }

        public Builder setSampleCount(int value) {
            copyOnWrite();
            instance.setSampleCount(value);
            return this;
        }
    }
}
