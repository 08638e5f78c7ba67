package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DataBundleWithAssets extends GeneratedMessageLite<DataBundleWithAssets, DataBundleWithAssets.Builder> implements MessageLiteOrBuilder {
    public static final DataBundleWithAssets DEFAULT_INSTANCE;
    private static volatile Parser<DataBundleWithAssets> PARSER;

    static {
        DataBundleWithAssets defaultInstance = new DataBundleWithAssets();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataBundleWithAssets.class, defaultInstance);
    }

    private DataBundleWithAssets() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataBundleWithAssets getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataBundleWithAssets();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataBundleWithAssets> parser = PARSER;
                if (parser == null) {
                    synchronized (DataBundleWithAssets.class) {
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

    public static final class Builder extends unnamed.Builder<DataBundleWithAssets, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
