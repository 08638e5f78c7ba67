/*
 * A message holding a list of stations. Its builder reads the list through its instance and
 * appends through addAllStations after calling copyOnWrite. The shared default instance is
 * registered at class load, and dynamicMethod answers the base class's numbered requests for
 * instances, builders, message info and the parser.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ListStationsResponse extends GeneratedMessageLite<ListStationsResponse, ListStationsResponse.Builder> implements MessageLiteOrBuilder {
    public static final ListStationsResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListStationsResponse> PARSER;
    /**
     * Starts as the shared empty list; ensureStationsIsMutable swaps in a modifiable copy before
     * the first add.
     */
    public ProtobufList<Station> stations_ = ProtobufArrayList.emptyList();

    static {
        ListStationsResponse defaultInstance = new ListStationsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListStationsResponse.class, defaultInstance);
    }

    private ListStationsResponse() {
    }

    public List<Station> getStationsList() {
        return stations_;
    }

    public List<Station> getStations() {
        // Gives the same list object as getStationsList.
        return getStationsList();
    }

    private void ensureStationsIsMutable() {
        // Copies only while the list is unmodifiable, so later adds reuse the copy.
        if (!stations_.isModifiable()) {
            stations_ = GeneratedMessageLite.mutableCopy(stations_);
        }
    }

    private void addAllStations(Iterable<Station> values) {
        // Must come first, since the initial shared empty list cannot take additions.
        ensureStationsIsMutable();
        for (Station value : values) {
            // A null station throws, with the stations before it already added.
            stations_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ListStationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request numbers start at 1; values outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListStationsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListStationsResponse> parser = PARSER;
                // The volatile field, checked again under the class lock, leaves one shared parser
                // even when first calls race.
                if (parser == null) {
                    synchronized (ListStationsResponse.class) {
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

    public static final class Builder extends unnamed.Builder<ListStationsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Station> getStationsList() {
            return instance.getStationsList();
        }

        public Builder addAllStations(Iterable<Station> values) {
            // copyOnWrite runs before instance changes, and this is returned for chaining.
            copyOnWrite();
            instance.addAllStations(values);
            return this;
        }
    }
}
