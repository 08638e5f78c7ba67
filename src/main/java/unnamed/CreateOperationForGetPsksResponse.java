/*
 * Models the reply to the create-operation-for-PSKs request, which holds one FlowInfo status.
 * Class loading creates and registers the shared default instance. getDefaultInstance,
 * internalDefaultInstance and newBuilder all hand out that instance or start from it. Builder
 * offers only the FlowInfo-taking setStatus, which calls copyOnWrite and then the private setter
 * that rejects null. dynamicMethod serves the runtime and builds the parser once.
 */
package unnamed;

public final class CreateOperationForGetPsksResponse extends GeneratedMessageLite<CreateOperationForGetPsksResponse, CreateOperationForGetPsksResponse.Builder> implements MessageLiteOrBuilder {
    public static final CreateOperationForGetPsksResponse defaultInstance;
    private static volatile Parser<CreateOperationForGetPsksResponse> parser;
    public FlowInfo status;

    static {
        CreateOperationForGetPsksResponse createOperationForGetPsksResponse = new CreateOperationForGetPsksResponse();
        defaultInstance = createOperationForGetPsksResponse;
        GeneratedMessageLite.registerDefaultInstance(CreateOperationForGetPsksResponse.class, createOperationForGetPsksResponse);
    }

    private CreateOperationForGetPsksResponse() {
    }

    public final FlowInfo getStatus() {
        FlowInfo flowInfo = this.status;
        // Reads the field once into a local and returns FlowInfo.DEFAULT_INSTANCE when it is null,
        // so callers get a FlowInfo rather than null.
        return flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Case numbers are the code minus one. For example, code 1 gives case 0, which returns the
        // byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new CreateOperationForGetPsksResponse();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = CreateOperationForGetPsksResponse.parser;
                if (parser == null) {
                    synchronized (CreateOperationForGetPsksResponse.class) {
                        // Second check under the class lock. Without it, two threads could each
                        // create and store a parser.
                        parser = CreateOperationForGetPsksResponse.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CreateOperationForGetPsksResponse.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreateOperationForGetPsksResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static CreateOperationForGetPsksResponse internalDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    private void setStatus(FlowInfo value) {
        // Throws NullPointerException on null, through Internal.checkNotNull.
        status = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<CreateOperationForGetPsksResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setStatus(FlowInfo value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
    }
}
