/*
 * Protocol-buffer-lite message holding an access point group and a room selection, with its
 * Builder as the only writer. One DEFAULT_INSTANCE is made and registered when the class loads.
 * newBuilder starts a Builder from it, and each Builder setter calls copyOnWrite before calling
 * the message's private setter. dynamicMethod answers requests by number for the default, a fresh
 * instance, a Builder or the parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AccessPointDetails extends GeneratedMessageLite<AccessPointDetails, AccessPointDetails.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointDetails DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointDetails> PARSER;
    public AccessPointGroup accessPointGroup_;
    public RoomSelection roomData_;

    static {
        AccessPointDetails defaultInstance = new AccessPointDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccessPointDetails.class, defaultInstance);
    }

    private AccessPointDetails() {
    }

    private void setAccessPointGroup(AccessPointGroup value) {
        accessPointGroup_ = Internal.checkNotNull(value);
    }

    public RoomSelection getRoomData() {
        // When no room was set, this reads as RoomSelection.getDefaultInstance() instead of
        // returning null.
        return roomData_ == null ? RoomSelection.getDefaultInstance() : roomData_;
    }

    private void setRoomData(RoomSelection value) {
        roomData_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AccessPointDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The argument is shifted down by one, so i = 1 lands on case 0 and i = 7 on case 6. An i
        // of 0, or any value above 7, falls to the default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AccessPointDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. PARSER is volatile, so a parser published by one thread
                // is seen by the others. The second read under the class lock keeps two racing
                // threads from each building one.
                Parser<AccessPointDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (AccessPointDetails.class) {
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

    public static final class Builder extends unnamed.Builder<AccessPointDetails, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAccessPointGroup(AccessPointGroup value) {
            copyOnWrite();
            instance.setAccessPointGroup(value);
            return this;
        }

        public RoomSelection getRoomData() {
            return instance.getRoomData();
        }

        public Builder setRoomData(RoomSelection value) {
            copyOnWrite();
            instance.setRoomData(value);
            return this;
        }
    }
}
