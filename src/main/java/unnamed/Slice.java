package unnamed;

public final class Slice extends dbv<Slice, dbw> implements ddj {
    public static final Slice DEFAULT_INSTANCE = new Slice();
    private static volatile ddq<Slice> PARSER = null;
    public dep data;
    public long offset;
    public long length;

    static {
        dbv.a(Slice.class, DEFAULT_INSTANCE);
    }

    private Slice() {}

    public static Slice getDefaultInstance() {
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
                return dbv.a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Slice();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Slice> parser = PARSER;
                if (parser == null) {
                    synchronized (Slice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<Slice>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public dep getData() {
        dep byteString = this.data;
        return byteString == null ? dep.c : byteString;
    }

    public long getOffset() {
        return this.offset;
    }

    public long getLength() {
        return this.length;
    }
}
