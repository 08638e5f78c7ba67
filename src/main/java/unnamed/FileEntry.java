package unnamed;

public final class FileEntry extends dbv<FileEntry, dbw> implements ddj {
    public static final FileEntry DEFAULT_INSTANCE = new FileEntry();
    private static volatile ddq<FileEntry> PARSER;
    public String name = "";
    public long size;
    public dep data;

    static {
        dbv.a(FileEntry.class, DEFAULT_INSTANCE);
    }

    private FileEntry() {}

    public final dep getData() {
        dep byteString = this.data;
        return byteString == null ? dep.c : byteString;
    }

    public final String getName() {
        return this.name;
    }

    private final void setName(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
    }

    public final long getSize() {
        return this.size;
    }

    private final void setSize(long size) {
        this.size = size;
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
                return dbv.a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FileEntry();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<FileEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (FileEntry.class) {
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

    public static FileEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(FileEntry fileEntry, String name) {
        fileEntry.setName(name);
    }

    public static void setSize(FileEntry fileEntry, long size) {
        fileEntry.setSize(size);
    }
}
