package unnamed;

public final class CreatePortForwardingResponse extends GeneratedMessageLite<CreatePortForwardingResponse, Builder> implements MessageLiteOrBuilder {
    public static final CreatePortForwardingResponse defaultInstance;
    private static volatile Parser<CreatePortForwardingResponse> parser;
    public FlowInfo status;

    static {
        CreatePortForwardingResponse createPortForwardingResponse = new CreatePortForwardingResponse();
        defaultInstance = createPortForwardingResponse;
        GeneratedMessageLite.registerDefaultInstance(CreatePortForwardingResponse.class, createPortForwardingResponse);
    }

    private CreatePortForwardingResponse() {
    }

    public final FlowInfo getStatus() {
        FlowInfo flowInfo = this.status;
        return flowInfo == null ? FlowInfo.DEFAULT_INSTANCE : flowInfo;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new CreatePortForwardingResponse();
            case 4:
                return new Builder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = CreatePortForwardingResponse.parser;
                if (parser == null) {
                    synchronized (CreatePortForwardingResponse.class) {
                        parser = CreatePortForwardingResponse.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CreatePortForwardingResponse.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreatePortForwardingResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static CreatePortForwardingResponse internalDefaultInstance() {
        return defaultInstance;
    }
}
