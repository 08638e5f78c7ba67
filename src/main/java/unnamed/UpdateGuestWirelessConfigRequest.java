/*
 * Holds the request that updates a group's guest network: a group id, an AccessPointInfo, a
 * GuestNetworkState and a list of shared station id strings, all set through the nested Builder.
 * setEnabledSetting and setGuestNetworkState overwrite each other, and the add and clear methods
 * of both list names change the same list. Getters for message fields return default instances
 * when unset, and only AccessPointInfo has a has-method that tells unset apart from default.
 * parseFrom rebuilds a message from bytes, starting from the default instance.
 */
package unnamed;

import java.util.List;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known). The
 * guest network's state (GuestNetworkState, EnabledSetting) and its shared stations (station
 * shmacs, shared station ids) are one field each under the two names its callers use.
 */
public final class UpdateGuestWirelessConfigRequest extends GeneratedMessageLite<UpdateGuestWirelessConfigRequest, UpdateGuestWirelessConfigRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateGuestWirelessConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateGuestWirelessConfigRequest> PARSER;
    public String groupId_ = "";
    public AccessPointInfo accessPointInfo_;
    /**
     * Written by either setGuestNetworkState or setEnabledSetting, and whichever runs last wins.
     */
    public GuestNetworkState guestNetworkState_;
    /**
     * Holds the shared empty list until the first add; both list names work on this one list.
     */
    public ProtobufList<String> sharedStationIds_ = ProtobufArrayList.emptyList();

    static {
        UpdateGuestWirelessConfigRequest defaultInstance = new UpdateGuestWirelessConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateGuestWirelessConfigRequest.class, defaultInstance);
    }

    private UpdateGuestWirelessConfigRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public AccessPointInfo getAccessPointInfo() {
        return accessPointInfo_ == null ? AccessPointInfo.getDefaultInstance() : accessPointInfo_;
    }

    /**
     * The only check that separates never set from set to the default, since getAccessPointInfo
     * returns the default in both cases.
     */
    public boolean hasAccessPointInfo() {
        return accessPointInfo_ != null;
    }

    private void setAccessPointInfo(AccessPointInfo value) {
        accessPointInfo_ = Internal.checkNotNull(value);
    }

    public GuestNetworkState getGuestNetworkState() {
        return guestNetworkState_ == null ? GuestNetworkState.getDefaultInstance() : guestNetworkState_;
    }

    private void setGuestNetworkState(GuestNetworkState value) {
        guestNetworkState_ = Internal.checkNotNull(value);
    }

    private void setEnabledSetting(EnabledSetting value) {
        // Replaces the whole state with a new one holding only the enabled value, so anything else
        // in an earlier GuestNetworkState is dropped. A null value fails here on getEnabled with
        // NullPointerException.
        guestNetworkState_ = GuestNetworkState.newBuilder().setEnabled(value.getEnabled()).build();
    }

    /**
     * Copies on the first change after creation or after clearStationShmacs, then reuses the
     * modifiable list.
     */
    private void ensureSharedStationIdsIsMutable() {
        if (!sharedStationIds_.isModifiable()) {
            sharedStationIds_ = GeneratedMessageLite.mutableCopy(sharedStationIds_);
        }
    }

    private void addAllSharedStationIds(Iterable<String> values) {
        ensureSharedStationIdsIsMutable();
        for (String value : values) {
            // Ids are added one by one, so a null in the middle leaves the earlier ids in the list
            // when the exception escapes.
            sharedStationIds_.add(Internal.checkNotNull(value));
        }
    }

    public List<String> getStationShmacsList() {
        return sharedStationIds_;
    }

    private void addAllStationShmacs(Iterable<String> values) {
        // Writes to the same list as addAllSharedStationIds: adding "a" and "b" here and "c" there
        // gives getSharedStationIdsList() the list "a", "b", "c".
        addAllSharedStationIds(values);
    }

    private void clearStationShmacs() {
        // Points the field back at the shared empty list instead of emptying the old one, so a
        // list object obtained earlier keeps its elements, and the next add makes a fresh copy.
        sharedStationIds_ = ProtobufArrayList.emptyList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateGuestWirelessConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateGuestWirelessConfigRequest parseFrom(byte[] data) throws ParseException {
        // Reads the bytes into a message based on DEFAULT_INSTANCE; failure is reported through
        // the declared ParseException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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
                return new UpdateGuestWirelessConfigRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateGuestWirelessConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateGuestWirelessConfigRequest.class) {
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
     * Returns the same list object as getStationShmacsList.
     */
    public java.util.List<String> getSharedStationIdsList() {
        return sharedStationIds_;
    }

    public static final class Builder extends unnamed.Builder<UpdateGuestWirelessConfigRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public AccessPointInfo getAccessPointInfo() {
            return instance.getAccessPointInfo();
        }

        public boolean hasAccessPointInfo() {
            return instance.hasAccessPointInfo();
        }

        public Builder setAccessPointInfo(AccessPointInfo value) {
            copyOnWrite();
            instance.setAccessPointInfo(value);
            return this;
        }

        public Builder setAccessPointInfo(AccessPointInfo.Builder builderForValue) {
            return setAccessPointInfo(builderForValue.build());
        }

        public GuestNetworkState getGuestNetworkState() {
            return instance.getGuestNetworkState();
        }

        public Builder setGuestNetworkState(GuestNetworkState value) {
            copyOnWrite();
            instance.setGuestNetworkState(value);
            return this;
        }

        public Builder setGuestNetworkState(GuestNetworkState.Builder builderForValue) {
            return setGuestNetworkState(builderForValue.build());
        }

        public Builder setEnabledSetting(EnabledSetting value) {
            copyOnWrite();
            instance.setEnabledSetting(value);
            return this;
        }

        /**
         * Builds the EnabledSetting first, and as in the message-level setter only its enabled
         * value is kept.
         */
        public Builder setEnabledSetting(EnabledSetting.Builder builderForValue) {
            return setEnabledSetting(builderForValue.build());
        }

        public Builder addAllSharedStationIds(Iterable<String> values) {
            copyOnWrite();
            instance.addAllSharedStationIds(values);
            return this;
        }

        public List<String> getStationShmacsList() {
            return instance.getStationShmacsList();
        }

        public Builder addAllStationShmacs(Iterable<String> values) {
            copyOnWrite();
            instance.addAllStationShmacs(values);
            return this;
        }

        /**
         * Clears what both list names see at once, because they share one list.
         */
        public Builder clearStationShmacs() {
            copyOnWrite();
            instance.clearStationShmacs();
            return this;
        }
    }
}
