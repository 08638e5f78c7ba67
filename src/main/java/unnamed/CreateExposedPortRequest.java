package unnamed;

public final class CreateExposedPortRequest extends GeneratedMessageLite<CreateExposedPortRequest, Builder> implements MessageLiteOrBuilder {
    public static final CreateExposedPortRequest defaultInstance;
    private static volatile Parser<CreateExposedPortRequest> parser;
    public String name = "";
    public BlockingScheduleConfig config;

    static {
        CreateExposedPortRequest createExposedPortRequest = new CreateExposedPortRequest();
        defaultInstance = createExposedPortRequest;
        GeneratedMessageLite.registerDefaultInstance(CreateExposedPortRequest.class, createExposedPortRequest);
    }

    private CreateExposedPortRequest() {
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
                return new CreateExposedPortRequest();
            case 4:
                return new Builder((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = CreateExposedPortRequest.parser;
                if (parser == null) {
                    synchronized (CreateExposedPortRequest.class) {
                        parser = CreateExposedPortRequest.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            CreateExposedPortRequest.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CreateExposedPortRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static CreateExposedPortRequest internalDefaultInstance() {
        return defaultInstance;
    }

    public static void setNameOf(CreateExposedPortRequest createExposedPortRequest, String str) {
        createExposedPortRequest.setName(str);
    }

    public static void setConfigOf(CreateExposedPortRequest createExposedPortRequest, Builder builder) {
        createExposedPortRequest.config = (BlockingScheduleConfig) (GeneratedMessageLite) builder.build();
    }
}
