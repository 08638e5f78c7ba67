package unnamed;

public final class Envelope extends dbv<Envelope, dbw> implements ddj {
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    private static volatile ddq<Envelope> PARSER;
    public StationInfo2 source;
    public Range2 range;

    static {
        dbv.a(Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {}

    public static Envelope getDefaultInstance() {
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
                return dbv.a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Envelope();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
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

    public Range2 getRange() {
        Range2 range2 = this.range;
        return range2 == null ? Range2.DEFAULT_INSTANCE : range2;
    }
}
