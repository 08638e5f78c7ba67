/*
 * Holds three strings, a group id, a name and a station id, each starting empty and changed only
 * through the nested Builder because the message's setters and constructor are private. Every
 * Builder setter calls copyOnWrite before the private setter on its instance and returns the
 * builder, so the three sets can be chained. No field is a nested message, so the getters read the
 * stored strings directly with no default-instance fallback. DEFAULT_INSTANCE is the starting
 * point for builders and for the lazily created parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateStationNameRequest extends GeneratedMessageLite<UpdateStationNameRequest, UpdateStationNameRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateStationNameRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateStationNameRequest> PARSER;
    /**
     * All three string fields start as the empty string, so the getters return a non-null value
     * even before any setter runs.
     */
    public String groupId_ = "";
    public String name_ = "";
    public String stationId_ = "";

    static {
        UpdateStationNameRequest defaultInstance = new UpdateStationNameRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateStationNameRequest.class, defaultInstance);
    }

    private UpdateStationNameRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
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

    public static UpdateStationNameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Only i from 1 to 7 is handled. For example, i = 4 gives case 3, a new empty request, and
        // i = 6 gives case 5, the shared DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateStationNameRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps parser creation to one thread, and the local copy
                // avoids a second volatile read on the fast path.
                Parser<UpdateStationNameRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateStationNameRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateStationNameRequest, Builder> implements MessageLiteOrBuilder {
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

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public String getStationId() {
            return instance.getStationId();
        }

        public Builder setStationId(String value) {
            // Each setter returns this after the write, so
            // setGroupId(...).setName(...).setStationId(...) fills the whole request on one
            // builder.
            copyOnWrite();
            instance.setStationId(value);
            return this;
        }
    }
}
