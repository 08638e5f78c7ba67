/*
 * Holds three float channel fields and an optional alpha wrapped in a FloatValue message. The
 * channels default to 0 and alpha to null, and getAlpha substitutes FloatValue's default instance
 * while alpha is unset. Values are written through the Builder, which calls copyOnWrite before
 * passing each value to the message's private setters.
 */
package unnamed;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known): a colour
 * (red, green, blue from 0 to 1 and an optional alpha), the colour of a label.
 */
public final class StationSettings extends GeneratedMessageLite<StationSettings, StationSettings.Builder> implements MessageLiteOrBuilder {
    public static final StationSettings DEFAULT_INSTANCE;
    private static volatile Parser<StationSettings> PARSER;
    /**
     * The setters store channel values unchanged, with no clamping: 1.5f stays 1.5f and -0.2f
     * stays -0.2f.
     */
    public float red_;
    public float green_;
    public float blue_;
    /**
     * Null means alpha was never set. Callers that read only getAlpha get an object either way,
     * and must check the field itself to tell unset from set.
     */
    public FloatValue alpha_;

    static {
        StationSettings defaultInstance = new StationSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StationSettings.class, defaultInstance);
    }

    private StationSettings() {
    }

    public float getRed() {
        return red_;
    }

    private void setRed(float value) {
        red_ = value;
    }

    public float getGreen() {
        return green_;
    }

    private void setGreen(float value) {
        green_ = value;
    }

    public float getBlue() {
        return blue_;
    }

    private void setBlue(float value) {
        blue_ = value;
    }

    public FloatValue getAlpha() {
        return alpha_ == null ? FloatValue.getDefaultInstance() : alpha_;
    }

    private void setAlpha(FloatValue value) {
        alpha_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Same dispatch as the other messages: after the shift by one, 4 makes a new message with
        // all channels at 0 and alpha null, 5 a Builder, 6 the default and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StationSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read and the re-check under the lock
                // ensure a single parser is created and published.
                Parser<StationSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (StationSettings.class) {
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

    public static final class Builder extends unnamed.Builder<StationSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRed(float value) {
            copyOnWrite();
            instance.setRed(value);
            return this;
        }

        public Builder setGreen(float value) {
            copyOnWrite();
            instance.setGreen(value);
            return this;
        }

        public Builder setBlue(float value) {
            copyOnWrite();
            instance.setBlue(value);
            return this;
        }

        /**
         * Takes a FloatValue builder and stores the result of calling build() at this moment.
         * Because copyOnWrite runs first, a null argument fails on value.build() only after the
         * copy step has already run.
         */
        public Builder setAlpha(FloatValue.Builder value) {
            copyOnWrite();
            instance.setAlpha(value.build());
            return this;
        }
    }
}
