/*
 * Carries a group id and a station id, both strings, as a protobuf lite request. Each builder
 * setter calls copyOnWrite and then the matching private setter on the message, which throws
 * NullPointerException for null. Builder getters read straight from the builder's instance, so
 * they show the values set so far. The static block registers the one default instance that
 * builders start from, and dynamicMethod serves the runtime's requests for instances, builders and
 * the parser, which is made on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeleteStationNameRequest extends GeneratedMessageLite<DeleteStationNameRequest, DeleteStationNameRequest.Builder> implements MessageLiteOrBuilder {
    public static final DeleteStationNameRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteStationNameRequest> PARSER;
    /**
     * Both id fields default to the empty string, never null, and the setters keep them non-null.
     */
    public String groupId_ = "";
    public String stationId_ = "";

    static {
        DeleteStationNameRequest defaultInstance = new DeleteStationNameRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteStationNameRequest.class, defaultInstance);
    }

    private DeleteStationNameRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getStationId() {
        return stationId_;
    }

    private void setStationId(String value) {
        stationId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteStationNameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selector 4 becomes case 3 and returns a fresh message with both ids empty. Selectors
        // outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeleteStationNameRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is checked once without locking and again under the lock, so the
                // parser is built at most once.
                Parser<DeleteStationNameRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteStationNameRequest.class) {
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

    public static final class Builder extends unnamed.Builder<DeleteStationNameRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        /**
         * Returns this builder so calls chain, as in newBuilder().setGroupId(g).setStationId(s).
         */
        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getStationId() {
            return instance.getStationId();
        }

        public Builder setStationId(String value) {
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }
    }
}
