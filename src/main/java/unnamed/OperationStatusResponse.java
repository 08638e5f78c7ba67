/*
 * Carries an operation's state as its raw wire number in state_, and is the reply of the
 * GetOperationState call. getState decodes that number through OperationState.forNumber. setState
 * is reached only through Builder after copyOnWrite and encodes an enum back into a number.
 * dynamicMethod serves the framework's numbered requests, creating the parser once and sharing it.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class OperationStatusResponse extends GeneratedMessageLite<OperationStatusResponse, OperationStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final OperationStatusResponse DEFAULT_INSTANCE;
    private static volatile Parser<OperationStatusResponse> PARSER;
    /**
     * Kept as a raw int so that numbers the enum does not know survive. It starts at 0, which
     * decodes to IN_PROGRESS.
     */
    public int state_;

    static {
        OperationStatusResponse defaultInstance = new OperationStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OperationStatusResponse.class, defaultInstance);
    }

    private OperationStatusResponse() {
    }

    public OperationState getState() {
        OperationState value = OperationState.forNumber(state_);
        // Unknown numbers map to UNRECOGNIZED instead of null. For example, state_ 2 gives DONE,
        // while state_ 9 makes forNumber return null and so gives UNRECOGNIZED.
        return value == null ? OperationState.UNRECOGNIZED : value;
    }

    private void setState(OperationState value) {
        // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant cannot be
        // stored, and a null value throws NullPointerException here.
        state_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OperationStatusResponse getDefaultInstance() {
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
                return new OperationStatusResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OperationStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OperationStatusResponse.class) {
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

    public static final class Builder extends unnamed.Builder<OperationStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OperationState getState() {
            return instance.getState();
        }

        public Builder setState(OperationState value) {
            // copyOnWrite comes before the write in every Builder setter; keep that order when
            // adding setters.
            copyOnWrite();
            instance.setState(value);
            return this;
        }
    }
}
