/*
 * Response message of ListAdapters holding a repeated list of AdapterSummary entries. The list
 * starts as the shared empty protobuf list, so an unset response reads as zero adapters, never
 * null. dynamicMethod supplies the parser, default instance and schema info the runtime needs.
 */
package unnamed;

import java.util.List;

public final class ListAdaptersResponse extends GeneratedMessageLite<ListAdaptersResponse, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ListAdaptersResponse> PARSER;
    public static final ListAdaptersResponse defaultInstance = new ListAdaptersResponse();
    /**
     * The double cast turns the untyped shared EMPTY_LIST into a list of AdapterSummary.
     */
    public ProtobufList<AdapterSummary> adapters_ = (ProtobufList<AdapterSummary>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListAdaptersResponse.class, defaultInstance);
    }

    private ListAdaptersResponse() {
    }

    public final List<AdapterSummary> getAdaptersList() {
        // Returns the field itself rather than a copy.
        return adapters_;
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
                // Schema info names AdapterSummary.class so the runtime knows the element type of
                // the repeated field.
                Object[] objects = new Object[]{"", AdapterSummary.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ListAdaptersResponse();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = ListAdaptersResponse.PARSER;
                // The parser is made once, under the class lock, and cached in the volatile field.
                if (parser == null) {
                    synchronized (ListAdaptersResponse.class) {
                        parser = ListAdaptersResponse.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            ListAdaptersResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static ListAdaptersResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ListAdaptersResponse getInstance() {
        return defaultInstance;
    }

}
