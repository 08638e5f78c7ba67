/*
 * A response message with one field, operation_, of type FlowInfo. The field starts as null, and
 * getOperation hides that by returning FlowInfo's default instance. Builder.setOperation copies
 * the instance and then stores a value through the private setter, which rejects null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StartMeshSpeedTestResponse extends GeneratedMessageLite<StartMeshSpeedTestResponse, StartMeshSpeedTestResponse.Builder> implements MessageLiteOrBuilder {
    public static final StartMeshSpeedTestResponse DEFAULT_INSTANCE;
    private static volatile Parser<StartMeshSpeedTestResponse> PARSER;
    /**
     * No initializer, so null here means unset; getOperation turns that into the FlowInfo default.
     */
    public FlowInfo operation_;

    static {
        StartMeshSpeedTestResponse defaultInstance = new StartMeshSpeedTestResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartMeshSpeedTestResponse.class, defaultInstance);
    }

    private StartMeshSpeedTestResponse() {
    }

    public FlowInfo getOperation() {
        // Example: on a fresh message operation_ is null, so this returns
        // FlowInfo.getDefaultInstance(); after setOperation(x) it returns x itself.
        return operation_ == null ? FlowInfo.getDefaultInstance() : operation_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StartMeshSpeedTestResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 maps request codes 1 to 7 onto cases 0 to 6. Code 4, for instance, reaches case 3
        // and yields a new empty message.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StartMeshSpeedTestResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StartMeshSpeedTestResponse> parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading PARSER keeps two threads from each
                    // creating a parser.
                    synchronized (StartMeshSpeedTestResponse.class) {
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

    private void setOperation(FlowInfo value) {
        operation_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<StartMeshSpeedTestResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FlowInfo getOperation() {
            return instance.getOperation();
        }

        public Builder setOperation(FlowInfo value) {
            // The copy must come before the write so the shared default the builder started from
            // is left untouched.
            copyOnWrite();
            instance.setOperation(value);
            return this;
        }
    }
}
