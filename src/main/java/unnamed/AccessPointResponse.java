/*
 * Defines a protobuf-lite response message with a single string name and a builder that sets it.
 * The name starts empty, and setName rejects null through Internal.checkNotNull; because that
 * setter is private, the builder is the way to change it. The default instance, builders and the
 * lazily created parser come from dynamicMethod, as in the other message types.
 */
package unnamed;

public final class AccessPointResponse extends GeneratedMessageLite<AccessPointResponse, AccessPointResponse.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointResponse DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointResponse> PARSER;
    /**
     * Empty rather than null by default, so getName never returns null.
     */
    public String name_ = "";

    static {
        AccessPointResponse accessPointResponse = new AccessPointResponse();
        DEFAULT_INSTANCE = accessPointResponse;
        GeneratedMessageLite.registerDefaultInstance(AccessPointResponse.class, accessPointResponse);
    }

    private AccessPointResponse() {
    }

    public final String getName() {
        return this.name_;
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is shifted by one, and values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Lazily creates one parser, re-checking under the class lock.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointResponse.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<AccessPointResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            // copyOnWrite precedes the write, keeping the order used by every builder setter here.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
