/*
 * A group record made up of an id and a structure id, a name, lists of access points and managers,
 * an owner, several nested property messages and a device count. Getters return the default
 * instance for unset nested messages and the stored list itself for list fields. Alias getters
 * such as getGroupId, getAccessPoints and getUsers reach the same storage. Changes go only through
 * Builder, which copies on write and then calls private mutators; the list mutators first replace
 * an unmodifiable list with a mutable copy. parseFrom decodes bytes through the default instance.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class Group extends GeneratedMessageLite<Group, Group.Builder> implements MessageLiteOrBuilder {
    public static final Group DEFAULT_INSTANCE;
    private static volatile Parser<Group> PARSER;
    public String structureId_ = "";
    public String id_ = "";
    public String name_ = "";
    /**
     * The list starts as the shared unmodifiable empty list. Every add or set first calls
     * ensureAccessPointsIsMutable, and clearAccessPoints swaps in a new list instead of modifying
     * the old one.
     */
    public ProtobufList<AccessPointRequest> accessPoints_ = ProtobufArrayList.emptyList();
    public GroupProperties properties_;
    public GroupSettings settings_;
    /**
     * The list starts unmodifiable, like accessPoints_; removeManagers and addAllManagers each get
     * a mutable copy before writing.
     */
    public ProtobufList<Manager> managers_ = ProtobufArrayList.emptyList();
    public Manager owner_;
    public OtherProperties otherProperties_;
    public int deviceCount_;
    public GroupDetails details_;

    static {
        // Registering at class load lets parseFrom, the builders and the parser all start from
        // this instance.
        Group defaultInstance = new Group();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Group.class, defaultInstance);
    }

    private Group() {
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    /**
     * getGroupId is another name for getId and returns the same id_ string.
     */
    public String getGroupId() {
        return getId();
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public List<AccessPointRequest> getAccessPointsList() {
        // The field itself is returned, not a copy, so the caller sees the message's own list.
        return accessPoints_;
    }

    public int getAccessPointsCount() {
        return accessPoints_.size();
    }

    /**
     * A copy is made only when the list cannot be modified, for example the empty list from the
     * field initializer or from clearAccessPoints. Later adds then reuse that copy instead of
     * copying each time.
     */
    private void ensureAccessPointsIsMutable() {
        if (!accessPoints_.isModifiable()) {
            accessPoints_ = GeneratedMessageLite.mutableCopy(accessPoints_);
        }
    }

    private void addAccessPoints(AccessPointRequest value) {
        // The null check runs before the copy, so a null value throws without the list being
        // replaced.
        Internal.checkNotNull(value);
        ensureAccessPointsIsMutable();
        accessPoints_.add(value);
    }

    private void addAllAccessPoints(Iterable<AccessPointRequest> values) {
        ensureAccessPointsIsMutable();
        // Each element is null-checked as it is added, so a null partway through throws after the
        // earlier elements are already in the list.
        for (AccessPointRequest value : values) {
            accessPoints_.add(Internal.checkNotNull(value));
        }
    }

    private void setAccessPoints(int index, AccessPointRequest value) {
        Internal.checkNotNull(value);
        ensureAccessPointsIsMutable();
        // The index must lie within 0 to size minus 1; with two access points, index 2 throws
        // IndexOutOfBoundsException.
        accessPoints_.set(index, value);
    }

    private void clearAccessPoints() {
        // Swapping in the empty list leaves the old list object untouched and needs no mutable
        // copy.
        accessPoints_ = ProtobufArrayList.emptyList();
    }

    /**
     * getAccessPointList, getAccessPoints and getAccessPointCount are aliases that return exactly
     * what getAccessPointsList and getAccessPointsCount return.
     */
    public java.util.List<AccessPointRequest> getAccessPointList() {
        return getAccessPointsList();
    }

    public java.util.List<AccessPointRequest> getAccessPoints() {
        return getAccessPointsList();
    }

    public int getAccessPointCount() {
        return getAccessPointsCount();
    }

    public GroupProperties getProperties() {
        // An unset properties field reads as GroupProperties.getDefaultInstance(), so callers need
        // no null check.
        return properties_ == null ? GroupProperties.getDefaultInstance() : properties_;
    }

    private void setProperties(GroupProperties value) {
        properties_ = Internal.checkNotNull(value);
    }

    /**
     * getGroupProperties and getGroupSettings are aliases for getProperties and getSettings and
     * apply the same default fallback.
     */
    public GroupProperties getGroupProperties() {
        return getProperties();
    }

    public GroupSettings getSettings() {
        // A null settings field falls back to GroupSettings.getDefaultInstance().
        return settings_ == null ? GroupSettings.getDefaultInstance() : settings_;
    }

    private void setSettings(GroupSettings value) {
        settings_ = Internal.checkNotNull(value);
    }

    public GroupSettings getGroupSettings() {
        return getSettings();
    }

    public List<Manager> getManagersList() {
        return managers_;
    }

    public List<Manager> getManagers() {
        return getManagersList();
    }

    private void ensureManagersIsMutable() {
        // As with access points, a copy is taken only when the managers list is unmodifiable.
        if (!managers_.isModifiable()) {
            managers_ = GeneratedMessageLite.mutableCopy(managers_);
        }
    }

    private void removeManagers(int index) {
        ensureManagersIsMutable();
        // The index must be in range. Later managers move down by one: removing index 0 from [a,
        // b, c] leaves [b, c].
        managers_.remove(index);
    }

    /**
     * getMembersList and getUsers both return managers_ through getManagersList; there is no
     * separate members list.
     */
    public java.util.List<Manager> getMembersList() {
        return getManagersList();
    }

    public java.util.List<Manager> getUsers() {
        return getManagersList();
    }

    public Manager getOwner() {
        // When no owner is set, the owner reads as Manager.getDefaultInstance() instead of null.
        return owner_ == null ? Manager.getDefaultInstance() : owner_;
    }

    private void setOwner(Manager value) {
        owner_ = Internal.checkNotNull(value);
    }

    public OtherProperties getOtherProperties() {
        return otherProperties_ == null ? OtherProperties.getDefaultInstance() : otherProperties_;
    }

    private void setOtherProperties(OtherProperties value) {
        otherProperties_ = Internal.checkNotNull(value);
    }

    public int getDeviceCount() {
        return deviceCount_;
    }

    public GroupDetails getDetails() {
        // Unset details read as GroupDetails.getDefaultInstance().
        return details_ == null ? GroupDetails.getDefaultInstance() : details_;
    }

    private void setDetails(GroupDetails value) {
        details_ = Internal.checkNotNull(value);
    }

    public String getStructureId() {
        return structureId_;
    }

    private void setStructureId(String value) {
        structureId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Group getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Group parseFrom(byte[] data) throws ParseException {
        // Bytes are decoded against DEFAULT_INSTANCE, and a failed decode surfaces as
        // ParseException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector minus one chooses the case; only 1 to 7 are handled.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Group();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures that concurrent first
                // callers share a single parser.
                Parser<Group> parser = PARSER;
                if (parser == null) {
                    synchronized (Group.class) {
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

    private void addAllManagers(Iterable<? extends Manager> values) {
        // This is the same mutable-copy check as ensureManagersIsMutable, written inline. Each
        // element is then null-checked, so a null partway through leaves the earlier ones added.
        if (!managers_.isModifiable()) {
            managers_ = GeneratedMessageLite.mutableCopy(managers_);
        }
        for (Manager value : values) {
            managers_.add(Internal.checkNotNull(value));
        }
    }

    private void setDeviceCount(int value) {
        // The count is stored as given, with no check against the length of either list.
        deviceCount_ = value;
    }

    public static final class Builder extends unnamed.Builder<Group, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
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

        public List<AccessPointRequest> getAccessPointsList() {
            return instance.getAccessPointsList();
        }

        public int getAccessPointsCount() {
            return instance.getAccessPointsCount();
        }

        public Builder addAccessPoints(AccessPointRequest value) {
            // copyOnWrite comes before each list change so the list the builder started from is
            // not changed in place.
            copyOnWrite();
            instance.addAccessPoints(value);
            return this;
        }

        public Builder addAllAccessPoints(Iterable<AccessPointRequest> values) {
            copyOnWrite();
            instance.addAllAccessPoints(values);
            return this;
        }

        public Builder clearAccessPoints() {
            copyOnWrite();
            instance.clearAccessPoints();
            return this;
        }

        public Builder setAccessPoints(int index, AccessPointRequest value) {
            copyOnWrite();
            instance.setAccessPoints(index, value);
            return this;
        }

        public Builder setAccessPoints(Iterable<AccessPointRequest> values) {
            // Clearing comes before appending, so the result holds only values. For example, three
            // stored access points plus an iterable of two leave two. Each of the two calls makes
            // its own copyOnWrite.
            return clearAccessPoints().addAllAccessPoints(values);
        }

        public GroupProperties getProperties() {
            return instance.getProperties();
        }

        public Builder setProperties(GroupProperties value) {
            copyOnWrite();
            instance.setProperties(value);
            return this;
        }

        public GroupSettings getSettings() {
            return instance.getSettings();
        }

        public Builder setSettings(GroupSettings value) {
            copyOnWrite();
            instance.setSettings(value);
            return this;
        }

        public Builder removeManagers(int index) {
            copyOnWrite();
            instance.removeManagers(index);
            return this;
        }

        public Builder removeManager(int index) {
            // removeManager is another name for removeManagers and has the same index rules.
            return removeManagers(index);
        }

        public Manager getOwner() {
            return instance.getOwner();
        }

        public Builder setOwner(Manager value) {
            copyOnWrite();
            instance.setOwner(value);
            return this;
        }

        public Builder setOwner(Manager.Builder builderForValue) {
            // builderForValue is built at this call, so the owner stored is the message as it was
            // then.
            return setOwner(builderForValue.build());
        }

        public OtherProperties getOtherProperties() {
            return instance.getOtherProperties();
        }

        public Builder setOtherProperties(OtherProperties value) {
            copyOnWrite();
            instance.setOtherProperties(value);
            return this;
        }

        public int getDeviceCount() {
            return instance.getDeviceCount();
        }

        public Builder addAllManagers(Iterable<? extends Manager> values) {
            // The copy on write comes first, so the appended managers go only into this builder's
            // instance.
            copyOnWrite();
            instance.addAllManagers(values);
            return this;
        }

        public Builder setDeviceCount(int value) {
            // The device count can be set directly with any int, independent of the lists.
            copyOnWrite();
            instance.setDeviceCount(value);
            return this;
        }

        public GroupDetails getDetails() {
            return instance.getDetails();
        }

        public Builder setDetails(GroupDetails value) {
            copyOnWrite();
            instance.setDetails(value);
            return this;
        }

        public String getStructureId() {
            return instance.getStructureId();
        }

        public Builder setStructureId(String value) {
            copyOnWrite();
            instance.setStructureId(value);
            return this;
        }
    }
}
