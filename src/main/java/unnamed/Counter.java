/*
 * Holds a message with an int count and two booleans, enabled and automatic_. Builder writes count
 * through either setCount or setIntensity and also writes automatic_, while enabled changes only
 * through the static setEnabled, which writes into the Counter it is given. dynamicMethod serves
 * the runtime's numbered requests, with the parser built once on demand.
 */
package unnamed;

public final class Counter extends GeneratedMessageLite<Counter, Counter.Builder> implements MessageLiteOrBuilder {
    /**
     * Separate from enabled; only Builder.setAutomatic writes it.
     */
    public boolean automatic_;
    public static final Counter DEFAULT_INSTANCE = new Counter();
    private static volatile Parser<Counter> PARSER = null;
    public int count;
    public boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(Counter.class, DEFAULT_INSTANCE);
    }

    private Counter() {}

    public static Counter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private final void setCount(int count) {
        this.count = count;
    }

    private final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * i - 1 picks the case: i = 1 returns byte 1, i = 7 the lazily built parser, and values
     * outside 1 to 7 throw UnsupportedOperationException.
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
                return new Counter();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Counter> parser = PARSER;
                if (parser == null) {
                    // The lock plus the re-read of PARSER keeps a single parser when two threads
                    // find it null at once.
                    synchronized (Counter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Counter>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Writes into the counter passed in, with no copyOnWrite step.
     */
    public static void setCount(Counter counter, int count) {
        counter.setCount(count);
    }

    public static void setEnabled(Counter counter, boolean enabled) {
        counter.setEnabled(enabled);
    }

    /** A light's intensity is the count: one field under its two names. */
    public int getIntensity() {
        return count;
    }

    private void setIntensity(int value) {
        count = value;
    }

    private void setAutomatic(boolean value) {
        automatic_ = value;
    }

    public boolean getAutomatic() {
        return automatic_;
    }

    public static final class Builder extends unnamed.Builder<Counter, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getIntensity() {
            return instance.getIntensity();
        }

        /**
         * Shares count with setCount, so the last call wins: setCount(3).setIntensity(5) leaves
         * both getIntensity and getCount at 5.
         */
        public Builder setIntensity(int value) {
            copyOnWrite();
            instance.setIntensity(value);
            return this;
        }

        public Builder setAutomatic(boolean value) {
            copyOnWrite();
            instance.setAutomatic(value);
            return this;
        }

        /**
         * Goes through copyOnWrite like the other Builder setters before touching instance.
         */
        public Builder setCount(int count) {
            copyOnWrite();
            instance.setCount(count);
            return this;
        }
    }
}
