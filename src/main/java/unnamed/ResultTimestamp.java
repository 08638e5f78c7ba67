package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ResultTimestamp extends GeneratedMessageLite<ResultTimestamp, ResultTimestamp.Builder> implements MessageLiteOrBuilder {
    public static final ResultTimestamp DEFAULT_INSTANCE;
    private static volatile Parser<ResultTimestamp> PARSER;

    static {
        ResultTimestamp defaultInstance = new ResultTimestamp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResultTimestamp.class, defaultInstance);
    }

    private ResultTimestamp() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ResultTimestamp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ResultTimestamp getDefaultInstance() {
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
                return new ResultTimestamp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ResultTimestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultTimestamp.class) {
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

    public static final class Builder extends unnamed.Builder<ResultTimestamp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
