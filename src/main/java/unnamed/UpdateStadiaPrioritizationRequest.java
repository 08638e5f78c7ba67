/*
 * Pairs a group id string with an enabled flag, both written only through the nested Builder since
 * the message's setters are private. A Builder setter calls copyOnWrite, then the private setter
 * on its instance, and returns itself for chaining, while its getters read that same instance. A
 * new message starts with groupId_ as the empty string and enabled_ at Java's default of false,
 * and DEFAULT_INSTANCE holds exactly those values.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateStadiaPrioritizationRequest extends GeneratedMessageLite<UpdateStadiaPrioritizationRequest, UpdateStadiaPrioritizationRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateStadiaPrioritizationRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateStadiaPrioritizationRequest> PARSER;
    public String groupId_ = "";
    /**
     * Has no null case, and unlike groupId_, the boolean setter stores its argument without any
     * check.
     */
    public boolean enabled_;

    static {
        UpdateStadiaPrioritizationRequest defaultInstance = new UpdateStadiaPrioritizationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateStadiaPrioritizationRequest.class, defaultInstance);
    }

    private UpdateStadiaPrioritizationRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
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

    public static UpdateStadiaPrioritizationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases 0 and 1 return a constant byte 1 and null without touching any state. Cases 3 and
        // 4 create new objects on every call, and only case 6 caches its result, in PARSER.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateStadiaPrioritizationRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateStadiaPrioritizationRequest> parser = PARSER;
                // Only the first caller, or callers racing it, enter the synchronized block; once
                // PARSER is set, the fast path returns it after one volatile read.
                if (parser == null) {
                    synchronized (UpdateStadiaPrioritizationRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateStadiaPrioritizationRequest, Builder> implements MessageLiteOrBuilder {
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
