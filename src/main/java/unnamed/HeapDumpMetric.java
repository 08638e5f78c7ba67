/*
 * Holds a list of MemorySample messages that is only ever appended to, through
 * Builder.addAllSamples, which calls copyOnWrite and then the private addAllSamples on instance.
 * dynamicMethod provides the default instance, new instances, builders and a lazily made parser.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HeapDumpMetric extends GeneratedMessageLite<HeapDumpMetric, HeapDumpMetric.Builder> implements MessageLiteOrBuilder {
    public static final HeapDumpMetric DEFAULT_INSTANCE;
    private static volatile Parser<HeapDumpMetric> PARSER;
    /**
     * No getter reads this list; it is public, and only the private addAllSamples changes it.
     */
    public ProtobufList<MemorySample> samples_ = ProtobufArrayList.emptyList();

    static {
        HeapDumpMetric defaultInstance = new HeapDumpMetric();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HeapDumpMetric.class, defaultInstance);
    }

    private HeapDumpMetric() {
    }

    private void ensureSamplesIsMutable() {
        // The list is copied only when it reports it cannot change. After that copy, later calls
        // find it modifiable and append in place.
        if (!samples_.isModifiable()) {
            samples_ = GeneratedMessageLite.mutableCopy(samples_);
        }
    }

    private void addAllSamples(Iterable<MemorySample> values) {
        ensureSamplesIsMutable();
        // Samples are added in iteration order, each through Internal.checkNotNull. An empty
        // iterable adds nothing, and a failure partway keeps the samples already added.
        for (MemorySample value : values) {
            samples_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HeapDumpMetric getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HeapDumpMetric();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HeapDumpMetric> parser = PARSER;
                if (parser == null) {
                    synchronized (HeapDumpMetric.class) {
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

    public static final class Builder extends unnamed.Builder<HeapDumpMetric, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Can be called repeatedly; each call appends to what earlier calls added rather than
         * replacing it.
         */
        public Builder addAllSamples(Iterable<MemorySample> values) {
            copyOnWrite();
            instance.addAllSamples(values);
            return this;
        }
    }
}
