/*
 * A request message that carries one string, the operation name, which starts as the empty string
 * and not null. The name is written only through Builder.setOperationName, which copies on write
 * and then stores the value after a null check. getOperationName on the message and on the builder
 * both read that one field. dynamicMethod gives the GeneratedMessageLite base new instances,
 * builders, the default instance and a parser made on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetOperationStateRequest extends GeneratedMessageLite<GetOperationStateRequest, GetOperationStateRequest.Builder> implements MessageLiteOrBuilder {
    public static final GetOperationStateRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetOperationStateRequest> PARSER;
    /**
     * The field starts as "" and every setter null-checks its value, so getOperationName can
     * return it with no null guard.
     */
    public String operationName_ = "";

    static {
        // The default instance is registered at class load, before newBuilder or the parser can
        // use it.
        GetOperationStateRequest defaultInstance = new GetOperationStateRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetOperationStateRequest.class, defaultInstance);
    }

    private GetOperationStateRequest() {
    }

    public String getOperationName() {
        return operationName_;
    }

    private void setOperationName(String value) {
        // Internal.checkNotNull guards this field, so a null name never replaces the existing
        // value.
        operationName_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOperationStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps selectors 1 to 7 onto the cases; any other selector throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetOperationStateRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily under double-checked locking on the volatile field, so
                // only one instance is ever published.
                Parser<GetOperationStateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOperationStateRequest.class) {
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

    public static final class Builder extends unnamed.Builder<GetOperationStateRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getOperationName() {
            return instance.getOperationName();
        }

        public Builder setOperationName(String value) {
            // The copy must come before the write, or the shared default instance the builder
            // started from would be changed.
            copyOnWrite();
            instance.setOperationName(value);
            return this;
        }
    }
}
