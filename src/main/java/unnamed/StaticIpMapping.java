/*
 * A message with three string fields, description_, ipAddress_ and stationId_, each starting
 * empty. Writes go only through Builder, whose setters copy the instance and then call private
 * setters that reject null. Reads work on the message or through the builder, which forwards to
 * its current instance. dynamicMethod hands the runtime the shared default and a parser it creates
 * on first request.
 */
package unnamed;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known). A
 * station's shmac is its station id: one field under two names.
 */
public final class StaticIpMapping extends GeneratedMessageLite<StaticIpMapping, StaticIpMapping.Builder> implements MessageLiteOrBuilder {
    public static final StaticIpMapping DEFAULT_INSTANCE;
    private static volatile Parser<StaticIpMapping> PARSER;
    public String description_ = "";
    public String ipAddress_ = "";
    /**
     * Backs both getShmac and getStationId, so there is no separate setter for shmac; setStationId
     * changes both readings.
     */
    public String stationId_ = "";

    static {
        StaticIpMapping defaultInstance = new StaticIpMapping();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StaticIpMapping.class, defaultInstance);
    }

    private StaticIpMapping() {
    }

    public String getDescription() {
        return description_;
    }

    private void setDescription(String value) {
        // checkNotNull rejects null with NullPointerException before the field changes.
        description_ = Internal.checkNotNull(value);
    }

    public String getIpAddress() {
        return ipAddress_;
    }

    private void setIpAddress(String value) {
        ipAddress_ = Internal.checkNotNull(value);
    }

    public String getShmac() {
        return stationId_;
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

    public static StaticIpMapping getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes run from 1 to 7 and are shifted to cases 0 to 6. Code 4 reaches case 3 and returns
        // a new, empty StaticIpMapping; any other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StaticIpMapping();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StaticIpMapping> parser = PARSER;
                if (parser == null) {
                    // A class-level lock with a second null check means threads racing on first
                    // use still share one parser.
                    synchronized (StaticIpMapping.class) {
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

    public static final class Builder extends unnamed.Builder<StaticIpMapping, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Builder getters forward to its current instance, so they show values set earlier on this
         * builder.
         */
        public String getDescription() {
            return instance.getDescription();
        }

        public Builder setDescription(String value) {
            // Each setter copies first so the write does not reach the shared default the builder
            // started from.
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public String getIpAddress() {
            return instance.getIpAddress();
        }

        public Builder setIpAddress(String value) {
            copyOnWrite();
            instance.setIpAddress(value);
            return this;
        }

        public String getShmac() {
            // Returns stationId_, exactly as getStationId does.
            return instance.getShmac();
        }

        public String getStationId() {
            return instance.getStationId();
        }

        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }
    }
}
