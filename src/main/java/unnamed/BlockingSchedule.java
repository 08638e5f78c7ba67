package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BlockingSchedule extends GeneratedMessageLite<BlockingSchedule, BlockingSchedule.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<BlockingSchedule> PARSER;
    public String id_ = "";
    public BlockingScheduleConfig config_;
    public ProtobufList<ScheduleDuration> durations_ = ProtobufArrayList.emptyList();
    public ProtobufList<String> stationSetIds_ = ProtobufArrayList.emptyList();
    public StationFilter target_;
    public ScheduleModification modification_;
    public ScheduleModification scheduleModification_;
    public static final BlockingSchedule defaultInstance = new BlockingSchedule();
    public String adapterId_ = "";
    public ProtobufList<String> entries_ = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ScheduleModification unknownFields_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BlockingSchedule.class, defaultInstance);
    }

    private BlockingSchedule() {
    }

    public final String getAdapterId() {
        return adapterId_;
    }

    private void setAdapterId(String value) {
        value.getClass();
        adapterId_ = value;
    }

    public final List<String> getEntriesList() {
        return entries_;
    }

    private void addAllEntries(Iterable<String> values) {
        ProtobufList<String> protobufList = entries_;
        if (!protobufList.isModifiable()) {
            entries_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        List entries = entries_;
        Internal.checkNotNull(values);
        if (values instanceof LazyStringList) {
            List<?> underlyingElements = ((LazyStringList) values).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) entries;
            int size = entries.size();
            for (Object element : underlyingElements) {
                if (element == null) {
                    int nullIndex = lazyStringList.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(nullIndex);
                    sb.append(" is null.");
                    String message = sb.toString();
                    for (int i = lazyStringList.size() - 1; i >= size; i--) {
                        lazyStringList.remove(i);
                    }
                    throw new NullPointerException(message);
                } else if (element instanceof ByteString) {
                    lazyStringList.add((ByteString) element);
                } else {
                    lazyStringList.add((String) element);
                }
            }
        } else if (values instanceof PrimitiveNonBoxingCollection) {
            entries.addAll((Collection) values);
        } else {
            if ((entries instanceof ArrayList) && (values instanceof Collection)) {
                ((ArrayList) entries).ensureCapacity(entries.size() + ((Collection) values).size());
            }
            int size = entries.size();
            for (Object value : values) {
                if (value == null) {
                    int nullIndex = entries.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(nullIndex);
                    sb.append(" is null.");
                    String message = sb.toString();
                    // Roll back the elements added before the null one.
                    for (int i = entries.size() - 1; i >= size; i--) {
                        entries.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                entries.add(value);
            }
        }
    }

    public final ScheduleModification getUnknownFields() {
        ScheduleModification scheduleModification = unknownFields_;
        return scheduleModification == null ? ScheduleModification.DEFAULT_INSTANCE : scheduleModification;
    }

    private void setUnknownFields(ScheduleModification scheduleModification) {
        scheduleModification.getClass();
        unknownFields_ = scheduleModification;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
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

    public static BlockingSchedule getInstance() {
        return defaultInstance;
    }

    public static void setAdapterId(BlockingSchedule schedule, String value) {
        schedule.setAdapterId(value);
    }

    public static void addAllEntries(BlockingSchedule schedule, Iterable values) {
        schedule.addAllEntries(values);
    }

    public static void setUnknownFields(BlockingSchedule schedule, ScheduleModification scheduleModification) {
        schedule.setUnknownFields(scheduleModification);
    }

    public static void setUnknownFields(BlockingSchedule schedule, Builder builder) {
        schedule.unknownFields_ = (ScheduleModification) (GeneratedMessageLite) builder.build();
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    public BlockingScheduleConfig getConfig() {
        return config_ == null ? BlockingScheduleConfig.getDefaultInstance() : config_;
    }

    public List<ScheduleDuration> getDurationsList() {
        return durations_;
    }

    private void ensureDurationsIsMutable() {
        if (!durations_.isModifiable()) {
            durations_ = GeneratedMessageLite.mutableCopy(durations_);
        }
    }

    private void addAllDurations(Iterable<ScheduleDuration> values) {
        ensureDurationsIsMutable();
        for (ScheduleDuration value : values) {
            durations_.add(Internal.checkNotNull(value));
        }
    }

    public List<String> getEntries() {
        return getEntriesList();
    }

    public List<String> getStationSetIdsList() {
        return stationSetIds_;
    }

    public List<String> getStationSetIds() {
        return getStationSetIdsList();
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

    public StationFilter getTarget() {
        return target_ == null ? StationFilter.getDefaultInstance() : target_;
    }

    private void setTarget(StationFilter value) {
        target_ = Internal.checkNotNull(value);
    }

    private void setModification(ScheduleModification value) {
        modification_ = Internal.checkNotNull(value);
    }

    private void setScheduleModification(ScheduleModification value) {
        scheduleModification_ = Internal.checkNotNull(value);
    }

    /** The schedule's times, under whichever of its two names they were set. */
    public ScheduleModification getScheduleModification() {
        if (scheduleModification_ != null) {
            return scheduleModification_;
        }
        return modification_ == null ? ScheduleModification.getDefaultInstance() : modification_;
    }

    public static final class Builder extends unnamed.Builder<BlockingSchedule, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public BlockingScheduleConfig getConfig() {
            return instance.getConfig();
        }

        public List<ScheduleDuration> getDurationsList() {
            return instance.getDurationsList();
        }

        public Builder addAllDurations(Iterable<ScheduleDuration> values) {
            copyOnWrite();
            instance.addAllDurations(values);
            return this;
        }

        public List<String> getEntriesList() {
            return instance.getEntriesList();
        }

        public Builder addAllEntries(Iterable<String> values) {
            copyOnWrite();
            instance.addAllEntries(values);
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

        public StationFilter getTarget() {
            return instance.getTarget();
        }

        public Builder setTarget(StationFilter value) {
            copyOnWrite();
            instance.setTarget(value);
            return this;
        }

        public Builder setModification(ScheduleModification value) {
            copyOnWrite();
            instance.setModification(value);
            return this;
        }

        public Builder setModification(ScheduleModification.Builder builderForValue) {
            return setModification(builderForValue.build());
        }

        public Builder setScheduleModification(ScheduleModification value) {
            copyOnWrite();
            instance.setScheduleModification(value);
            return this;
        }

        public Builder setScheduleModification(ScheduleModification.Builder builderForValue) {
            return setScheduleModification(builderForValue.build());
        }
    }
}
