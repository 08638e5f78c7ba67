/*
 * A request message holding a group id and a station set id as strings, each empty until set. The
 * message offers only getters. The nested Builder's setters call copyOnWrite, write through
 * private setters on the builder's instance, and return the builder for chaining. At class load
 * one DEFAULT_INSTANCE is made and registered. It backs getDefaultInstance and newBuilder, and
 * dynamicMethod returns it beside new instances, builders and a single lazily built parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DeleteContentFilteringPolicyRequest extends GeneratedMessageLite<DeleteContentFilteringPolicyRequest, DeleteContentFilteringPolicyRequest.Builder> implements MessageLiteOrBuilder {
    public static final DeleteContentFilteringPolicyRequest DEFAULT_INSTANCE;
    /**
     * volatile gives the unlocked first read in dynamicMethod a fully built parser whenever it
     * sees a non-null value.
     */
    private static volatile Parser<DeleteContentFilteringPolicyRequest> PARSER;
    public String groupId_ = "";
    public String stationSetId_ = "";

    static {
        DeleteContentFilteringPolicyRequest defaultInstance = new DeleteContentFilteringPolicyRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteContentFilteringPolicyRequest.class, defaultInstance);
    }

    private DeleteContentFilteringPolicyRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getStationSetId() {
        return stationSetId_;
    }

    private void setStationSetId(String value) {
        // The value goes through Internal.checkNotNull before it replaces the stored id; until
        // this runs the field keeps its empty start value.
        stationSetId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteContentFilteringPolicyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps selectors 1 to 7 onto cases 0 to 6. For example, i=7 reaches case 6
        // and returns the shared parser, while i=0 or i=8 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeleteContentFilteringPolicyRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeleteContentFilteringPolicyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteContentFilteringPolicyRequest.class) {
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

    public static final class Builder extends unnamed.Builder<DeleteContentFilteringPolicyRequest, Builder> implements MessageLiteOrBuilder {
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

        public String getStationSetId() {
            return instance.getStationSetId();
        }

        public Builder setStationSetId(String value) {
            copyOnWrite();
            instance.setStationSetId(value);
            return this;
        }
    }
}
