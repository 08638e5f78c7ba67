/*
 * A response message whose value field holds one of two alternatives, a StepResponse or a
 * FlowInfo, with valueCase recording which one is present. The Builder's setters call
 * copyOnWrite() and then a private setter that stores the non-null value and sets the case. The
 * last call wins and replaces the other alternative. Getters check valueCase before casting and
 * otherwise return that type's default instance, so a message with nothing set reads as defaults
 * for both alternatives. dynamicMethod supplies objects by integer selector.
 */
package unnamed;

public final class OobeResponse extends GeneratedMessageLite<OobeResponse, OobeResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<OobeResponse> PARSER;
    public static final OobeResponse DEFAULT_INSTANCE= new OobeResponse();

    /**
     * A single slot shared by both alternatives; its runtime type is known only through valueCase.
     */
    public Object value;

    // Tells which field value holds: 1 for a StepResponse, 4 for a FlowInfo.
    public int valueCase= 0;

    static {
         GeneratedMessageLite.registerDefaultInstance(OobeResponse.class, DEFAULT_INSTANCE);
    }

    private  OobeResponse() {
    }

    public final boolean hasStepResponse() {
        return this.valueCase== 1;
    }

    public final StepResponse getStepResponse() {
        // The case test guards the cast: after setFlowResponse, value is a FlowInfo and valueCase
        // is 4, so this returns StepResponse.DEFAULT_INSTANCE instead of failing on the cast.
        if (this.valueCase== 1) {
            return (StepResponse) this.value;
        }
        return StepResponse.DEFAULT_INSTANCE;
    }

    public final FlowInfo getFlowResponse() {
        if (this.valueCase== 4) {
            return (FlowInfo) this.value;
        }
        return FlowInfo.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {"", "", StepResponse.class, FlowInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OobeResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                if (cached== null) {
                    synchronized (OobeResponse.class) {
                        parser= PARSER;
                        if (parser== null) {
                            parser= new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                    cached= parser;
                }
                return cached;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static  OobeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OobeResponse defaultInstance() {
            return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setFlowResponse(FlowInfo value) {
        // Replaces whichever alternative was stored: setStepResponse(s) followed by
        // setFlowResponse(f) leaves value = f and valueCase = 4. The check runs before valueCase
        // changes, so a null argument leaves both fields as they were.
        this.value = Internal.checkNotNull(value);
        valueCase = 4;
    }

    private void setStepResponse(StepResponse value) {
        this.value = Internal.checkNotNull(value);
        valueCase = 1;
    }

    public static final class Builder extends unnamed.Builder<OobeResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFlowResponse(FlowInfo value) {
            copyOnWrite();
            instance.setFlowResponse(value);
            return this;
        }

        public Builder setStepResponse(StepResponse value) {
            copyOnWrite();
            instance.setStepResponse(value);
            return this;
        }
    }
}
