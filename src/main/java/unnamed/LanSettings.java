/*
 * Describes LAN settings: LAN IP, subnet mask, DHCP pool bounds, bridge and UPnP flags, a list of
 * static IP mappings and two nested station messages. Getters on the message read the fields,
 * substituting each nested type's default instance when its field is null, and the Builder
 * forwards reads to instance. Every change goes through the Builder, which calls copyOnWrite and
 * then a private method on the message, or for the default priority station writes the field
 * directly. The list is made modifiable before adds and removes, while clear swaps in a new empty
 * list.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class LanSettings extends GeneratedMessageLite<LanSettings, LanSettings.Builder> implements MessageLiteOrBuilder {
    public static final LanSettings DEFAULT_INSTANCE;
    private static volatile Parser<LanSettings> PARSER;
    /**
     * Null until a Builder sets it; getDefaultPriorityStation returns
     * StationInfo.getDefaultInstance() in that case, so the getter can't tell unset from
     * set-to-default.
     */
    public StationInfo defaultPriorityStation_;
    public String dhcpPoolEnd_ = "";
    public String dhcpPoolStart_ = "";
    public String lanIp_ = "";
    public ConnectionConfig prioritizedStation_;
    /**
     * Starts as ProtobufArrayList.emptyList(); add and remove make it modifiable first, and clear
     * reassigns it.
     */
    public ProtobufList<StaticIpMapping> staticIpMappings_ = ProtobufArrayList.emptyList();
    public String subnetMask_ = "";
    public boolean bridgeModeEnabled_;
    public boolean upnpEnabled_;

    static {
        LanSettings defaultInstance = new LanSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LanSettings.class, defaultInstance);
    }

    private LanSettings() {
    }

    public StationInfo getDefaultPriorityStation() {
        return defaultPriorityStation_ == null ? StationInfo.getDefaultInstance() : defaultPriorityStation_;
    }

    public String getDhcpPoolEnd() {
        return dhcpPoolEnd_;
    }

    private void setDhcpPoolEnd(String value) {
        dhcpPoolEnd_ = Internal.checkNotNull(value);
    }

    public String getDhcpPoolStart() {
        return dhcpPoolStart_;
    }

    public String getLanIp() {
        return lanIp_;
    }

    /**
     * Same null rule as getDefaultPriorityStation, falling back to ConnectionConfig's default
     * instance.
     */
    public ConnectionConfig getPrioritizedStation() {
        return prioritizedStation_ == null ? ConnectionConfig.getDefaultInstance() : prioritizedStation_;
    }

    private void setPrioritizedStation(ConnectionConfig value) {
        prioritizedStation_ = Internal.checkNotNull(value);
    }

    /**
     * Returns the field itself; a list taken earlier sees later in-place changes only while the
     * field still holds that same list, since a copy made by ensureStaticIpMappingsIsMutable or a
     * clear replaces the reference.
     */
    public List<StaticIpMapping> getStaticIpMappingsList() {
        return staticIpMappings_;
    }

    /**
     * Alias for getStaticIpMappingsList with the same result.
     */
    public List<StaticIpMapping> getStaticIpMappings() {
        return getStaticIpMappingsList();
    }

    /**
     * Swaps in GeneratedMessageLite.mutableCopy of the list only when isModifiable reports false,
     * so later changes reuse one modifiable list.
     */
    private void ensureStaticIpMappingsIsMutable() {
        if (!staticIpMappings_.isModifiable()) {
            staticIpMappings_ = GeneratedMessageLite.mutableCopy(staticIpMappings_);
        }
    }

    /**
     * Appends in order, null-checking each element; a null throws NullPointerException midway,
     * e.g. [m1, null, m2] keeps m1 and drops m2.
     */
    private void addAllStaticIpMappings(Iterable<StaticIpMapping> values) {
        ensureStaticIpMappingsIsMutable();
        for (StaticIpMapping value : values) {
            staticIpMappings_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Reassigns rather than clearing in place, so the previous list object keeps its entries.
     */
    private void clearStaticIpMappings() {
        staticIpMappings_ = ProtobufArrayList.emptyList();
    }

    /**
     * The int argument selects List.remove(int), removing by position and shifting later entries
     * down, e.g. removing index 1 from [a, b, c] leaves [a, c].
     */
    private void removeStaticIpMappings(int index) {
        ensureStaticIpMappingsIsMutable();
        staticIpMappings_.remove(index);
    }

    public String getSubnetMask() {
        return subnetMask_;
    }

    public boolean getBridgeModeEnabled() {
        return bridgeModeEnabled_;
    }

    private void setBridgeModeEnabled(boolean value) {
        bridgeModeEnabled_ = value;
    }

    /**
     * Same value as getBridgeModeEnabled; isUpnpEnabled mirrors getUpnpEnabled the same way.
     */
    public boolean isBridgeModeEnabled() {
        return getBridgeModeEnabled();
    }

    public boolean getUpnpEnabled() {
        return upnpEnabled_;
    }

    private void setUpnpEnabled(boolean value) {
        upnpEnabled_ = value;
    }

    public boolean isUpnpEnabled() {
        return getUpnpEnabled();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LanSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Dispatches on the one-based code i: 1 gives byte 1, 2 null, 3 message info for
        // DEFAULT_INSTANCE, 4 a new LanSettings, 5 a new Builder, 6 DEFAULT_INSTANCE, 7 the
        // parser, anything else UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LanSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once and rechecks it under the class lock, so
                // concurrent first calls store one parser.
                Parser<LanSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (LanSettings.class) {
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

    /**
     * Private like the other setters; reached through Builder.setLanIp after copyOnWrite, and a
     * null throws NullPointerException.
     */
    private void setLanIp(String value) {
        lanIp_ = Internal.checkNotNull(value);
    }

    private void setSubnetMask(String value) {
        subnetMask_ = Internal.checkNotNull(value);
    }

    private void setDhcpPoolStart(String value) {
        dhcpPoolStart_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<LanSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public StationInfo getDefaultPriorityStation() {
            return instance.getDefaultPriorityStation();
        }

        public String getDhcpPoolEnd() {
            return instance.getDhcpPoolEnd();
        }

        public Builder setDhcpPoolEnd(String value) {
            copyOnWrite();
            instance.setDhcpPoolEnd(value);
            return this;
        }

        public String getDhcpPoolStart() {
            return instance.getDhcpPoolStart();
        }

        public String getLanIp() {
            return instance.getLanIp();
        }

        public ConnectionConfig getPrioritizedStation() {
            return instance.getPrioritizedStation();
        }

        /**
         * Writes the field directly, as the message has no private setter for it; null still
         * throws NullPointerException.
         */
        public Builder setDefaultPriorityStation(StationInfo value) {
            copyOnWrite();
            instance.defaultPriorityStation_ = Internal.checkNotNull(value);
            return this;
        }

        public Builder setPrioritizedStation(ConnectionConfig value) {
            copyOnWrite();
            instance.setPrioritizedStation(value);
            return this;
        }

        /**
         * copyOnWrite runs once for the whole batch, then every element goes through the message's
         * addAllStaticIpMappings.
         */
        public Builder addAllStaticIpMappings(Iterable<StaticIpMapping> values) {
            copyOnWrite();
            instance.addAllStaticIpMappings(values);
            return this;
        }

        public Builder clearStaticIpMappings() {
            copyOnWrite();
            instance.clearStaticIpMappings();
            return this;
        }

        public Builder removeStaticIpMappings(int index) {
            copyOnWrite();
            instance.removeStaticIpMappings(index);
            return this;
        }

        /**
         * Singular-named alias that forwards to removeStaticIpMappings with the same index.
         */
        public Builder removeStaticIpMapping(int index) {
            return removeStaticIpMappings(index);
        }

        public String getSubnetMask() {
            return instance.getSubnetMask();
        }

        public boolean getBridgeModeEnabled() {
            return instance.getBridgeModeEnabled();
        }

        public Builder setBridgeModeEnabled(boolean value) {
            copyOnWrite();
            instance.setBridgeModeEnabled(value);
            return this;
        }

        public boolean getUpnpEnabled() {
            return instance.getUpnpEnabled();
        }

        public Builder setUpnpEnabled(boolean value) {
            copyOnWrite();
            instance.setUpnpEnabled(value);
            return this;
        }

        public Builder setLanIp(String value) {
            copyOnWrite();
            instance.setLanIp(value);
            return this;
        }

        public Builder setSubnetMask(String value) {
            copyOnWrite();
            instance.setSubnetMask(value);
            return this;
        }

        public Builder setDhcpPoolStart(String value) {
            copyOnWrite();
            instance.setDhcpPoolStart(value);
            return this;
        }
    }
}
