/*
 * Defines a protobuf-lite request message that holds a group id, an AP name, a boolean and a
 * nested StaticIpMapping, plus its Builder. Values get in two ways. Builder setters copy the
 * instance and then call the private setters. The static setXxxFor helpers instead mutate the
 * message passed to them. The static block registers the shared defaultInstance before any builder
 * is made, and dynamicMethod supplies instances, builders and a lazily created parser.
 */
package unnamed;

public final class ApFeatureRequest extends GeneratedMessageLite<ApFeatureRequest, ApFeatureRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ApFeatureRequest> PARSER;
    /**
     * String fields start as "" rather than null, so their getters never return null.
     */
    public String groupId_ = "";
    public static final ApFeatureRequest defaultInstance;
    public String apName_ = "";
    /**
     * Stays null until set. getSettings replaces null with StaticIpMapping's default instance.
     */
    public StaticIpMapping settings_;
    public boolean enabled_;

    private ApFeatureRequest() {
    }

    private final void setApName(String apName) {
        // A null name throws NullPointerException here and leaves apName_ unchanged.
        if (apName == null) {
            throw new NullPointerException();
        }
        this.apName_ = apName;
    }

    private final void setSettings(StaticIpMapping staticIpMapping) {
        if (staticIpMapping == null) {
            throw new NullPointerException();
        }
        this.settings_ = staticIpMapping;
    }

    private final void setEnabled(boolean enabled) {
        this.enabled_ = enabled;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Picks the operation with i - 1. For example, i = 4 gives case 3 and a fresh empty
        // message, and i = 6 gives case 5 and the shared default. Other values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", ""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new ApFeatureRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER. The field is checked again inside
                // the lock, so just one parser is built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApFeatureRequest.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ApFeatureRequest getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ApFeatureRequest getInstance() {
        return defaultInstance;
    }

    /**
     * Writes directly into the given message without copy-on-write. Call it only on a message this
     * code owns, never on defaultInstance.
     */
    public static void setApNameFor(ApFeatureRequest request, String apName) {
        request.setApName(apName);
    }

    public static void setSettingsFor(ApFeatureRequest request, StaticIpMapping staticIpMapping) {
        request.setSettings(staticIpMapping);
    }

    public static void setSettingsFromBuilder(ApFeatureRequest request, StaticIpMapping.Builder builder) {
        // Calls build() at once and stores the result directly, without going through setSettings.
        // Later changes to the builder do not reach the request.
        request.settings_ = builder.build();
    }

    public static void setEnabledFor(ApFeatureRequest request, boolean enabled) {
        request.setEnabled(enabled);
    }

    static {
        ApFeatureRequest apFeatureRequest = new ApFeatureRequest();
        defaultInstance = apFeatureRequest;
        GeneratedMessageLite.registerDefaultInstance(ApFeatureRequest.class, apFeatureRequest);
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // Internal.checkNotNull throws on null and otherwise returns its argument, so null is
        // rejected before the assignment.
        groupId_ = Internal.checkNotNull(value);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public StaticIpMapping getSettings() {
        // Callers always get a non-null StaticIpMapping, even when none was set.
        return settings_ == null ? StaticIpMapping.getDefaultInstance() : settings_;
    }

    public static final class Builder extends unnamed.Builder<ApFeatureRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // Copies before writing, so any message already built from this builder keeps its old
            // group id.
            copyOnWrite();
            instance.setGroupId(value);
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
         * Another name for setEnabled. Both write enabled_.
         */
        public Builder setPortOpeningEnabled(boolean value) {
            return setEnabled(value);
        }

        public StaticIpMapping getSettings() {
            return instance.getSettings();
        }

        public Builder setSettings(StaticIpMapping value) {
            copyOnWrite();
            instance.setSettings(value);
            return this;
        }

        /**
         * Builds the nested message at this moment, so later edits to builderForValue are not
         * seen.
         */
        public Builder setSettings(StaticIpMapping.Builder builderForValue) {
            return setSettings(builderForValue.build());
        }

        /**
         * setStaticIpMapping and setSettings write the same settings_ field.
         */
        public Builder setStaticIpMapping(StaticIpMapping value) {
            return setSettings(value);
        }

        public Builder setStaticIpMapping(StaticIpMapping.Builder builderForValue) {
            return setSettings(builderForValue.build());
        }
    }
}
