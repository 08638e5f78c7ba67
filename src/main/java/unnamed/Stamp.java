/*
 * Holds a message pairing a string label with a long timestamp, both read by plain getters.
 * Builder changes them by calling copyOnWrite before each private setter and returns itself for
 * chaining; the label starts empty and the timestamp at zero.
 */
package unnamed;

public final class Stamp extends GeneratedMessageLite<Stamp, Stamp.Builder> implements MessageLiteOrBuilder {
    public static final Stamp DEFAULT_INSTANCE = new Stamp();
    /**
     * Created on the first request in case 6 and shared afterwards.
     */
    private static volatile Parser<Stamp> PARSER;
    public String label = "";
    public long timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(Stamp.class, DEFAULT_INSTANCE);
    }

    private Stamp() {}

    public static Stamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Switches on i - 1: i = 1 gives byte 1, i = 2 null, i = 6 DEFAULT_INSTANCE and i = 7 the
     * parser; anything outside 1 to 7 throws.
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
                return new Stamp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Stamp> parser = PARSER;
                if (parser == null) {
                    // The locked re-read means two threads that both saw null still end up with
                    // one parser.
                    synchronized (Stamp.class) {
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

    public String getLabel() {
        return this.label;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Internal.checkNotNull throws on null, keeping the old label.
     */
    private void setLabel(String value) {
        label = Internal.checkNotNull(value);
    }

    /**
     * Any long is accepted, zero included, with no range check.
     */
    private void setTimestamp(long value) {
        timestamp = value;
    }

    public static final class Builder extends unnamed.Builder<Stamp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
    }
}
