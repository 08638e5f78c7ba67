package unnamed;

public final class Stamp extends GeneratedMessageLite<Stamp, Builder> implements MessageLiteOrBuilder {
    public static final Stamp DEFAULT_INSTANCE = new Stamp();
    private static volatile Parser<Stamp> PARSER;
    public String label = "";
    public long timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(Stamp.class, DEFAULT_INSTANCE);
    }

    private Stamp() {}

    public static Stamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Stamp();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Stamp> parser = PARSER;
                if (parser == null) {
                    synchronized (Stamp.class) {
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

    public String getLabel() {
        return this.label;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
