package unnamed;

public final class CreatePortForwardingRequest extends GeneratedMessageLite<CreatePortForwardingRequest, Builder> implements MessageLiteOrBuilder {
    public static final CreatePortForwardingRequest defaultInstance;
    private static volatile Parser<CreatePortForwardingRequest> parser;
    public String name = "";
    public PortForwardingConfig config;

    static {
        CreatePortForwardingRequest createPortForwardingRequest = new CreatePortForwardingRequest();
        defaultInstance = createPortForwardingRequest;
        GeneratedMessageLite.registerDefaultInstance(CreatePortForwardingRequest.class, createPortForwardingRequest);
    }

    private CreatePortForwardingRequest() {
    }

    private final void setName(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.name = str;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new CreatePortForwardingRequest();
            case 4:
                return new Builder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = CreatePortForwardingRequest.parser;
                if (parser == null) {
                    synchronized (CreatePortForwardingRequest.class) {
                        parser = CreatePortForwardingRequest.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CreatePortForwardingRequest.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreatePortForwardingRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static CreatePortForwardingRequest internalDefaultInstance() {
        return defaultInstance;
    }

    public static void setNameOf(CreatePortForwardingRequest createPortForwardingRequest, String str) {
        createPortForwardingRequest.setName(str);
    }

    public static void setConfigOf(CreatePortForwardingRequest createPortForwardingRequest, Builder builder) {
        createPortForwardingRequest.config = (PortForwardingConfig) (GeneratedMessageLite) builder.build();
    }
}
