/*
 * Holds a request with a group id, a list of station ids, a list of station set ids, a blocked
 * flag and an end timestamp. The Builder is the path for writing: each of its mutators calls
 * copyOnWrite, then the matching private method on the held message, and returns the Builder. The
 * two list fields begin as ProtobufArrayList.emptyList() and each add method first runs its
 * ensure-mutable helper, which swaps in a modifiable copy when needed, before appending.
 * dynamicMethod supplies instances, builders, the default instance and a lazily built parser to
 * the base class.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateBlockingRequest extends GeneratedMessageLite<UpdateBlockingRequest, UpdateBlockingRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateBlockingRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateBlockingRequest> PARSER;
    public String groupId_ = "";
    /**
     * Both list fields are replaced by a modifiable copy before the first add whenever
     * isModifiable reports false for them.
     */
    public ProtobufList<String> stationIds_ = ProtobufArrayList.emptyList();
    public ProtobufList<String> stationSetIds_ = ProtobufArrayList.emptyList();
    public boolean blocked_;
    /**
     * Null until setEndTimestamp runs; getEndTimestamp substitutes ProtoTimestamp's default
     * instance for that null.
     */
    public ProtoTimestamp endTimestamp_;

    static {
        UpdateBlockingRequest defaultInstance = new UpdateBlockingRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateBlockingRequest.class, defaultInstance);
    }

    private UpdateBlockingRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void ensureStationIdsIsMutable() {
        // Copying only when isModifiable is false means later adds reuse the modifiable list
        // already in place instead of copying on each call.
        if (!stationIds_.isModifiable()) {
            stationIds_ = GeneratedMessageLite.mutableCopy(stationIds_);
        }
    }

    private void addAllStationIds(Iterable<String> values) {
        ensureStationIdsIsMutable();
        // Elements are checked and appended one by one with no rollback: for values a, null, b, a
        // is appended and then the null reaches Internal.checkNotNull, so if that throws, b is
        // never added and a stays. Nothing here filters duplicates.
        for (String value : values) {
            stationIds_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Returns the field itself, not a copy, so a caller holding it sees later adds made to that
     * same list.
     */
    public List<String> getStationSetIdsList() {
        return stationSetIds_;
    }

    private void ensureStationSetIdsIsMutable() {
        if (!stationSetIds_.isModifiable()) {
            stationSetIds_ = GeneratedMessageLite.mutableCopy(stationSetIds_);
        }
    }

    private void addAllStationSetIds(Iterable<String> values) {
        ensureStationSetIdsIsMutable();
        for (String value : values) {
            stationSetIds_.add(Internal.checkNotNull(value));
        }
    }

    private void setBlocked(boolean value) {
        blocked_ = value;
    }

    private void setEndTimestamp(ProtoTimestamp value) {
        endTimestamp_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateBlockingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps selector 2 to case 1, which returns null, and selector 6 to case 5,
        // the default instance; unmatched selectors throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateBlockingRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If PARSER is still null after the lock is taken, this thread builds the
                // DefaultInstanceBasedParser and stores it; otherwise it returns the one another
                // thread published.
                Parser<UpdateBlockingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateBlockingRequest.class) {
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

    public java.util.List<String> getStationIdsList() {
        return stationIds_;
    }

    public boolean getBlocked() {
        return blocked_;
    }

    public ProtoTimestamp getEndTimestamp() {
        return endTimestamp_ == null ? ProtoTimestamp.getDefaultInstance() : endTimestamp_;
    }

    public static final class Builder extends unnamed.Builder<UpdateBlockingRequest, Builder> implements MessageLiteOrBuilder {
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

        /**
         * Appends every element of values to the held message's station id list after copyOnWrite;
         * an element that fails the null check stops the loop part way, leaving earlier elements
         * added.
         */
        public Builder addAllStationIds(Iterable<String> values) {
            copyOnWrite();
            instance.addAllStationIds(values);
            return this;
        }

        public List<String> getStationSetIdsList() {
            return instance.getStationSetIdsList();
        }

        public Builder addAllStationSetIds(Iterable<String> values) {
            copyOnWrite();
            instance.addAllStationSetIds(values);
            return this;
        }

        public Builder setBlocked(boolean value) {
            copyOnWrite();
            instance.setBlocked(value);
            return this;
        }

        public Builder setEndTimestamp(ProtoTimestamp value) {
            copyOnWrite();
            instance.setEndTimestamp(value);
            return this;
        }
    }
}
