package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class PortForwardingMapping extends GeneratedMessageLite<PortForwardingMapping, PortForwardingMapping.Builder> implements MessageLiteOrBuilder {
    public static final PortForwardingMapping DEFAULT_INSTANCE;
    private static volatile Parser<PortForwardingMapping> PARSER;
    public String ipAddress_ = "";

    static {
        PortForwardingMapping defaultInstance = new PortForwardingMapping();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PortForwardingMapping.class, defaultInstance);
    }

    private PortForwardingMapping() {
    }

    public String getIpAddress() {
        return ipAddress_;
    }

    private void setIpAddress(String value) {
        ipAddress_ = Internal.checkNotNull(value);
    }

    private void clearIpAddress() {
        ipAddress_ = "";
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PortForwardingMapping prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PortForwardingMapping getDefaultInstance() {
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
                return new PortForwardingMapping();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PortForwardingMapping> parser = PARSER;
                if (parser == null) {
                    synchronized (PortForwardingMapping.class) {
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

    public static final class Builder extends unnamed.Builder<PortForwardingMapping, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getIpAddress() {
            return instance.getIpAddress();
        }

        public Builder setIpAddress(String value) {
            copyOnWrite();
            instance.setIpAddress(value);
            return this;
        }

        public Builder clearIpAddress() {
            copyOnWrite();
            instance.clearIpAddress();
            return this;
        }
    }
}
