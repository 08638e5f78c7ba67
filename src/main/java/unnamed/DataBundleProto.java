/*
 * Wraps the ordered list of entries that make up one data bundle, as a message filled only through
 * its nested Builder. One default instance is created and registered at load time, and newBuilder
 * starts every builder from it. Builder.addAllEntries calls copyOnWrite() and then appends to the
 * instance's list, which ensureEntriesIsMutable first swaps for a mutable copy when the current
 * list cannot be changed. Entries keep the order in which the iterable yields them.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DataBundleProto extends GeneratedMessageLite<DataBundleProto, DataBundleProto.Builder> implements MessageLiteOrBuilder {
    public static final DataBundleProto DEFAULT_INSTANCE;
    private static volatile Parser<DataBundleProto> PARSER;
    public ProtobufList<DataBundleEntry> entries_ = ProtobufArrayList.emptyList();

    static {
        DataBundleProto defaultInstance = new DataBundleProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataBundleProto.class, defaultInstance);
    }

    private DataBundleProto() {
    }

    /**
     * Returns the field itself, not a copy; once ensureEntriesIsMutable swaps the list, a
     * reference returned earlier no longer follows the field.
     */
    public List<DataBundleEntry> getEntriesList() {
        return entries_;
    }

    private void ensureEntriesIsMutable() {
        if (!entries_.isModifiable()) {
            entries_ = GeneratedMessageLite.mutableCopy(entries_);
        }
    }

    /**
     * Appends in iteration order: calls with [a] and then [b, c] give [a, b, c], with duplicates
     * kept; if Internal.checkNotNull throws on an item, the items before it stay added.
     */
    private void addAllEntries(Iterable<DataBundleEntry> values) {
        ensureEntriesIsMutable();
        for (DataBundleEntry value : values) {
            entries_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataBundleProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // After the one-off shift, selector 6 returns DEFAULT_INSTANCE and selector 7 the shared
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataBundleProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read on the fast path; the recheck
                // inside the lock covers a parser stored by another thread in the meantime.
                Parser<DataBundleProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DataBundleProto.class) {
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

    public static final class Builder extends unnamed.Builder<DataBundleProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<DataBundleEntry> getEntriesList() {
            return instance.getEntriesList();
        }

        public Builder addAllEntries(Iterable<DataBundleEntry> values) {
            // copyOnWrite() precedes the add, the same order every mutator here keeps.
            copyOnWrite();
            instance.addAllEntries(values);
            return this;
        }
    }
}
