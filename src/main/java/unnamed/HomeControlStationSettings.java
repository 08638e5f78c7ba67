/*
 * Carries a station id string plus enabled and paired flags, which default to the empty string and
 * false. Reads go through get and is accessors on the message, the is forms forwarding to the get
 * forms. Writes go only through the Builder, which calls copyOnWrite before the matching private
 * setter on instance. Class loading creates and registers the one default instance that
 * newBuilder, getDefaultInstance and dynamicMethod all start from.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class HomeControlStationSettings extends GeneratedMessageLite<HomeControlStationSettings, HomeControlStationSettings.Builder> implements MessageLiteOrBuilder {
    public static final HomeControlStationSettings DEFAULT_INSTANCE;
    private static volatile Parser<HomeControlStationSettings> PARSER;
    public String stationId_ = "";
    public boolean enabled_;
    public boolean paired_;

    static {
        HomeControlStationSettings defaultInstance = new HomeControlStationSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HomeControlStationSettings.class, defaultInstance);
    }

    private HomeControlStationSettings() {
    }

    public String getStationId() {
        return stationId_;
    }

    private void setStationId(String value) {
        // Null throws NullPointerException before the assignment, so stationId_ keeps its old
        // value.
        stationId_ = Internal.checkNotNull(value);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public boolean isEnabled() {
        return getEnabled();
    }

    public boolean getPaired() {
        return paired_;
    }

    private void setPaired(boolean value) {
        paired_ = value;
    }

    /**
     * Returns the same value as getPaired; isEnabled mirrors getEnabled the same way.
     */
    public boolean isPaired() {
        return getPaired();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HomeControlStationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Code i is one-based: code 4 makes a fresh message, code 5 a Builder, code 6 returns
        // DEFAULT_INSTANCE, and anything outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HomeControlStationSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read into a local, then reread under the class lock, so
                // concurrent first calls store only one parser.
                Parser<HomeControlStationSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (HomeControlStationSettings.class) {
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

    public static final class Builder extends unnamed.Builder<HomeControlStationSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getStationId() {
            return instance.getStationId();
        }

        /**
         * copyOnWrite runs before the private setter, so a null value throws only after
         * copyOnWrite has already run.
         */
        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        /**
         * The Builder has no getter for paired; read it from a built message with getPaired or
         * isPaired.
         */
        public Builder setPaired(boolean value) {
            copyOnWrite();
            instance.setPaired(value);
            return this;
        }
    }
}
