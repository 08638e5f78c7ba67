/*
 * A message with one string field, the operation id. Its builder reads through to the instance
 * being built and sets the id through the private setter after calling copyOnWrite. The shared
 * default instance is registered at class load, and dynamicMethod answers the base class's
 * numbered requests for instances, builders, message info and the parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ListSensitiveInfoRequest extends GeneratedMessageLite<ListSensitiveInfoRequest, ListSensitiveInfoRequest.Builder> implements MessageLiteOrBuilder {
    public static final ListSensitiveInfoRequest DEFAULT_INSTANCE;
    private static volatile Parser<ListSensitiveInfoRequest> PARSER;
    /**
     * Starts as the empty string and cannot become null, since setOperationId refuses null.
     */
    public String operationId_ = "";

    static {
        ListSensitiveInfoRequest defaultInstance = new ListSensitiveInfoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListSensitiveInfoRequest.class, defaultInstance);
    }

    private ListSensitiveInfoRequest() {
    }

    public String getOperationId() {
        return operationId_;
    }

    private void setOperationId(String value) {
        // A null value throws and leaves the old id in place.
        operationId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ListSensitiveInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request numbers start at 1; anything outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListSensitiveInfoRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListSensitiveInfoRequest> parser = PARSER;
                // Checked twice, the second time under the class lock, so concurrent first calls
                // create one parser. The volatile field makes that parser visible to all threads.
                if (parser == null) {
                    synchronized (ListSensitiveInfoRequest.class) {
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

    public static final class Builder extends unnamed.Builder<ListSensitiveInfoRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getOperationId() {
            return instance.getOperationId();
        }

        public Builder setOperationId(String value) {
            // copyOnWrite comes before the change to instance, and this is returned for chaining.
            copyOnWrite();
            instance.setOperationId(value);
            return this;
        }
    }
}
