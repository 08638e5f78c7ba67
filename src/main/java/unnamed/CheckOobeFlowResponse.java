/*
 * Carries a response whose one field is an OobeFlow, kept as its wire number in oobeFlow_. Writes
 * go through the Builder, whose setOobeFlow calls copyOnWrite and then the private setter.
 * getOobeFlow, on either the message or the builder, turns the number back into a constant. The
 * default instance, builder creation and lazily made parser follow the same static-block and
 * dynamicMethod pattern as the request messages in this package.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CheckOobeFlowResponse extends GeneratedMessageLite<CheckOobeFlowResponse, CheckOobeFlowResponse.Builder> implements MessageLiteOrBuilder {
    public static final CheckOobeFlowResponse DEFAULT_INSTANCE;
    private static volatile Parser<CheckOobeFlowResponse> PARSER;
    /**
     * Starts at 0, so an unset response reports whatever OobeFlow.forNumber(0) gives.
     */
    public int oobeFlow_;

    static {
        CheckOobeFlowResponse defaultInstance = new CheckOobeFlowResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckOobeFlowResponse.class, defaultInstance);
    }

    private CheckOobeFlowResponse() {
    }

    public OobeFlow getOobeFlow() {
        // forNumber returns null for a number it has no constant for, and the ternary turns that
        // into UNRECOGNIZED, so this getter never returns null.
        OobeFlow value = OobeFlow.forNumber(oobeFlow_);
        return value == null ? OobeFlow.UNRECOGNIZED : value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckOobeFlowResponse getDefaultInstance() {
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
                return new CheckOobeFlowResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CheckOobeFlowResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckOobeFlowResponse.class) {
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

    private void setOobeFlow(OobeFlow value) {
        // Only the number is stored, so the value makes a round trip through forNumber when
        // getOobeFlow reads it.
        oobeFlow_ = value.getNumber();
    }

    public static final class Builder extends unnamed.Builder<CheckOobeFlowResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public OobeFlow getOobeFlow() {
            return instance.getOobeFlow();
        }

        public Builder setOobeFlow(OobeFlow value) {
            copyOnWrite();
            instance.setOobeFlow(value);
            return this;
        }
    }
}
