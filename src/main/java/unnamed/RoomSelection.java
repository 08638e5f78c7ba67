/*
 * Describes a room by a location number and a name. The location is kept as the int of a
 * RoomLocation and mapped back on each read, with unknown numbers shown as UNRECOGNIZED. Label and
 * name are two accessors over the same string field. The Builder forwards reads to its instance
 * and calls copyOnWrite before each write. parseFrom reads bytes into a message using the default
 * instance.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class RoomSelection extends GeneratedMessageLite<RoomSelection, RoomSelection.Builder> implements MessageLiteOrBuilder {
    public static final RoomSelection DEFAULT_INSTANCE;
    private static volatile Parser<RoomSelection> PARSER;
    /**
     * Raw RoomLocation number; its starting value, 0, reads back as ATTIC.
     */
    public int location_;
    public String name_ = "";

    static {
        RoomSelection defaultInstance = new RoomSelection();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomSelection.class, defaultInstance);
    }

    private RoomSelection() {
    }

    public RoomLocation getLocation() {
        // For example, location_ of 12 gives KITCHEN, while 40 gives null from forNumber and so
        // UNRECOGNIZED. The getter never returns null.
        RoomLocation value = RoomLocation.forNumber(location_);
        return value == null ? RoomLocation.UNRECOGNIZED : value;
    }

    private void setLocation(RoomLocation value) {
        // Passing UNRECOGNIZED makes getNumber throw IllegalArgumentException, so only the 18
        // numbered rooms can be stored.
        location_ = value.getNumber();
    }

    public RoomLocation getRoomLocation() {
        return getLocation();
    }

    /**
     * Same result as getLocation, so unknown numbers become UNRECOGNIZED here too.
     */
    public RoomLocation getRoomType() {
        return getLocation();
    }

    /** The room's own name: one field under its two names (label, name). */
    public String getLabel() {
        return name_;
    }

    private void setLabel(String value) {
        name_ = Internal.checkNotNull(value);
    }

    private void clearLabel() {
        // Also empties the name, since getName reads the same field.
        name_ = "";
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomSelection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads data using the default instance; the signature lets a ParseException reach the caller.
     */
    public static RoomSelection parseFrom(byte[] data) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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
                return new RoomSelection();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomSelection> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSelection.class) {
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

    public static final class Builder extends unnamed.Builder<RoomSelection, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public RoomLocation getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(RoomLocation value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * Alias for setLocation, with the same copy-on-write step and the same rejection of
         * UNRECOGNIZED.
         */
        public Builder setRoomLocation(RoomLocation value) {
            return setLocation(value);
        }

        public String getLabel() {
            return instance.getLabel();
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        public Builder clearLabel() {
            copyOnWrite();
            instance.clearLabel();
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        /**
         * setName and setLabel overwrite each other, so the last call wins for both getters.
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
    }
}
