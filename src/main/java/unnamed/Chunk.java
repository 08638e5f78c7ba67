package unnamed;

public final class Chunk extends dbv<Chunk, dbw> implements ddj {
    public static final Chunk DEFAULT_INSTANCE = new Chunk();
    private static volatile ddq<Chunk> PARSER;
    public dep data;
    public long offset;
    public long length;

    static {
        dbv.a(Chunk.class, DEFAULT_INSTANCE);
    }

    private Chunk() {}

    public static Chunk getDefaultInstance() {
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
                return new Chunk();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Chunk> parser = PARSER;
                if (parser == null) {
                    synchronized (Chunk.class) {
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

    public boolean hasData() {
        return this.data != null;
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
