/*
 * A message carrying one int, totalPssKb_, with a shared default instance registered with
 * GeneratedMessageLite when the class loads. The value changes only through Builder.setTotalPssKb,
 * which calls copyOnWrite() before the private setter. dynamicMethod supplies instances, builders,
 * the default and a parser that is kept once created.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class MemorySample extends GeneratedMessageLite<MemorySample, MemorySample.Builder> implements MessageLiteOrBuilder {
    public static final MemorySample DEFAULT_INSTANCE;
    private static volatile Parser<MemorySample> PARSER;
    /**
     * Starts at 0, which getTotalPssKb returns until a builder sets it; any int, negatives
     * included, is stored as given.
     */
    public int totalPssKb_;

    static {
        MemorySample defaultInstance = new MemorySample();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MemorySample.class, defaultInstance);
    }

    private MemorySample() {
    }

    public int getTotalPssKb() {
        return totalPssKb_;
    }

    private void setTotalPssKb(int value) {
        totalPssKb_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MemorySample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 picks the case: i = 4 gives a fresh MemorySample and i = 7 gives the shared
        // parser. Any i below 1 or above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MemorySample();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MemorySample> parser = PARSER;
                // PARSER is read once without the lock and again inside it, so threads that race
                // here store a single parser in the volatile field.
                if (parser == null) {
                    synchronized (MemorySample.class) {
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

    public static final class Builder extends unnamed.Builder<MemorySample, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getTotalPssKb() {
            return instance.getTotalPssKb();
        }

        public Builder setTotalPssKb(int value) {
            copyOnWrite();
            instance.setTotalPssKb(value);
            return this;
        }
    }
}
