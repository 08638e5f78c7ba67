/*
 * Pairs a Station source with a Throughput, the latter kept in the field named range. Builder sets
 * either one by calling copyOnWrite and then a private setter that rejects null through
 * Internal.checkNotNull. Getters substitute each type's DEFAULT_INSTANCE when the field is null.
 */
package unnamed;

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements MessageLiteOrBuilder {
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    private static volatile Parser<Envelope> PARSER;
    public Station source;
    /**
     * Holds the Throughput; getThroughput and setThroughput use it.
     */
    public Throughput range;

    static {
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {}

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Selects by i - 1: i = 4 builds a new Envelope, i = 5 a Builder, i = 6 returns
     * DEFAULT_INSTANCE and i = 7 the parser; other values throw.
     */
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
                return new Envelope();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Envelope> parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the class lock means racing threads share one parser
                    // instance.
                    synchronized (Envelope.class) {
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

    /**
     * A null source yields Station.DEFAULT_INSTANCE, so an unset source reads the same as one set
     * to the default.
     */
    public Station getSource() {
        Station station = this.source;
        return station == null ? Station.DEFAULT_INSTANCE : station;
    }

    public Throughput getThroughput() {
        Throughput throughput = this.range;
        return throughput == null ? Throughput.DEFAULT_INSTANCE : throughput;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setSource(Station value) {
        source = Internal.checkNotNull(value);
    }

    private void setThroughput(Throughput value) {
        range = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<Envelope, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSource(Station value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        public Builder setThroughput(Throughput value) {
            copyOnWrite();
            instance.setThroughput(value);
            return this;
        }
    }
}
