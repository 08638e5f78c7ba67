/*
 * Message whose string id, repeated station-set ids and optional ScheduleModification change only
 * through its nested Builder, since every instance setter is private. Builder methods call
 * copyOnWrite, then the matching private setter on instance, and return the builder for chaining.
 * An unset modification reads as ScheduleModification's default instance rather than null.
 */
package unnamed;

import java.util.List;

/**
 * A protocol message written from the calls the app makes on it (its schema is not known): a
 * blocking schedule of a group, with its id, the station sets it pauses and its times (name, time
 * zone, weekly durations and a temporary modification).
 */
public final class BlockingSchedule extends GeneratedMessageLite<BlockingSchedule, BlockingSchedule.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<BlockingSchedule> PARSER;
    public static final BlockingSchedule defaultInstance = new BlockingSchedule();
    public String id_ = "";
    /**
     * Starts as the shared empty list; addAllStationSetIds swaps in a mutable copy before the
     * first add.
     */
    public ProtobufList<String> stationSetIds_ = ProtobufArrayList.emptyList();
    /**
     * Null until set; getScheduleModification hides the null.
     */
    public ScheduleModification scheduleModification_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BlockingSchedule.class, defaultInstance);
    }

    private BlockingSchedule() {
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes 1 to 7 select cases 0 to 6; the default branch throws
        // UnsupportedOperationException for anything else.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new BlockingSchedule();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                Parser<BlockingSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (BlockingSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BlockingSchedule getDefaultInstance() {
        return defaultInstance;
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    public List<String> getStationSetIdsList() {
        // Returns the field itself, so callers see the message's own list.
        return stationSetIds_;
    }

    public List<String> getStationSetIds() {
        return getStationSetIdsList();
    }

    private void addAllStationSetIds(Iterable<String> values) {
        // Converts only when the current list cannot be changed, so repeated calls keep adding to
        // one list; an empty values still triggers the copy.
        if (!stationSetIds_.isModifiable()) {
            stationSetIds_ = GeneratedMessageLite.mutableCopy(stationSetIds_);
        }
        for (String value : values) {
            // Each value is null-checked as it is added, so a null partway through throws after
            // the earlier values are already in the list.
            stationSetIds_.add(Internal.checkNotNull(value));
        }
    }

    /** The schedule's name, time zone, weekly durations and temporary modification. */
    public ScheduleModification getScheduleModification() {
        return scheduleModification_ == null
            ? ScheduleModification.getDefaultInstance() : scheduleModification_;
    }

    private void setScheduleModification(ScheduleModification value) {
        // Rejects null, so this setter cannot put the field back to unset.
        scheduleModification_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<BlockingSchedule, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            // copyOnWrite comes first so the change lands on this builder's own instance.
            copyOnWrite();
            instance.setId(value);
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

        public ScheduleModification getScheduleModification() {
            return instance.getScheduleModification();
        }

        public Builder setScheduleModification(ScheduleModification value) {
            copyOnWrite();
            instance.setScheduleModification(value);
            return this;
        }

        public Builder setScheduleModification(ScheduleModification.Builder builderForValue) {
            // Builds the nested builder into a message first, then stores it through the
            // message-taking overload.
            return setScheduleModification(builderForValue.build());
        }
    }
}
