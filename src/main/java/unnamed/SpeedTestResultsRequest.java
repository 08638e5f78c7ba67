package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class SpeedTestResultsRequest extends GeneratedMessageLite<SpeedTestResultsRequest, SpeedTestResultsRequest.Builder> implements MessageLiteOrBuilder {
    public static final SpeedTestResultsRequest DEFAULT_INSTANCE;
    private static volatile Parser<SpeedTestResultsRequest> PARSER;
    public String groupId_ = "";
    public int maxResults_;

    static {
        SpeedTestResultsRequest defaultInstance = new SpeedTestResultsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpeedTestResultsRequest.class, defaultInstance);
    }

    private SpeedTestResultsRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setMaxResults(int value) {
        maxResults_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SpeedTestResultsRequest getDefaultInstance() {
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
                return new SpeedTestResultsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SpeedTestResultsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SpeedTestResultsRequest.class) {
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

    public int getMaxResults() {
        return maxResults_;
    }

    public static final class Builder extends unnamed.Builder<SpeedTestResultsRequest, Builder> implements MessageLiteOrBuilder {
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
            copyOnWrite();
            instance.setMaxResults(value);
            return this;
        }
    }
}
