/*
 * Defines a protobuf-lite request message carrying an access point entry, its settings, a setup
 * state, two AccessPointDetails fields and a name, with a builder that exposes them. Submessage
 * getters return the matching default instance when a field is null, and setters throw
 * NullPointerException on null. The id accessors are aliases: getId and setId read and write
 * name_, so setting the id through the builder changes getName too. Builder getters read through
 * to the instance being edited, and each builder setter runs copyOnWrite before delegating to the
 * message's private setter.
 */
package unnamed;

public final class AccessPointRequest extends GeneratedMessageLite<AccessPointRequest, AccessPointRequest.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointRequest DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointRequest> PARSER;
    /**
     * details_ and apInfo_ are separate fields of the same type, so setting one leaves the other
     * at its default.
     */
    public AccessPointDetails details_;
    public AccessPointDetails apInfo_;
    public AccessPointEntry accessPoint_;
    /**
     * Starts empty, not null, and both the name accessors and the id accessors use this one field.
     */
    public String name_ = "";
    public AccessPointSettings settings_;
    public AccessPointSetupState setupState_;

    static {
        AccessPointRequest accessPointRequest = new AccessPointRequest();
        DEFAULT_INSTANCE = accessPointRequest;
        GeneratedMessageLite.registerDefaultInstance(AccessPointRequest.class, accessPointRequest);
    }

    private AccessPointRequest() {
    }

    public final String getName() {
        return this.name_;
    }

    private final void setName(String name) {
        if (name != null) {
            this.name_ = name;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Example: on a freshly built request with no access point set, this returns
     * AccessPointEntry.DEFAULT_INSTANCE, whose own getters in turn return the default info and
     * group.
     */
    public final AccessPointEntry getAccessPoint() {
        AccessPointEntry accessPointEntry = this.accessPoint_;
        if (accessPointEntry == null) {
            return AccessPointEntry.DEFAULT_INSTANCE;
        }
        return accessPointEntry;
    }

    private final void setAccessPoint(AccessPointEntry accessPointEntry) {
        if (accessPointEntry != null) {
            this.accessPoint_ = accessPointEntry;
            return;
        }
        throw new NullPointerException();
    }

    public final AccessPointSettings getSettings() {
        AccessPointSettings accessPointSettings = this.settings_;
        if (accessPointSettings == null) {
            return AccessPointSettings.DEFAULT_INSTANCE;
        }
        return accessPointSettings;
    }

    private final void setSettings(AccessPointSettings accessPointSettings) {
        if (accessPointSettings != null) {
            this.settings_ = accessPointSettings;
            return;
        }
        throw new NullPointerException();
    }

    public AccessPointSetupState getSetupState() {
        // Follows the same null-to-default rule as the other submessage getters, but obtains the
        // default through getDefaultInstance instead of the field.
        return setupState_ == null ? AccessPointSetupState.getDefaultInstance() : setupState_;
    }

    private void setSetupState(AccessPointSetupState value) {
        setupState_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Shifting by one means i = 5 lands on case 4 and returns a fresh Builder, and i = 6
        // returns the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Creates the parser lazily and re-checks under the class lock, so only one instance is
        // ever stored.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointRequest.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static setters edit the passed message in place rather than through a builder, and null
     * arguments throw from the private setters.
     */
    public static void setName(AccessPointRequest accessPointRequest, String name) {
        accessPointRequest.setName(name);
    }

    public static void setAccessPoint(AccessPointRequest accessPointRequest, AccessPointEntry accessPointEntry) {
        accessPointRequest.setAccessPoint(accessPointEntry);
    }

    public static void setSettings(AccessPointRequest accessPointRequest, AccessPointSettings accessPointSettings) {
        accessPointRequest.setSettings(accessPointSettings);
    }

    /** The id is the access point's name. */
    public String getId() {
        return name_;
    }

    private void setId(String value) {
        // Delegates to setName, so a null id throws the same NullPointerException and an id
        // replaces any name set earlier.
        setName(value);
    }

    public AccessPointDetails getDetails() {
        return details_ == null ? AccessPointDetails.getDefaultInstance() : details_;
    }

    private void setDetails(AccessPointDetails value) {
        // Unlike setName, the null check comes from Internal.checkNotNull, with the same outcome
        // on null.
        details_ = Internal.checkNotNull(value);
    }

    public AccessPointDetails getApInfo() {
        return apInfo_ == null ? AccessPointDetails.getDefaultInstance() : apInfo_;
    }

    public static final class Builder extends unnamed.Builder<AccessPointRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            // copyOnWrite runs before the write, as in all builder setters of this class.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public AccessPointDetails getDetails() {
            return instance.getDetails();
        }

        public Builder setDetails(AccessPointDetails value) {
            copyOnWrite();
            instance.setDetails(value);
            return this;
        }

        public AccessPointDetails getApInfo() {
            return instance.getApInfo();
        }

        public AccessPointEntry getAccessPoint() {
            // Builder getters read from the instance being edited, so they reflect every setter
            // called so far on this builder.
            return instance.getAccessPoint();
        }

        public Builder setAccessPoint(AccessPointEntry value) {
            copyOnWrite();
            instance.setAccessPoint(value);
            return this;
        }

        public AccessPointSettings getSettings() {
            return instance.getSettings();
        }

        public Builder setSettings(AccessPointSettings value) {
            copyOnWrite();
            instance.setSettings(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public AccessPointSetupState getSetupState() {
            return instance.getSetupState();
        }

        public Builder setSetupState(AccessPointSetupState value) {
            copyOnWrite();
            instance.setSetupState(value);
            return this;
        }
    }
}
