package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class OtherSettings extends GeneratedMessageLite<OtherSettings, OtherSettings.Builder> implements MessageLiteOrBuilder {
    public static final OtherSettings DEFAULT_INSTANCE;
    private static volatile Parser<OtherSettings> PARSER;
    public StationFlags dataCollectionSettings_;
    public UpdateChannel updateChannel_;

    static {
        OtherSettings defaultInstance = new OtherSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OtherSettings.class, defaultInstance);
    }

    private OtherSettings() {
    }

    public StationFlags getDataCollectionSettings() {
        return dataCollectionSettings_ == null ? StationFlags.getDefaultInstance() : dataCollectionSettings_;
    }

    public boolean hasDataCollectionSettings() {
        return dataCollectionSettings_ != null;
    }

    private void setDataCollectionSettings(StationFlags value) {
        dataCollectionSettings_ = Internal.checkNotNull(value);
    }

    private void clearDataCollectionSettings() {
        dataCollectionSettings_ = null;
    }

    public UpdateChannel getUpdateChannel() {
        return updateChannel_ == null ? UpdateChannel.getDefaultInstance() : updateChannel_;
    }

    public boolean hasUpdateChannel() {
        return updateChannel_ != null;
    }

    private void setUpdateChannel(UpdateChannel value) {
        updateChannel_ = Internal.checkNotNull(value);
    }

    private void clearUpdateChannel() {
        updateChannel_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OtherSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OtherSettings getDefaultInstance() {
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
                return new OtherSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OtherSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (OtherSettings.class) {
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

    public static final class Builder extends unnamed.Builder<OtherSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public StationFlags getDataCollectionSettings() {
            return instance.getDataCollectionSettings();
        }

        public boolean hasDataCollectionSettings() {
            return instance.hasDataCollectionSettings();
        }

        public Builder setDataCollectionSettings(StationFlags value) {
            copyOnWrite();
            instance.setDataCollectionSettings(value);
            return this;
        }

        public Builder clearDataCollectionSettings() {
            copyOnWrite();
            instance.clearDataCollectionSettings();
            return this;
        }

        public UpdateChannel getUpdateChannel() {
            return instance.getUpdateChannel();
        }

        public boolean hasUpdateChannel() {
            return instance.hasUpdateChannel();
        }

        public Builder setUpdateChannel(UpdateChannel value) {
            copyOnWrite();
            instance.setUpdateChannel(value);
            return this;
        }

        public Builder clearUpdateChannel() {
            copyOnWrite();
            instance.clearUpdateChannel();
            return this;
        }
    }
}
