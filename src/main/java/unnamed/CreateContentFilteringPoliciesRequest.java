/*
 * Holds a group id and a list of StationSchedule policies for a create request, with
 * DEFAULT_INSTANCE made and registered once when the class loads. Callers fill it through the
 * nested Builder, which calls copyOnWrite and then the message's private setters. dynamicMethod
 * gives the base class the default instance, new instances, builders and a parser made on first
 * request. The policy list starts as a shared empty list and is replaced by a mutable copy on the
 * first addition.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CreateContentFilteringPoliciesRequest extends GeneratedMessageLite<CreateContentFilteringPoliciesRequest, CreateContentFilteringPoliciesRequest.Builder> implements MessageLiteOrBuilder {
    public static final CreateContentFilteringPoliciesRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateContentFilteringPoliciesRequest> PARSER;
    public String groupId_ = "";
    /**
     * Starts as the shared empty list, so it must pass through
     * ensureContentFilteringPoliciesIsMutable before anything is added.
     */
    public ProtobufList<StationSchedule> contentFilteringPolicies_ = ProtobufArrayList.emptyList();

    static {
        CreateContentFilteringPoliciesRequest defaultInstance = new CreateContentFilteringPoliciesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateContentFilteringPoliciesRequest.class, defaultInstance);
    }

    private CreateContentFilteringPoliciesRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    private void ensureContentFilteringPoliciesIsMutable() {
        // Copies only when the current list cannot be modified, so a second batch of additions
        // reuses the copy made for the first.
        if (!contentFilteringPolicies_.isModifiable()) {
            contentFilteringPolicies_ = GeneratedMessageLite.mutableCopy(contentFilteringPolicies_);
        }
    }

    private void addAllContentFilteringPolicies(Iterable<StationSchedule> values) {
        ensureContentFilteringPoliciesIsMutable();
        // The mutability check runs once per batch and values are then added one at a time, so if
        // a later value fails its null check, the values before it stay in the list.
        for (StationSchedule value : values) {
            contentFilteringPolicies_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateContentFilteringPoliciesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one before dispatch, and any value outside the seven
        // handled cases throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateContentFilteringPoliciesRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once a parser
                // exists, and the second read inside the lock stops two racing threads from each
                // installing their own parser.
                Parser<CreateContentFilteringPoliciesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateContentFilteringPoliciesRequest.class) {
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

    /**
     * Returns the field itself, not a copy, so the list shows policies added to this instance
     * later.
     */
    public java.util.List<StationSchedule> getContentFilteringPoliciesList() {
        return contentFilteringPolicies_;
    }

    public static final class Builder extends unnamed.Builder<CreateContentFilteringPoliciesRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // Each change calls copyOnWrite first because the builder was constructed from the
            // shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder addAllContentFilteringPolicies(Iterable<StationSchedule> values) {
            copyOnWrite();
            instance.addAllContentFilteringPolicies(values);
            return this;
        }
    }
}
