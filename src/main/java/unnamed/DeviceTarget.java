package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeviceTarget extends GeneratedMessageLite<DeviceTarget, DeviceTarget.Builder> implements MessageLiteOrBuilder {
    public static final DeviceTarget DEFAULT_INSTANCE;
    private static volatile Parser<DeviceTarget> PARSER;

    static {
        DeviceTarget defaultInstance = new DeviceTarget();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceTarget.class, defaultInstance);
    }

    private DeviceTarget() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceTarget prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceTarget getDefaultInstance() {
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
                return new DeviceTarget();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceTarget> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceTarget.class) {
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

    public static final class Builder extends unnamed.Builder<DeviceTarget, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
