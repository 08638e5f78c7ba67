package unnamed;

public final class Counter extends dbv<Counter, dbw> implements ddj {
    public static final Counter DEFAULT_INSTANCE = new Counter();
    private static volatile ddq<Counter> PARSER = null;
    public int count;
    public boolean enabled;

    static {
        dbv.a(Counter.class, DEFAULT_INSTANCE);
    }

    private Counter() {}

    public static Counter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private final void setCount(int count) {
        this.count = count;
    }

    private final void setEnabled(boolean enabled) {
        this.enabled = enabled;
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
                return dbv.a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Counter();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Counter> parser = PARSER;
                if (parser == null) {
                    synchronized (Counter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<Counter>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCount() {
        return this.count;
    }

    public static void setCount(Counter counter, int count) {
        counter.setCount(count);
    }

    public static void setEnabled(Counter counter, boolean enabled) {
        counter.setEnabled(enabled);
    }
}
