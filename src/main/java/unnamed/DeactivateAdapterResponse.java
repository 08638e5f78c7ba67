package unnamed;

public final class DeactivateAdapterResponse extends GeneratedMessageLite<DeactivateAdapterResponse, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DeactivateAdapterResponse> PARSER;
    public static final DeactivateAdapterResponse defaultInstance = new DeactivateAdapterResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(DeactivateAdapterResponse.class, defaultInstance);
    }

    private DeactivateAdapterResponse() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0000", null);
            }
            case 3: {
                return new DeactivateAdapterResponse();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = DeactivateAdapterResponse.PARSER;
                if (parser == null) {
                    synchronized (DeactivateAdapterResponse.class) {
                        parser = DeactivateAdapterResponse.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            DeactivateAdapterResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static DeactivateAdapterResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static DeactivateAdapterResponse getInstance() {
        return defaultInstance;
    }

}
