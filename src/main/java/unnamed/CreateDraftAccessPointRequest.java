/*
 * Carries a group id, an ssid, an encodedSsidPsk string and a RoomSelection for a request to
 * create a draft access point. Callers build it through the nested Builder, whose setters call
 * copyOnWrite and then the message's private setters. dynamicMethod gives the base class the
 * registered DEFAULT_INSTANCE, fresh instances, builders and a parser made once on demand. The
 * string fields start empty and the room field starts null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateDraftAccessPointRequest extends GeneratedMessageLite<CreateDraftAccessPointRequest, CreateDraftAccessPointRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateDraftAccessPointRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateDraftAccessPointRequest> PARSER;
    public String groupId_ = "";
    public String encodedSsidPsk_ = "";
    /**
     * Left null until it is set, so readers should use getRoomData, which puts the default
     * RoomSelection in its place.
     */
    public RoomSelection roomData_;
    public String ssid_ = "";

    static {
        CreateDraftAccessPointRequest defaultInstance = new CreateDraftAccessPointRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateDraftAccessPointRequest.class, defaultInstance);
    }

    private CreateDraftAccessPointRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public String getEncodedSsidPsk() {
        return encodedSsidPsk_;
    }

    private void setEncodedSsidPsk(String value) {
        encodedSsidPsk_ = Internal.checkNotNull(value);
    }

    public RoomSelection getRoomData() {
        // Never returns null: an unset room reads as RoomSelection's default instance, so this
        // getter alone does not show whether the field was ever set.
        return roomData_ == null ? RoomSelection.getDefaultInstance() : roomData_;
    }

    private void setRoomData(RoomSelection value) {
        roomData_ = Internal.checkNotNull(value);
    }

    public String getSsid() {
        return ssid_;
    }

    private void setSsid(String value) {
        ssid_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateDraftAccessPointRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one before dispatch. Cases 3 and 4 create a new object
        // on every call, case 5 returns the same DEFAULT_INSTANCE every time, and anything outside
        // the seven cases throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateDraftAccessPointRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the other messages: the volatile field is read
                // without a lock, then read again under the class lock before a parser is created,
                // so only one parser is ever stored.
                Parser<CreateDraftAccessPointRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateDraftAccessPointRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CreateDraftAccessPointRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // copyOnWrite runs before instance is changed, because the builder started from the
            // shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public String getEncodedSsidPsk() {
            return instance.getEncodedSsidPsk();
        }

        public Builder setEncodedSsidPsk(String value) {
            copyOnWrite();
            instance.setEncodedSsidPsk(value);
            return this;
        }

        public RoomSelection getRoomData() {
            return instance.getRoomData();
        }

        /**
         * Stores the given RoomSelection object as it is. A second call replaces the first room
         * outright instead of merging its fields.
         */
        public Builder setRoomData(RoomSelection value) {
            copyOnWrite();
            instance.setRoomData(value);
            return this;
        }

        public String getSsid() {
            return instance.getSsid();
        }

        public Builder setSsid(String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }
    }
}
