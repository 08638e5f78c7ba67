/*
 * An access point draft holding an id string and an optional RoomSelection message. The private
 * setters change the fields and the Builder reaches them after copyOnWrite. Getters return the
 * empty string for an unset id and RoomSelection's default for an unset selection, so neither read
 * gives null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DraftAccessPoint extends GeneratedMessageLite<DraftAccessPoint, DraftAccessPoint.Builder> implements MessageLiteOrBuilder {
    public static final DraftAccessPoint DEFAULT_INSTANCE;
    private static volatile Parser<DraftAccessPoint> PARSER;
    /**
     * Starts as the empty string, not null, and checkNotNull in setId keeps it non-null.
     */
    public String id_ = "";
    public RoomSelection roomSelection_;

    static {
        DraftAccessPoint defaultInstance = new DraftAccessPoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DraftAccessPoint.class, defaultInstance);
    }

    private DraftAccessPoint() {
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    public RoomSelection getRoomSelection() {
        // An unset room selection reads as RoomSelection's default instance.
        return roomSelection_ == null ? RoomSelection.getDefaultInstance() : roomSelection_;
    }

    private void setRoomSelection(RoomSelection value) {
        // Null is rejected here, so the only way to have no selection is never setting one.
        roomSelection_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DraftAccessPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases are keyed on i - 1. For example, i = 4 gives a fresh empty message and i = 6 the
        // shared default. Values outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DraftAccessPoint();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The double-checked lock on the class makes every caller share one parser built
                // from the default.
                Parser<DraftAccessPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DraftAccessPoint.class) {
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

    public static final class Builder extends unnamed.Builder<DraftAccessPoint, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            // Each setter calls copyOnWrite before writing, so the instance a builder holds is the
            // one that changes.
            copyOnWrite();
            instance.setId(value);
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
