/*
 * A response message that holds a single operation-state number and returns it as an
 * OperationState constant. The number is set only through Builder.setOperationState, which copies
 * on write and then stores the constant's number through the private setter. Both the message and
 * the builder read the state through getOperationState, which maps unknown numbers to
 * UNRECOGNIZED. dynamicMethod supplies the GeneratedMessageLite base with instances, builders, the
 * default instance and a lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetOperationStateResponse extends GeneratedMessageLite<GetOperationStateResponse, GetOperationStateResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetOperationStateResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetOperationStateResponse> PARSER;
    /**
     * The raw number is stored so that a value with no constant is still held; the getter decides
     * how it reads.
     */
    public int operationState_;

    static {
        GetOperationStateResponse defaultInstance = new GetOperationStateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetOperationStateResponse.class, defaultInstance);
    }

    private GetOperationStateResponse() {
    }

    public OperationState getOperationState() {
        // When forNumber finds no constant it returns null, and that null is swapped for
        // UNRECOGNIZED, so callers always get a constant.
        OperationState value = OperationState.forNumber(operationState_);
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOperationStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selectors 1 to 7, shifted down by one, choose among the seven cases; anything else
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetOperationStateResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The re-read under the class lock stops two threads that both saw null from each
                // publishing their own parser.
                Parser<GetOperationStateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOperationStateResponse.class) {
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

    private void setOperationState(OperationState value) {
        // A null value fails on getNumber with NullPointerException, which leaves the old state in
        // place.
        operationState_ = value.getNumber();
    }

    public static final class Builder extends unnamed.Builder<GetOperationStateResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OperationState getOperationState() {
            return instance.getOperationState();
        }

        public Builder setOperationState(OperationState value) {
            // The copy on write keeps the change off DEFAULT_INSTANCE, which the builder starts
            // from.
            copyOnWrite();
            instance.setOperationState(value);
            return this;
        }
    }
}
