/*
 * Defines a protobuf-lite request message holding a timestamp and two ints, plus its Builder. Two
 * naming schemes read the same storage. getLighting and getEndTime both read lighting_, and
 * getBrightness and getDurationSeconds both read brightness_, so a write through either name shows
 * up through the other. The static block registers defaultInstance before any builder is made.
 */
package unnamed;

public final class LightingRequest extends GeneratedMessageLite<LightingRequest, LightingRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<LightingRequest> PARSER;
    public static final LightingRequest defaultInstance;
    /**
     * Null until set. Both getters that read it replace null with the timestamp's default
     * instance.
     */
    public ProtoTimestamp lighting_;
    /**
     * Also exposed through getDurationSeconds. setDurationSeconds is the only writer in this
     * class.
     */
    public int brightness_;
    /**
     * Read by getDuration. Nothing in this class assigns it, so a message built here keeps the
     * default of 0.
     */
    public int duration_;

    private LightingRequest() {
    }

    public final ProtoTimestamp getLighting() {
        ProtoTimestamp lighting = this.lighting_;
        // Uses the DEFAULT_INSTANCE field. getEndTime uses getDefaultInstance() for the same null
        // case.
        return lighting == null ? ProtoTimestamp.DEFAULT_INSTANCE : lighting;
    }

    public final int getBrightness() {
        return this.brightness_;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Uses i - 1 to select the operation. For example, i = 4 gives case 3 and a new empty
        // message. Any value outside 1..7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", ""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new LightingRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent callers all receive
                // the same single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LightingRequest.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LightingRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static LightingRequest getInstance() {
        return defaultInstance;
    }

    static {
        LightingRequest lightingRequest = new LightingRequest();
        defaultInstance = lightingRequest;
        GeneratedMessageLite.registerDefaultInstance(LightingRequest.class, lightingRequest);
    }

    /**
     * The seconds by which the modification moves the start of a scheduled interval (the field that
     * getBrightness reads): a skip moves it by the whole interval, a delay by the delay.
     */
    public int getDurationSeconds() {
        return brightness_;
    }

    private void setDurationSeconds(int value) {
        // Writes brightness_, so after setDurationSeconds(30), getBrightness also returns 30.
        brightness_ = value;
    }

    public ProtoTimestamp getEndTime() {
        return lighting_ == null ? ProtoTimestamp.getDefaultInstance() : lighting_;
    }

    private void setEndTime(ProtoTimestamp value) {
        // Rejects null. The stored value is then returned by both getLighting and getEndTime.
        lighting_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<LightingRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public int getDurationSeconds() {
            return instance.getDurationSeconds();
        }

        public Builder setDurationSeconds(int value) {
            // Copies before writing, so messages already built from this builder keep the old
            // value.
            copyOnWrite();
            instance.setDurationSeconds(value);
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
