/*
 * Holds a list of InsightActionResult entries and one enum-coded status number, and exposes each
 * under several getter names that all read the same two fields. Values change only through
 * Builder, whose methods call copyOnWrite and then the matching private method on instance.
 * dynamicMethod gives the base class the default instance, fresh instances, builders and a lazily
 * made parser.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupStatusResponse extends GeneratedMessageLite<GroupStatusResponse, GroupStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final GroupStatusResponse DEFAULT_INSTANCE;
    private static volatile Parser<GroupStatusResponse> PARSER;
    /**
     * Read by all four list getters, which return this list as is rather than a copy.
     */
    public ProtobufList<InsightActionResult> apStatuses_ = ProtobufArrayList.emptyList();
    /**
     * Stored as a raw number rather than an ItemType, so a number with no matching ItemType is
     * kept here and shows up as UNRECOGNIZED in the getter.
     */
    public int wanConnectionStatus_;

    static {
        GroupStatusResponse defaultInstance = new GroupStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupStatusResponse.class, defaultInstance);
    }

    private GroupStatusResponse() {
    }

    /** The access points' statuses under the name the setup code reads them by (one field). */
    public List<InsightActionResult> getActionResultsList() {
        return getApStatusesList();
    }

    public List<InsightActionResult> getActionResults() {
        return getActionResultsList();
    }

    public List<InsightActionResult> getApStatusesList() {
        return apStatuses_;
    }

    public List<InsightActionResult> getApStatuses() {
        return getApStatusesList();
    }

    public ItemType getWanConnectionStatus() {
        // Example: if wanConnectionStatus_ holds a number that forNumber does not map, value is
        // null and the getter returns ItemType.UNRECOGNIZED instead, so callers never get null
        // here.
        ItemType value = ItemType.forNumber(wanConnectionStatus_);
        return value == null ? ItemType.UNRECOGNIZED : value;
    }

    private void setWanConnectionStatus(ItemType value) {
        wanConnectionStatus_ = value.getNumber();
    }

    public ItemType getNetworkStatus() {
        return getWanConnectionStatus();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The base class passes a code one above the case label. After subtracting, 0 answers 1 as
        // a byte and 1 answers null. 2 builds message info from the default instance, 3 and 4 make
        // a new empty message and a new builder, 5 gives the shared default and 6 the parser. Any
        // other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupStatusResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local. Only if it
                // is still null does the code take the class lock and check again, so concurrent
                // first callers build a single parser and later calls skip the lock.
                Parser<GroupStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusResponse.class) {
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

    private void addAllApStatuses(Iterable<? extends InsightActionResult> values) {
        // A mutableCopy is swapped in only when the current list reports it cannot be changed;
        // once copied, later calls find it modifiable and skip the copy.
        if (!apStatuses_.isModifiable()) {
            apStatuses_ = GeneratedMessageLite.mutableCopy(apStatuses_);
        }
        // Elements are added one by one in iteration order, each through Internal.checkNotNull, so
        // a failure partway leaves the earlier elements in the list.
        for (InsightActionResult value : values) {
            apStatuses_.add(Internal.checkNotNull(value));
        }
    }

    public static final class Builder extends unnamed.Builder<GroupStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ItemType getWanConnectionStatus() {
            return instance.getWanConnectionStatus();
        }

        public Builder setWanConnectionStatus(ItemType value) {
            // copyOnWrite runs before the private setter on instance, as in every builder method
            // here, and a new builder method should keep that order.
            copyOnWrite();
            instance.setWanConnectionStatus(value);
            return this;
        }

        public Builder addAllApStatuses(Iterable<? extends InsightActionResult> values) {
            copyOnWrite();
            instance.addAllApStatuses(values);
            return this;
        }
    }
}
