/*
 * A request message naming a group id and an insight id, both strings that start empty. The
 * message has only getters. The nested Builder's setters call copyOnWrite, then the private
 * setters on the builder's instance, and return the builder so calls can be chained. A class-load
 * DEFAULT_INSTANCE seeds each builder and is what getDefaultInstance returns. dynamicMethod also
 * serves new instances, builders and one lazily made parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeleteInsightCardRequest extends GeneratedMessageLite<DeleteInsightCardRequest, DeleteInsightCardRequest.Builder> implements MessageLiteOrBuilder {
    public static final DeleteInsightCardRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteInsightCardRequest> PARSER;
    public String groupId_ = "";
    /**
     * Starts as an empty string, so an id that was never set reads as empty rather than null.
     */
    public String insightId_ = "";

    static {
        DeleteInsightCardRequest defaultInstance = new DeleteInsightCardRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteInsightCardRequest.class, defaultInstance);
    }

    private DeleteInsightCardRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getInsightId() {
        return insightId_;
    }

    private void setInsightId(String value) {
        insightId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteInsightCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeleteInsightCardRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy keeps the check and the return on one read of PARSER. Creation
                // happens only inside the class lock, after a second null check.
                Parser<DeleteInsightCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteInsightCardRequest.class) {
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

    public static final class Builder extends unnamed.Builder<DeleteInsightCardRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getInsightId() {
            return instance.getInsightId();
        }

        public Builder setInsightId(String value) {
            // copyOnWrite precedes the private setter. Preserve that order, since the builder was
            // handed the shared DEFAULT_INSTANCE at construction.
            copyOnWrite();
            instance.setInsightId(value);
            return this;
        }
    }
}
