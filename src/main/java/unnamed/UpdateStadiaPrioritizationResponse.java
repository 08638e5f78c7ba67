/*
 * Declares a message with no fields, so every instance carries the same empty content as
 * DEFAULT_INSTANCE, which the static block creates and registers with GeneratedMessageLite.
 * newBuilder and getDefaultInstance both start from that shared instance, and the Builder adds
 * nothing beyond its constructor. dynamicMethod supplies instances, a Builder and a lazily made
 * parser on request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateStadiaPrioritizationResponse extends GeneratedMessageLite<UpdateStadiaPrioritizationResponse, UpdateStadiaPrioritizationResponse.Builder> implements MessageLiteOrBuilder {
    public static final UpdateStadiaPrioritizationResponse DEFAULT_INSTANCE;
    private static volatile Parser<UpdateStadiaPrioritizationResponse> PARSER;

    static {
        UpdateStadiaPrioritizationResponse defaultInstance = new UpdateStadiaPrioritizationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateStadiaPrioritizationResponse.class, defaultInstance);
    }

    private UpdateStadiaPrioritizationResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateStadiaPrioritizationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Argument 7 becomes case 6 and returns the cached parser, and argument 1 becomes case 0
        // and returns byte 1. Arguments below 1 or above 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateStadiaPrioritizationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateStadiaPrioritizationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateStadiaPrioritizationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built around DEFAULT_INSTANCE and assigned to the
                            // volatile field only inside the lock, after the second null check.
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

    public static final class Builder extends unnamed.Builder<UpdateStadiaPrioritizationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
