package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateRoomTypeResponse extends GeneratedMessageLite<UpdateRoomTypeResponse, UpdateRoomTypeResponse.Builder> implements MessageLiteOrBuilder {
    public static final UpdateRoomTypeResponse DEFAULT_INSTANCE;
    private static volatile Parser<UpdateRoomTypeResponse> PARSER;

    static {
        UpdateRoomTypeResponse defaultInstance = new UpdateRoomTypeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateRoomTypeResponse.class, defaultInstance);
    }

    private UpdateRoomTypeResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateRoomTypeResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateRoomTypeResponse getDefaultInstance() {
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
                return new UpdateRoomTypeResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateRoomTypeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateRoomTypeResponse.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateRoomTypeResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
