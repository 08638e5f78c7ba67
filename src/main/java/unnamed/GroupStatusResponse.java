package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupStatusResponse extends GeneratedMessageLite<GroupStatusResponse, GroupStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final GroupStatusResponse DEFAULT_INSTANCE;
    private static volatile Parser<GroupStatusResponse> PARSER;
    public ProtobufList<InsightActionResult> actionResults_ = ProtobufArrayList.emptyList();
    public ProtobufList<InsightActionResult> apStatuses_ = ProtobufArrayList.emptyList();
    public int wanConnectionStatus_;

    static {
        GroupStatusResponse defaultInstance = new GroupStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupStatusResponse.class, defaultInstance);
    }

    private GroupStatusResponse() {
    }

    public List<InsightActionResult> getActionResultsList() {
        return actionResults_;
    }

    public List<InsightActionResult> getActionResults() {
        return getActionResultsList();
    }

    private void ensureActionResultsIsMutable() {
        if (!actionResults_.isModifiable()) {
            actionResults_ = GeneratedMessageLite.mutableCopy(actionResults_);
        }
    }

    private void addActionResults(InsightActionResult value) {
        Internal.checkNotNull(value);
        ensureActionResultsIsMutable();
        actionResults_.add(value);
    }

    private void addAllActionResults(Iterable<InsightActionResult> values) {
        ensureActionResultsIsMutable();
        for (InsightActionResult value : values) {
            actionResults_.add(Internal.checkNotNull(value));
        }
    }

    private void clearActionResults() {
        actionResults_ = ProtobufArrayList.emptyList();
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

    public ItemType getWanConnectionStatus() {
        ItemType value = ItemType.forNumber(wanConnectionStatus_);
        return value == null ? ItemType.UNRECOGNIZED : value;
    }

    public int getWanConnectionStatusValue() {
        return wanConnectionStatus_;
    }

    private void setWanConnectionStatus(ItemType value) {
        wanConnectionStatus_ = value.getNumber();
    }

    private void setWanConnectionStatusValue(int value) {
        wanConnectionStatus_ = value;
    }

    private void clearWanConnectionStatus() {
        wanConnectionStatus_ = 0;
    }

    public ItemType getNetworkStatus() {
        return getWanConnectionStatus();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupStatusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupStatusResponse getDefaultInstance() {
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
                return new GroupStatusResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GroupStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<InsightActionResult> getActionResultsList() {
            return instance.getActionResultsList();
        }

        public Builder addActionResults(InsightActionResult value) {
            copyOnWrite();
            instance.addActionResults(value);
            return this;
        }

        public Builder addAllActionResults(Iterable<InsightActionResult> values) {
            copyOnWrite();
            instance.addAllActionResults(values);
            return this;
        }

        public Builder clearActionResults() {
            copyOnWrite();
            instance.clearActionResults();
            return this;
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

        public ItemType getWanConnectionStatus() {
            return instance.getWanConnectionStatus();
        }

        public int getWanConnectionStatusValue() {
            return instance.getWanConnectionStatusValue();
        }

        public Builder setWanConnectionStatus(ItemType value) {
            copyOnWrite();
            instance.setWanConnectionStatus(value);
            return this;
        }

        public Builder setWanConnectionStatusValue(int value) {
            copyOnWrite();
            instance.setWanConnectionStatusValue(value);
            return this;
        }

        public Builder clearWanConnectionStatus() {
            copyOnWrite();
            instance.clearWanConnectionStatus();
            return this;
        }
    }
}
