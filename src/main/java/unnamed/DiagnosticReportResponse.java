/*
 * Holds one optional FlowInfo message and the hooks the protobuf-lite runtime calls through
 * dynamicMethod. One default instance is built and registered when the class loads. newBuilder
 * starts from that instance, and Builder.setFlowInfo writes to the builder's own copy through the
 * private setter. Readers go through getFlowInfo, which hides an unset field behind FlowInfo's
 * default.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DiagnosticReportResponse extends GeneratedMessageLite<DiagnosticReportResponse, DiagnosticReportResponse.Builder> implements MessageLiteOrBuilder {
    public static final DiagnosticReportResponse DEFAULT_INSTANCE;
    private static volatile Parser<DiagnosticReportResponse> PARSER;
    public FlowInfo flowInfo_;

    static {
        // Registering in the static block makes the instance available by class before any builder
        // or parser reads DEFAULT_INSTANCE.
        DiagnosticReportResponse defaultInstance = new DiagnosticReportResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticReportResponse.class, defaultInstance);
    }

    private DiagnosticReportResponse() {
    }

    public FlowInfo getFlowInfo() {
        // An unset field reads as FlowInfo's default instance, so callers get a message rather
        // than null.
        return flowInfo_ == null ? FlowInfo.getDefaultInstance() : flowInfo_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DiagnosticReportResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases are keyed on i - 1. For example, i = 1 gives the byte 1, i = 4 a new empty message
        // and i = 7 the shared parser. Any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DiagnosticReportResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock and read again under the class
                // lock, so threads that race here end up sharing one parser.
                Parser<DiagnosticReportResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticReportResponse.class) {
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

    private void setFlowInfo(FlowInfo value) {
        // checkNotNull rejects null, so setting never leaves the field null.
        flowInfo_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<DiagnosticReportResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public FlowInfo getFlowInfo() {
            return instance.getFlowInfo();
        }

        public Builder setFlowInfo(FlowInfo value) {
            // copyOnWrite runs before the write, so the change lands on this builder's own
            // instance.
            copyOnWrite();
            instance.setFlowInfo(value);
            return this;
        }
    }
}
