package unnamed;

public final class AppInfo extends dbv<AppInfo, dbw> implements ddj {
    public static final AppInfo INSTANCE = new AppInfo();
    private static volatile ddq<AppInfo> PARSER = null;
    public String appName = "";
    public String appVersion = "";
    public String buildId = "";
    public String channel = "";

    static {
        dbv.a(AppInfo.class, INSTANCE);
    }

    private AppInfo() {}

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

    public static dbw newBuilder() {
        return (dbw) INSTANCE.z();
    }

    public static AppInfo getDefaultInstance() {
        return INSTANCE;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return dbv.a(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new AppInfo();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return INSTANCE;
            case 6:
                ddq<AppInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<AppInfo>(INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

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
}
