/*
 * Defines a protobuf-lite request message with one string, groupName_, plus its Builder. The name
 * can be set through Builder.setGroupName, which copies first, or through the static
 * setGroupNameFor, which writes into the message passed in. The static block registers
 * defaultInstance before any builder is made. The private setter rejects null in both paths.
 */
package unnamed;

public final class RebootGroupRequest extends GeneratedMessageLite<RebootGroupRequest, RebootGroupRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RebootGroupRequest> PARSER;
    public static final RebootGroupRequest defaultInstance;
    /**
     * Starts as "", so getGroupName returns "" rather than null when the name is unset.
     */
    public String groupName_ = "";

    private RebootGroupRequest() {
    }

    public static RebootGroupRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static RebootGroupRequest getInstance() {
        return defaultInstance;
    }

    private final void setGroupName(String groupName) {
        // A null name throws NullPointerException and leaves the field unchanged.
        if (groupName == null) {
            throw new NullPointerException();
        }
        this.groupName_ = groupName;
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Chooses the operation from i - 1. For example, i = 7 gives case 6 and the parser, and i
        // = 1 gives case 0 and the byte 1. Unmatched values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new RebootGroupRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // produce one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RebootGroupRequest.class) {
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

    /**
     * Writes directly into request without copy-on-write. Do not call it on the shared default
     * instance.
     */
    public static void setGroupNameFor(RebootGroupRequest request, String groupName) {
        request.setGroupName(groupName);
    }

    static {
        RebootGroupRequest rebootGroupRequest = new RebootGroupRequest();
        defaultInstance = rebootGroupRequest;
        GeneratedMessageLite.registerDefaultInstance(RebootGroupRequest.class, rebootGroupRequest);
    }

    public String getGroupName() {
        return groupName_;
    }

    public static final class Builder extends unnamed.Builder<RebootGroupRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getGroupName() {
            return instance.getGroupName();
        }

        public Builder setGroupName(String value) {
            // Copies before writing, so a message built earlier from this builder keeps the
            // earlier name.
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }
    }
}
