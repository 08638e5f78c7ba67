/*
 * A request message with two string fields, apId_ and stationId_, both starting empty. The message
 * exposes getters, while values are set only through Builder. Builder's setters copy the instance
 * and then call private setters that reject null. dynamicMethod hands the runtime the shared
 * default and a lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StartWifiblasterSpeedTestRequest extends GeneratedMessageLite<StartWifiblasterSpeedTestRequest, StartWifiblasterSpeedTestRequest.Builder> implements MessageLiteOrBuilder {
    public static final StartWifiblasterSpeedTestRequest DEFAULT_INSTANCE;
    private static volatile Parser<StartWifiblasterSpeedTestRequest> PARSER;
    /**
     * Both ids default to "", so an id that was never set reads as an empty string.
     */
    public String apId_ = "";
    public String stationId_ = "";

    static {
        StartWifiblasterSpeedTestRequest defaultInstance = new StartWifiblasterSpeedTestRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartWifiblasterSpeedTestRequest.class, defaultInstance);
    }

    private StartWifiblasterSpeedTestRequest() {
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        // Throws NullPointerException on null before assigning, so apId_ keeps its old value.
        apId_ = Internal.checkNotNull(value);
    }

    public String getStationId() {
        return stationId_;
    }

    private void setStationId(String value) {
        stationId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StartWifiblasterSpeedTestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The runtime's request code minus 1 chooses the case. Code 3 lands on case 2 and builds
        // message info from DEFAULT_INSTANCE, and anything outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StartWifiblasterSpeedTestRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StartWifiblasterSpeedTestRequest> parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER inside the lock means only the first thread to get here
                    // creates the parser.
                    synchronized (StartWifiblasterSpeedTestRequest.class) {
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

    public static final class Builder extends unnamed.Builder<StartWifiblasterSpeedTestRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setApId(String value) {
            // Copy first, then write, so the shared default passed to the constructor is not the
            // object that changes.
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }
    }
}
