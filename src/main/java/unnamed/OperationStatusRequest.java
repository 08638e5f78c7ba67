/*
 * Holds a single string field, the name, sent as the request of the GetOperationState call. It is
 * built through Builder, whose setter calls copyOnWrite and then writes the builder's instance,
 * and it is read through getName. dynamicMethod answers the framework's numbered requests, one of
 * which is a parser created lazily and shared.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class OperationStatusRequest extends GeneratedMessageLite<OperationStatusRequest, OperationStatusRequest.Builder> implements MessageLiteOrBuilder {
    public static final OperationStatusRequest DEFAULT_INSTANCE;
    private static volatile Parser<OperationStatusRequest> PARSER;
    /**
     * getName reads this field directly, so an unset name reads as this initial value rather than
     * null.
     */
    public String name_ = "";

    static {
        OperationStatusRequest defaultInstance = new OperationStatusRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OperationStatusRequest.class, defaultInstance);
    }

    private OperationStatusRequest() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OperationStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code is shifted down by one. dynamicMethod(1, x) lands in case 0 and returns
        // the byte 1, and dynamicMethod(7, x) lands in case 6 and returns the parser. Codes below
        // 1 or above 7 reach default and throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OperationStatusRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OperationStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OperationStatusRequest.class) {
                        parser = PARSER;
                        // Checked again under the class lock so that two racing threads create
                        // only one parser. PARSER is volatile, so the unlocked read sees a
                        // complete object.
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

    public static final class Builder extends unnamed.Builder<OperationStatusRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
