/*
 * Defines a protobuf-lite request message with one string, groupName_, plus its Builder. The name
 * is written through Builder.setGroupName, which copies before writing, or through the static
 * setGroupNameFor, which mutates the given message in place. Both paths go through the private
 * setter, which rejects null. The static block registers the shared defaultInstance that every
 * builder starts from, and dynamicMethod creates the parser on first request.
 */
package unnamed;

public final class RebootGroupWhenUpdateReadyRequest extends GeneratedMessageLite<RebootGroupWhenUpdateReadyRequest, RebootGroupWhenUpdateReadyRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RebootGroupWhenUpdateReadyRequest> PARSER;
    public static final RebootGroupWhenUpdateReadyRequest defaultInstance;
    /**
     * Starts as "", so an unset name reads as "" and never as null.
     */
    public String groupName_ = "";

    private RebootGroupWhenUpdateReadyRequest() {
    }

    public static RebootGroupWhenUpdateReadyRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static RebootGroupWhenUpdateReadyRequest getInstance() {
        return defaultInstance;
    }

    private final void setGroupName(String groupName) {
        // Throws on null and leaves the current value in place.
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
        // Uses i - 1 as the operation index. For example, i = 6 gives case 5 and defaultInstance,
        // and i = 5 gives case 4 and a new Builder. Any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {""};
                return newMessageInfo(defaultInstance, "", os);
            case 3:
                return new RebootGroupWhenUpdateReadyRequest();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER, so a parser is built only when
                // none has been stored yet.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RebootGroupWhenUpdateReadyRequest.class) {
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
     * Writes straight into the given message with no copy step. The caller must own that message.
     */
    public static void setGroupNameFor(RebootGroupWhenUpdateReadyRequest request, String groupName) {
        request.setGroupName(groupName);
    }

    static {
        RebootGroupWhenUpdateReadyRequest rebootGroupWhenUpdateReadyRequest = new RebootGroupWhenUpdateReadyRequest();
        defaultInstance = rebootGroupWhenUpdateReadyRequest;
        GeneratedMessageLite.registerDefaultInstance(RebootGroupWhenUpdateReadyRequest.class, rebootGroupWhenUpdateReadyRequest);
    }

    public String getGroupName() {
        return groupName_;
    }

    public static final class Builder extends unnamed.Builder<RebootGroupWhenUpdateReadyRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getGroupName() {
            return instance.getGroupName();
        }

        public Builder setGroupName(String value) {
            // Copies first, so messages already built from this builder keep their old name.
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }
    }
}
