/*
 * Carries two strings, a group id and an insight id, which start empty and change only through the
 * nested Builder. Each Builder setter calls copyOnWrite and then the matching private setter on
 * its instance, and the Builder's getters read that same instance. dynamicMethod serves the base
 * class: it reports the message as initialized, creates instances and builders, returns the
 * immutable shared default, and makes the parser on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GetInsightCardRequest extends GeneratedMessageLite<GetInsightCardRequest, GetInsightCardRequest.Builder> implements MessageLiteOrBuilder {
    public static final GetInsightCardRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetInsightCardRequest> PARSER;
    /**
     * Both ids default to an empty string, and nothing here checks a set value for emptiness.
     */
    public String groupId_ = "";
    public String insightId_ = "";

    static {
        GetInsightCardRequest defaultInstance = new GetInsightCardRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetInsightCardRequest.class, defaultInstance);
    }

    private GetInsightCardRequest() {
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
        // Builds through dynamicMethod(NEW_BUILDER) and then attaches the default, so both ids
        // start empty.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInsightCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Shifts the base class's codes down by one, so BUILD_MESSAGE_INFO (3) lands in case 2.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetInsightCardRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetInsightCardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInsightCardRequest.class) {
                        parser = PARSER;
                        // A parser is created only when the re-read under the lock still finds
                        // none.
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

    public static final class Builder extends unnamed.Builder<GetInsightCardRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // copyOnWrite precedes every change, so the private setter runs only after it.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getInsightId() {
            return instance.getInsightId();
        }

        public Builder setInsightId(String value) {
            copyOnWrite();
            instance.setInsightId(value);
            return this;
        }
    }
}
