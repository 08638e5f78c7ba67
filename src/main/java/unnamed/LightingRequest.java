package unnamed;

public final class LightingRequest extends GeneratedMessageLite<LightingRequest, MessageBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<LightingRequest> PARSER;
    public static final LightingRequest defaultInstance;
    public dep lighting_;
    public int brightness_;
    public int duration_;

    private LightingRequest() {
    }

    public final dep getLighting() {
        dep lighting = this.lighting_;
        return lighting == null ? dep.c : lighting;
    }

    private final void setLighting(dep lighting) {
        if (lighting == null) {
            throw new NullPointerException();
        }
        this.lighting_ = lighting;
    }

    public final int getBrightness() {
        return this.brightness_;
    }

    private final void setBrightness(int i) {
        this.brightness_ = i;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", ""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new LightingRequest();
            case 4:
                return new MessageBuilder<>((byte) 0, null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LightingRequest.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LightingRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static LightingRequest getInstance() {
        return defaultInstance;
    }

    public static void setLightingFor(LightingRequest request, dep lighting) {
        request.setLighting(lighting);
    }

    public static void setBrightnessFor(LightingRequest request, int i) {
        request.setBrightness(i);
    }

    static {
        LightingRequest lightingRequest = new LightingRequest();
        defaultInstance = lightingRequest;
        GeneratedMessageLite.registerDefaultInstance(LightingRequest.class, lightingRequest);
    }
}
