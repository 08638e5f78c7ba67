package unnamed;

public final class AccessPointEntry extends dbv<AccessPointEntry, dbw> implements ddj {
    public static final AccessPointEntry DEFAULT_INSTANCE;
    private static volatile ddq<AccessPointEntry> PARSER;
    public AccessPointGroup group_;
    public Counter info_;

    static {
        AccessPointEntry accessPointEntry = new AccessPointEntry();
        DEFAULT_INSTANCE = accessPointEntry;
        dbv.a(AccessPointEntry.class, accessPointEntry);
    }

    private AccessPointEntry() {
    }

    public final Counter getInfo() {
        Counter counter = this.info_;
        if (counter == null) {
            return Counter.DEFAULT_INSTANCE;
        }
        return counter;
    }

    private final void setInfo(Counter counter) {
        if (counter != null) {
            this.info_ = counter;
            return;
        }
        throw new NullPointerException();
    }

    public final AccessPointGroup getGroup() {
        AccessPointGroup accessPointGroup = this.group_;
        if (accessPointGroup == null) {
            return AccessPointGroup.DEFAULT_INSTANCE;
        }
        return accessPointGroup;
    }

    private final void setGroup(AccessPointGroup accessPointGroup) {
        if (accessPointGroup != null) {
            this.group_ = accessPointGroup;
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
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointEntry();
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
            synchronized (AccessPointEntry.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new dbx<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setInfo(AccessPointEntry accessPointEntry, Counter counter) {
        accessPointEntry.setInfo(counter);
    }

    public static void setGroup(AccessPointEntry accessPointEntry, AccessPointGroup accessPointGroup) {
        accessPointEntry.setGroup(accessPointGroup);
    }
}
