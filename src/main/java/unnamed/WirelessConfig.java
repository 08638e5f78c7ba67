package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class WirelessConfig extends GeneratedMessageLite<WirelessConfig, WirelessConfig.Builder> implements MessageLiteOrBuilder {
    public static final WirelessConfig DEFAULT_INSTANCE;
    private static volatile Parser<WirelessConfig> PARSER;
    public String ssid_ = "";
    public String psk_ = "";

    static {
        WirelessConfig defaultInstance = new WirelessConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WirelessConfig.class, defaultInstance);
    }

    private WirelessConfig() {
    }

    public String getSsid() {
        return ssid_;
    }

    private void setSsid(String value) {
        ssid_ = Internal.checkNotNull(value);
    }

    public String getPsk() {
        return psk_;
    }

    private void setPsk(String value) {
        psk_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static WirelessConfig getDefaultInstance() {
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
                return new WirelessConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WirelessConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (WirelessConfig.class) {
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

    public static final class Builder extends unnamed.Builder<WirelessConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getSsid() {
            return instance.getSsid();
        }

        public Builder setSsid(String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }

        public String getPsk() {
            return instance.getPsk();
        }

        public Builder setPsk(String value) {
            copyOnWrite();
            instance.setPsk(value);
            return this;
        }
    }
}
