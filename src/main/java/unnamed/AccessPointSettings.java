/*
 * Defines a protobuf-lite message of per-access-point settings (strings, three boolean flags, a
 * status number, a timestamp and a list of tags) plus its builder. The enabled flag has two names:
 * setIsRoot, getRoot and isRoot all work on enabled_, so setting root also sets enabled. The
 * status is stored as an int and converted to HybridDeviceState on read, with UNRECOGNIZED for any
 * number the enum does not map. Some builder setters call private message setters, while
 * setLocation, setDescription and setStatus write the fields directly, all after copyOnWrite.
 */
package unnamed;

import java.util.List;

public final class AccessPointSettings extends GeneratedMessageLite<AccessPointSettings, AccessPointSettings.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointSettings DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointSettings> PARSER;
    /**
     * Null until set; getConfig substitutes ProtoTimestamp's default instance in that case.
     */
    public ProtoTimestamp config_;
    public String description_ = "";
    public boolean enabled_;
    public boolean hybrid_;
    public String location_ = "";
    public String name_ = "";
    public boolean published_;
    /**
     * Raw enum number; read it through getStatus, which never returns null.
     */
    public int statusCode_;
    /**
     * Starts as the shared empty list, which addAllTags swaps for a mutable copy before the first
     * add.
     */
    public ProtobufList<String> tags_ = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        AccessPointSettings accessPointSettings = new AccessPointSettings();
        DEFAULT_INSTANCE = accessPointSettings;
        GeneratedMessageLite.registerDefaultInstance(AccessPointSettings.class, accessPointSettings);
    }

    private AccessPointSettings() {
    }

    public final String getName() {
        return this.name_;
    }

    public final List<String> getTags() {
        return this.tags_;
    }

    /** When the access point was last seen. */
    public final ProtoTimestamp getConfig() {
        ProtoTimestamp config = this.config_;
        if (config == null) {
            return ProtoTimestamp.DEFAULT_INSTANCE;
        }
        return config;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getLocation() {
        return this.location_;
    }

    /** Whether the access point is its group's root: one field with isRoot/setIsRoot. */
    public final boolean isEnabled() {
        return this.enabled_;
    }

    private final void setEnabled(boolean enabled) {
        this.enabled_ = enabled;
    }

    public final boolean isPublished() {
        return this.published_;
    }

    private final void setPublished(boolean published) {
        this.published_ = published;
    }

    public final boolean isHybrid() {
        return this.hybrid_;
    }

    public final HybridDeviceState getStatus() {
        // forNumber returns null for numbers it does not know, so the next line maps that case to
        // UNRECOGNIZED.
        HybridDeviceState forNumber = HybridDeviceState.forNumber(this.statusCode_);
        return forNumber == null ? HybridDeviceState.UNRECOGNIZED : forNumber;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Index is shifted by one; i = 7 reaches the parser code, and anything outside 1 to 7
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked lazy creation of the one parser, using the class lock.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointSettings.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Changes the given message itself, bypassing any builder copy.
     */
    public static void setEnabled(AccessPointSettings accessPointSettings, boolean enabled) {
        accessPointSettings.setEnabled(enabled);
    }

    public static void setPublished(AccessPointSettings accessPointSettings, boolean published) {
        accessPointSettings.setPublished(published);
    }

    private void setName(String value) {
        this.name_ = Internal.checkNotNull(value);
    }

    private void addAllTags(Iterable<String> values) {
        // The initial list is the shared empty constant, which reports itself unmodifiable, so it
        // is replaced by a mutable copy before adding; later calls reuse that copy.
        if (!this.tags_.isModifiable()) {
            this.tags_ = GeneratedMessageLite.mutableCopy(this.tags_);
        }
        // Values are appended in iteration order and each is null-checked, so a null part way
        // through throws after the earlier values were added. For example, [a, null, b] leaves
        // tags_ holding a and then throws.
        for (String value : values) {
            this.tags_.add(Internal.checkNotNull(value));
        }
    }

    private void setIsRoot(boolean value) {
        // Writes enabled_, so root and enabled are one stored flag.
        setEnabled(value);
    }

    public boolean getRoot() {
        // Returns enabled_, the same value that isEnabled returns.
        return enabled_;
    }

    public boolean isRoot() {
        return getRoot();
    }

    public static final class Builder extends unnamed.Builder<AccessPointSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setIsRoot(boolean value) {
            copyOnWrite();
            instance.setIsRoot(value);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            copyOnWrite();
            instance.setEnabled(enabled);
            return this;
        }

        /** The access point's LAN address. */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /** The access point's IPv6 addresses. */
        public Builder addAllTags(Iterable<String> values) {
            copyOnWrite();
            instance.addAllTags(values);
            return this;
        }

        public Builder setPublished(boolean published) {
            copyOnWrite();
            instance.setPublished(published);
            return this;
        }

        /** The access point's hardware type. */
        public Builder setLocation(String value) {
            copyOnWrite();
            // Writes the field directly instead of through a private setter, with the same null
            // check.
            instance.location_ = Internal.checkNotNull(value);
            return this;
        }

        /** The access point's software version. */
        public Builder setDescription(String value) {
            copyOnWrite();
            instance.description_ = Internal.checkNotNull(value);
            return this;
        }

        /** The access point's hybrid device state. */
        public Builder setStatus(HybridDeviceState value) {
            copyOnWrite();
            // Stores only the number, and a null value throws NullPointerException from the
            // getNumber call.
            instance.statusCode_ = value.getNumber();
            return this;
        }
    }
}
