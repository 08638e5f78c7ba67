/*
 * A request message for speed-test results. It holds a group id string, a maximum result count and
 * an oldest-result timestamp. Values are set through Builder, whose setters copy on write and then
 * call private setters; the string and timestamp setters reject null, while the count is stored as
 * given. Getters return "" for the id, 0 for the count and the ProtoTimestamp default instance
 * when no timestamp is set. dynamicMethod gives the GeneratedMessageLite base instances, builders,
 * the default instance and the parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetSpeedTestResultsRequest extends GeneratedMessageLite<GetSpeedTestResultsRequest, GetSpeedTestResultsRequest.Builder> implements MessageLiteOrBuilder {
    public static final GetSpeedTestResultsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetSpeedTestResultsRequest> PARSER;
    /**
     * The id starts as "" and its setter null-checks the value, so getGroupId never returns null.
     */
    public String groupId_ = "";
    public int maxResults_;
    public ProtoTimestamp oldestResultTimestamp_;

    static {
        // The default instance is registered once, at class load; builders and the parser are made
        // from it.
        GetSpeedTestResultsRequest defaultInstance = new GetSpeedTestResultsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetSpeedTestResultsRequest.class, defaultInstance);
    }

    private GetSpeedTestResultsRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public int getMaxResults() {
        return maxResults_;
    }

    /**
     * There is no range check here, so zero or a negative count is stored exactly as passed.
     */
    private void setMaxResults(int value) {
        maxResults_ = value;
    }

    public ProtoTimestamp getOldestResultTimestamp() {
        // A null field means no timestamp has been set, and it reads as
        // ProtoTimestamp.getDefaultInstance() instead of null.
        return oldestResultTimestamp_ == null ? ProtoTimestamp.getDefaultInstance() : oldestResultTimestamp_;
    }

    private void setOldestResultTimestamp(ProtoTimestamp value) {
        // A null timestamp is rejected here, so null can only mean the field was never set.
        oldestResultTimestamp_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSpeedTestResultsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one, so 1 to 7 reach the cases below and any other value
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetSpeedTestResultsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked before and after taking the class lock, so exactly
                // one parser is built and shared.
                Parser<GetSpeedTestResultsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSpeedTestResultsRequest.class) {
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

    public static final class Builder extends unnamed.Builder<GetSpeedTestResultsRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setMaxResults(int value) {
            // Every builder setter copies before writing, so the DEFAULT_INSTANCE the builder
            // began with stays unchanged.
            copyOnWrite();
            instance.setMaxResults(value);
            return this;
        }

        public Builder setOldestResultTimestamp(ProtoTimestamp value) {
            copyOnWrite();
            instance.setOldestResultTimestamp(value);
            return this;
        }
    }
}
