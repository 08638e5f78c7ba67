/*
 * Keeps four repeated message lists. They change only through the nested Builder and are read
 * through getters that return the live list. Each mutating Builder method calls copyOnWrite() and
 * then a private method on instance. That method first replaces the field with a mutableCopy when
 * the list reports itself unmodifiable, then adds or sets elements one by one through
 * Internal.checkNotNull. DEFAULT_INSTANCE from the static block seeds every Builder, and
 * dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class FamilyHubSettings extends GeneratedMessageLite<FamilyHubSettings, FamilyHubSettings.Builder> implements MessageLiteOrBuilder {
    public static final FamilyHubSettings DEFAULT_INSTANCE;
    private static volatile Parser<FamilyHubSettings> PARSER;
    /**
     * Every list starts as the emptyList() value. On the first change it is replaced by a
     * mutableCopy if it reports itself unmodifiable.
     */
    public ProtobufList<BlockingSchedule> blockingSchedules_ = ProtobufArrayList.emptyList();
    public ProtobufList<StationSchedule> contentFilteringPolicies_ = ProtobufArrayList.emptyList();
    public ProtobufList<FamilyHubStationPolicy> stationPolicies_ = ProtobufArrayList.emptyList();
    public ProtobufList<FamilyHubStationPolicy> stationSetPolicies_ = ProtobufArrayList.emptyList();

    static {
        FamilyHubSettings defaultInstance = new FamilyHubSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FamilyHubSettings.class, defaultInstance);
    }

    private FamilyHubSettings() {
    }

    public List<BlockingSchedule> getBlockingSchedulesList() {
        // Returns the field itself, not a copy. A later change may replace the field with a new
        // list, and after that the list returned here no longer shows changes.
        return blockingSchedules_;
    }

    public List<BlockingSchedule> getBlockingSchedules() {
        return getBlockingSchedulesList();
    }

    /**
     * Changes never go into a list that reports itself unmodifiable. They go into a mutableCopy,
     * which is stored back in the field for later calls.
     */
    private void ensureBlockingSchedulesIsMutable() {
        if (!blockingSchedules_.isModifiable()) {
            blockingSchedules_ = GeneratedMessageLite.mutableCopy(blockingSchedules_);
        }
    }

    private void addBlockingSchedules(BlockingSchedule value) {
        Internal.checkNotNull(value);
        ensureBlockingSchedulesIsMutable();
        blockingSchedules_.add(value);
    }

    private void addAllBlockingSchedules(Iterable<BlockingSchedule> values) {
        ensureBlockingSchedulesIsMutable();
        // Elements are checked and added one at a time, so a failure on the third of five leaves
        // the first two added.
        for (BlockingSchedule value : values) {
            blockingSchedules_.add(Internal.checkNotNull(value));
        }
    }

    private void clearBlockingSchedules() {
        // Resets the field to the emptyList() value rather than clearing the list in place, so a
        // list that a getter returned earlier keeps its elements.
        blockingSchedules_ = ProtobufArrayList.emptyList();
    }

    private void setBlockingSchedules(int index, BlockingSchedule value) {
        Internal.checkNotNull(value);
        ensureBlockingSchedulesIsMutable();
        // index must name an existing element, because set replaces and never appends. On an empty
        // list, any index is out of range.
        blockingSchedules_.set(index, value);
    }

    public List<StationSchedule> getContentFilteringPoliciesList() {
        return contentFilteringPolicies_;
    }

    public List<StationSchedule> getContentFilteringPolicies() {
        return getContentFilteringPoliciesList();
    }

    private void ensureContentFilteringPoliciesIsMutable() {
        if (!contentFilteringPolicies_.isModifiable()) {
            contentFilteringPolicies_ = GeneratedMessageLite.mutableCopy(contentFilteringPolicies_);
        }
    }

    private void addAllContentFilteringPolicies(Iterable<StationSchedule> values) {
        ensureContentFilteringPoliciesIsMutable();
        for (StationSchedule value : values) {
            contentFilteringPolicies_.add(Internal.checkNotNull(value));
        }
    }

    public List<FamilyHubStationPolicy> getStationPoliciesList() {
        return stationPolicies_;
    }

    public List<FamilyHubStationPolicy> getStationPolicies() {
        return getStationPoliciesList();
    }

    public List<FamilyHubStationPolicy> getStationSetPoliciesList() {
        return stationSetPolicies_;
    }

    public List<FamilyHubStationPolicy> getStationSetPolicies() {
        return getStationSetPoliciesList();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FamilyHubSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // As in the other messages here, i - 1 picks the case: i = 4 gives a new empty message, i
        // = 6 DEFAULT_INSTANCE and i = 7 the parser. Any value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FamilyHubSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FamilyHubSettings> parser = PARSER;
                // The lock is taken only while PARSER is still null. The re-read inside it keeps
                // concurrent first callers from storing two parsers.
                if (parser == null) {
                    synchronized (FamilyHubSettings.class) {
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

    private void addAllStationPolicies(Iterable<? extends FamilyHubStationPolicy> values) {
        // Runs the same mutable-copy step as ensureBlockingSchedulesIsMutable, written inline for
        // this list.
        if (!stationPolicies_.isModifiable()) {
            stationPolicies_ = GeneratedMessageLite.mutableCopy(stationPolicies_);
        }
        for (FamilyHubStationPolicy value : values) {
            stationPolicies_.add(Internal.checkNotNull(value));
        }
    }

    private void addAllStationSetPolicies(Iterable<? extends FamilyHubStationPolicy> values) {
        if (!stationSetPolicies_.isModifiable()) {
            stationSetPolicies_ = GeneratedMessageLite.mutableCopy(stationSetPolicies_);
        }
        for (FamilyHubStationPolicy value : values) {
            stationSetPolicies_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<FamilyHubSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addBlockingSchedules(BlockingSchedule value) {
            copyOnWrite();
            instance.addBlockingSchedules(value);
            return this;
        }

        public Builder addAllBlockingSchedules(Iterable<BlockingSchedule> values) {
            copyOnWrite();
            instance.addAllBlockingSchedules(values);
            return this;
        }

        public Builder clearBlockingSchedules() {
            copyOnWrite();
            instance.clearBlockingSchedules();
            return this;
        }

        public Builder setBlockingSchedules(int index, BlockingSchedule value) {
            copyOnWrite();
            instance.setBlockingSchedules(index, value);
            return this;
        }

        /**
         * Singular alias of addBlockingSchedules; both end in the same call on instance.
         */
        public Builder addBlockingSchedule(BlockingSchedule value) {
            return addBlockingSchedules(value);
        }

        public Builder setBlockingSchedule(int index, BlockingSchedule value) {
            return setBlockingSchedules(index, value);
        }

        /**
         * Appends to what the list already holds: adding [a, b] and then [c] gives three elements.
         */
        public Builder addAllContentFilteringPolicies(Iterable<StationSchedule> values) {
            copyOnWrite();
            instance.addAllContentFilteringPolicies(values);
            return this;
        }

        public Builder addAllStationPolicies(Iterable<? extends FamilyHubStationPolicy> values) {
            copyOnWrite();
            instance.addAllStationPolicies(values);
            return this;
        }

        public Builder addAllStationSetPolicies(Iterable<? extends FamilyHubStationPolicy> values) {
            copyOnWrite();
            instance.addAllStationSetPolicies(values);
            return this;
        }
    }
}
