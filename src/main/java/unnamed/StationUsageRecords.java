/*
 * Groups a list of Slice records with the Station they came from. Writes go through the Builder,
 * which calls copyOnWrite and then the private addItems, addAllItems or setSource. Both add
 * methods call ensureItemsIsMutable first, so the list in items_ is swapped for a mutable copy
 * whenever it cannot be modified. getSource falls back to Station's default instance while no
 * source is set.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StationUsageRecords extends GeneratedMessageLite<StationUsageRecords, StationUsageRecords.Builder> implements MessageLiteOrBuilder {
    public static final StationUsageRecords DEFAULT_INSTANCE;
    private static volatile Parser<StationUsageRecords> PARSER;
    public ProtobufList<Slice> items_ = ProtobufArrayList.emptyList();
    public Station source_;

    static {
        StationUsageRecords defaultInstance = new StationUsageRecords();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StationUsageRecords.class, defaultInstance);
    }

    private StationUsageRecords() {
    }

    public List<Slice> getItemsList() {
        return items_;
    }

    /**
     * Copies the list only while isModifiable reports false; once the copy is in place, later adds
     * append to it directly.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
    }

    private void addItems(Slice value) {
        // The value is checked before the list is made mutable, so a value that fails the check
        // leaves items_ untouched.
        Internal.checkNotNull(value);
        ensureItemsIsMutable();
        items_.add(value);
    }

    private void addAllItems(Iterable<Slice> values) {
        ensureItemsIsMutable();
        // Items are checked and appended one by one, so a failure partway keeps the items already
        // appended.
        for (Slice value : values) {
            items_.add(Internal.checkNotNull(value));
        }
    }

    public Station getSource() {
        return source_ == null ? Station.getDefaultInstance() : source_;
    }

    private void setSource(Station value) {
        source_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StationUsageRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new StationUsageRecords();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StationUsageRecords> parser = PARSER;
                if (parser == null) {
                    synchronized (StationUsageRecords.class) {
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

    public static final class Builder extends unnamed.Builder<StationUsageRecords, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Returns the list object the current instance holds, not a snapshot. An add that swaps in
         * a mutable copy leaves an earlier reference pointing at the old list.
         */
        public List<Slice> getItemsList() {
            return instance.getItemsList();
        }

        public Builder addItems(Slice value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<Slice> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        public Station getSource() {
            return instance.getSource();
        }

        public Builder setSource(Station value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }
    }
}
