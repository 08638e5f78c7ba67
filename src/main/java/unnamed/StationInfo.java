package unnamed;

public final class StationInfo extends dbv<StationInfo, dbw> implements ddj {
    private static volatile ddq<StationInfo> PARSER;
    public static final StationInfo DEFAULT_INSTANCE = new StationInfo();
    public dbe address;
    public String label = "";

    static {
        dbv.a(StationInfo.class, DEFAULT_INSTANCE);
    }

    private StationInfo() {
    }

    public final dbe getAddress() {
        dbe address = this.address;
        return address == null ? dbe.c : address;
    }

    private final void setAddress(dbe address) {
        if (address != null) {
            this.address = address;
            return;
        }
        throw new NullPointerException();
    }

    public final String getLabel() {
        return label;
    }

    private final void setLabel(String str) {
        if (str != null) {
            this.label = str;
            return;
        }
        throw new NullPointerException();
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new StationInfo();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<StationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAddressOf(StationInfo info, dbe address) {
        info.setAddress(address);
    }

    public static void setLabelOf(StationInfo info, String str) {
        info.setLabel(str);
    }
}
