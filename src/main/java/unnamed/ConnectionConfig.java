package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ConnectionConfig extends GeneratedMessageLite<ConnectionConfig, ConnectionConfig.Builder> implements MessageLiteOrBuilder {
    public static final ConnectionConfig DEFAULT_INSTANCE;
    private static volatile Parser<ConnectionConfig> PARSER;
    public String stationId_ = "";
    public ProtoTimestamp prioritizationEndTime_;
    public ProtoTimestamp expiryTimestamp_;

    static {
        ConnectionConfig defaultInstance = new ConnectionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConnectionConfig.class, defaultInstance);
    }

    private ConnectionConfig() {
    }

    public String getStationId() {
        return stationId_;
    }

    private void setStationId(String value) {
        stationId_ = Internal.checkNotNull(value);
    }

    private void clearStationId() {
        stationId_ = "";
    }

    public ProtoTimestamp getPrioritizationEndTime() {
        return prioritizationEndTime_ == null ? ProtoTimestamp.getDefaultInstance() : prioritizationEndTime_;
    }

    public boolean hasPrioritizationEndTime() {
        return prioritizationEndTime_ != null;
    }

    private void setPrioritizationEndTime(ProtoTimestamp value) {
        prioritizationEndTime_ = Internal.checkNotNull(value);
    }

    private void clearPrioritizationEndTime() {
        prioritizationEndTime_ = null;
    }

    public ProtoTimestamp getExpiryTimestamp() {
        return expiryTimestamp_ == null ? ProtoTimestamp.getDefaultInstance() : expiryTimestamp_;
    }

    public boolean hasExpiryTimestamp() {
        return expiryTimestamp_ != null;
    }

    private void setExpiryTimestamp(ProtoTimestamp value) {
        expiryTimestamp_ = Internal.checkNotNull(value);
    }

    private void clearExpiryTimestamp() {
        expiryTimestamp_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConnectionConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConnectionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectionConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConnectionConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionConfig.class) {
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

    public static final class Builder extends unnamed.Builder<ConnectionConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getStationId() {
            return instance.getStationId();
        }

        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }

        public Builder clearStationId() {
            copyOnWrite();
            instance.clearStationId();
            return this;
        }

        public ProtoTimestamp getPrioritizationEndTime() {
            return instance.getPrioritizationEndTime();
        }

        public boolean hasPrioritizationEndTime() {
            return instance.hasPrioritizationEndTime();
        }

        public Builder setPrioritizationEndTime(ProtoTimestamp value) {
            copyOnWrite();
            instance.setPrioritizationEndTime(value);
            return this;
        }

        public Builder clearPrioritizationEndTime() {
            copyOnWrite();
            instance.clearPrioritizationEndTime();
            return this;
        }

        public ProtoTimestamp getExpiryTimestamp() {
            return instance.getExpiryTimestamp();
        }

        public boolean hasExpiryTimestamp() {
            return instance.hasExpiryTimestamp();
        }

        public Builder setExpiryTimestamp(ProtoTimestamp value) {
            copyOnWrite();
            instance.setExpiryTimestamp(value);
            return this;
        }

        public Builder clearExpiryTimestamp() {
            copyOnWrite();
            instance.clearExpiryTimestamp();
            return this;
        }
    }
}
