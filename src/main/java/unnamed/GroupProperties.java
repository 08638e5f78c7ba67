/*
 * Defines a lite message that groups four optional nested messages: a GroupConfiguration, an
 * OtherProperties, an InsightCardRequest stored as privateSsid_ and an InsightCard stored as
 * wanProperties_. Each getter substitutes the field type's default instance when the field is
 * null, so reading an unset branch gives an empty message instead of null. Only configuration_
 * also has a has-method, which tells unset apart from set. Builder getters read the current
 * instance, and Builder setters call copyOnWrite before the private setter and return the builder
 * so that calls can be chained.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupProperties extends GeneratedMessageLite<GroupProperties, GroupProperties.Builder> implements MessageLiteOrBuilder {
    public static final GroupProperties DEFAULT_INSTANCE;
    private static volatile Parser<GroupProperties> PARSER;
    /**
     * Null until setConfiguration runs. hasConfiguration reports exactly that null test, so a
     * configuration explicitly set to an empty GroupConfiguration still counts as present.
     */
    public GroupConfiguration configuration_;
    public OtherProperties otherProperties_;
    public InsightCardRequest privateSsid_;
    public InsightCard wanProperties_;

    static {
        GroupProperties defaultInstance = new GroupProperties();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupProperties.class, defaultInstance);
    }

    private GroupProperties() {
    }

    public GroupConfiguration getConfiguration() {
        // Example: before any set, hasConfiguration() is false while getConfiguration() still
        // returns GroupConfiguration.DEFAULT_INSTANCE. After setConfiguration(x),
        // hasConfiguration() is true and getConfiguration() returns x.
        return configuration_ == null ? GroupConfiguration.getDefaultInstance() : configuration_;
    }

    public boolean hasConfiguration() {
        return configuration_ != null;
    }

    private void setConfiguration(GroupConfiguration value) {
        // Private, so only the nested Builder calls it, and only after its copyOnWrite call. The
        // value goes through Internal.checkNotNull before it replaces any earlier configuration.
        configuration_ = Internal.checkNotNull(value);
    }

    public OtherProperties getOtherProperties() {
        return otherProperties_ == null ? OtherProperties.getDefaultInstance() : otherProperties_;
    }

    private void setOtherProperties(OtherProperties value) {
        otherProperties_ = Internal.checkNotNull(value);
    }

    public InsightCardRequest getPrivateSsid() {
        return privateSsid_ == null ? InsightCardRequest.getDefaultInstance() : privateSsid_;
    }

    private void setPrivateSsid(InsightCardRequest value) {
        privateSsid_ = Internal.checkNotNull(value);
    }

    /**
     * An unset wanProperties_ reads as InsightCard.getDefaultInstance(), not as null.
     */
    public InsightCard getWanProperties() {
        return wanProperties_ == null ? InsightCard.getDefaultInstance() : wanProperties_;
    }

    private void setWanProperties(InsightCard value) {
        wanProperties_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupProperties getDefaultInstance() {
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
                return new GroupProperties();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupProperties> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupProperties.class) {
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

    public static final class Builder extends unnamed.Builder<GroupProperties, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public GroupConfiguration getConfiguration() {
            return instance.getConfiguration();
        }

        public boolean hasConfiguration() {
            return instance.hasConfiguration();
        }

        /**
         * Returns this same builder, so a chain such as setConfiguration(c).setWanProperties(w)
         * applies both changes in order to one instance.
         */
        public Builder setConfiguration(GroupConfiguration value) {
            copyOnWrite();
            instance.setConfiguration(value);
            return this;
        }

        public OtherProperties getOtherProperties() {
            return instance.getOtherProperties();
        }

        public Builder setOtherProperties(OtherProperties value) {
            copyOnWrite();
            instance.setOtherProperties(value);
            return this;
        }

        public InsightCardRequest getPrivateSsid() {
            return instance.getPrivateSsid();
        }

        public Builder setPrivateSsid(InsightCardRequest value) {
            copyOnWrite();
            instance.setPrivateSsid(value);
            return this;
        }

        public InsightCard getWanProperties() {
            return instance.getWanProperties();
        }

        public Builder setWanProperties(InsightCard value) {
            copyOnWrite();
            instance.setWanProperties(value);
            return this;
        }
    }
}
