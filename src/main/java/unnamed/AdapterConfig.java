package unnamed;

public final class AdapterConfig extends GeneratedMessageLite<AdapterConfig, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AdapterConfig> PARSER;
    public static final AdapterConfig defaultInstance = new AdapterConfig();
    public int kind;
    public String name_ = "";
    public int status;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdapterConfig.class, defaultInstance);
    }

    private AdapterConfig() {
    }

    private void setStatus(ConfigType configType) {
        status = configType.getNumber();
    }

    private void setKind(BuildType buildType) {
        kind = buildType.getNumber();
    }

    private void setName(String name) {
        name.getClass();
        this.name_ = name;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new AdapterConfig();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = AdapterConfig.PARSER;
                if (parser == null) {
                    synchronized (AdapterConfig.class) {
                        parser = AdapterConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            AdapterConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static AdapterConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setStatus(AdapterConfig adapterConfig, ConfigType configType) {
        adapterConfig.setStatus(configType);
    }

    public static void setKind(AdapterConfig adapterConfig, BuildType buildType) {
        adapterConfig.setKind(buildType);
    }

    public static void setName(AdapterConfig adapterConfig, String name) {
        adapterConfig.setName(name);
    }

}
