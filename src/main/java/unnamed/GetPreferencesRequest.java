/*
 * A request message with no fields of its own, so every instance has the same content as
 * DEFAULT_INSTANCE. Its Builder has only a constructor, which starts from that default instance.
 * dynamicMethod gives the GeneratedMessageLite base new instances, the builder, the default
 * instance and a parser made once on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetPreferencesRequest extends GeneratedMessageLite<GetPreferencesRequest, GetPreferencesRequest.Builder> implements MessageLiteOrBuilder {
    public static final GetPreferencesRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetPreferencesRequest> PARSER;

    static {
        // The default is registered at class load, so later lookups by class find this instance.
        GetPreferencesRequest defaultInstance = new GetPreferencesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetPreferencesRequest.class, defaultInstance);
    }

    private GetPreferencesRequest() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // With the selector lowered by one, values 1 to 7 are served and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetPreferencesRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock-guarded second read means concurrent first calls still share one
                // parser.
                Parser<GetPreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreferencesRequest.class) {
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

    public static final class Builder extends unnamed.Builder<GetPreferencesRequest, Builder> implements MessageLiteOrBuilder {
        /**
         * The builder has no setters, so whatever it builds carries the same (empty) content as
         * the default instance it starts from.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
