/*
 * Carries the answer to a station activity request as three lists: access point counts, daily
 * activities and station states. Each list starts as ProtobufArrayList's empty list and is filled
 * through the Builder's addAll methods, which call copyOnWrite and then the message's private
 * addAll methods. Those methods swap in a mutable copy when the current list reports it cannot be
 * modified, then append each item in order. The getters hand back the current list objects, and
 * each plain get method is an alias of its matching List getter.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StationActivityResponse extends GeneratedMessageLite<StationActivityResponse, StationActivityResponse.Builder> implements MessageLiteOrBuilder {
    public static final StationActivityResponse DEFAULT_INSTANCE;
    private static volatile Parser<StationActivityResponse> PARSER;
    /**
     * The three lists are replaced, not grown in place, the first time an addAll finds them
     * unmodifiable.
     */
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

    /**
     * Returns the field's list object itself, not a copy. If a later addAll replaces the field
     * with a mutable copy, a reference taken earlier still points to the old list.
     */
    public List<ApCountResponse> getApCountsList() {
        return apCounts_;
    }

    public List<ApCountResponse> getApCounts() {
        return getApCountsList();
    }

    public List<DailyActivity> getDailyActivitiesList() {
        return dailyActivities_;
    }

    public List<DailyActivity> getDailyActivities() {
        return getDailyActivitiesList();
    }

    public List<StationState> getStationStatesList() {
        return stationStates_;
    }

    public List<StationState> getStationStates() {
        return getStationStatesList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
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

    /**
     * Items are appended one at a time in iteration order after any copy. A failure partway, from
     * the iterator or from the per-item check, leaves the earlier items appended. An empty
     * iterable adds nothing, though the list may already have been swapped for a mutable copy.
     */
    private void addAllApCounts(Iterable<? extends ApCountResponse> value) {
        if (!apCounts_.isModifiable()) {
            apCounts_ = GeneratedMessageLite.mutableCopy(apCounts_);
        }
        for (ApCountResponse item : value) {
            apCounts_.add(Internal.checkNotNull(item));
        }
    }

    /**
     * Same steps as addAllApCounts, applied to the daily activities list.
     */
    private void addAllDailyActivities(Iterable<? extends DailyActivity> value) {
        if (!dailyActivities_.isModifiable()) {
            dailyActivities_ = GeneratedMessageLite.mutableCopy(dailyActivities_);
        }
        for (DailyActivity item : value) {
            dailyActivities_.add(Internal.checkNotNull(item));
        }
    }

    /**
     * Same steps as addAllApCounts, applied to the station states list.
     */
    private void addAllStationStates(Iterable<? extends StationState> value) {
        if (!stationStates_.isModifiable()) {
            stationStates_ = GeneratedMessageLite.mutableCopy(stationStates_);
        }
        for (StationState item : value) {
            stationStates_.add(Internal.checkNotNull(item));
        }
    }

    public static final class Builder extends unnamed.Builder<StationActivityResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * copyOnWrite comes first so the append goes to the instance it leaves in place, and the
         * Builder is returned for chaining.
         */
        public Builder addAllApCounts(Iterable<? extends ApCountResponse> value) {
            copyOnWrite();
            instance.addAllApCounts(value);
            return this;
        }

        public Builder addAllDailyActivities(Iterable<? extends DailyActivity> value) {
            copyOnWrite();
            instance.addAllDailyActivities(value);
            return this;
        }

        public Builder addAllStationStates(Iterable<? extends StationState> value) {
            copyOnWrite();
            instance.addAllStationStates(value);
            return this;
        }
    }
}
