/*
 * A per-process statistics record of three primitive values: elapsed CPU time, a
 * memory-or-mobile-power value and a thread count. Values are written only through Builder, which
 * calls copyOnWrite and then a private setter; neither the message nor the builder declares
 * getters, so readers use the public fields directly. Being primitives, the fields have no unset
 * state: zero stands for both unset and zero.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ProcessStatsProto extends GeneratedMessageLite<ProcessStatsProto, ProcessStatsProto.Builder> implements MessageLiteOrBuilder {
    public static final ProcessStatsProto DEFAULT_INSTANCE;
    private static volatile Parser<ProcessStatsProto> PARSER;
    /**
     * Public and primitive, so each starts at 0 and can be read directly from a built message.
     */
    public long elapsedCpuTimeMs_;
    public long memoryOrMobilePowerMams_;
    public int threadCount_;

    static {
        ProcessStatsProto defaultInstance = new ProcessStatsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProcessStatsProto.class, defaultInstance);
    }

    private ProcessStatsProto() {
    }

    /**
     * Each private setter stores its value as given, with no range check.
     */
    private void setElapsedCpuTimeMs(long value) {
        elapsedCpuTimeMs_ = value;
    }

    private void setMemoryOrMobilePowerMams(long value) {
        memoryOrMobilePowerMams_ = value;
    }

    private void setThreadCount(int value) {
        threadCount_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProcessStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i minus one: 3 gives a fresh message with every field 0, 4 a Builder, 5 the shared
        // default, 6 the parser, and anything else throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProcessStatsProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile field is read into a local, and the lock is taken
                // only while it is still null.
                Parser<ProcessStatsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessStatsProto.class) {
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
     * A write-only builder: it declares setters but no getters.
     */
    public static final class Builder extends unnamed.Builder<ProcessStatsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before the field is written; each setter returns this so calls chain,
         * e.g. setThreadCount(4).setElapsedCpuTimeMs(1200).
         */
        public Builder setElapsedCpuTimeMs(long value) {
            copyOnWrite();
            instance.setElapsedCpuTimeMs(value);
            return this;
        }

        public Builder setMemoryOrMobilePowerMams(long value) {
            copyOnWrite();
            instance.setMemoryOrMobilePowerMams(value);
            return this;
        }

        public Builder setThreadCount(int value) {
            copyOnWrite();
            instance.setThreadCount(value);
            return this;
        }
    }
}
