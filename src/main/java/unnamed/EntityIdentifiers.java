/*
 * Holds two message fields that are set only through the nested Builder. Each Builder setter calls
 * copyOnWrite() and then the matching private setter on instance, which passes the value through
 * Internal.checkNotNull. DEFAULT_INSTANCE is built once in the static block and is the base of
 * newBuilder() and of every Builder. dynamicMethod serves the base class's numbered requests.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EntityIdentifiers extends GeneratedMessageLite<EntityIdentifiers, EntityIdentifiers.Builder> implements MessageLiteOrBuilder {
    public static final EntityIdentifiers DEFAULT_INSTANCE;
    private static volatile Parser<EntityIdentifiers> PARSER;
    /**
     * Stays null until a Builder sets it.
     */
    public GaiaId gaiaId_;
    public WifiMeshGroupId wifiMeshGroupId_;

    static {
        EntityIdentifiers defaultInstance = new EntityIdentifiers();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EntityIdentifiers.class, defaultInstance);
    }

    private EntityIdentifiers() {
    }

    private void setGaiaId(GaiaId value) {
        gaiaId_ = Internal.checkNotNull(value);
    }

    private void setWifiMeshGroupId(WifiMeshGroupId value) {
        wifiMeshGroupId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EntityIdentifiers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Requests count from 1, so i - 1 picks the case. i = 1 gives the byte 1, i = 4 a new
        // empty message, i = 6 the shared default and i = 7 the parser. Any i below 1 or above 7
        // throws.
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
                // The volatile read skips the lock once a parser exists. The second read inside
                // the lock keeps two threads that both saw null from each creating and storing a
                // parser.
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

        public Builder setGaiaId(GaiaId value) {
            copyOnWrite();
            instance.setGaiaId(value);
            return this;
        }

        public Builder setGaiaId(GaiaId.Builder builderForValue) {
            return setGaiaId(builderForValue.build());
        }

        public Builder setWifiMeshGroupId(WifiMeshGroupId value) {
            copyOnWrite();
            instance.setWifiMeshGroupId(value);
            return this;
        }

        public Builder setWifiMeshGroupId(WifiMeshGroupId.Builder builderForValue) {
            return setWifiMeshGroupId(builderForValue.build());
        }

        /**
         * Has the same effect as setWifiMeshGroupId(WifiMeshGroupId.Builder), under another name.
         */
        public Builder setWifiMeshGroupIdFromBuilder(WifiMeshGroupId.Builder builderForValue) {
            return setWifiMeshGroupId(builderForValue.build());
        }
    }
}
