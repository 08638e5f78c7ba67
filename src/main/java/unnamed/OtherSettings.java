/*
 * Groups three settings: a prioritization flag, a nested StationFlags message for data collection,
 * and an update channel stored as a raw ReleaseChannel number. Getters decode the stored fields or
 * fall back to a default. The private setters, reached through Builder after copyOnWrite, encode
 * and store the values. dynamicMethod serves the framework's numbered requests and creates one
 * parser lazily.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class OtherSettings extends GeneratedMessageLite<OtherSettings, OtherSettings.Builder> implements MessageLiteOrBuilder {
    public static final OtherSettings DEFAULT_INSTANCE;
    private static volatile Parser<OtherSettings> PARSER;
    public boolean stadiaPrioritizationEnabled_;
    /**
     * Null until set. getDataCollectionSettings substitutes the StationFlags default instance, so
     * readers never see null.
     */
    public StationFlags dataCollectionSettings_;
    /**
     * Raw wire number of the channel, starting at 0 and decoded on every read by getUpdateChannel.
     */
    public int updateChannel_;

    static {
        OtherSettings defaultInstance = new OtherSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OtherSettings.class, defaultInstance);
    }

    private OtherSettings() {
    }

    public StationFlags getDataCollectionSettings() {
        // Because an unset field returns the default instance, a caller cannot tell unset from
        // set-to-default through this getter alone.
        return dataCollectionSettings_ == null ? StationFlags.getDefaultInstance() : dataCollectionSettings_;
    }

    private void setDataCollectionSettings(StationFlags value) {
        dataCollectionSettings_ = Internal.checkNotNull(value);
    }

    public ReleaseChannel getUpdateChannel() {
        ReleaseChannel value = ReleaseChannel.forNumber(updateChannel_);
        // A null from ReleaseChannel.forNumber becomes UNRECOGNIZED, so an unknown stored number
        // still yields a constant.
        return value == null ? ReleaseChannel.UNRECOGNIZED : value;
    }

    public boolean getStadiaPrioritizationEnabled() {
        return stadiaPrioritizationEnabled_;
    }

    private void setStadiaPrioritizationEnabled(boolean value) {
        stadiaPrioritizationEnabled_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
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
                // Read once into a local so that the null check and the return use the same value.
                // The synchronized block rechecks so that only one parser is ever stored.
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

    private void setUpdateChannel(ReleaseChannel value) {
        // Storing value.getNumber() means a null value throws NullPointerException here, and so
        // does any constant whose getNumber throws.
        updateChannel_ = value.getNumber();
    }

    public static final class Builder extends unnamed.Builder<OtherSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public StationFlags getDataCollectionSettings() {
            return instance.getDataCollectionSettings();
        }

        public Builder setDataCollectionSettings(StationFlags value) {
            copyOnWrite();
            instance.setDataCollectionSettings(value);
            return this;
        }

        public ReleaseChannel getUpdateChannel() {
            return instance.getUpdateChannel();
        }

        public Builder setUpdateChannel(ReleaseChannel value) {
            copyOnWrite();
            instance.setUpdateChannel(value);
            return this;
        }

        public boolean getStadiaPrioritizationEnabled() {
            return instance.getStadiaPrioritizationEnabled();
        }

        /**
         * The flag is a plain boolean with no encoding, but copyOnWrite still runs first, as in
         * the other setters.
         */
        public Builder setStadiaPrioritizationEnabled(boolean value) {
            copyOnWrite();
            instance.setStadiaPrioritizationEnabled(value);
            return this;
        }
    }
}
