/*
 * CounterProto holds a counter name and a value, with the value boxed so that unset and zero stay
 * apart. Reads go through getCounterValue and hasCounterValue, with getName and getCount as plain
 * aliases. Writes go through the Builder, which calls copyOnWrite before each change. The name
 * starts empty and the value null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CounterProto extends GeneratedMessageLite<CounterProto, CounterProto.Builder> implements MessageLiteOrBuilder {
    public static final CounterProto DEFAULT_INSTANCE;
    private static volatile Parser<CounterProto> PARSER;
    public String counterName_ = "";
    /**
     * null means no value was set. The only setter stores a boxed int, so once set, the field
     * never returns to null through these methods.
     */
    public Integer counterValue_;

    static {
        CounterProto defaultInstance = new CounterProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CounterProto.class, defaultInstance);
    }

    private CounterProto() {
    }

    public String getCounterName() {
        return counterName_;
    }

    private void setCounterName(String value) {
        counterName_ = Internal.checkNotNull(value);
    }

    public String getName() {
        return getCounterName();
    }

    public int getCounterValue() {
        // Unboxes the value when it is set and gives 0 when it is not. Example: a fresh message
        // reads 0 with hasCounterValue false; after setCounterValue(0) it still reads 0, but
        // hasCounterValue is true.
        return counterValue_ == null ? 0 : counterValue_;
    }

    /**
     * The only way to tell an unset value from a stored 0.
     */
    public boolean hasCounterValue() {
        return counterValue_ != null;
    }

    private void setCounterValue(int value) {
        counterValue_ = value;
    }

    public int getCount() {
        return getCounterValue();
    }

    public boolean hasCount() {
        return hasCounterValue();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CounterProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i is one-based, so an i of 4 returns a new empty CounterProto and an i of 7 the shared
        // parser; any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CounterProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CounterProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CounterProto.class) {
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

    public static final class Builder extends unnamed.Builder<CounterProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCounterName(String value) {
            copyOnWrite();
            instance.setCounterName(value);
            return this;
        }

        public Builder setCounterValue(int value) {
            copyOnWrite();
            instance.setCounterValue(value);
            return this;
        }
    }
}
