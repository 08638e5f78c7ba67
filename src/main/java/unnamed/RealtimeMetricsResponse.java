/*
 * Carries a list of Envelope values, a Throughput and a ProtoTimestamp. For an unset single field,
 * the message getters substitute that type's default instance. The setters and the list append are
 * private and are reached through Builder, which calls copyOnWrite before each change. The static
 * block makes and registers the default instance that newBuilder starts from.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class RealtimeMetricsResponse extends GeneratedMessageLite<RealtimeMetricsResponse, RealtimeMetricsResponse.Builder> implements MessageLiteOrBuilder {
    public static final RealtimeMetricsResponse DEFAULT_INSTANCE;
    private static volatile Parser<RealtimeMetricsResponse> PARSER;
    /**
     * Starts as the shared, frozen ProtobufArrayList.EMPTY_LIST; addAllEnvelopes swaps in another
     * list before the first add.
     */
    public ProtobufList<Envelope> envelopes_ = ProtobufArrayList.emptyList();
    public Throughput groupRange_;
    public ProtoTimestamp timestamp_;

    static {
        RealtimeMetricsResponse defaultInstance = new RealtimeMetricsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RealtimeMetricsResponse.class, defaultInstance);
    }

    private RealtimeMetricsResponse() {
    }

    /**
     * Returns the stored list itself, not a copy; getEnvelopes returns the same object.
     */
    public List<Envelope> getEnvelopesList() {
        return envelopes_;
    }

    public List<Envelope> getEnvelopes() {
        return getEnvelopesList();
    }

    /**
     * Reads groupRange_, the field that setGroupThroughput writes.
     */
    public Throughput getGroupThroughput() {
        return groupRange_ == null ? Throughput.getDefaultInstance() : groupRange_;
    }

    public ProtoTimestamp getTimestamp() {
        return timestamp_ == null ? ProtoTimestamp.getDefaultInstance() : timestamp_;
    }

    private void setTimestamp(ProtoTimestamp value) {
        timestamp_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RealtimeMetricsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Works on i minus one. Values 0 to 6 give byte 1, null, message info built from the
        // default instance, a new message, a new builder, the default instance and the parser;
        // other values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RealtimeMetricsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked once, then again under the class lock, so threads that race here share
                // one parser.
                Parser<RealtimeMetricsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RealtimeMetricsResponse.class) {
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
     * envelopes_ may still be the shared empty list, so a list that is not modifiable is first
     * replaced by the result of mutableCopy, before anything is added. For example, a fresh
     * message holds the frozen empty list, so the first call swaps it out; adding two envelopes
     * then leaves two entries.
     */
    private void addAllEnvelopes(Iterable<? extends Envelope> values) {
        if (!envelopes_.isModifiable()) {
            envelopes_ = GeneratedMessageLite.mutableCopy(envelopes_);
        }
        for (Envelope value : values) {
            envelopes_.add(Internal.checkNotNull(value));
        }
    }

    private void setGroupThroughput(Throughput value) {
        groupRange_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<RealtimeMetricsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Throughput getGroupThroughput() {
            return instance.getGroupThroughput();
        }

        public ProtoTimestamp getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(ProtoTimestamp value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder addAllEnvelopes(Iterable<? extends Envelope> values) {
            copyOnWrite();
            instance.addAllEnvelopes(values);
            return this;
        }

        public Builder setGroupThroughput(Throughput value) {
            copyOnWrite();
            instance.setGroupThroughput(value);
            return this;
        }
    }
}
