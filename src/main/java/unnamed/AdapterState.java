/*
 * Message pairing an adapter name with an enabled flag; ConnectedHomeMethods uses it as the
 * request of UpdateCloudActionConfig. Callers fill it through the static setName and setEnabled
 * helpers, which write into the given message, since the instance setters are private. The
 * registered default instance has an empty name and enabled_ false.
 */
package unnamed;

public final class AdapterState extends GeneratedMessageLite<AdapterState, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AdapterState> PARSER;
    public static final AdapterState defaultInstance = new AdapterState();
    public boolean enabled_;
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AdapterState.class, defaultInstance);
    }

    private AdapterState() {
    }

    private void setName(String name) {
        // Null check by method call: a null name throws before name_ changes.
        name.getClass();
        this.name_ = name;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Codes 1 to 7 select cases 0 to 6; case 2 builds schema info from the default instance
        // and a two-entry object array.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new AdapterState();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = AdapterState.PARSER;
                // Lazily creates the shared parser once; the volatile read avoids locking after
                // the first call.
                if (parser == null) {
                    synchronized (AdapterState.class) {
                        parser = AdapterState.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            AdapterState.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static AdapterState getDefaultInstance() {
        return defaultInstance;
    }

    public static AdapterState getInstance() {
        return defaultInstance;
    }

    public static void setName(AdapterState adapterState, String name) {
        adapterState.setName(name);
    }

    public static void setEnabled(AdapterState adapterState, boolean value) {
        adapterState.setEnabled(value);
    }

}
