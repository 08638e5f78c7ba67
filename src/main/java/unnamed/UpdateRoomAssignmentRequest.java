/*
 * Holds an apId string and a RoomSelection for one request, set only through the nested Builder
 * because the constructor and the message's own setters are private. Each Builder setter calls
 * copyOnWrite, then the matching private setter on the builder's instance, and returns the builder
 * so calls can be chained. The static block creates and registers DEFAULT_INSTANCE. That instance
 * is where every builder starts, and dynamicMethod uses it for the lazily made PARSER.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateRoomAssignmentRequest extends GeneratedMessageLite<UpdateRoomAssignmentRequest, UpdateRoomAssignmentRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateRoomAssignmentRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateRoomAssignmentRequest> PARSER;
    public String apId_ = "";
    /**
     * Stays null until a setter runs, and getRoomSelection turns that null into RoomSelection's
     * default instance, so readers never get null back.
     */
    public RoomSelection roomSelection_;

    static {
        UpdateRoomAssignmentRequest defaultInstance = new UpdateRoomAssignmentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateRoomAssignmentRequest.class, defaultInstance);
    }

    private UpdateRoomAssignmentRequest() {
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        apId_ = Internal.checkNotNull(value);
    }

    public RoomSelection getRoomSelection() {
        return roomSelection_ == null ? RoomSelection.getDefaultInstance() : roomSelection_;
    }

    private void setRoomSelection(RoomSelection value) {
        roomSelection_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateRoomAssignmentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The argument is shifted down by one, so 1 through 7 reach the seven cases and any other
        // value throws UnsupportedOperationException. For example, 7 lands on case 6 and returns
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateRoomAssignmentRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking reads the volatile field once without a lock. Only if it
                // is null does the thread lock the class and read it again, so racing threads
                // still make a single parser and later calls skip the lock.
                Parser<UpdateRoomAssignmentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateRoomAssignmentRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateRoomAssignmentRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            return instance.getApId();
        }

        public Builder setApId(String value) {
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public RoomSelection getRoomSelection() {
            return instance.getRoomSelection();
        }

        public Builder setRoomSelection(RoomSelection value) {
            copyOnWrite();
            instance.setRoomSelection(value);
            return this;
        }
    }
}
