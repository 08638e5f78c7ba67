package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class RoomData extends GeneratedMessageLite<RoomData, RoomData.Builder> implements MessageLiteOrBuilder {
    public static final RoomData DEFAULT_INSTANCE;
    private static volatile Parser<RoomData> PARSER;

    static {
        RoomData defaultInstance = new RoomData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomData.class, defaultInstance);
    }

    private RoomData() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomData getDefaultInstance() {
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
                return new RoomData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomData> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomData.class) {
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

    public static final class Builder extends unnamed.Builder<RoomData, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
