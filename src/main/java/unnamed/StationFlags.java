package unnamed;

public final class StationFlags extends dbv<StationFlags, dbw> implements ddj {
    private static volatile ddq<StationFlags> PARSER;
    public static final StationFlags DEFAULT_INSTANCE = new StationFlags();
    public boolean enabled;
    public boolean locked;

    static {
        dbv.a(StationFlags.class, DEFAULT_INSTANCE);
    }

    private StationFlags() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    private final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final boolean getLocked() {
        return locked;
    }

    private final void setLocked(boolean value) {
        this.locked = value;
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new StationFlags();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<StationFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (StationFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StationFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabledOf(StationFlags flags, boolean value) {
        flags.setEnabled(value);
    }

    public static void setLockedOf(StationFlags flags, boolean value) {
        flags.setLocked(value);
    }
}
