package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ClientSensitiveInfoResponse extends GeneratedMessageLite<ClientSensitiveInfoResponse, ClientSensitiveInfoResponse.Builder> implements MessageLiteOrBuilder {
    public static final ClientSensitiveInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<ClientSensitiveInfoResponse> PARSER;
    public ProtobufList<ClientSensitiveInfo> sensitiveInfo_ = ProtobufArrayList.emptyList();

    static {
        ClientSensitiveInfoResponse defaultInstance = new ClientSensitiveInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientSensitiveInfoResponse.class, defaultInstance);
    }

    private ClientSensitiveInfoResponse() {
    }

    public List<ClientSensitiveInfo> getSensitiveInfoList() {
        return sensitiveInfo_;
    }

    private void ensureSensitiveInfoIsMutable() {
        if (!sensitiveInfo_.isModifiable()) {
            sensitiveInfo_ = GeneratedMessageLite.mutableCopy(sensitiveInfo_);
        }
    }

    private void addSensitiveInfo(ClientSensitiveInfo value) {
        Internal.checkNotNull(value);
        ensureSensitiveInfoIsMutable();
        sensitiveInfo_.add(value);
    }

    private void addAllSensitiveInfo(Iterable<ClientSensitiveInfo> values) {
        ensureSensitiveInfoIsMutable();
        for (ClientSensitiveInfo value : values) {
            sensitiveInfo_.add(Internal.checkNotNull(value));
        }
    }

    private void clearSensitiveInfo() {
        sensitiveInfo_ = ProtobufArrayList.emptyList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClientSensitiveInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClientSensitiveInfoResponse getDefaultInstance() {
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
                return new ClientSensitiveInfoResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientSensitiveInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSensitiveInfoResponse.class) {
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

    public static final class Builder extends unnamed.Builder<ClientSensitiveInfoResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<ClientSensitiveInfo> getSensitiveInfoList() {
            return instance.getSensitiveInfoList();
        }

        public Builder addSensitiveInfo(ClientSensitiveInfo value) {
            copyOnWrite();
            instance.addSensitiveInfo(value);
            return this;
        }

        public Builder addAllSensitiveInfo(Iterable<ClientSensitiveInfo> values) {
            copyOnWrite();
            instance.addAllSensitiveInfo(values);
            return this;
        }

        public Builder clearSensitiveInfo() {
            copyOnWrite();
            instance.clearSensitiveInfo();
            return this;
        }
    }
}
