/*
 * Pairs a CalibrationStatus with a HeapDumpMetric, both set only through Builder and, with no
 * getters, read from the public fields. Each builder setter calls copyOnWrite and then the private
 * setter on instance. dynamicMethod supplies the default instance, builders and parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HeapDumpEvent extends GeneratedMessageLite<HeapDumpEvent, HeapDumpEvent.Builder> implements MessageLiteOrBuilder {
    public static final HeapDumpEvent DEFAULT_INSTANCE;
    private static volatile Parser<HeapDumpEvent> PARSER;
    /**
     * Neither message field has an initializer, so both are null on the default instance and stay
     * null until a builder sets them; readers of these public fields must handle null.
     */
    public CalibrationStatus calibrationStatus_;
    public HeapDumpMetric heapDumpMetric_;

    static {
        HeapDumpEvent defaultInstance = new HeapDumpEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HeapDumpEvent.class, defaultInstance);
    }

    private HeapDumpEvent() {
    }

    /**
     * Stores the value after Internal.checkNotNull. There is no clear method, so once set, the
     * field is only ever replaced by another value.
     */
    private void setCalibrationStatus(CalibrationStatus value) {
        calibrationStatus_ = Internal.checkNotNull(value);
    }

    private void setHeapDumpMetric(HeapDumpMetric value) {
        heapDumpMetric_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HeapDumpEvent getDefaultInstance() {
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
                return new HeapDumpEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the lock is taken only while no
                // parser is stored, and the recheck inside it keeps a second parser from being
                // made.
                Parser<HeapDumpEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (HeapDumpEvent.class) {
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

    public static final class Builder extends unnamed.Builder<HeapDumpEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCalibrationStatus(CalibrationStatus value) {
            copyOnWrite();
            instance.setCalibrationStatus(value);
            return this;
        }

        /**
         * Independent of setCalibrationStatus: the two can be called in either order, and each
         * returns this for chaining.
         */
        public Builder setHeapDumpMetric(HeapDumpMetric value) {
            copyOnWrite();
            instance.setHeapDumpMetric(value);
            return this;
        }
    }
}
