/*
 * Holds a repeated list of InitTimingProto messages that only the Builder's addAllTimings grows.
 * The class declares no getter, so reading goes through the public timings_ field. The Builder
 * calls copyOnWrite and then the private addAllTimings, which makes the list modifiable before
 * appending each element in order.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class InitTimingsProto extends GeneratedMessageLite<InitTimingsProto, InitTimingsProto.Builder> implements MessageLiteOrBuilder {
    public static final InitTimingsProto DEFAULT_INSTANCE;
    private static volatile Parser<InitTimingsProto> PARSER;
    public ProtobufList<InitTimingProto> timings_ = ProtobufArrayList.emptyList();

    static {
        InitTimingsProto defaultInstance = new InitTimingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InitTimingsProto.class, defaultInstance);
    }

    private InitTimingsProto() {
    }

    private void ensureTimingsIsMutable() {
        // Swaps in GeneratedMessageLite.mutableCopy of the list only when isModifiable reports
        // false, so repeated add calls keep reusing one modifiable list.
        if (!timings_.isModifiable()) {
            timings_ = GeneratedMessageLite.mutableCopy(timings_);
        }
    }

    /**
     * A null element throws NullPointerException midway and keeps earlier elements; e.g. [a, null,
     * b] leaves a appended and b not.
     */
    private void addAllTimings(Iterable<InitTimingProto> values) {
        ensureTimingsIsMutable();
        for (InitTimingProto value : values) {
            timings_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InitTimingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Dispatches on the one-based code i: 4 gives a new InitTimingsProto, 5 a new Builder, 6
        // DEFAULT_INSTANCE, 7 the parser; any other code outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InitTimingsProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER keeps concurrent first calls from
                // storing two parsers.
                Parser<InitTimingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (InitTimingsProto.class) {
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

    public static final class Builder extends unnamed.Builder<InitTimingsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllTimings(Iterable<InitTimingProto> values) {
            copyOnWrite();
            instance.addAllTimings(values);
            return this;
        }
    }
}
