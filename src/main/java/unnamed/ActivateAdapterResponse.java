/*
 * Response message for the ActivateAdapter call, holding one string name_ that defaults to empty
 * and is only read here through getName. The registered default instance is what
 * getDefaultInstance and getInstance both return, and what dynamicMethod hands out for the
 * runtime's default-instance and parser requests.
 */
package unnamed;

public final class ActivateAdapterResponse extends GeneratedMessageLite<ActivateAdapterResponse, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ActivateAdapterResponse> PARSER;
    public static final ActivateAdapterResponse defaultInstance = new ActivateAdapterResponse();
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ActivateAdapterResponse.class, defaultInstance);
    }

    private ActivateAdapterResponse() {
    }

    public final String getName() {
        return name_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Codes 1 to 7 map to cases 0 to 6: the initialized flag, a no-op, schema info, a new
        // mutable instance, a new builder, the default instance and the shared parser.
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
                return new ActivateAdapterResponse();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = ActivateAdapterResponse.PARSER;
                // The parser is created at most once per class; the locked re-read covers two
                // threads that both saw null.
                if (parser == null) {
                    synchronized (ActivateAdapterResponse.class) {
                        parser = ActivateAdapterResponse.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            ActivateAdapterResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static ActivateAdapterResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ActivateAdapterResponse getInstance() {
        return defaultInstance;
    }

}
