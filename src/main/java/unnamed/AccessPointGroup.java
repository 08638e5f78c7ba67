/*
 * Defines a protobuf-lite message for an access point group with a name, a display name, a nested
 * RoomSelection and a list of member strings, plus its builder. Two accessor pairs share one
 * field: getDetails/setDetails and getRoomSelection/setRoomSelection both read and write details_,
 * so a value set through either is seen through both. String fields start empty rather than null,
 * and every setter rejects null. A static default instance seeds builders and the lazily created
 * parser.
 */
package unnamed;

import java.util.List;

public final class AccessPointGroup extends GeneratedMessageLite<AccessPointGroup, AccessPointGroup.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointGroup DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointGroup> PARSER;
    public String displayName_ = "";
    /**
     * Null until set; getDetails and getRoomSelection both return RoomSelection's default instance
     * in that case.
     */
    public RoomSelection details_;
    public String name_ = "";
    /**
     * Starts as the shared empty list constant.
     */
    public ProtobufList<String> members_ = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        AccessPointGroup accessPointGroup = new AccessPointGroup();
        DEFAULT_INSTANCE = accessPointGroup;
        GeneratedMessageLite.registerDefaultInstance(AccessPointGroup.class, accessPointGroup);
    }

    private AccessPointGroup() {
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

    public final RoomSelection getDetails() {
        RoomSelection roomSelection = this.details_;
        if (roomSelection == null) {
            return RoomSelection.DEFAULT_INSTANCE;
        }
        return roomSelection;
    }

    private final void setDetails(RoomSelection roomSelection) {
        if (roomSelection != null) {
            this.details_ = roomSelection;
            return;
        }
        throw new NullPointerException();
    }

    public final List<String> getMembers() {
        // Returns the list field itself, so callers see the shared empty list until something
        // replaces it.
        return this.members_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Same index table as the other message types here: i - 1 from 0 to 6 picks a case, and i
        // = 7 falls through to the parser code.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointGroup();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Builds one parser per class lazily, guarded by double-checked locking on the volatile
        // field.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointGroup.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AccessPointGroup accessPointGroup, String name) {
        accessPointGroup.setName(name);
    }

    public static void setDetails(AccessPointGroup accessPointGroup, RoomSelection roomSelection) {
        accessPointGroup.setDetails(roomSelection);
    }

    public String getDisplayName() {
        return displayName_;
    }

    private void setDisplayName(String value) {
        // Internal.checkNotNull throws NullPointerException on null and otherwise returns the
        // value, so this is the same guard that setName writes out by hand.
        displayName_ = Internal.checkNotNull(value);
    }

    public RoomSelection getRoomSelection() {
        return details_ == null ? RoomSelection.getDefaultInstance() : details_;
    }

    private void setRoomSelection(RoomSelection value) {
        // Writes the same field as setDetails, so a later call to either replaces the earlier
        // value.
        details_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<AccessPointGroup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getDisplayName() {
            return instance.getDisplayName();
        }

        public Builder setDisplayName(String value) {
            // copyOnWrite runs before any change to instance, as in every builder setter here.
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        public RoomSelection getRoomSelection() {
            return instance.getRoomSelection();
        }

        public Builder setRoomSelection(RoomSelection value) {
            copyOnWrite();
            instance.setRoomSelection(value);
            return this;
        }

        public Builder setName(String name) {
            copyOnWrite();
            instance.setName(name);
            return this;
        }
    }
}
