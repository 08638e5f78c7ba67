/*
 * Holds one string, an AP id, set only through the Builder and read with getApId. The static block
 * creates and registers the single default instance before newBuilder, getDefaultInstance or the
 * parser can use it. Each Builder starts from that instance and calls copyOnWrite before its
 * setter writes.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class RemoveApRequest extends GeneratedMessageLite<RemoveApRequest, RemoveApRequest.Builder> implements MessageLiteOrBuilder {
    public static final RemoveApRequest DEFAULT_INSTANCE;
    private static volatile Parser<RemoveApRequest> PARSER;
    /**
     * Starts as the empty string rather than null, so getApId returns a string even when nothing
     * was set.
     */
    public String apId_ = "";

    static {
        RemoveApRequest defaultInstance = new RemoveApRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoveApRequest.class, defaultInstance);
    }

    private RemoveApRequest() {
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        // Stores what Internal.checkNotNull returns for value.
        apId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoveApRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request number i is shifted by one: i of 4 gives a new empty message, and i of 7
        // gives the parser. Any i outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RemoveApRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local. Only when it is null does the
                // thread lock the class and read it again, so racing threads still end up with one
                // parser and later calls skip the lock.
                Parser<RemoveApRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoveApRequest.class) {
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

    public static final class Builder extends unnamed.Builder<RemoveApRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            return instance.getApId();
        }

        public Builder setApId(String value) {
            // copyOnWrite must come before instance is changed.
            copyOnWrite();
            instance.setApId(value);
            return this;
        }
    }
}
