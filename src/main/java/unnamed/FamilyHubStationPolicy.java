/*
 * Holds an expiry message and two string ids, read through getters and set through the nested
 * Builder. The Builder's getters read straight from instance, so they reflect setters already
 * called on the same builder. Each Builder setter runs copyOnWrite() and then the private setter,
 * which passes the value through Internal.checkNotNull. DEFAULT_INSTANCE from the static block
 * seeds newBuilder() and every Builder.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class FamilyHubStationPolicy extends GeneratedMessageLite<FamilyHubStationPolicy, FamilyHubStationPolicy.Builder> implements MessageLiteOrBuilder {
    public static final FamilyHubStationPolicy DEFAULT_INSTANCE;
    private static volatile Parser<FamilyHubStationPolicy> PARSER;
    /**
     * Stays null until set; getExpiry() hides the null by returning FlowInfo's default instance.
     */
    public FlowInfo expiry_;
    /**
     * Both ids are initialised here, so their getters return a non-null String even when no setter
     * has run.
     */
    public String stationId_ = "";
    public String stationSetId_ = "";

    static {
        FamilyHubStationPolicy defaultInstance = new FamilyHubStationPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FamilyHubStationPolicy.class, defaultInstance);
    }

    private FamilyHubStationPolicy() {
    }

    public FlowInfo getExpiry() {
        // With no expiry set, callers get FlowInfo.getDefaultInstance() instead of null. This
        // getter alone therefore cannot tell an unset expiry from one set to that default.
        return expiry_ == null ? FlowInfo.getDefaultInstance() : expiry_;
    }

    public String getStationId() {
        return stationId_;
    }

    private void setStationId(String value) {
        stationId_ = Internal.checkNotNull(value);
    }

    public String getStationSetId() {
        return stationSetId_;
    }

    private void setStationSetId(String value) {
        stationSetId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FamilyHubStationPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 picks the case: i = 2 returns null, i = 4 a new empty message and i = 7 the
        // parser. Values outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FamilyHubStationPolicy();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FamilyHubStationPolicy> parser = PARSER;
                // Double-checked creation: the re-read under the class lock stops two first
                // callers from each storing a parser.
                if (parser == null) {
                    synchronized (FamilyHubStationPolicy.class) {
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

    private void setExpiry(FlowInfo value) {
        expiry_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<FamilyHubStationPolicy, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads through instance, so after setExpiry on this builder it returns the value just
         * set. Before that, it returns the same default as the message getter.
         */
        public FlowInfo getExpiry() {
            return instance.getExpiry();
        }

        public String getStationId() {
            return instance.getStationId();
        }

        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }

        public String getStationSetId() {
            return instance.getStationSetId();
        }

        public Builder setStationSetId(String value) {
            copyOnWrite();
            instance.setStationSetId(value);
            return this;
        }

        public Builder setExpiry(FlowInfo value) {
            copyOnWrite();
            instance.setExpiry(value);
            return this;
        }
    }
}
