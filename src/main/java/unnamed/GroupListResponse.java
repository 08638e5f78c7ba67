/*
 * Defines a lite message type that declares no fields of its own. It has a shared default
 * instance, a private builder seeded from that instance, and a parser created on the first request
 * through dynamicMethod.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupListResponse extends GeneratedMessageLite<GroupListResponse, GroupListResponse.Builder> implements MessageLiteOrBuilder {
    public static final GroupListResponse DEFAULT_INSTANCE;
    private static volatile Parser<GroupListResponse> PARSER;

    static {
        GroupListResponse defaultInstance = new GroupListResponse();
        // Assigned before registration, so the object passed to registerDefaultInstance is the
        // same one that getDefaultInstance returns.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupListResponse.class, defaultInstance);
    }

    private GroupListResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Case 0 (request code 1) returns the byte 1, and case 1 (code 2) returns null.
                // Neither case stores anything on this message.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupListResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupListResponse.class) {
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

    public static final class Builder extends unnamed.Builder<GroupListResponse, Builder> implements MessageLiteOrBuilder {
        /**
         * Private, so code outside this class gets a builder through newBuilder. The constructor
         * seeds the builder with DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
