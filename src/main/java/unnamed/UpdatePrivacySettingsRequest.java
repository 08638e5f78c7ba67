package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdatePrivacySettingsRequest extends GeneratedMessageLite<UpdatePrivacySettingsRequest, UpdatePrivacySettingsRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdatePrivacySettingsRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdatePrivacySettingsRequest> PARSER;
    public String groupId_ = "";
    public StationFlags flags_;
    public StationFlags stationFlags_;

    static {
        UpdatePrivacySettingsRequest defaultInstance = new UpdatePrivacySettingsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdatePrivacySettingsRequest.class, defaultInstance);
    }

    private UpdatePrivacySettingsRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void clearGroupId() {
        groupId_ = "";
    }

    public StationFlags getFlags() {
        return flags_ == null ? StationFlags.getDefaultInstance() : flags_;
    }

    public boolean hasFlags() {
        return flags_ != null;
    }

    private void setFlags(StationFlags value) {
        flags_ = Internal.checkNotNull(value);
    }

    private void clearFlags() {
        flags_ = null;
    }

    public StationFlags getStationFlags() {
        return stationFlags_ == null ? StationFlags.getDefaultInstance() : stationFlags_;
    }

    public boolean hasStationFlags() {
        return stationFlags_ != null;
    }

    private void setStationFlags(StationFlags value) {
        stationFlags_ = Internal.checkNotNull(value);
    }

    private void clearStationFlags() {
        stationFlags_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdatePrivacySettingsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdatePrivacySettingsRequest getDefaultInstance() {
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
                return new UpdatePrivacySettingsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdatePrivacySettingsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePrivacySettingsRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdatePrivacySettingsRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        public StationFlags getFlags() {
            return instance.getFlags();
        }

        public boolean hasFlags() {
            return instance.hasFlags();
        }

        public Builder setFlags(StationFlags value) {
            copyOnWrite();
            instance.setFlags(value);
            return this;
        }

        public Builder clearFlags() {
            copyOnWrite();
            instance.clearFlags();
            return this;
        }

        public Builder setFlags(StationFlags.Builder builderForValue) {
            return setFlags(builderForValue.build());
        }

        public StationFlags getStationFlags() {
            return instance.getStationFlags();
        }

        public boolean hasStationFlags() {
            return instance.hasStationFlags();
        }

        public Builder setStationFlags(StationFlags value) {
            copyOnWrite();
            instance.setStationFlags(value);
            return this;
        }

        public Builder clearStationFlags() {
            copyOnWrite();
            instance.clearStationFlags();
            return this;
        }

        public Builder setStationFlags(StationFlags.Builder builderForValue) {
            return setStationFlags(builderForValue.build());
        }
    }
}
