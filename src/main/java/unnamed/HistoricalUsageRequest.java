/*
 * Gathers a group id string, an interval in seconds and a TimeRange message into one request. Only
 * getGroupId reads a value back, and every field is set through Builder, which calls copyOnWrite
 * before the matching private setter on instance. dynamicMethod gives the base class the default
 * instance, fresh instances, builders and a lazily built parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HistoricalUsageRequest extends GeneratedMessageLite<HistoricalUsageRequest, HistoricalUsageRequest.Builder> implements MessageLiteOrBuilder {
    public static final HistoricalUsageRequest DEFAULT_INSTANCE;
    private static volatile Parser<HistoricalUsageRequest> PARSER;
    /**
     * groupId_ starts as a string literal, intervalSeconds_ at 0 and timeRange_ as null, and a
     * request built without setting them keeps these values.
     */
    public String groupId_ = "";
    public int intervalSeconds_;
    public TimeRange timeRange_;

    static {
        HistoricalUsageRequest defaultInstance = new HistoricalUsageRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HistoricalUsageRequest.class, defaultInstance);
    }

    private HistoricalUsageRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    /**
     * Stores the int as given with no check, so zero and negative values are kept.
     */
    private void setIntervalSeconds(int value) {
        intervalSeconds_ = value;
    }

    /**
     * Stores the TimeRange after Internal.checkNotNull; the field stays null if this is never
     * called.
     */
    private void setTimeRange(TimeRange value) {
        timeRange_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HistoricalUsageRequest getDefaultInstance() {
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
                return new HistoricalUsageRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the parser. The recheck under the class lock makes concurrent
                // first callers share one instance, and the volatile field publishes it to other
                // threads.
                Parser<HistoricalUsageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (HistoricalUsageRequest.class) {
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

    public static final class Builder extends unnamed.Builder<HistoricalUsageRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        /**
         * Each builder setter returns this, so calls chain, for example
         * newBuilder().setGroupId(id).setIntervalSeconds(60).setTimeRange(range).
         */
        public Builder setIntervalSeconds(int value) {
            copyOnWrite();
            instance.setIntervalSeconds(value);
            return this;
        }

        public Builder setTimeRange(TimeRange value) {
            copyOnWrite();
            instance.setTimeRange(value);
            return this;
        }
    }
}
