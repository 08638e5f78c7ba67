package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DraftAccessPointResponse extends GeneratedMessageLite<DraftAccessPointResponse, DraftAccessPointResponse.Builder> implements MessageLiteOrBuilder {
    public static final DraftAccessPointResponse DEFAULT_INSTANCE;
    private static volatile Parser<DraftAccessPointResponse> PARSER;

    static {
        DraftAccessPointResponse defaultInstance = new DraftAccessPointResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DraftAccessPointResponse.class, defaultInstance);
    }

    private DraftAccessPointResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DraftAccessPointResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DraftAccessPointResponse getDefaultInstance() {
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
                return new DraftAccessPointResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DraftAccessPointResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DraftAccessPointResponse.class) {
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

    public static final class Builder extends unnamed.Builder<DraftAccessPointResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
