package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupSettings extends GeneratedMessageLite<GroupSettings, GroupSettings.Builder> implements MessageLiteOrBuilder {
    public static final GroupSettings DEFAULT_INSTANCE;
    private static volatile Parser<GroupSettings> PARSER;
    public EnabledFlag cloudActionSettings_;
    public ProtobufList<DraftAccessPoint> draftAccessPoints_ = ProtobufArrayList.emptyList();
    public FamilyHubSettings familyHubSettings_;
    public GuestSettings guestSettings_;
    public HomeControlSettings homeControlSettings_;
    public LanSettings lanSettings_;
    public MeshSettings meshSettings_;
    public OnHereSettings onHereSettings_;
    public OtherSettings otherSettings_;
    public ProtobufList<StationGroup> stationSets_ = ProtobufArrayList.emptyList();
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

    public boolean hasCloudActionSettings() {
        return cloudActionSettings_ != null;
    }

    private void setCloudActionSettings(EnabledFlag value) {
        cloudActionSettings_ = Internal.checkNotNull(value);
    }

    private void clearCloudActionSettings() {
        cloudActionSettings_ = null;
    }

    public List<DraftAccessPoint> getDraftAccessPointsList() {
        return draftAccessPoints_;
    }

    public List<DraftAccessPoint> getDraftAccessPoints() {
        return getDraftAccessPointsList();
    }

    private void ensureDraftAccessPointsIsMutable() {
        if (!draftAccessPoints_.isModifiable()) {
            draftAccessPoints_ = GeneratedMessageLite.mutableCopy(draftAccessPoints_);
        }
    }

    private void addDraftAccessPoints(DraftAccessPoint value) {
        Internal.checkNotNull(value);
        ensureDraftAccessPointsIsMutable();
        draftAccessPoints_.add(value);
    }

    private void addAllDraftAccessPoints(Iterable<DraftAccessPoint> values) {
        ensureDraftAccessPointsIsMutable();
        for (DraftAccessPoint value : values) {
            draftAccessPoints_.add(Internal.checkNotNull(value));
        }
    }

    private void clearDraftAccessPoints() {
        draftAccessPoints_ = ProtobufArrayList.emptyList();
    }

    public FamilyHubSettings getFamilyHubSettings() {
        return familyHubSettings_ == null ? FamilyHubSettings.getDefaultInstance() : familyHubSettings_;
    }

    public boolean hasFamilyHubSettings() {
        return familyHubSettings_ != null;
    }

    private void setFamilyHubSettings(FamilyHubSettings value) {
        familyHubSettings_ = Internal.checkNotNull(value);
    }

    private void clearFamilyHubSettings() {
        familyHubSettings_ = null;
    }

    public GuestSettings getGuestSettings() {
        return guestSettings_ == null ? GuestSettings.getDefaultInstance() : guestSettings_;
    }

    public boolean hasGuestSettings() {
        return guestSettings_ != null;
    }

    private void setGuestSettings(GuestSettings value) {
        guestSettings_ = Internal.checkNotNull(value);
    }

    private void clearGuestSettings() {
        guestSettings_ = null;
    }

    public HomeControlSettings getHomeControlSettings() {
        return homeControlSettings_ == null ? HomeControlSettings.getDefaultInstance() : homeControlSettings_;
    }

    public boolean hasHomeControlSettings() {
        return homeControlSettings_ != null;
    }

    private void setHomeControlSettings(HomeControlSettings value) {
        homeControlSettings_ = Internal.checkNotNull(value);
    }

    private void clearHomeControlSettings() {
        homeControlSettings_ = null;
    }

    public LanSettings getLanSettings() {
        return lanSettings_ == null ? LanSettings.getDefaultInstance() : lanSettings_;
    }

    public boolean hasLanSettings() {
        return lanSettings_ != null;
    }

    private void setLanSettings(LanSettings value) {
        lanSettings_ = Internal.checkNotNull(value);
    }

    private void clearLanSettings() {
        lanSettings_ = null;
    }

    public MeshSettings getMeshSettings() {
        return meshSettings_ == null ? MeshSettings.getDefaultInstance() : meshSettings_;
    }

    public boolean hasMeshSettings() {
        return meshSettings_ != null;
    }

    private void setMeshSettings(MeshSettings value) {
        meshSettings_ = Internal.checkNotNull(value);
    }

    private void clearMeshSettings() {
        meshSettings_ = null;
    }

    public OnHereSettings getOnHereSettings() {
        return onHereSettings_ == null ? OnHereSettings.getDefaultInstance() : onHereSettings_;
    }

    public boolean hasOnHereSettings() {
        return onHereSettings_ != null;
    }

    private void setOnHereSettings(OnHereSettings value) {
        onHereSettings_ = Internal.checkNotNull(value);
    }

    private void clearOnHereSettings() {
        onHereSettings_ = null;
    }

    public OtherSettings getOtherSettings() {
        return otherSettings_ == null ? OtherSettings.getDefaultInstance() : otherSettings_;
    }

    public boolean hasOtherSettings() {
        return otherSettings_ != null;
    }

    private void setOtherSettings(OtherSettings value) {
        otherSettings_ = Internal.checkNotNull(value);
    }

    private void clearOtherSettings() {
        otherSettings_ = null;
    }

    public List<StationGroup> getStationSetsList() {
        return stationSets_;
    }

    public List<StationGroup> getStationSets() {
        return getStationSetsList();
    }

    private void ensureStationSetsIsMutable() {
        if (!stationSets_.isModifiable()) {
            stationSets_ = GeneratedMessageLite.mutableCopy(stationSets_);
        }
    }

    private void addStationSets(StationGroup value) {
        Internal.checkNotNull(value);
        ensureStationSetsIsMutable();
        stationSets_.add(value);
    }

    private void addAllStationSets(Iterable<StationGroup> values) {
        ensureStationSetsIsMutable();
        for (StationGroup value : values) {
            stationSets_.add(Internal.checkNotNull(value));
        }
    }

    private void clearStationSets() {
        stationSets_ = ProtobufArrayList.emptyList();
    }

    public InsightsPayload getWanSettings() {
        return wanSettings_ == null ? InsightsPayload.getDefaultInstance() : wanSettings_;
    }

    public boolean hasWanSettings() {
        return wanSettings_ != null;
    }

    private void setWanSettings(InsightsPayload value) {
        wanSettings_ = Internal.checkNotNull(value);
    }

    private void clearWanSettings() {
        wanSettings_ = null;
    }

    public InsightCardRequest getWlanSettings() {
        return wlanSettings_ == null ? InsightCardRequest.getDefaultInstance() : wlanSettings_;
    }

    public boolean hasWlanSettings() {
        return wlanSettings_ != null;
    }

    private void setWlanSettings(InsightCardRequest value) {
        wlanSettings_ = Internal.checkNotNull(value);
    }

    private void clearWlanSettings() {
        wlanSettings_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupSettings getDefaultInstance() {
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

        public boolean hasCloudActionSettings() {
            return instance.hasCloudActionSettings();
        }

        public Builder setCloudActionSettings(EnabledFlag value) {
            copyOnWrite();
            instance.setCloudActionSettings(value);
            return this;
        }

        public Builder clearCloudActionSettings() {
            copyOnWrite();
            instance.clearCloudActionSettings();
            return this;
        }

        public List<DraftAccessPoint> getDraftAccessPointsList() {
            return instance.getDraftAccessPointsList();
        }

        public Builder addDraftAccessPoints(DraftAccessPoint value) {
            copyOnWrite();
            instance.addDraftAccessPoints(value);
            return this;
        }

        public Builder addAllDraftAccessPoints(Iterable<DraftAccessPoint> values) {
            copyOnWrite();
            instance.addAllDraftAccessPoints(values);
            return this;
        }

        public Builder clearDraftAccessPoints() {
            copyOnWrite();
            instance.clearDraftAccessPoints();
            return this;
        }

        public FamilyHubSettings getFamilyHubSettings() {
            return instance.getFamilyHubSettings();
        }

        public boolean hasFamilyHubSettings() {
            return instance.hasFamilyHubSettings();
        }

        public Builder setFamilyHubSettings(FamilyHubSettings value) {
            copyOnWrite();
            instance.setFamilyHubSettings(value);
            return this;
        }

        public Builder clearFamilyHubSettings() {
            copyOnWrite();
            instance.clearFamilyHubSettings();
            return this;
        }

        public GuestSettings getGuestSettings() {
            return instance.getGuestSettings();
        }

        public boolean hasGuestSettings() {
            return instance.hasGuestSettings();
        }

        public Builder setGuestSettings(GuestSettings value) {
            copyOnWrite();
            instance.setGuestSettings(value);
            return this;
        }

        public Builder clearGuestSettings() {
            copyOnWrite();
            instance.clearGuestSettings();
            return this;
        }

        public HomeControlSettings getHomeControlSettings() {
            return instance.getHomeControlSettings();
        }

        public boolean hasHomeControlSettings() {
            return instance.hasHomeControlSettings();
        }

        public Builder setHomeControlSettings(HomeControlSettings value) {
            copyOnWrite();
            instance.setHomeControlSettings(value);
            return this;
        }

        public Builder clearHomeControlSettings() {
            copyOnWrite();
            instance.clearHomeControlSettings();
            return this;
        }

        public LanSettings getLanSettings() {
            return instance.getLanSettings();
        }

        public boolean hasLanSettings() {
            return instance.hasLanSettings();
        }

        public Builder setLanSettings(LanSettings value) {
            copyOnWrite();
            instance.setLanSettings(value);
            return this;
        }

        public Builder clearLanSettings() {
            copyOnWrite();
            instance.clearLanSettings();
            return this;
        }

        public MeshSettings getMeshSettings() {
            return instance.getMeshSettings();
        }

        public boolean hasMeshSettings() {
            return instance.hasMeshSettings();
        }

        public Builder setMeshSettings(MeshSettings value) {
            copyOnWrite();
            instance.setMeshSettings(value);
            return this;
        }

        public Builder clearMeshSettings() {
            copyOnWrite();
            instance.clearMeshSettings();
            return this;
        }

        public OnHereSettings getOnHereSettings() {
            return instance.getOnHereSettings();
        }

        public boolean hasOnHereSettings() {
            return instance.hasOnHereSettings();
        }

        public Builder setOnHereSettings(OnHereSettings value) {
            copyOnWrite();
            instance.setOnHereSettings(value);
            return this;
        }

        public Builder clearOnHereSettings() {
            copyOnWrite();
            instance.clearOnHereSettings();
            return this;
        }

        public OtherSettings getOtherSettings() {
            return instance.getOtherSettings();
        }

        public boolean hasOtherSettings() {
            return instance.hasOtherSettings();
        }

        public Builder setOtherSettings(OtherSettings value) {
            copyOnWrite();
            instance.setOtherSettings(value);
            return this;
        }

        public Builder clearOtherSettings() {
            copyOnWrite();
            instance.clearOtherSettings();
            return this;
        }

        public List<StationGroup> getStationSetsList() {
            return instance.getStationSetsList();
        }

        public Builder addStationSets(StationGroup value) {
            copyOnWrite();
            instance.addStationSets(value);
            return this;
        }

        public Builder addAllStationSets(Iterable<StationGroup> values) {
            copyOnWrite();
            instance.addAllStationSets(values);
            return this;
        }

        public Builder clearStationSets() {
            copyOnWrite();
            instance.clearStationSets();
            return this;
        }

        public Builder addStationSet(StationGroup value) {
            return addStationSets(value);
        }

        public InsightsPayload getWanSettings() {
            return instance.getWanSettings();
        }

        public boolean hasWanSettings() {
            return instance.hasWanSettings();
        }

        public Builder setWanSettings(InsightsPayload value) {
            copyOnWrite();
            instance.setWanSettings(value);
            return this;
        }

        public Builder clearWanSettings() {
            copyOnWrite();
            instance.clearWanSettings();
            return this;
        }

        public InsightCardRequest getWlanSettings() {
            return instance.getWlanSettings();
        }

        public boolean hasWlanSettings() {
            return instance.hasWlanSettings();
        }

        public Builder setWlanSettings(InsightCardRequest value) {
            copyOnWrite();
            instance.setWlanSettings(value);
            return this;
        }

        public Builder clearWlanSettings() {
            copyOnWrite();
            instance.clearWlanSettings();
            return this;
        }
    }
}
