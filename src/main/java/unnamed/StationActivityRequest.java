/*
 * Holds a request for station activity: a group id, a date range, a granularity in seconds, a
 * station set id and a time zone. The message's setters are private, so outside code writes values
 * through the nested Builder, whose setters call copyOnWrite and then the matching private setter.
 * The getters return the stored fields, except getDateRange, which falls back to DateRange's
 * default instance while no range is set. A static block builds one shared default instance at
 * class load, and newBuilder, getDefaultInstance and dynamicMethod all start from it or hand it
 * out.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StationActivityRequest extends GeneratedMessageLite<StationActivityRequest, StationActivityRequest.Builder> implements MessageLiteOrBuilder {
    public static final StationActivityRequest DEFAULT_INSTANCE;
    private static volatile Parser<StationActivityRequest> PARSER;
    /**
     * The three string fields start as empty strings rather than null, so their getters return a
     * string even before anything is set.
     */
    public String groupId_ = "";
    /**
     * Left null until set; getDateRange substitutes DateRange's default instance, so callers need
     * not check for null themselves.
     */
    public DateRange dateRange_;
    /**
     * Stored exactly as given: setGranularitySeconds accepts any int, zero and negative values
     * included, with no range check.
     */
    public int granularitySeconds_;
    public String stationSetId_ = "";
    public String timeZone_ = "";

    static {
        // Built once at class load and registered with its class, so every default lookup returns
        // this same object.
        StationActivityRequest defaultInstance = new StationActivityRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StationActivityRequest.class, defaultInstance);
    }

    /**
     * Private, so new instances come only from inside the class, such as the default instance
     * above and dynamicMethod's new-message case.
     */
    private StationActivityRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public DateRange getDateRange() {
        return dateRange_ == null ? DateRange.getDefaultInstance() : dateRange_;
    }

    private void setDateRange(DateRange value) {
        dateRange_ = Internal.checkNotNull(value);
    }

    public int getGranularitySeconds() {
        return granularitySeconds_;
    }

    private void setGranularitySeconds(int value) {
        granularitySeconds_ = value;
    }

    public String getStationSetId() {
        return stationSetId_;
    }

    private void setStationSetId(String value) {
        stationSetId_ = Internal.checkNotNull(value);
    }

    public String getTimeZone() {
        return timeZone_;
    }

    private void setTimeZone(String value) {
        timeZone_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StationActivityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The argument is shifted down by one, so the numbers 1 to 7 select an action. For
        // example, 4 gives a new empty message, 5 a new Builder, 6 the shared default and 7 the
        // parser. Any other number throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StationActivityRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, then checks it again under the class
                // lock. Concurrent first calls therefore create a single parser, and later calls
                // skip the lock entirely.
                Parser<StationActivityRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StationActivityRequest.class) {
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

    public static final class Builder extends unnamed.Builder<StationActivityRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // copyOnWrite runs before every write so the change lands on the instance it leaves in
            // place; each setter returns this so calls can be chained.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setDateRange(DateRange value) {
            copyOnWrite();
            instance.setDateRange(value);
            return this;
        }

        public Builder setGranularitySeconds(int value) {
            copyOnWrite();
            instance.setGranularitySeconds(value);
            return this;
        }

        public String getStationSetId() {
            return instance.getStationSetId();
        }

        public Builder setStationSetId(String value) {
            copyOnWrite();
            instance.setStationSetId(value);
            return this;
        }

        public String getTimeZone() {
            return instance.getTimeZone();
        }

        public Builder setTimeZone(String value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }
    }
}
