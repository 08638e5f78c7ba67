package unnamed;

public final class AdapterConfig extends GeneratedMessageLite<AdapterConfig, AdapterConfig.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AdapterConfig> PARSER;
    public String appVersion_ = "";
    public int buildType_;
    public int configType_;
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
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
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
                return new Builder();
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

    public String getAppVersion() {
        return appVersion_;
    }

    private void setAppVersion(String value) {
        appVersion_ = Internal.checkNotNull(value);
    }

    private void clearAppVersion() {
        appVersion_ = "";
    }

    public BuildType getBuildType() {
        BuildType value = BuildType.forNumber(buildType_);
        return value == null ? BuildType.UNRECOGNIZED : value;
    }

    public int getBuildTypeValue() {
        return buildType_;
    }

    private void setBuildType(BuildType value) {
        buildType_ = value.getNumber();
    }

    private void setBuildTypeValue(int value) {
        buildType_ = value;
    }

    private void clearBuildType() {
        buildType_ = 0;
    }

    public ConfigType getConfigType() {
        ConfigType value = ConfigType.forNumber(configType_);
        return value == null ? ConfigType.UNRECOGNIZED : value;
    }

    public int getConfigTypeValue() {
        return configType_;
    }

    private void setConfigType(ConfigType value) {
        configType_ = value.getNumber();
    }

    private void setConfigTypeValue(int value) {
        configType_ = value;
    }

    private void clearConfigType() {
        configType_ = 0;
    }

    public static final class Builder extends unnamed.Builder<AdapterConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getAppVersion() {
            return instance.getAppVersion();
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        public Builder clearAppVersion() {
            copyOnWrite();
            instance.clearAppVersion();
            return this;
        }

        public BuildType getBuildType() {
            return instance.getBuildType();
        }

        public int getBuildTypeValue() {
            return instance.getBuildTypeValue();
        }

        public Builder setBuildType(BuildType value) {
            copyOnWrite();
            instance.setBuildType(value);
            return this;
        }

        public Builder setBuildTypeValue(int value) {
            copyOnWrite();
            instance.setBuildTypeValue(value);
            return this;
        }

        public Builder clearBuildType() {
            copyOnWrite();
            instance.clearBuildType();
            return this;
        }

        public ConfigType getConfigType() {
            return instance.getConfigType();
        }

        public int getConfigTypeValue() {
            return instance.getConfigTypeValue();
        }

        public Builder setConfigType(ConfigType value) {
            copyOnWrite();
            instance.setConfigType(value);
            return this;
        }

        public Builder setConfigTypeValue(int value) {
            copyOnWrite();
            instance.setConfigTypeValue(value);
            return this;
        }

        public Builder clearConfigType() {
            copyOnWrite();
            instance.clearConfigType();
            return this;
        }
    }
}
