package unnamed;

public final class CreateExposedPortResponse extends GeneratedMessageLite<CreateExposedPortResponse, Builder> implements MessageLiteOrBuilder {
    public static final CreateExposedPortResponse defaultInstance;
    private static volatile Parser<CreateExposedPortResponse> parser;
    public FlowInfo status;

    static {
        CreateExposedPortResponse createExposedPortResponse = new CreateExposedPortResponse();
        defaultInstance = createExposedPortResponse;
        GeneratedMessageLite.registerDefaultInstance(CreateExposedPortResponse.class, createExposedPortResponse);
    }

    private CreateExposedPortResponse() {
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
                return new CreateExposedPortResponse();
            case 4:
                return new Builder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = CreateExposedPortResponse.parser;
                if (parser == null) {
                    synchronized (CreateExposedPortResponse.class) {
                        parser = CreateExposedPortResponse.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CreateExposedPortResponse.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreateExposedPortResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static CreateExposedPortResponse internalDefaultInstance() {
        return defaultInstance;
    }
}
