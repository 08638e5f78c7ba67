package unnamed;

public final class ScheduleEntry extends dbv<ScheduleEntry, dbw> implements ddj {
    private static volatile ddq<ScheduleEntry> PARSER;
    public static final ScheduleEntry DEFAULT_INSTANCE = new ScheduleEntry();
    public int kind;
    public String value = "";

    static {
        dbv.a(ScheduleEntry.class, DEFAULT_INSTANCE);
    }

    private ScheduleEntry() {
    }

    public final ScheduleEntryKind getKind() {
        ScheduleEntryKind scheduleEntryKind = ScheduleEntryKind.forNumber(kind);
        return scheduleEntryKind == null ? ScheduleEntryKind.UNRECOGNIZED : scheduleEntryKind;
    }

    private final void setKind(ScheduleEntryKind scheduleEntryKind) {
        if (scheduleEntryKind != null) {
            this.kind = scheduleEntryKind.a();
            return;
        }
        throw new NullPointerException();
    }

    public final String getValue() {
        return value;
    }

    private final void setValue(String str) {
        if (str != null) {
            this.value = str;
            return;
        }
        throw new NullPointerException();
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
                return new ScheduleEntry();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<ScheduleEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleEntry.class) {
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

    public static ScheduleEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKindOf(ScheduleEntry entry, ScheduleEntryKind scheduleEntryKind) {
        entry.setKind(scheduleEntryKind);
    }

    public static void setValueOf(ScheduleEntry entry, String str) {
        entry.setValue(str);
    }
}
