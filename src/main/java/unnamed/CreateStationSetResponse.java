/*
 * Wraps one StationGroup, stationSet, as the response to a station set creation. The Builder sets
 * it through copyOnWrite and the private setter, and the getter reports the default StationGroup
 * while nothing is set. dynamicMethod gives the base class DEFAULT_INSTANCE, new instances,
 * builders and a parser made on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateStationSetResponse extends GeneratedMessageLite<CreateStationSetResponse, CreateStationSetResponse.Builder> implements MessageLiteOrBuilder {
    public static final CreateStationSetResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreateStationSetResponse> PARSER;
    /**
     * Null until it is set; read it through getStationSet so that callers never see null.
     */
    public StationGroup stationSet_;

    static {
        CreateStationSetResponse defaultInstance = new CreateStationSetResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateStationSetResponse.class, defaultInstance);
    }

    private CreateStationSetResponse() {
    }

    public StationGroup getStationSet() {
        // An unset field and one set to the default StationGroup look the same through this
        // getter.
        return stationSet_ == null ? StationGroup.getDefaultInstance() : stationSet_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateStationSetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one. Seven cases are handled, and any other value throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateStationSetResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation keeps the lock off the common path and lets only
                // one parser be stored.
                Parser<CreateStationSetResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateStationSetResponse.class) {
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

    private void setStationSet(StationGroup value) {
        stationSet_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreateStationSetResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public StationGroup getStationSet() {
            return instance.getStationSet();
        }

        /**
         * Replaces any earlier station set with the given object as a whole, after copyOnWrite
         * detaches the builder's instance from the shared default.
         */
        public Builder setStationSet(StationGroup value) {
            copyOnWrite();
            instance.setStationSet(value);
            return this;
        }
    }
}
