package unnamed;

import java.util.List;

public final class AccessPointSettings extends dbv<AccessPointSettings, dbw> implements ddj {
    public static final AccessPointSettings DEFAULT_INSTANCE;
    private static volatile ddq<AccessPointSettings> PARSER;
    public Config config_;
    public String description_ = "";
    public boolean enabled_;
    public boolean hybrid_;
    public String location_ = "";
    public String name_ = "";
    public boolean published_;
    public int statusCode_;
    public dcm<String> tags_ = (dcm<String>) (dcm) ddt.b;

    static {
        AccessPointSettings accessPointSettings = new AccessPointSettings();
        DEFAULT_INSTANCE = accessPointSettings;
        dbv.a(AccessPointSettings.class, accessPointSettings);
    }

    private AccessPointSettings() {
    }

    public final String getName() {
        return this.name_;
    }

    public final List<String> getTags() {
        return this.tags_;
    }

    public final Config getConfig() {
        Config config = this.config_;
        if (config == null) {
            return Config.DEFAULT_INSTANCE;
        }
        return config;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getLocation() {
        return this.location_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    private final void setEnabled(boolean z) {
        this.enabled_ = z;
    }

    public final boolean isPublished() {
        return this.published_;
    }

    private final void setPublished(boolean z) {
        this.published_ = z;
    }

    public final boolean isHybrid() {
        return this.hybrid_;
    }

    public final Status getStatus() {
        Status forNumber = Status.forNumber(this.statusCode_);
        return forNumber == null ? Status.UNRECOGNIZED : forNumber;
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointSettings();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        ddq parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointSettings.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new dbx<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(AccessPointSettings accessPointSettings, boolean z) {
        accessPointSettings.setEnabled(z);
    }

    public static void setPublished(AccessPointSettings accessPointSettings, boolean z) {
        accessPointSettings.setPublished(z);
    }
}
