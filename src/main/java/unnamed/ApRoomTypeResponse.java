package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ApRoomTypeResponse extends GeneratedMessageLite<ApRoomTypeResponse, ApRoomTypeResponse.Builder> implements MessageLiteOrBuilder {
    public static final ApRoomTypeResponse DEFAULT_INSTANCE;
    private static volatile Parser<ApRoomTypeResponse> PARSER;

    static {
        ApRoomTypeResponse defaultInstance = new ApRoomTypeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApRoomTypeResponse.class, defaultInstance);
    }

    private ApRoomTypeResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApRoomTypeResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ApRoomTypeResponse getDefaultInstance() {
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
                return new ApRoomTypeResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ApRoomTypeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ApRoomTypeResponse.class) {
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

    public static final class Builder extends unnamed.Builder<ApRoomTypeResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
