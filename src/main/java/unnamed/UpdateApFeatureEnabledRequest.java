/*
 * Carries a request naming a group, a feature name and an on-or-off flag, assembled through the
 * nested Builder and read through the public getters. Each Builder setter calls copyOnWrite, then
 * the matching private setter on the message it holds, and returns itself so calls chain.
 * dynamicMethod is the single entry point through which the base class obtains new instances,
 * builders, the default instance and a lazily created parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateApFeatureEnabledRequest extends GeneratedMessageLite<UpdateApFeatureEnabledRequest, UpdateApFeatureEnabledRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateApFeatureEnabledRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateApFeatureEnabledRequest> PARSER;
    public String groupId_ = "";
    public String featureName_ = "";
    public boolean enabled_;

    static {
        // The instance is stored in DEFAULT_INSTANCE before registration, so the field is already
        // set when registerDefaultInstance runs; newBuilder and the Builder constructor both start
        // from it.
        UpdateApFeatureEnabledRequest defaultInstance = new UpdateApFeatureEnabledRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateApFeatureEnabledRequest.class, defaultInstance);
    }

    private UpdateApFeatureEnabledRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // If Internal.checkNotNull throws, the assignment is skipped and groupId_ keeps its
        // previous value; setFeatureName below follows the same rule.
        groupId_ = Internal.checkNotNull(value);
    }

    private void setFeatureName(String value) {
        featureName_ = Internal.checkNotNull(value);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateApFeatureEnabledRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one, so selector 1 reaches case 0 and selector 7 reaches
        // the parser case; anything outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateApFeatureEnabledRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once into a local, and only
                // if that is null is it re-read under the class lock, so racing callers create at
                // most one parser and all receive the published one.
                Parser<UpdateApFeatureEnabledRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateApFeatureEnabledRequest.class) {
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

    public String getFeatureName() {
        return featureName_;
    }

    public static final class Builder extends unnamed.Builder<UpdateApFeatureEnabledRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setFeatureName(String value) {
            copyOnWrite();
            instance.setFeatureName(value);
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
    }
}
