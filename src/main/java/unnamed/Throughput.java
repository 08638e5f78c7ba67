/*
 * Carries two long values, kept in the fields start and end and read back through getUploadRate
 * and getDownloadRate. Its setters are private and are reached through the nested Builder, which
 * calls copyOnWrite before writing into instance. dynamicMethod serves the base class's numbered
 * requests, and its message info carries two entries, matching the two fields.
 */
package unnamed;

public final class Throughput extends GeneratedMessageLite<Throughput, Throughput.Builder> implements MessageLiteOrBuilder {
    public static final Throughput DEFAULT_INSTANCE = new Throughput();
    private static volatile Parser<Throughput> PARSER;
    /**
     * Read by getUploadRate and written by setUploadRate; it is 0 until set.
     */
    public long start;
    /**
     * Read by getDownloadRate and written by setDownloadRate; it is also 0 until set.
     */
    public long end;

    static {
        GeneratedMessageLite.registerDefaultInstance(Throughput.class, DEFAULT_INSTANCE);
    }

    private Throughput() {}

    public static Throughput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Throughput();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Throughput> parser = PARSER;
                // Built lazily, once; the re-check under the lock keeps two racing threads from
                // each creating a parser.
                if (parser == null) {
                    synchronized (Throughput.class) {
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

    public long getUploadRate() {
        return this.start;
    }

    public long getDownloadRate() {
        return this.end;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setUploadRate(long value) {
        start = value;
    }

    private void setDownloadRate(long value) {
        end = value;
    }

    public static final class Builder extends unnamed.Builder<Throughput, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before the private setter, the order that each Builder setter here
         * keeps. Returning this allows chains such as
         * newBuilder().setUploadRate(5).setDownloadRate(9).
         */
        public Builder setUploadRate(long value) {
            copyOnWrite();
            instance.setUploadRate(value);
            return this;
        }

        public Builder setDownloadRate(long value) {
            copyOnWrite();
            instance.setDownloadRate(value);
            return this;
        }
    }
}
