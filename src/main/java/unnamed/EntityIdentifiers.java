package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EntityIdentifiers extends GeneratedMessageLite<EntityIdentifiers, EntityIdentifiers.Builder> implements MessageLiteOrBuilder {
    public static final EntityIdentifiers DEFAULT_INSTANCE;
    private static volatile Parser<EntityIdentifiers> PARSER;
    public GaiaId gaiaId_;
    public WifiMeshGroupId wifiMeshGroupId_;

    static {
        EntityIdentifiers defaultInstance = new EntityIdentifiers();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EntityIdentifiers.class, defaultInstance);
    }

    private EntityIdentifiers() {
    }

    public GaiaId getGaiaId() {
        return gaiaId_ == null ? GaiaId.getDefaultInstance() : gaiaId_;
    }

    public boolean hasGaiaId() {
        return gaiaId_ != null;
    }

    private void setGaiaId(GaiaId value) {
        gaiaId_ = Internal.checkNotNull(value);
    }

    private void clearGaiaId() {
        gaiaId_ = null;
    }

    public WifiMeshGroupId getWifiMeshGroupId() {
        return wifiMeshGroupId_ == null ? WifiMeshGroupId.getDefaultInstance() : wifiMeshGroupId_;
    }

    public boolean hasWifiMeshGroupId() {
        return wifiMeshGroupId_ != null;
    }

    private void setWifiMeshGroupId(WifiMeshGroupId value) {
        wifiMeshGroupId_ = Internal.checkNotNull(value);
    }

    private void clearWifiMeshGroupId() {
        wifiMeshGroupId_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EntityIdentifiers prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EntityIdentifiers getDefaultInstance() {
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
                return new EntityIdentifiers();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EntityIdentifiers> parser = PARSER;
                if (parser == null) {
                    synchronized (EntityIdentifiers.class) {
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

    public static final class Builder extends unnamed.Builder<EntityIdentifiers, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public GaiaId getGaiaId() {
            return instance.getGaiaId();
        }

        public boolean hasGaiaId() {
            return instance.hasGaiaId();
        }

        public Builder setGaiaId(GaiaId value) {
            copyOnWrite();
            instance.setGaiaId(value);
            return this;
        }

        public Builder clearGaiaId() {
            copyOnWrite();
            instance.clearGaiaId();
            return this;
        }

        public Builder setGaiaId(GaiaId.Builder builderForValue) {
            return setGaiaId(builderForValue.build());
        }

        public WifiMeshGroupId getWifiMeshGroupId() {
            return instance.getWifiMeshGroupId();
        }

        public boolean hasWifiMeshGroupId() {
            return instance.hasWifiMeshGroupId();
        }

        public Builder setWifiMeshGroupId(WifiMeshGroupId value) {
            copyOnWrite();
            instance.setWifiMeshGroupId(value);
            return this;
        }

        public Builder clearWifiMeshGroupId() {
            copyOnWrite();
            instance.clearWifiMeshGroupId();
            return this;
        }

        public Builder setWifiMeshGroupId(WifiMeshGroupId.Builder builderForValue) {
            return setWifiMeshGroupId(builderForValue.build());
        }

        public Builder setWifiMeshGroupIdFromBuilder(WifiMeshGroupId.Builder builderForValue) {
            return setWifiMeshGroupId(builderForValue.build());
        }
    }
}
