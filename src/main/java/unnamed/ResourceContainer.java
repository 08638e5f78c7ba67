/*
 * Wraps one ResourceList in a message. The field starts null and is filled only through the
 * Builder's two setResourceList overloads, which call copyOnWrite and then the private setter. The
 * static block first creates and registers the default instance that newBuilder and each Builder
 * start from.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ResourceContainer extends GeneratedMessageLite<ResourceContainer, ResourceContainer.Builder> implements MessageLiteOrBuilder {
    public static final ResourceContainer DEFAULT_INSTANCE;
    private static volatile Parser<ResourceContainer> PARSER;
    /**
     * Null until set, and no getter here substitutes a default, so code reading the field directly
     * must handle null.
     */
    public ResourceList resourceList_;

    static {
        ResourceContainer defaultInstance = new ResourceContainer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResourceContainer.class, defaultInstance);
    }

    private ResourceContainer() {
    }

    private void setResourceList(ResourceList value) {
        // Stores what Internal.checkNotNull returns for value.
        resourceList_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourceContainer getDefaultInstance() {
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
                return new ResourceContainer();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created on first request under the class lock. The re-check inside the lock
                // keeps it to one parser across threads.
                Parser<ResourceContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceContainer.class) {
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

    public static final class Builder extends unnamed.Builder<ResourceContainer, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setResourceList(ResourceList value) {
            copyOnWrite();
            instance.setResourceList(value);
            return this;
        }

        /**
         * Calls build on the given builder and passes the result to the other overload, so
         * copy-on-write and the null check run the same way for both.
         */
        public Builder setResourceList(ResourceList.Builder builderForValue) {
            return setResourceList(builderForValue.build());
        }
    }
}
