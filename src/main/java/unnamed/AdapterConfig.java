/*
 * Configuration message with a name, an app version and four enum-backed int fields, built through
 * its nested Builder. Enum setters store getNumber() of the value, so the int fields hold wire
 * numbers, not enum objects. Builder methods call copyOnWrite before each change and return
 * themselves so calls can be chained. The static setStatus, setKind and setName helpers change a
 * given message in place.
 */
package unnamed;

public final class AdapterConfig extends GeneratedMessageLite<AdapterConfig, AdapterConfig.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AdapterConfig> PARSER;
    public String appVersion_ = "";
    public int buildType_;
    /**
     * Set by setConfigType from a ConfigType number; status also takes a ConfigType number,
     * through setStatus.
     */
    public int configType_;
    public static final AdapterConfig defaultInstance = new AdapterConfig();
    /**
     * Set by setKind from a BuildType number, separate from buildType_, which setBuildType fills.
     */
    public int kind;
    public String name_ = "";
    public int status;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdapterConfig.class, defaultInstance);
    }

    private AdapterConfig() {
    }

    private void setStatus(ConfigType configType) {
        // getNumber() is called directly, so a null configType throws NullPointerException.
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
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Operation codes are 1-based; case 4 returns the private no-argument Builder, which
        // starts from defaultInstance.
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

    private void setAppVersion(String value) {
        // Internal.checkNotNull throws on null and otherwise returns the value, so appVersion_ is
        // never null.
        appVersion_ = Internal.checkNotNull(value);
    }

    private void setBuildType(BuildType value) {
        buildType_ = value.getNumber();
    }

    private void setConfigType(ConfigType value) {
        configType_ = value.getNumber();
    }

    /**
     * Each setter runs copyOnWrite before touching instance, so a message already built from this
     * builder is left unchanged by later calls.
     */
    public static final class Builder extends unnamed.Builder<AdapterConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        public Builder setBuildType(BuildType value) {
            copyOnWrite();
            instance.setBuildType(value);
            return this;
        }

        public Builder setConfigType(ConfigType value) {
            copyOnWrite();
            instance.setConfigType(value);
            return this;
        }
    }
}
