/*
 * Holds a message with a string name, a long size and a ProtoTimestamp data field. Name and size
 * are reached two ways: static setName and setSize write straight into a given FileEntry, while
 * Builder's setApId and setMeshTestBps call copyOnWrite and then delegate to the private setName
 * and setSize. Unset data reads as ProtoTimestamp.DEFAULT_INSTANCE.
 */
package unnamed;

public final class FileEntry extends GeneratedMessageLite<FileEntry, FileEntry.Builder> implements MessageLiteOrBuilder {
    public static final FileEntry DEFAULT_INSTANCE = new FileEntry();
    private static volatile Parser<FileEntry> PARSER;
    public String name = "";
    public long size;
    public ProtoTimestamp data;

    static {
        GeneratedMessageLite.registerDefaultInstance(FileEntry.class, DEFAULT_INSTANCE);
    }

    private FileEntry() {}

    public final ProtoTimestamp getData() {
        ProtoTimestamp timestamp = this.data;
        return timestamp == null ? ProtoTimestamp.DEFAULT_INSTANCE : timestamp;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Null throws NullPointerException and keeps the old name; setApId inherits this check.
     */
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatch is on i - 1, so i = 1 gives byte 1, i = 4 a new FileEntry and i = 7 the parser; i
     * outside 1 to 7 throws.
     */
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FileEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FileEntry> parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock means only the first racing thread
                    // creates the parser.
                    synchronized (FileEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    /**
     * No copyOnWrite here: the given fileEntry itself is changed.
     */
    public static void setName(FileEntry fileEntry, String name) {
        fileEntry.setName(name);
    }

    public static void setSize(FileEntry fileEntry, long size) {
        fileEntry.setSize(size);
    }

    /** The name is the tested access point's id. */
    public String getApId() {
        return name;
    }

    private void setApId(String value) {
        setName(value);
    }

    /** The size is the measured speed, in bits per second. */
    private void setMeshTestBps(long value) {
        setSize(value);
    }

    private void setData(ProtoTimestamp value) {
        data = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<FileEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            return instance.getApId();
        }

        /**
         * Null throws from the private setName after copyOnWrite has already run.
         */
        public Builder setApId(String value) {
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        /**
         * Writes size, so it and setSize overwrite each other; there is no range check, so a
         * negative bps is stored as given.
         */
        public Builder setMeshTestBps(long value) {
            copyOnWrite();
            instance.setMeshTestBps(value);
            return this;
        }

        /**
         * Null throws from Internal.checkNotNull, leaving data as it was.
         */
        public Builder setData(ProtoTimestamp value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }
    }
}
