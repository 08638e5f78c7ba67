/*
 * Defines a lite message that collects a group's settings. It holds ten single nested messages,
 * each read through a getter that falls back to its type's default instance when the field is
 * null. It also holds two repeated fields, draftAccessPoints_ and stationSets_, and both start as
 * ProtobufArrayList.emptyList(). stationSets_ is swapped for a mutableCopy on an add when the list
 * is not modifiable, while draftAccessPoints_ is exposed only through read accessors in this
 * class. Builder getters read the current instance, and Builder mutators call copyOnWrite and then
 * the matching private method.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupSettings extends GeneratedMessageLite<GroupSettings, GroupSettings.Builder> implements MessageLiteOrBuilder {
    public static final GroupSettings DEFAULT_INSTANCE;
    private static volatile Parser<GroupSettings> PARSER;
    /**
     * Like the other single-message fields below, null means unset, and the getter substitutes
     * EnabledFlag.getDefaultInstance() in that case.
     */
    public EnabledFlag cloudActionSettings_;
    /**
     * Starts as the shared empty ProtobufArrayList. Both getDraftAccessPointsList and
     * getDraftAccessPoints return it as is, without copying.
     */
    public ProtobufList<DraftAccessPoint> draftAccessPoints_ = ProtobufArrayList.emptyList();
    public FamilyHubSettings familyHubSettings_;
    public GuestSettings guestSettings_;
    public HomeControlSettings homeControlSettings_;
    public LanSettings lanSettings_;
    public MeshSettings meshSettings_;
    public OnHereSettings onHereSettings_;
    public OtherSettings otherSettings_;
    /**
     * Also starts as the shared empty list. ensureStationSetsIsMutable checks it before each add,
     * so addStationSets appends to a mutable copy whenever the current list reports it cannot be
     * modified.
     */
    public ProtobufList<StationGroup> stationSets_ = ProtobufArrayList.emptyList();
    /**
     * Typed InsightsPayload, and read back as that type's default instance when unset.
     */
    public InsightsPayload wanSettings_;
    public InsightCardRequest wlanSettings_;

    static {
        GroupSettings defaultInstance = new GroupSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupSettings.class, defaultInstance);
    }

    private GroupSettings() {
    }

    public EnabledFlag getCloudActionSettings() {
        return cloudActionSettings_ == null ? EnabledFlag.getDefaultInstance() : cloudActionSettings_;
    }

    private void setCloudActionSettings(EnabledFlag value) {
        cloudActionSettings_ = Internal.checkNotNull(value);
    }

    public List<DraftAccessPoint> getDraftAccessPointsList() {
        // Returns the field itself, so the result is the list this instance holds at the moment of
        // the call.
        return draftAccessPoints_;
    }

    /**
     * Alias of getDraftAccessPointsList; both names return the same list object.
     */
    public List<DraftAccessPoint> getDraftAccessPoints() {
        return getDraftAccessPointsList();
    }

    public FamilyHubSettings getFamilyHubSettings() {
        return familyHubSettings_ == null ? FamilyHubSettings.getDefaultInstance() : familyHubSettings_;
    }

    private void setFamilyHubSettings(FamilyHubSettings value) {
        familyHubSettings_ = Internal.checkNotNull(value);
    }

    public GuestSettings getGuestSettings() {
        return guestSettings_ == null ? GuestSettings.getDefaultInstance() : guestSettings_;
    }

    private void setGuestSettings(GuestSettings value) {
        guestSettings_ = Internal.checkNotNull(value);
    }

    public HomeControlSettings getHomeControlSettings() {
        return homeControlSettings_ == null ? HomeControlSettings.getDefaultInstance() : homeControlSettings_;
    }

    private void setHomeControlSettings(HomeControlSettings value) {
        homeControlSettings_ = Internal.checkNotNull(value);
    }

    public LanSettings getLanSettings() {
        return lanSettings_ == null ? LanSettings.getDefaultInstance() : lanSettings_;
    }

    private void setLanSettings(LanSettings value) {
        lanSettings_ = Internal.checkNotNull(value);
    }

    public MeshSettings getMeshSettings() {
        return meshSettings_ == null ? MeshSettings.getDefaultInstance() : meshSettings_;
    }

    public OnHereSettings getOnHereSettings() {
        return onHereSettings_ == null ? OnHereSettings.getDefaultInstance() : onHereSettings_;
    }

    private void setOnHereSettings(OnHereSettings value) {
        onHereSettings_ = Internal.checkNotNull(value);
    }

    public OtherSettings getOtherSettings() {
        return otherSettings_ == null ? OtherSettings.getDefaultInstance() : otherSettings_;
    }

    private void setOtherSettings(OtherSettings value) {
        otherSettings_ = Internal.checkNotNull(value);
    }

    /**
     * Returns the field itself. After an add that triggered mutableCopy, a list fetched earlier is
     * no longer the one stored in stationSets_.
     */
    public List<StationGroup> getStationSetsList() {
        return stationSets_;
    }

    public List<StationGroup> getStationSets() {
        return getStationSetsList();
    }

    /**
     * Checks isModifiable and, if it is false, replaces stationSets_ with
     * GeneratedMessageLite.mutableCopy of the list. A list that already reports modifiable is kept
     * as is.
     */
    private void ensureStationSetsIsMutable() {
        if (!stationSets_.isModifiable()) {
            stationSets_ = GeneratedMessageLite.mutableCopy(stationSets_);
        }
    }

    /**
     * The value goes through Internal.checkNotNull first, then the list is made modifiable, then
     * the value is appended at the end. Example: starting empty, adding A and then B gives [A, B],
     * and ensureStationSetsIsMutable decides on each call whether a copy is needed.
     */
    private void addStationSets(StationGroup value) {
        Internal.checkNotNull(value);
        ensureStationSetsIsMutable();
        stationSets_.add(value);
    }

    public InsightsPayload getWanSettings() {
        return wanSettings_ == null ? InsightsPayload.getDefaultInstance() : wanSettings_;
    }

    private void setWanSettings(InsightsPayload value) {
        wanSettings_ = Internal.checkNotNull(value);
    }

    public InsightCardRequest getWlanSettings() {
        return wlanSettings_ == null ? InsightCardRequest.getDefaultInstance() : wlanSettings_;
    }

    private void setWlanSettings(InsightCardRequest value) {
        wlanSettings_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: request code 3 maps to case 2 and builds the message info from
        // DEFAULT_INSTANCE, while code 8 maps to 7 and throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSettings.class) {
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

    public static final class Builder extends unnamed.Builder<GroupSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public EnabledFlag getCloudActionSettings() {
            return instance.getCloudActionSettings();
        }

        /**
         * This and the other set methods below replace the whole nested message rather than
         * merging into it, and they return this builder for chaining.
         */
        public Builder setCloudActionSettings(EnabledFlag value) {
            copyOnWrite();
            instance.setCloudActionSettings(value);
            return this;
        }

        public FamilyHubSettings getFamilyHubSettings() {
            return instance.getFamilyHubSettings();
        }

        public Builder setFamilyHubSettings(FamilyHubSettings value) {
            copyOnWrite();
            instance.setFamilyHubSettings(value);
            return this;
        }

        public GuestSettings getGuestSettings() {
            return instance.getGuestSettings();
        }

        public Builder setGuestSettings(GuestSettings value) {
            copyOnWrite();
            instance.setGuestSettings(value);
            return this;
        }

        public HomeControlSettings getHomeControlSettings() {
            return instance.getHomeControlSettings();
        }

        public Builder setHomeControlSettings(HomeControlSettings value) {
            copyOnWrite();
            instance.setHomeControlSettings(value);
            return this;
        }

        public LanSettings getLanSettings() {
            return instance.getLanSettings();
        }

        public Builder setLanSettings(LanSettings value) {
            copyOnWrite();
            instance.setLanSettings(value);
            return this;
        }

        public MeshSettings getMeshSettings() {
            return instance.getMeshSettings();
        }

        public OnHereSettings getOnHereSettings() {
            return instance.getOnHereSettings();
        }

        public Builder setOnHereSettings(OnHereSettings value) {
            copyOnWrite();
            instance.setOnHereSettings(value);
            return this;
        }

        public OtherSettings getOtherSettings() {
            return instance.getOtherSettings();
        }

        public Builder setOtherSettings(OtherSettings value) {
            copyOnWrite();
            instance.setOtherSettings(value);
            return this;
        }

        /**
         * Calls copyOnWrite before appending, so the add lands on the instance this builder then
         * holds. Repeated calls append in call order.
         */
        public Builder addStationSets(StationGroup value) {
            copyOnWrite();
            instance.addStationSets(value);
            return this;
        }

        /**
         * Singular-name alias that forwards to addStationSets, so it goes through the same copy
         * and check steps.
         */
        public Builder addStationSet(StationGroup value) {
            return addStationSets(value);
        }

        public InsightsPayload getWanSettings() {
            return instance.getWanSettings();
        }

        public Builder setWanSettings(InsightsPayload value) {
            copyOnWrite();
            instance.setWanSettings(value);
            return this;
        }

        public InsightCardRequest getWlanSettings() {
            return instance.getWlanSettings();
        }

        public Builder setWlanSettings(InsightCardRequest value) {
            copyOnWrite();
            instance.setWlanSettings(value);
            return this;
        }
    }
}
