package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DailyActivity extends GeneratedMessageLite<DailyActivity, DailyActivity.Builder> implements MessageLiteOrBuilder {
    public static final DailyActivity DEFAULT_INSTANCE;
    private static volatile Parser<DailyActivity> PARSER;
    public ProtobufList<ApCountResponse> apCounts_ = ProtobufArrayList.emptyList();
    public StationName station_;
    public ProtobufList<StationState> stationStates_ = ProtobufArrayList.emptyList();

    static {
        DailyActivity defaultInstance = new DailyActivity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DailyActivity.class, defaultInstance);
    }

    private DailyActivity() {
    }

    public List<ApCountResponse> getApCountsList() {
        return apCounts_;
    }

    public List<ApCountResponse> getApCounts() {
        return getApCountsList();
    }

    private void ensureApCountsIsMutable() {
        if (!apCounts_.isModifiable()) {
            apCounts_ = GeneratedMessageLite.mutableCopy(apCounts_);
        }
    }

    private void addApCounts(ApCountResponse value) {
        Internal.checkNotNull(value);
        ensureApCountsIsMutable();
        apCounts_.add(value);
    }

    private void addAllApCounts(Iterable<ApCountResponse> values) {
        ensureApCountsIsMutable();
        for (ApCountResponse value : values) {
            apCounts_.add(Internal.checkNotNull(value));
        }
    }

    private void clearApCounts() {
        apCounts_ = ProtobufArrayList.emptyList();
    }

    public StationName getStation() {
        return station_ == null ? StationName.getDefaultInstance() : station_;
    }

    public boolean hasStation() {
        return station_ != null;
    }

    private void setStation(StationName value) {
        station_ = Internal.checkNotNull(value);
    }

    private void clearStation() {
        station_ = null;
    }

    public List<StationState> getStationStatesList() {
        return stationStates_;
    }

    public List<StationState> getStationStates() {
        return getStationStatesList();
    }

    private void ensureStationStatesIsMutable() {
        if (!stationStates_.isModifiable()) {
            stationStates_ = GeneratedMessageLite.mutableCopy(stationStates_);
        }
    }

    private void addStationStates(StationState value) {
        Internal.checkNotNull(value);
        ensureStationStatesIsMutable();
        stationStates_.add(value);
    }

    private void addAllStationStates(Iterable<StationState> values) {
        ensureStationStatesIsMutable();
        for (StationState value : values) {
            stationStates_.add(Internal.checkNotNull(value));
        }
    }

    private void clearStationStates() {
        stationStates_ = ProtobufArrayList.emptyList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DailyActivity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DailyActivity getDefaultInstance() {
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
                return new DailyActivity();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DailyActivity> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyActivity.class) {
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

    public static final class Builder extends unnamed.Builder<DailyActivity, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<ApCountResponse> getApCountsList() {
            return instance.getApCountsList();
        }

        public Builder addApCounts(ApCountResponse value) {
            copyOnWrite();
            instance.addApCounts(value);
            return this;
        }

        public Builder addAllApCounts(Iterable<ApCountResponse> values) {
            copyOnWrite();
            instance.addAllApCounts(values);
            return this;
        }

        public Builder clearApCounts() {
            copyOnWrite();
            instance.clearApCounts();
            return this;
        }

        public StationName getStation() {
            return instance.getStation();
        }

        public boolean hasStation() {
            return instance.hasStation();
        }

        public Builder setStation(StationName value) {
            copyOnWrite();
            instance.setStation(value);
            return this;
        }

        public Builder clearStation() {
            copyOnWrite();
            instance.clearStation();
            return this;
        }

        public List<StationState> getStationStatesList() {
            return instance.getStationStatesList();
        }

        public Builder addStationStates(StationState value) {
            copyOnWrite();
            instance.addStationStates(value);
            return this;
        }

        public Builder addAllStationStates(Iterable<StationState> values) {
            copyOnWrite();
            instance.addAllStationStates(values);
            return this;
        }

        public Builder clearStationStates() {
            copyOnWrite();
            instance.clearStationStates();
            return this;
        }
    }
}
