package unnamed;

public final class ListAdaptersRequest extends GeneratedMessageLite<ListAdaptersRequest, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ListAdaptersRequest> PARSER;
    public static final ListAdaptersRequest defaultInstance = new ListAdaptersRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListAdaptersRequest.class, defaultInstance);
    }

    private ListAdaptersRequest() {
    }

    public static Builder newBuilder() {
        return ListAdaptersRequest.defaultInstance.createBuilder();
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
                return new ListAdaptersRequest();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = ListAdaptersRequest.PARSER;
                if (parser == null) {
                    synchronized (ListAdaptersRequest.class) {
                        parser = ListAdaptersRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            ListAdaptersRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static ListAdaptersRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static ListAdaptersRequest getInstance() {
        return defaultInstance;
    }

}
