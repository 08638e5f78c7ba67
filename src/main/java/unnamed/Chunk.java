/*
 * Holds a message with a ProtoTimestamp data field and long offset and length fields. Builder is
 * the route for writes: each setter calls copyOnWrite, then a private setter on instance, and
 * returns the builder for chaining. Unset data reads as ProtoTimestamp.DEFAULT_INSTANCE, so
 * hasData is the way to tell unset from default.
 */
package unnamed;

public final class Chunk extends GeneratedMessageLite<Chunk, Chunk.Builder> implements MessageLiteOrBuilder {
    public static final Chunk DEFAULT_INSTANCE = new Chunk();
    private static volatile Parser<Chunk> PARSER;
    public ProtoTimestamp data;
    public long offset;
    public long length;

    static {
        GeneratedMessageLite.registerDefaultInstance(Chunk.class, DEFAULT_INSTANCE);
    }

    private Chunk() {}

    public static Chunk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Numbered requests map by i - 1: i = 4 makes a new Chunk, i = 5 a new Builder, i = 7 the
     * shared parser, and anything outside 1 to 7 throws.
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
                return new Chunk();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Chunk> parser = PARSER;
                if (parser == null) {
                    // The second check under the lock keeps one parser even when threads race past
                    // the first null check.
                    synchronized (Chunk.class) {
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

    public boolean hasData() {
        return this.data != null;
    }

    public ProtoTimestamp getData() {
        ProtoTimestamp timestamp = this.data;
        return timestamp == null ? ProtoTimestamp.DEFAULT_INSTANCE : timestamp;
    }

    public long getOffset() {
        return this.offset;
    }

    public long getLength() {
        return this.length;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * A null value throws here before data is touched.
     */
    private void setData(ProtoTimestamp value) {
        data = Internal.checkNotNull(value);
    }

    /**
     * Offset and length take any long, negative included, with no range check.
     */
    private void setLength(long value) {
        length = value;
    }

    private void setOffset(long value) {
        offset = value;
    }

    public static final class Builder extends unnamed.Builder<Chunk, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setData(ProtoTimestamp value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public Builder setLength(long value) {
            copyOnWrite();
            instance.setLength(value);
            return this;
        }

        public Builder setOffset(long value) {
            copyOnWrite();
            instance.setOffset(value);
            return this;
        }
    }
}
