/*
 * Defines a protobuf-lite message with one Config submessage, read through getConfig, which
 * substitutes Config's default instance when the field is null. The static block registers the
 * default instance, and dynamicMethod serves instances, a builder of the separately declared
 * Builder type, and a lazily created parser. This class declares no setter and no newBuilder
 * method, and config_ is a public field.
 */
package unnamed;

public final class ManagerConfig extends GeneratedMessageLite<ManagerConfig, Builder> implements MessageLiteOrBuilder {
    public static final ManagerConfig DEFAULT_INSTANCE;
    private static volatile Parser<ManagerConfig> PARSER;
    /**
     * Null until something assigns it, so read it through getConfig.
     */
    public Config config_;

    static {
        ManagerConfig managerConfig = new ManagerConfig();
        DEFAULT_INSTANCE = managerConfig;
        GeneratedMessageLite.registerDefaultInstance(ManagerConfig.class, managerConfig);
    }

    private ManagerConfig() {
    }

    public final Config getConfig() {
        Config config = this.config_;
        if (config == null) {
            return Config.DEFAULT_INSTANCE;
        }
        return config;
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is shifted by one, and values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ManagerConfig();
            case 4:
                // Unlike the other messages here, the builder is the separately declared Builder
                // type, constructed with two arguments.
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Lazily creates the parser once, re-checking under the class lock.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ManagerConfig.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static ManagerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
