package unnamed;

public final class Stamp extends dbv<Stamp, dbw> implements ddj {
    public static final Stamp DEFAULT_INSTANCE = new Stamp();
    private static volatile ddq<Stamp> PARSER;
    public String label = "";
    public long timestamp;

    static {
        dbv.a(Stamp.class, DEFAULT_INSTANCE);
    }

    private Stamp() {}

    public static Stamp getDefaultInstance() {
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
                return new Stamp();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Stamp> parser = PARSER;
                if (parser == null) {
                    synchronized (Stamp.class) {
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

    public String getLabel() {
        return this.label;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
