/*
 * Carries a single resource id string. Reads go through getResourceId on the message or its
 * Builder. Writes go only through the Builder, whose setter calls copyOnWrite and then the private
 * setter on instance. Every Builder starts from the default instance made in the static block.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ResourceId extends GeneratedMessageLite<ResourceId, ResourceId.Builder> implements MessageLiteOrBuilder {
    public static final ResourceId DEFAULT_INSTANCE;
    private static volatile Parser<ResourceId> PARSER;
    /**
     * Starts as the empty string rather than null, so getResourceId returns a string even when
     * nothing was set.
     */
    public String resourceId_ = "";

    static {
        ResourceId defaultInstance = new ResourceId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResourceId.class, defaultInstance);
    }

    private ResourceId() {
    }

    public String getResourceId() {
        return resourceId_;
    }

    private void setResourceId(String value) {
        resourceId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourceId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracts one from i. For example, i of 4 gives case 3, a new empty ResourceId, and i of
        // 7 gives case 6, the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ResourceId();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then locks and checks again only if it is null,
                // so concurrent first calls still share one parser.
                Parser<ResourceId> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceId.class) {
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

    public static final class Builder extends unnamed.Builder<ResourceId, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getResourceId() {
            // Reads from the builder's current instance, so it shows values set through this
            // builder.
            return instance.getResourceId();
        }

        public Builder setResourceId(String value) {
            copyOnWrite();
            instance.setResourceId(value);
            return this;
        }
    }
}
