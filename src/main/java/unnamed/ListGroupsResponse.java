/*
 * A message holding global settings and a list of groups. Its builder reads through to the
 * instance being built and changes it only through the private setters, calling copyOnWrite first.
 * The default instance is created and registered at class load, and dynamicMethod serves the same
 * numbered requests as the other messages here.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ListGroupsResponse extends GeneratedMessageLite<ListGroupsResponse, ListGroupsResponse.Builder> implements MessageLiteOrBuilder {
    public static final ListGroupsResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListGroupsResponse> PARSER;
    /**
     * Null until set; getGlobalSettings then gives the default GlobalSettings instead.
     */
    public GlobalSettings globalSettings_;
    /**
     * Starts as the shared empty list; addAllGroups swaps in a modifiable copy before its first
     * add.
     */
    public ProtobufList<Group> groups_ = ProtobufArrayList.emptyList();

    static {
        ListGroupsResponse defaultInstance = new ListGroupsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListGroupsResponse.class, defaultInstance);
    }

    private ListGroupsResponse() {
    }

    public GlobalSettings getGlobalSettings() {
        // Never returns null, whether or not settings were set.
        return globalSettings_ == null ? GlobalSettings.getDefaultInstance() : globalSettings_;
    }

    public List<Group> getGroupsList() {
        // Returns the stored list itself, not a copy.
        return groups_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ListGroupsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases are numbered from 1; values outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ListGroupsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListGroupsResponse> parser = PARSER;
                // PARSER is volatile and checked again under the class lock, so one parser is made
                // and shared.
                if (parser == null) {
                    synchronized (ListGroupsResponse.class) {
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

    private void addAllGroups(Iterable<? extends Group> values) {
        // Copies only while the list is unmodifiable, so later calls add to the same list.
        if (!groups_.isModifiable()) {
            groups_ = GeneratedMessageLite.mutableCopy(groups_);
        }
        for (Group value : values) {
            // Each group is null-checked as it is added, so a null throws with the groups before
            // it already added.
            groups_.add(Internal.checkNotNull(value));
        }
    }

    private void setGlobalSettings(GlobalSettings value) {
        // A null value throws instead of clearing the field.
        globalSettings_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<ListGroupsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public GlobalSettings getGlobalSettings() {
            return instance.getGlobalSettings();
        }

        public List<Group> getGroupsList() {
            return instance.getGroupsList();
        }

        public Builder addAllGroups(Iterable<? extends Group> values) {
            // copyOnWrite runs before instance is changed, and each mutator returns this so calls
            // can be chained.
            copyOnWrite();
            instance.addAllGroups(values);
            return this;
        }

        public Builder setGlobalSettings(GlobalSettings value) {
            copyOnWrite();
            instance.setGlobalSettings(value);
            return this;
        }
    }
}
