package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetInsightResponse extends GeneratedMessageLite<GetInsightResponse, GetInsightResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetInsightResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetInsightResponse> PARSER;
    public InsightQuery insight_;

    static {
        GetInsightResponse defaultInstance = new GetInsightResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetInsightResponse.class, defaultInstance);
    }

    private GetInsightResponse() {
    }

    public InsightQuery getInsight() {
        return insight_ == null ? InsightQuery.getDefaultInstance() : insight_;
    }

    public boolean hasInsight() {
        return insight_ != null;
    }

    private void setInsight(InsightQuery value) {
        insight_ = Internal.checkNotNull(value);
    }

    private void clearInsight() {
        insight_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetInsightResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetInsightResponse getDefaultInstance() {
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
                return new GetInsightResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetInsightResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInsightResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GetInsightResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public InsightQuery getInsight() {
            return instance.getInsight();
        }

        public boolean hasInsight() {
            return instance.hasInsight();
        }

        public Builder setInsight(InsightQuery value) {
            copyOnWrite();
            instance.setInsight(value);
            return this;
        }

        public Builder clearInsight() {
            copyOnWrite();
            instance.clearInsight();
            return this;
        }
    }
}
