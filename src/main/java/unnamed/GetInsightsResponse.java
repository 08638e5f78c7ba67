/*
 * Declares no fields, so its instances carry no values beyond those of DEFAULT_INSTANCE, and the
 * nested Builder offers no setters. dynamicMethod maps the base class's seven codes to the
 * initialized flag, a null message info, new instances and builders, the default, and a parser
 * built once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetInsightsResponse extends GeneratedMessageLite<GetInsightsResponse, GetInsightsResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetInsightsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetInsightsResponse> PARSER;

    static {
        GetInsightsResponse defaultInstance = new GetInsightsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs in the static block, so the default is immutable and registered before newBuilder
        // can run.
        GeneratedMessageLite.registerDefaultInstance(GetInsightsResponse.class, defaultInstance);
    }

    private GetInsightsResponse() {
    }

    public static Builder newBuilder() {
        // Yields a Builder attached to the default; with no setters, that Builder has nothing to
        // change.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInsightsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always reports initialized, because isInitialized checks that this byte equals
                // 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetInsightsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetInsightsResponse> parser = PARSER;
                // Lazily made: null until the first GET_PARSER request, then reused.
                if (parser == null) {
                    synchronized (GetInsightsResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GetInsightsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
