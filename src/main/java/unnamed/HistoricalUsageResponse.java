package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HistoricalUsageResponse extends GeneratedMessageLite<HistoricalUsageResponse, HistoricalUsageResponse.Builder> implements MessageLiteOrBuilder {
    public static final HistoricalUsageResponse DEFAULT_INSTANCE;
    private static volatile Parser<HistoricalUsageResponse> PARSER;
    public ProtobufList<StationUsageRecords> stationUsageRecords_ = ProtobufArrayList.emptyList();
    public ProtobufList<Slice> wanUsageRecords_ = ProtobufArrayList.emptyList();

    static {
        HistoricalUsageResponse defaultInstance = new HistoricalUsageResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HistoricalUsageResponse.class, defaultInstance);
    }

    private HistoricalUsageResponse() {
    }

    public List<StationUsageRecords> getStationUsageRecordsList() {
        return stationUsageRecords_;
    }

    public List<StationUsageRecords> getStationUsageRecords() {
        return getStationUsageRecordsList();
    }

    private void ensureStationUsageRecordsIsMutable() {
        if (!stationUsageRecords_.isModifiable()) {
            stationUsageRecords_ = GeneratedMessageLite.mutableCopy(stationUsageRecords_);
        }
    }

    private void addStationUsageRecords(StationUsageRecords value) {
        Internal.checkNotNull(value);
        ensureStationUsageRecordsIsMutable();
        stationUsageRecords_.add(value);
    }

    private void addAllStationUsageRecords(Iterable<StationUsageRecords> values) {
        ensureStationUsageRecordsIsMutable();
        for (StationUsageRecords value : values) {
            stationUsageRecords_.add(Internal.checkNotNull(value));
        }
    }

    private void clearStationUsageRecords() {
        stationUsageRecords_ = ProtobufArrayList.emptyList();
    }

    public List<Slice> getWanUsageRecordsList() {
        return wanUsageRecords_;
    }

    public List<Slice> getWanUsageRecords() {
        return getWanUsageRecordsList();
    }

    private void ensureWanUsageRecordsIsMutable() {
        if (!wanUsageRecords_.isModifiable()) {
            wanUsageRecords_ = GeneratedMessageLite.mutableCopy(wanUsageRecords_);
        }
    }

    private void addWanUsageRecords(Slice value) {
        Internal.checkNotNull(value);
        ensureWanUsageRecordsIsMutable();
        wanUsageRecords_.add(value);
    }

    private void addAllWanUsageRecords(Iterable<Slice> values) {
        ensureWanUsageRecordsIsMutable();
        for (Slice value : values) {
            wanUsageRecords_.add(Internal.checkNotNull(value));
        }
    }

    private void clearWanUsageRecords() {
        wanUsageRecords_ = ProtobufArrayList.emptyList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HistoricalUsageResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HistoricalUsageResponse getDefaultInstance() {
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
                return new HistoricalUsageResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HistoricalUsageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HistoricalUsageResponse.class) {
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

    public static final class Builder extends unnamed.Builder<HistoricalUsageResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<StationUsageRecords> getStationUsageRecordsList() {
            return instance.getStationUsageRecordsList();
        }

        public Builder addStationUsageRecords(StationUsageRecords value) {
            copyOnWrite();
            instance.addStationUsageRecords(value);
            return this;
        }

        public Builder addAllStationUsageRecords(Iterable<StationUsageRecords> values) {
            copyOnWrite();
            instance.addAllStationUsageRecords(values);
            return this;
        }

        public Builder clearStationUsageRecords() {
            copyOnWrite();
            instance.clearStationUsageRecords();
            return this;
        }

        public List<Slice> getWanUsageRecordsList() {
            return instance.getWanUsageRecordsList();
        }

        public Builder addWanUsageRecords(Slice value) {
            copyOnWrite();
            instance.addWanUsageRecords(value);
            return this;
        }

        public Builder addAllWanUsageRecords(Iterable<Slice> values) {
            copyOnWrite();
            instance.addAllWanUsageRecords(values);
            return this;
        }

        public Builder clearWanUsageRecords() {
            copyOnWrite();
            instance.clearWanUsageRecords();
            return this;
        }
    }
}
