/*
 * Builds a request that pairs a group id with a StationFlags message, changed only through the
 * nested Builder, which calls copyOnWrite and then the private setters. The flags field may be
 * null: getFlags hides that by returning the StationFlags default, and clearFlags sets it back to
 * null. The Builder's setFlags and setStationFlags each accept either a message or a builder, and
 * all four overloads end in the same private setFlags.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateDataCollectionRequest extends GeneratedMessageLite<UpdateDataCollectionRequest, UpdateDataCollectionRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateDataCollectionRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateDataCollectionRequest> PARSER;
    public String groupId_ = "";
    /**
     * Null means unset, so read it through getFlags rather than directly, because the field is
     * public and may be null.
     */
    public StationFlags flags_;

    static {
        UpdateDataCollectionRequest defaultInstance = new UpdateDataCollectionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateDataCollectionRequest.class, defaultInstance);
    }

    private UpdateDataCollectionRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void setFlags(StationFlags value) {
        flags_ = Internal.checkNotNull(value);
    }

    private void clearFlags() {
        // After this, getFlags returns StationFlags.getDefaultInstance() again, so a cleared field
        // and one that was never set read the same.
        flags_ = null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateDataCollectionRequest getDefaultInstance() {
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
                return new UpdateDataCollectionRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UpdateDataCollectionRequest> parser = PARSER;
                // Only a call that finds PARSER null takes the lock; later calls return the
                // volatile value without locking.
                if (parser == null) {
                    synchronized (UpdateDataCollectionRequest.class) {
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

    public StationFlags getFlags() {
        return flags_ == null ? StationFlags.getDefaultInstance() : flags_;
    }

    public static final class Builder extends unnamed.Builder<UpdateDataCollectionRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setFlags(StationFlags value) {
            copyOnWrite();
            instance.setFlags(value);
            return this;
        }

        public Builder clearFlags() {
            copyOnWrite();
            instance.clearFlags();
            return this;
        }

        /**
         * Builds the given builder first and stores the result, so this path gets the same null
         * check as setFlags(StationFlags).
         */
        public Builder setFlags(StationFlags.Builder builderForValue) {
            return setFlags(builderForValue.build());
        }

        /**
         * Has the same effect as setFlags(value), since both names write flags_.
         */
        public Builder setStationFlags(StationFlags value) {
            return setFlags(value);
        }

        public Builder setStationFlags(StationFlags.Builder builderForValue) {
            return setFlags(builderForValue.build());
        }
    }
}
