/*
 * Holds two independent lists, one of StationUsageRecords entries and one of Slice entries. Each
 * is readable under a List-suffixed getter and a shorter alias, and both return the same list. The
 * lists grow only through the Builder's addAll methods, which call copyOnWrite and then the
 * private adders on instance. dynamicMethod supplies the default instance, builders and a lazily
 * created parser.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HistoricalUsageResponse extends GeneratedMessageLite<HistoricalUsageResponse, HistoricalUsageResponse.Builder> implements MessageLiteOrBuilder {
    public static final HistoricalUsageResponse DEFAULT_INSTANCE;
    private static volatile Parser<HistoricalUsageResponse> PARSER;
    /**
     * Both lists start from ProtobufArrayList.emptyList, and the getters hand them out without
     * copying.
     */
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

    /**
     * Alias of getStationUsageRecordsList; both return the same list object.
     */
    public List<StationUsageRecords> getStationUsageRecords() {
        return getStationUsageRecordsList();
    }

    public List<Slice> getWanUsageRecordsList() {
        return wanUsageRecords_;
    }

    public List<Slice> getWanUsageRecords() {
        return getWanUsageRecordsList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HistoricalUsageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The base class sends a code one above the case label. 3 and 4 make a new empty response
        // and a new Builder, 5 returns the shared default and 6 the parser, while unknown codes
        // throw.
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

    private void addAllStationUsageRecords(Iterable<? extends StationUsageRecords> values) {
        // Copies the list only while it reports itself unmodifiable; once copied, later adds
        // append in place.
        if (!stationUsageRecords_.isModifiable()) {
            stationUsageRecords_ = GeneratedMessageLite.mutableCopy(stationUsageRecords_);
        }
        // Elements go in one at a time in iteration order through Internal.checkNotNull, and if
        // one fails, the ones before it remain.
        for (StationUsageRecords value : values) {
            stationUsageRecords_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Works like addAllStationUsageRecords but on wanUsageRecords_; adding to one list never
     * touches the other.
     */
    private void addAllWanUsageRecords(Iterable<? extends Slice> values) {
        if (!wanUsageRecords_.isModifiable()) {
            wanUsageRecords_ = GeneratedMessageLite.mutableCopy(wanUsageRecords_);
        }
        for (Slice value : values) {
            wanUsageRecords_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<HistoricalUsageResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllStationUsageRecords(Iterable<? extends StationUsageRecords> values) {
            copyOnWrite();
            instance.addAllStationUsageRecords(values);
            return this;
        }

        /**
         * Calls copyOnWrite before the private adder, like the other builder methods. Each call
         * appends, so repeated calls accumulate records.
         */
        public Builder addAllWanUsageRecords(Iterable<? extends Slice> values) {
            copyOnWrite();
            instance.addAllWanUsageRecords(values);
            return this;
        }
    }
}
