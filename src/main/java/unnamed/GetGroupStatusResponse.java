package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetGroupStatusResponse extends GeneratedMessageLite<GetGroupStatusResponse, GetGroupStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetGroupStatusResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetGroupStatusResponse> PARSER;
    public ProtobufList<InsightActionResult> apStatuses_ = ProtobufArrayList.emptyList();
    public int networkStatus_;

    static {
        GetGroupStatusResponse defaultInstance = new GetGroupStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetGroupStatusResponse.class, defaultInstance);
    }

    private GetGroupStatusResponse() {
    }

    public List<InsightActionResult> getApStatusesList() {
        return apStatuses_;
    }

    public List<InsightActionResult> getApStatuses() {
        return getApStatusesList();
    }

    private void ensureApStatusesIsMutable() {
        if (!apStatuses_.isModifiable()) {
            apStatuses_ = GeneratedMessageLite.mutableCopy(apStatuses_);
        }
    }

    private void addApStatuses(InsightActionResult value) {
        Internal.checkNotNull(value);
        ensureApStatusesIsMutable();
        apStatuses_.add(value);
    }

    private void addAllApStatuses(Iterable<InsightActionResult> values) {
        ensureApStatusesIsMutable();
        for (InsightActionResult value : values) {
            apStatuses_.add(Internal.checkNotNull(value));
        }
    }

    private void clearApStatuses() {
        apStatuses_ = ProtobufArrayList.emptyList();
    }

    public ItemType getNetworkStatus() {
        ItemType value = ItemType.forNumber(networkStatus_);
        return value == null ? ItemType.UNRECOGNIZED : value;
    }

    public int getNetworkStatusValue() {
        return networkStatus_;
    }

    private void setNetworkStatus(ItemType value) {
        networkStatus_ = value.getNumber();
    }

    private void setNetworkStatusValue(int value) {
        networkStatus_ = value;
    }

    private void clearNetworkStatus() {
        networkStatus_ = 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetGroupStatusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetGroupStatusResponse getDefaultInstance() {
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
                return new GetGroupStatusResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetGroupStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetGroupStatusResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GetGroupStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<InsightActionResult> getApStatusesList() {
            return instance.getApStatusesList();
        }

        public Builder addApStatuses(InsightActionResult value) {
            copyOnWrite();
            instance.addApStatuses(value);
            return this;
        }

        public Builder addAllApStatuses(Iterable<InsightActionResult> values) {
            copyOnWrite();
            instance.addAllApStatuses(values);
            return this;
        }

        public Builder clearApStatuses() {
            copyOnWrite();
            instance.clearApStatuses();
            return this;
        }

        public ItemType getNetworkStatus() {
            return instance.getNetworkStatus();
        }

        public int getNetworkStatusValue() {
            return instance.getNetworkStatusValue();
        }

        public Builder setNetworkStatus(ItemType value) {
            copyOnWrite();
            instance.setNetworkStatus(value);
            return this;
        }

        public Builder setNetworkStatusValue(int value) {
            copyOnWrite();
            instance.setNetworkStatusValue(value);
            return this;
        }

        public Builder clearNetworkStatus() {
            copyOnWrite();
            instance.clearNetworkStatus();
            return this;
        }
    }
}
