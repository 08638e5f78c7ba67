package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StationActivityResponse extends GeneratedMessageLite<StationActivityResponse, StationActivityResponse.Builder> implements MessageLiteOrBuilder {
    public static final StationActivityResponse DEFAULT_INSTANCE;
    private static volatile Parser<StationActivityResponse> PARSER;
    public ProtobufList<ApCountResponse> apCounts_ = ProtobufArrayList.emptyList();
    public ProtobufList<DailyActivity> dailyActivities_ = ProtobufArrayList.emptyList();
    public ProtobufList<StationState> stationStates_ = ProtobufArrayList.emptyList();

    static {
        StationActivityResponse defaultInstance = new StationActivityResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StationActivityResponse.class, defaultInstance);
    }

    private StationActivityResponse() {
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

    public List<DailyActivity> getDailyActivitiesList() {
        return dailyActivities_;
    }

    public List<DailyActivity> getDailyActivities() {
        return getDailyActivitiesList();
    }

    private void ensureDailyActivitiesIsMutable() {
        if (!dailyActivities_.isModifiable()) {
            dailyActivities_ = GeneratedMessageLite.mutableCopy(dailyActivities_);
        }
    }

    private void addDailyActivities(DailyActivity value) {
        Internal.checkNotNull(value);
        ensureDailyActivitiesIsMutable();
        dailyActivities_.add(value);
    }

    private void addAllDailyActivities(Iterable<DailyActivity> values) {
        ensureDailyActivitiesIsMutable();
        for (DailyActivity value : values) {
            dailyActivities_.add(Internal.checkNotNull(value));
        }
    }

    private void clearDailyActivities() {
        dailyActivities_ = ProtobufArrayList.emptyList();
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

    public static Builder newBuilder(StationActivityResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StationActivityResponse getDefaultInstance() {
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
                return new StationActivityResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StationActivityResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StationActivityResponse.class) {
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

    public static final class Builder extends unnamed.Builder<StationActivityResponse, Builder> implements MessageLiteOrBuilder {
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

        public List<DailyActivity> getDailyActivitiesList() {
            return instance.getDailyActivitiesList();
        }

        public Builder addDailyActivities(DailyActivity value) {
            copyOnWrite();
            instance.addDailyActivities(value);
            return this;
        }

        public Builder addAllDailyActivities(Iterable<DailyActivity> values) {
            copyOnWrite();
            instance.addAllDailyActivities(values);
            return this;
        }

        public Builder clearDailyActivities() {
            copyOnWrite();
            instance.clearDailyActivities();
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
