package unnamed;

import java.util.List;

public final class AccessPointGroup extends dbv<AccessPointGroup, dbw> implements ddj {
    public static final AccessPointGroup DEFAULT_INSTANCE;
    private static volatile ddq<AccessPointGroup> PARSER;
    public RoomSelection details_;
    public String name_ = "";
    public dcm<String> members_ = (dcm<String>) (dcm) ddt.b;

    static {
        AccessPointGroup accessPointGroup = new AccessPointGroup();
        DEFAULT_INSTANCE = accessPointGroup;
        dbv.a(AccessPointGroup.class, accessPointGroup);
    }

    private AccessPointGroup() {
    }

    public final String getName() {
        return this.name_;
    }

    private final void setName(String str) {
        if (str != null) {
            this.name_ = str;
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
        return this.members_;
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointGroup();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        ddq parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointGroup.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new dbx<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(AccessPointGroup accessPointGroup, String str) {
        accessPointGroup.setName(str);
    }

    public static void setDetails(AccessPointGroup accessPointGroup, RoomSelection roomSelection) {
        accessPointGroup.setDetails(roomSelection);
    }
}
