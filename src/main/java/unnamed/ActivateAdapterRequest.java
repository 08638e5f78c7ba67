/*
 * Request message for the ActivateAdapter call, carrying one string name_ that starts empty. A
 * single registered default instance serves as the shared empty message and the template for
 * builders. dynamicMethod answers the lite runtime's requests for instances, builders, schema info
 * and the parser. Callers set the name only through the static setName, since the instance setter
 * is private.
 */
package unnamed;

public final class ActivateAdapterRequest extends GeneratedMessageLite<ActivateAdapterRequest, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ActivateAdapterRequest> PARSER;
    public static final ActivateAdapterRequest defaultInstance = new ActivateAdapterRequest();
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ActivateAdapterRequest.class, defaultInstance);
    }

    private ActivateAdapterRequest() {
    }

    private void setName(String name) {
        // Throws NullPointerException on null before the assignment, so name_ is never null.
        name.getClass();
        this.name_ = name;
    }

    public static Builder newBuilder() {
        return ActivateAdapterRequest.defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Shifts the 1-based operation code to cases 0 to 6; any other code falls through to the
        // UnsupportedOperationException after the switch.
        switch (methodToInvoke - 1) {
            case 0: {
                // Byte 1 reports the message as initialized.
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
                return new ActivateAdapterRequest();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = ActivateAdapterRequest.PARSER;
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second read inside it keeps racing threads from each creating a parser.
                if (parser == null) {
                    synchronized (ActivateAdapterRequest.class) {
                        parser = ActivateAdapterRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            ActivateAdapterRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static ActivateAdapterRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static ActivateAdapterRequest getInstance() {
        return defaultInstance;
    }

    public static void setName(ActivateAdapterRequest request, String name) {
        request.setName(name);
    }

}
