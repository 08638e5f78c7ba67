/*
 * Describes a station schedule: a name, a list of string tags, a FilteringMode kept as a number,
 * and a list of ScheduleEntry messages. The first tag also serves as the station set id, and
 * setting that id replaces every tag. Both lists start as a shared empty list and are copied
 * before the first add; the bulk entry add removes what it just added when it meets a null. The
 * Builder can set the type by enum or by raw number, and setEntries replaces the whole entry list
 * in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StationSchedule extends GeneratedMessageLite<StationSchedule, StationSchedule.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<StationSchedule> PARSER;
    public static final StationSchedule DEFAULT_INSTANCE = new StationSchedule();
    public String name = "";
    /**
     * Starts as the shared empty list; addTags copies it before the first add.
     */
    public ProtobufList<String> tags = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    /**
     * The raw FilteringMode number; setTypeValue can store numbers that FilteringMode does not
     * know.
     */
    public int type;
    /**
     * Starts as the shared empty list; addAllEntries copies it before adding.
     */
    public ProtobufList<ScheduleEntry> entries = (ProtobufList<ScheduleEntry>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(StationSchedule.class, DEFAULT_INSTANCE);
    }

    private StationSchedule() {
    }

    public final String getName() {
        return name;
    }

    private final void setName(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException();
    }

    public final List<String> getTagsList() {
        return tags;
    }

    public final int getTagsCount() {
        return tags.size();
    }

    private final void addTags(String value) {
        if (value != null) {
            // An unmodifiable list is swapped for a mutable copy first, so the shared empty list
            // is never written.
            if (!this.tags.isModifiable()) {
                this.tags = GeneratedMessageLite.mutableCopy(this.tags);
            }
            // Duplicates are not checked: adding the same value twice stores it twice.
            this.tags.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public final FilteringMode getType() {
        // A number with no FilteringMode gives null from forNumber and is reported as
        // UNRECOGNIZED.
        FilteringMode filteringMode = FilteringMode.forNumber(type);
        return filteringMode == null ? FilteringMode.UNRECOGNIZED : filteringMode;
    }

    /**
     * Returns the stored number as it is, including numbers that getType would report as
     * UNRECOGNIZED.
     */
    public final int getTypeValue() {
        return type;
    }

    private final void setType(FilteringMode filteringMode) {
        if (filteringMode != null) {
            this.type = filteringMode.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public final List<ScheduleEntry> getEntriesList() {
        return entries;
    }

    // Appends all values; if one is null, the elements added so far are removed again before throwing.
    private final void addAllEntries(Iterable<? extends ScheduleEntry> iterable) {
        if (!this.entries.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(this.entries);
        }
        List target = this.entries;
        // The null check on the iterable comes after the copy, so a null argument still leaves a
        // fresh empty copy behind.
        Internal.checkNotNull(iterable);
        if ((Object) iterable instanceof LazyStringList) {
            List elements = ((LazyStringList) (Object) iterable).getUnderlyingElements();
            LazyStringList lazyList = (LazyStringList) target;
            int start = target.size();
            for (Object element : elements) {
                if (element == null) {
                    int index = lazyList.size() - start;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    for (int i = lazyList.size() - 1; i >= start; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyList.add((ByteString) element);
                    continue;
                }
                lazyList.add((String) element);
            }
            return;
        }
        if (iterable instanceof PrimitiveNonBoxingCollection) {
            target.addAll((Collection) iterable);
            return;
        }
        if (target instanceof ArrayList && iterable instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) iterable).size());
        }
        // The size before adding marks how far a rollback removes.
        int start = target.size();
        for (Object element : iterable) {
            if (element == null) {
                // Example: entries holds 1 item and the input is [e, null]; e goes in at index 1,
                // the null gives index 2 - 1 = 1, and the loop removes index 1, so only the
                // original item is left.
                int index = target.size() - start;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                for (int i = target.size() - 1; i >= start; i--) {
                    target.remove(i);
                }
                throw new NullPointerException(message);
            }
            target.add(element);
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Unlike the other messages here, the layout array also carries
                // ScheduleEntry.class, the element type of entries.
                Object[] objects = {"", "", "", "", ScheduleEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StationSchedule();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StationSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (StationSchedule.class) {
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

    public static StationSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameOf(StationSchedule schedule, String name) {
        schedule.setName(name);
    }

    public static void addTagsTo(StationSchedule schedule, String value) {
        schedule.addTags(value);
    }

    public static void setTypeOf(StationSchedule schedule, FilteringMode filteringMode) {
        schedule.setType(filteringMode);
    }

    /**
     * Appends to the given message in place, with the same null rollback as the private method.
     */
    public static void addAllEntriesTo(StationSchedule schedule, Iterable iterable) {
        schedule.addAllEntries(iterable);
    }

    public List<String> getTags() {
        return getTagsList();
    }

    public List<ScheduleEntry> getEntries() {
        return getEntriesList();
    }

    private void clearEntries() {
        // Replaces the list instead of clearing it, so a list fetched earlier keeps its old
        // entries.
        entries = ProtobufArrayList.emptyList();
    }

    /**
     * The station set of the policy. A policy names its station sets as its tags, one set per
     * policy where the app makes them; this is that one.
     */
    public String getStationSetId() {
        // Only the first tag counts: with tags ["s1", "s2"] this returns "s1", and with no tags it
        // returns an empty string.
        return tags.isEmpty() ? "" : tags.get(0);
    }

    private void setStationSetId(String value) {
        // The tags are dropped before the value is checked, so a null value leaves the list empty
        // when the NullPointerException is thrown.
        tags = ProtobufArrayList.emptyList();
        addTags(Internal.checkNotNull(value));
    }

    public static final class Builder extends unnamed.Builder<StationSchedule, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * Order matters with setStationSetId: tags added after it keep the id first, while calling
         * setStationSetId later removes them.
         */
        public Builder addTags(String value) {
            copyOnWrite();
            instance.addTags(value);
            return this;
        }

        public List<ScheduleEntry> getEntriesList() {
            return instance.getEntriesList();
        }

        public Builder addAllEntries(Iterable<ScheduleEntry> values) {
            copyOnWrite();
            instance.addAllEntries(values);
            return this;
        }

        public Builder clearEntries() {
            copyOnWrite();
            instance.clearEntries();
            return this;
        }

        public Builder setEntries(Iterable<ScheduleEntry> values) {
            // Clears first and then adds, so a null element leaves the list empty rather than
            // restoring the old one: old [e1] and setEntries([e2, null]) end with no entries and a
            // NullPointerException.
            return clearEntries().addAllEntries(values);
        }

        public String getStationSetId() {
            return instance.getStationSetId();
        }

        /**
         * Replaces every existing tag with this single value.
         */
        public Builder setStationSetId(String value) {
            copyOnWrite();
            instance.setStationSetId(value);
            return this;
        }

        public FilteringMode getType() {
            return instance.getType();
        }

        public Builder setType(FilteringMode value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * Writes the raw number directly with no enum check: after setTypeValue(n) for an n with
         * no FilteringMode, getTypeValue returns n and getType returns UNRECOGNIZED.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.type = value;
            return this;
        }
    }
}
