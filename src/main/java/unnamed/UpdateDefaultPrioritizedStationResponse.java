/*
 * Holds a response with no fields of its own, only the shared default instance, a Builder with
 * nothing to set, and the dynamicMethod dispatch. Because nothing here can be set, a message built
 * from newBuilder holds no values beyond what DEFAULT_INSTANCE has.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateDefaultPrioritizedStationResponse extends GeneratedMessageLite<UpdateDefaultPrioritizedStationResponse, UpdateDefaultPrioritizedStationResponse.Builder> implements MessageLiteOrBuilder {
    public static final UpdateDefaultPrioritizedStationResponse DEFAULT_INSTANCE;
    /**
     * Created on the first request for a parser and reused after that; it is volatile so other
     * threads see the object fully built.
     */
    private static volatile Parser<UpdateDefaultPrioritizedStationResponse> PARSER;

    static {
        UpdateDefaultPrioritizedStationResponse defaultInstance = new UpdateDefaultPrioritizedStationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateDefaultPrioritizedStationResponse.class, defaultInstance);
    }

    /**
     * The constructor is private, so instances come only from the static block and from
     * dynamicMethod case 3.
     */
    private UpdateDefaultPrioritizedStationResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateDefaultPrioritizedStationResponse getDefaultInstance() {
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
                return new UpdateDefaultPrioritizedStationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateDefaultPrioritizedStationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateDefaultPrioritizedStationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any selector other than 1 to 7 lands here; for example i = 0 gives i - 1 = -1
                // and throws.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Can be created only inside this class, through newBuilder or dynamicMethod case 4.
     */
    public static final class Builder extends unnamed.Builder<UpdateDefaultPrioritizedStationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
