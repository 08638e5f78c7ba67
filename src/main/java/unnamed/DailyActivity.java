/*
 * Keeps one record of access-point counts, a station and a list of station states as a message
 * that is filled only through its nested Builder. One default instance is created and registered
 * when the class loads, and newBuilder starts every builder from it. Each Builder mutator calls
 * copyOnWrite() and then a private method on the builder's instance. Both list fields start from
 * ProtobufArrayList.emptyList() and are swapped for a mutable copy before an add when the current
 * list cannot be changed. dynamicMethod gives the base class new instances, builders, the default
 * instance or a parser made on first use.
 */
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
        // Runs before newBuilder or getDefaultInstance can be reached, so both always see the same
        // registered object.
        DailyActivity defaultInstance = new DailyActivity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DailyActivity.class, defaultInstance);
    }

    private DailyActivity() {
    }

    /**
     * Returns the field itself, not a copy; getApCounts returns the same list under another name.
     */
    public List<ApCountResponse> getApCountsList() {
        return apCounts_;
    }

    public List<ApCountResponse> getApCounts() {
        return getApCountsList();
    }

    public StationName getStation() {
        // An unset station reads as StationName's default instance, so callers never get null
        // here.
        return station_ == null ? StationName.getDefaultInstance() : station_;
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

    public static DailyActivity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted by one, so selector 1 reaches case 0 and selector 7 the parser
        // case; any selector outside 1 to 7 ends in UnsupportedOperationException.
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
                // The volatile field is read once into a local and read again under the class
                // lock, so concurrent first calls store only one parser.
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

    private void setStation(StationName value) {
        station_ = Internal.checkNotNull(value);
    }

    private void addAllApCounts(Iterable<? extends ApCountResponse> value) {
        // A list that reports it cannot be changed is replaced by mutableCopy; the field then
        // points at the copy and the old list object stays as it was.
        if (!apCounts_.isModifiable()) {
            apCounts_ = GeneratedMessageLite.mutableCopy(apCounts_);
        }
        // Items are added one at a time in iteration order and duplicates are kept; if
        // Internal.checkNotNull throws on an item, the items before it stay added.
        for (ApCountResponse item : value) {
            apCounts_.add(Internal.checkNotNull(item));
        }
    }

    private void addAllStationStates(Iterable<? extends StationState> value) {
        if (!stationStates_.isModifiable()) {
            stationStates_ = GeneratedMessageLite.mutableCopy(stationStates_);
        }
        for (StationState item : value) {
            stationStates_.add(Internal.checkNotNull(item));
        }
    }

    public static final class Builder extends unnamed.Builder<DailyActivity, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public StationName getStation() {
            return instance.getStation();
        }

        public Builder setStation(StationName value) {
            // copyOnWrite() runs before the instance is touched, the same order every mutator in
            // this Builder keeps.
            copyOnWrite();
            instance.setStation(value);
            return this;
        }

        public Builder addAllApCounts(Iterable<? extends ApCountResponse> value) {
            copyOnWrite();
            instance.addAllApCounts(value);
            return this;
        }

        public Builder addAllStationStates(Iterable<? extends StationState> value) {
            copyOnWrite();
            instance.addAllStationStates(value);
            return this;
        }
    }
}
