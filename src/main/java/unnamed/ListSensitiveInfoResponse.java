/*
 * A message holding a list of ClientSensitiveInfo entries. Its builder reads the list through its
 * instance and appends to it with addAllSensitiveInfo after calling copyOnWrite. The shared
 * default instance is registered at class load, and dynamicMethod answers the base class's
 * numbered requests for instances, builders, message info and the parser.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ListSensitiveInfoResponse extends GeneratedMessageLite<ListSensitiveInfoResponse, ListSensitiveInfoResponse.Builder> implements MessageLiteOrBuilder {
    public static final ListSensitiveInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListSensitiveInfoResponse> PARSER;
    /**
     * Starts as the shared empty list and is replaced by a modifiable copy on the first add.
     */
    public ProtobufList<ClientSensitiveInfo> sensitiveInfo_ = ProtobufArrayList.emptyList();

    static {
        ListSensitiveInfoResponse defaultInstance = new ListSensitiveInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListSensitiveInfoResponse.class, defaultInstance);
    }

    private ListSensitiveInfoResponse() {
    }

    public List<ClientSensitiveInfo> getSensitiveInfoList() {
        // Returns the stored list itself, not a copy.
        return sensitiveInfo_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ListSensitiveInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request numbers start at 1; values outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListSensitiveInfoResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListSensitiveInfoResponse> parser = PARSER;
                // The second check under the class lock means concurrent first calls still store
                // one parser; volatile publishes it to other threads.
                if (parser == null) {
                    synchronized (ListSensitiveInfoResponse.class) {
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

    private void addAllSensitiveInfo(Iterable<? extends ClientSensitiveInfo> values) {
        if (!sensitiveInfo_.isModifiable()) {
            // Copies only while the list is unmodifiable, so repeated calls keep appending to one
            // list.
            sensitiveInfo_ = GeneratedMessageLite.mutableCopy(sensitiveInfo_);
        }
        for (ClientSensitiveInfo value : values) {
            // A null entry throws, and the entries before it stay added.
            sensitiveInfo_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<ListSensitiveInfoResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<ClientSensitiveInfo> getSensitiveInfoList() {
            return instance.getSensitiveInfoList();
        }

        public Builder addAllSensitiveInfo(Iterable<? extends ClientSensitiveInfo> values) {
            // copyOnWrite runs before instance changes; returning this allows chained calls.
            copyOnWrite();
            instance.addAllSensitiveInfo(values);
            return this;
        }
    }
}
