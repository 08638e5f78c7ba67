/*
 * Request message for DeactivateAdapter, carrying the adapter's name_ string, empty by default.
 * Outside code fills it through the static setName, which forwards to the private setter on the
 * given message. The single registered default instance answers getDefaultInstance, getInstance
 * and the runtime's default-instance request.
 */
package unnamed;

public final class DeactivateAdapterRequest extends GeneratedMessageLite<DeactivateAdapterRequest, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DeactivateAdapterRequest> PARSER;
    public static final DeactivateAdapterRequest defaultInstance = new DeactivateAdapterRequest();
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeactivateAdapterRequest.class, defaultInstance);
    }

    private DeactivateAdapterRequest() {
    }

    private void setName(String name) {
        // getClass() is called only for its null check: a null name throws NullPointerException
        // and name_ keeps its old value.
        name.getClass();
        this.name_ = name;
    }

    public static Builder newBuilder() {
        return DeactivateAdapterRequest.defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // The runtime passes 1-based codes; subtracting one lines them up with cases 0 to 6.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new DeactivateAdapterRequest();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = DeactivateAdapterRequest.PARSER;
                // Double-checked locking keeps one parser per class; the inner read sees a parser
                // another thread stored while this one waited.
                if (parser == null) {
                    synchronized (DeactivateAdapterRequest.class) {
                        parser = DeactivateAdapterRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            DeactivateAdapterRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static DeactivateAdapterRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static DeactivateAdapterRequest getInstance() {
        return defaultInstance;
    }

    public static void setName(DeactivateAdapterRequest request, String name) {
        request.setName(name);
    }

}
