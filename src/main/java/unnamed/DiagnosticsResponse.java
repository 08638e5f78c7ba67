package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DiagnosticsResponse extends GeneratedMessageLite<DiagnosticsResponse, DiagnosticsResponse.Builder> implements MessageLiteOrBuilder {
    public static final DiagnosticsResponse DEFAULT_INSTANCE;
    private static volatile Parser<DiagnosticsResponse> PARSER;

    static {
        DiagnosticsResponse defaultInstance = new DiagnosticsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticsResponse.class, defaultInstance);
    }

    private DiagnosticsResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DiagnosticsResponse getDefaultInstance() {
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
                return new DiagnosticsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DiagnosticsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticsResponse.class) {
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

    public static final class Builder extends unnamed.Builder<DiagnosticsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
