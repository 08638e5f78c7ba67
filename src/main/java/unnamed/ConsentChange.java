/*
 * ConsentChange stores one ConsentState as its wire number in state_ and converts on each get and
 * set. A fresh message has state_ 0 and so reads as ENABLED. Changes go through the Builder, which
 * calls copyOnWrite before each change to instance.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ConsentChange extends GeneratedMessageLite<ConsentChange, ConsentChange.Builder> implements MessageLiteOrBuilder {
    public static final ConsentChange DEFAULT_INSTANCE;
    private static volatile Parser<ConsentChange> PARSER;
    public int state_;

    static {
        ConsentChange defaultInstance = new ConsentChange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConsentChange.class, defaultInstance);
    }

    private ConsentChange() {
    }

    public ConsentState getState() {
        // forNumber gives null for numbers it does not know, and that null is turned into
        // UNRECOGNIZED, so getState never returns null. Example: state_ 1 reads as DISABLED,
        // state_ 7 as UNRECOGNIZED.
        ConsentState value = ConsentState.forNumber(state_);
        return value == null ? ConsentState.UNRECOGNIZED : value;
    }

    private void setState(ConsentState value) {
        // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, and a null value
        // fails on the call, so only ENABLED or DISABLED can be stored.
        state_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsentChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request numbers are one-based: an i of 7 returns the lazily built parser, and any i
        // outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConsentChange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConsentChange> parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentChange.class) {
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

    public static final class Builder extends unnamed.Builder<ConsentChange, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ConsentState getState() {
            return instance.getState();
        }

        public Builder setState(ConsentState value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
    }
}
