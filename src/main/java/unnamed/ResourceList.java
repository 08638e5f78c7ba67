/*
 * Holds a repeated list of ResourceId messages. The list starts as the shared empty list. Each add
 * on the Builder first calls copyOnWrite and then a private add method. That method replaces the
 * field with a mutable copy when the list cannot be changed, then appends. The static block
 * registers the default instance every Builder starts from.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ResourceList extends GeneratedMessageLite<ResourceList, ResourceList.Builder> implements MessageLiteOrBuilder {
    public static final ResourceList DEFAULT_INSTANCE;
    private static volatile Parser<ResourceList> PARSER;
    /**
     * Begins as ProtobufArrayList.emptyList(). ensureResourceIdsIsMutable must run before any add,
     * because it swaps in a mutable copy when isModifiable reports false.
     */
    public ProtobufList<ResourceId> resourceIds_ = ProtobufArrayList.emptyList();

    static {
        ResourceList defaultInstance = new ResourceList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResourceList.class, defaultInstance);
    }

    private ResourceList() {
    }

    private void ensureResourceIdsIsMutable() {
        if (!resourceIds_.isModifiable()) {
            resourceIds_ = GeneratedMessageLite.mutableCopy(resourceIds_);
        }
    }

    private void addResourceIds(ResourceId value) {
        // The null check runs before the list is touched.
        Internal.checkNotNull(value);
        ensureResourceIdsIsMutable();
        resourceIds_.add(value);
    }

    private void addAllResourceIds(Iterable<ResourceId> values) {
        // The list is made mutable even when values is empty. Each element then passes through
        // Internal.checkNotNull as it is appended, in iteration order.
        ensureResourceIdsIsMutable();
        for (ResourceId value : values) {
            resourceIds_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourceList getDefaultInstance() {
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
                return new ResourceList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built lazily under the class lock, with a second null check so only one parser
                // is kept.
                Parser<ResourceList> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceList.class) {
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

    public static final class Builder extends unnamed.Builder<ResourceList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addResourceIds(ResourceId value) {
            copyOnWrite();
            instance.addResourceIds(value);
            return this;
        }

        public Builder addAllResourceIds(Iterable<ResourceId> values) {
            copyOnWrite();
            instance.addAllResourceIds(values);
            return this;
        }
    }
}
