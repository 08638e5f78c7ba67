/*
 * ConnectionConfig carries a station id and a prioritization end time, set only through its
 * Builder, since both setters on the message are private. The id starts as the empty string and
 * the time as null. Readers never see that null, because getExpiryTimestamp substitutes the shared
 * empty ProtoTimestamp. The Builder starts from DEFAULT_INSTANCE.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ConnectionConfig extends GeneratedMessageLite<ConnectionConfig, ConnectionConfig.Builder> implements MessageLiteOrBuilder {
    public static final ConnectionConfig DEFAULT_INSTANCE;
    private static volatile Parser<ConnectionConfig> PARSER;
    public String stationId_ = "";
    public ProtoTimestamp prioritizationEndTime_;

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

    private void setPrioritizationEndTime(ProtoTimestamp value) {
        prioritizationEndTime_ = Internal.checkNotNull(value);
    }

    /** The end time the app sets as the prioritization end time and reads under this name. */
    public ProtoTimestamp getExpiryTimestamp() {
        // An unset time reads as the default ProtoTimestamp: a fresh message returns
        // getDefaultInstance(), and only after setPrioritizationEndTime does the stored value come
        // back. A null check on the result therefore cannot tell the two cases apart.
        return prioritizationEndTime_ == null ? ProtoTimestamp.getDefaultInstance() : prioritizationEndTime_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // One-based request number: an i of 1 to 7 selects cases 0 to 6, and anything else throws
        // UnsupportedOperationException.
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
                    // Re-reading PARSER under the class lock keeps racing first callers from
                    // building two parsers.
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
            // copyOnWrite comes before the change to instance, the order every setter in this
            // Builder keeps.
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }

        public Builder setPrioritizationEndTime(ProtoTimestamp value) {
            copyOnWrite();
            instance.setPrioritizationEndTime(value);
            return this;
        }
    }
}
