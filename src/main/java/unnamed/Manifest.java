package unnamed;

import java.util.List;

public final class Manifest extends dbv<Manifest, dbw> implements ddj {
    public static final Manifest DEFAULT_INSTANCE = new Manifest();
    private static volatile ddq<Manifest> PARSER;
    public StationInfo2 source;
    public dcm<Slice> items = (dcm<Slice>) (dcm) ddt.b;

    static {
        dbv.a(Manifest.class, DEFAULT_INSTANCE);
    }

    private Manifest() {}

    public static Manifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return dbv.a(DEFAULT_INSTANCE, "", new Object[]{"", "", Slice.class});
            case 3:
                return new Manifest();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Manifest> parser = PARSER;
                if (parser == null) {
                    synchronized (Manifest.class) {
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

    public StationInfo2 getSource() {
        StationInfo2 stationInfo2 = this.source;
        return stationInfo2 == null ? StationInfo2.DEFAULT_INSTANCE : stationInfo2;
    }

    public List<Slice> getItemsList() {
        return items;
    }
}
