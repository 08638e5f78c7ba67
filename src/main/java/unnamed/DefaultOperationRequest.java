/*
 * Carries a name and an operation id, two strings set only through the nested Builder. Each
 * Builder setter calls copyOnWrite() and then a private setter on the instance, which stores the
 * string after Internal.checkNotNull; the builder's getters read through to that instance. One
 * default instance is created and registered when the class loads, and newBuilder starts from it.
 * dynamicMethod answers the base class with new instances, builders, the default instance or a
 * parser made on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DefaultOperationRequest extends GeneratedMessageLite<DefaultOperationRequest, DefaultOperationRequest.Builder> implements MessageLiteOrBuilder {
    public static final DefaultOperationRequest DEFAULT_INSTANCE;
    private static volatile Parser<DefaultOperationRequest> PARSER;
    /**
     * Both fields start as non-null strings, so the getters return a string even when nothing was
     * set.
     */
    public String name_ = "";
    public String operationId_ = "";

    static {
        DefaultOperationRequest defaultInstance = new DefaultOperationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultOperationRequest.class, defaultInstance);
    }

    private DefaultOperationRequest() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public String getOperationId() {
        return operationId_;
    }

    private void setOperationId(String value) {
        operationId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DefaultOperationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // After the shift by one, selector 4 gives a fresh empty request and selector 5 a new
        // Builder; any selector outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultOperationRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local avoids re-reading the volatile field; the second check under the class
                // lock stops two threads from both storing a parser.
                Parser<DefaultOperationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultOperationRequest.class) {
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

    public static final class Builder extends unnamed.Builder<DefaultOperationRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            // copyOnWrite() runs before the instance changes, the same order setOperationId keeps.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public String getOperationId() {
            return instance.getOperationId();
        }

        public Builder setOperationId(String value) {
            copyOnWrite();
            instance.setOperationId(value);
            return this;
        }
    }
}
