/*
 * Wraps one InsightQuery message that is null until set. Getters on the message and on its Builder
 * hide that null behind InsightQuery's default instance. The only shown way to set it is
 * Builder.setInsight, which calls copyOnWrite and then the private setInsight. dynamicMethod hands
 * the base class new instances, builders, the shared default and a lazily built parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetInsightCardResponse extends GeneratedMessageLite<GetInsightCardResponse, GetInsightCardResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetInsightCardResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetInsightCardResponse> PARSER;
    /**
     * Null on a fresh message; getInsight swaps that null for InsightQuery's default.
     */
    public InsightQuery insight_;

    static {
        GetInsightCardResponse defaultInstance = new GetInsightCardResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetInsightCardResponse.class, defaultInstance);
    }

    private GetInsightCardResponse() {
    }

    public InsightQuery getInsight() {
        return insight_ == null ? InsightQuery.getDefaultInstance() : insight_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInsightCardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 maps GET_MEMOIZED_IS_INITIALIZED (1) to case 0 and GET_PARSER (7) to case 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetInsightCardResponse();
            case 4:
                // createBuilder attaches the default instance to this new Builder before handing
                // it out.
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetInsightCardResponse> parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serialises first-time parser creation across all
                    // callers.
                    synchronized (GetInsightCardResponse.class) {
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
     * Private, and called only by Builder.setInsight after copyOnWrite.
     */
    private void setInsight(InsightQuery value) {
        insight_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<GetInsightCardResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public InsightQuery getInsight() {
            return instance.getInsight();
        }

        public Builder setInsight(InsightQuery value) {
            copyOnWrite();
            instance.setInsight(value);
            return this;
        }
    }
}
