package unnamed;

public final class AccessPointRequest extends dbv<AccessPointRequest, dbw> implements ddj {
    public static final AccessPointRequest DEFAULT_INSTANCE;
    private static volatile ddq<AccessPointRequest> PARSER;
    public AccessPointEntry accessPoint_;
    public String name_ = "";
    public AccessPointSettings settings_;

    static {
        AccessPointRequest accessPointRequest = new AccessPointRequest();
        DEFAULT_INSTANCE = accessPointRequest;
        dbv.a(AccessPointRequest.class, accessPointRequest);
    }

    private AccessPointRequest() {
    }

    public final String getName() {
        return this.name_;
    }

    private final void setName(String str) {
        if (str != null) {
            this.name_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public final AccessPointEntry getAccessPoint() {
        AccessPointEntry accessPointEntry = this.accessPoint_;
        if (accessPointEntry == null) {
            return AccessPointEntry.DEFAULT_INSTANCE;
        }
        return accessPointEntry;
    }

    private final void setAccessPoint(AccessPointEntry accessPointEntry) {
        if (accessPointEntry != null) {
            this.accessPoint_ = accessPointEntry;
            return;
        }
        throw new NullPointerException();
    }

    public final AccessPointSettings getSettings() {
        AccessPointSettings accessPointSettings = this.settings_;
        if (accessPointSettings == null) {
            return AccessPointSettings.DEFAULT_INSTANCE;
        }
        return accessPointSettings;
    }

    private final void setSettings(AccessPointSettings accessPointSettings) {
        if (accessPointSettings != null) {
            this.settings_ = accessPointSettings;
            return;
        }
        throw new NullPointerException();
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
                Object[] objArr = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointRequest();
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
            synchronized (AccessPointRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new dbx<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AccessPointRequest accessPointRequest, String str) {
        accessPointRequest.setName(str);
    }

    public static void setAccessPoint(AccessPointRequest accessPointRequest, AccessPointEntry accessPointEntry) {
        accessPointRequest.setAccessPoint(accessPointEntry);
    }

    public static void setSettings(AccessPointRequest accessPointRequest, AccessPointSettings accessPointSettings) {
        accessPointRequest.setSettings(accessPointSettings);
    }
}
