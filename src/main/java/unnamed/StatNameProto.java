/*
 * A message with one string field, name_, that starts empty. Builder reads it through getName and
 * writes it through setName, which copies the instance and then calls the private setter that
 * throws on null. dynamicMethod gives the runtime the shared default and a lazily built parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StatNameProto extends GeneratedMessageLite<StatNameProto, StatNameProto.Builder> implements MessageLiteOrBuilder {
    public static final StatNameProto DEFAULT_INSTANCE;
    private static volatile Parser<StatNameProto> PARSER;
    public String name_ = "";

    static {
        StatNameProto defaultInstance = new StatNameProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StatNameProto.class, defaultInstance);
    }

    private StatNameProto() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        // A null name throws NullPointerException here before any assignment.
        name_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StatNameProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting 1 maps request codes 1 to 7 onto cases 0 to 6. Code 7, say, becomes case 6
        // and returns the parser; other codes throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatNameProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StatNameProto> parser = PARSER;
                if (parser == null) {
                    // Only one thread at a time can pass this lock, and the inner re-check stops a
                    // second parser from being made.
                    synchronized (StatNameProto.class) {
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

    public static final class Builder extends unnamed.Builder<StatNameProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            // Copy before writing so the shared default this builder began with stays unchanged.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
