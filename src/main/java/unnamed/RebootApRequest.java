/*
 * Defines a protobuf-lite request message with one string, apName_, plus its Builder. Values are
 * set either through Builder.setApName, which copies first, or through the static setApNameFor,
 * which mutates the given message directly. The static block registers the shared defaultInstance
 * that builders start from. dynamicMethod supplies instances, builders and a lazily created
 * parser.
 */
package unnamed;

public final class RebootApRequest extends GeneratedMessageLite<RebootApRequest, RebootApRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RebootApRequest> PARSER;
    public static final RebootApRequest defaultInstance;
    /**
     * Starts as "", so getApName never returns null.
     */
    public String apName_ = "";

    private RebootApRequest() {
    }

    private final void setApName(String apName) {
        // Null throws NullPointerException before the assignment, so the field keeps its previous
        // value.
        if (apName == null) {
            throw new NullPointerException();
        }
        this.apName_ = apName;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Picks the operation from i - 1. For example, i = 6 gives case 5 and defaultInstance.
        // Values with no case throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new RebootApRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER: a fast read without the lock,
                // then a second check under it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RebootApRequest.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RebootApRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static RebootApRequest getInstance() {
        return defaultInstance;
    }

    /**
     * Mutates the given message with no copy, so pass a message this code owns and not the shared
     * default.
     */
    public static void setApNameFor(RebootApRequest request, String apName) {
        request.setApName(apName);
    }

    static {
        RebootApRequest rebootApRequest = new RebootApRequest();
        defaultInstance = rebootApRequest;
        GeneratedMessageLite.registerDefaultInstance(RebootApRequest.class, rebootApRequest);
    }

    public String getApName() {
        return apName_;
    }

    public static final class Builder extends unnamed.Builder<RebootApRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setApName(String value) {
            // Copy-on-write ensures that defaultInstance and any earlier built request do not
            // change.
            copyOnWrite();
            instance.setApName(value);
            return this;
        }
    }
}
