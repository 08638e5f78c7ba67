/*
 * Holds app and network details as a lite protocol buffer message with eight string fields that
 * start empty. The app fields (appName, appVersion, buildId, channel) change only through the
 * static setters, which write straight into the AppInfo passed in. The DHCP pool, IP address and
 * netmask change through Builder, which calls copyOnWrite before each private setter.
 * dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * The four network fields below are set only through Builder, and each private setter passes
     * its value through Internal.checkNotNull first.
     */
    public String dhcpPoolBegin_ = "";
    public String dhcpPoolEnd_ = "";
    public String ipAddress_ = "";
    public String netmask_ = "";
    public static final AppInfo INSTANCE = new AppInfo();
    /**
     * Built lazily in case 6; volatile so a parser written under the lock is seen by threads that
     * read it without locking.
     */
    private static volatile Parser<AppInfo> PARSER = null;
    public String appName = "";
    public String appVersion = "";
    public String buildId = "";
    public String channel = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AppInfo.class, INSTANCE);
    }

    private AppInfo() {}

    /**
     * Throws NullPointerException on null and leaves the old value; the four app-field setters
     * share this check.
     */
    private final void setAppName(String appName) {
        if (appName == null) {
            throw new NullPointerException();
        }
        this.appName = appName;
    }

    private final void setAppVersion(String appVersion) {
        if (appVersion == null) {
            throw new NullPointerException();
        }
        this.appVersion = appVersion;
    }

    private final void setBuildId(String buildId) {
        if (buildId == null) {
            throw new NullPointerException();
        }
        this.buildId = buildId;
    }

    private final void setChannel(String channel) {
        if (channel == null) {
            throw new NullPointerException();
        }
        this.channel = channel;
    }

    public static Builder newBuilder() {
        return INSTANCE.createBuilder();
    }

    public static AppInfo getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Dispatches on i - 1, so i runs 1 to 7: i = 1 gives byte 1, i = 2 null, i = 3 the message
     * info, i = 4 a new empty AppInfo, i = 5 a new Builder, i = 6 INSTANCE and i = 7 the parser;
     * any other i throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new AppInfo();
            case 4:
                return new Builder();
            case 5:
                return INSTANCE;
            case 6:
                Parser<AppInfo> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock stops two
                    // threads from each building a parser.
                    synchronized (AppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AppInfo>(INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes into the given appInfo itself; a null appName throws NullPointerException from the
     * private setter.
     */
    public static void setAppName(AppInfo appInfo, String appName) {
        appInfo.setAppName(appName);
    }

    public static void setAppVersion(AppInfo appInfo, String appVersion) {
        appInfo.setAppVersion(appVersion);
    }

    public static void setBuildId(AppInfo appInfo, String buildId) {
        appInfo.setBuildId(buildId);
    }

    public static void setChannel(AppInfo appInfo, String channel) {
        appInfo.setChannel(channel);
    }

    private void setDhcpPoolBegin(String value) {
        dhcpPoolBegin_ = Internal.checkNotNull(value);
    }

    public String getDhcpPoolEnd() {
        return dhcpPoolEnd_;
    }

    private void setDhcpPoolEnd(String value) {
        dhcpPoolEnd_ = Internal.checkNotNull(value);
    }

    public String getIpAddress() {
        return ipAddress_;
    }

    private void setIpAddress(String value) {
        ipAddress_ = Internal.checkNotNull(value);
    }

    public String getNetmask() {
        return netmask_;
    }

    private void setNetmask(String value) {
        netmask_ = Internal.checkNotNull(value);
    }

    public String getDhcpPoolBegin() {
        return dhcpPoolBegin_;
    }

    public static final class Builder extends unnamed.Builder<AppInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(INSTANCE);
        }

        public Builder setDhcpPoolBegin(String value) {
            // Called before every Builder write; a null value then throws from
            // Internal.checkNotNull inside the private setter.
            copyOnWrite();
            instance.setDhcpPoolBegin(value);
            return this;
        }

        public String getDhcpPoolEnd() {
            return instance.getDhcpPoolEnd();
        }

        public Builder setDhcpPoolEnd(String value) {
            copyOnWrite();
            instance.setDhcpPoolEnd(value);
            return this;
        }

        public String getIpAddress() {
            return instance.getIpAddress();
        }

        public Builder setIpAddress(String value) {
            copyOnWrite();
            instance.setIpAddress(value);
            return this;
        }

        public String getNetmask() {
            return instance.getNetmask();
        }

        public Builder setNetmask(String value) {
            copyOnWrite();
            instance.setNetmask(value);
            return this;
        }
    }
}
