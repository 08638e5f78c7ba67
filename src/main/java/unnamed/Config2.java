package unnamed;

public final class Config2 extends dbv<Config2, dbw> implements ddj {
    public static final Config2 DEFAULT_INSTANCE = new Config2();
    private static volatile ddq<Config2> PARSER;
    public String key = "";
    public String value = "";
    public InsightItem type;
    public dep payload;

    static {
        dbv.a(Config2.class, DEFAULT_INSTANCE);
    }

    private Config2() {}

    private final void setKey(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        this.key = key;
    }

    private final void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    private final void setType(InsightItem type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.type = type;
    }

    private final void setPayload(dep payload) {
        if (payload == null) {
            throw new NullPointerException();
        }
        this.payload = payload;
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    public static Config2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return dbv.a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Config2();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<Config2> parser = PARSER;
                if (parser == null) {
                    synchronized (Config2.class) {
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

    public static Config2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(Config2 config, String key) {
        config.setKey(key);
    }

    public static void setValue(Config2 config, String value) {
        config.setValue(value);
    }

    public static void setType(Config2 config, InsightItem type) {
        config.setType(type);
    }

    public static void setPayload(Config2 config, dep payload) {
        config.setPayload(payload);
    }
}
