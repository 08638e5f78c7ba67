/*
 * A response message that holds two operation-state numbers, operationState_ and state_, and reads
 * each back as an OperationState constant. Values are written only through Builder. newBuilder
 * starts from the shared DEFAULT_INSTANCE, and each Builder setter copies on write and then calls
 * the matching private setter, which stores the constant's number. dynamicMethod is the one hook
 * through which the GeneratedMessageLite base gets new instances, builders, the default instance
 * and the parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetOperationResponse extends GeneratedMessageLite<GetOperationResponse, GetOperationResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetOperationResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetOperationResponse> PARSER;
    /**
     * Both states are kept as raw ints rather than constants, so any number can be held; the
     * getters turn a number with no matching constant into UNRECOGNIZED.
     */
    public int operationState_;
    public int state_;

    static {
        // The default instance is created and registered once, at class load, because every
        // builder and the parser are made from it.
        GetOperationResponse defaultInstance = new GetOperationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetOperationResponse.class, defaultInstance);
    }

    private GetOperationResponse() {
    }

    public OperationState getOperationState() {
        // forNumber yields null for a number that matches no constant, and that null becomes
        // UNRECOGNIZED, so this getter never returns null.
        OperationState value = OperationState.forNumber(operationState_);
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    public OperationState getState() {
        OperationState value = OperationState.forNumber(state_);
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    private void setState(OperationState value) {
        // Only the constant's number is stored, so a null value throws NullPointerException here
        // before the field changes.
        state_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOperationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one, so values 1 to 7 pick the seven cases below and any
        // other value throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetOperationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking: the volatile PARSER is read once without a lock
                // and again under the class lock, so concurrent first callers create and publish
                // only one parser.
                Parser<GetOperationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOperationResponse.class) {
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
        operationState_ = value.getNumber();
    }

    public static final class Builder extends unnamed.Builder<GetOperationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OperationState getOperationState() {
            return instance.getOperationState();
        }

        public OperationState getState() {
            return instance.getState();
        }

        public Builder setState(OperationState value) {
            // copyOnWrite runs first so that the write lands on the builder's own instance and not
            // on the DEFAULT_INSTANCE passed to the constructor.
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public Builder setOperationState(OperationState value) {
            copyOnWrite();
            instance.setOperationState(value);
            return this;
        }
    }
}
