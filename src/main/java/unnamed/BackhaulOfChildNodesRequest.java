/*
 * Holds one string field, groupId_, which starts empty and is written only through the Builder.
 * newBuilder() asks the shared default instance for a builder. Builder.setGroupId first copies an
 * instance that build() already handed out, then writes the field on the builder's private
 * instance. dynamicMethod answers the base class's numbered requests by handing out the default
 * instance, new instances, new builders and one lazily created parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class BackhaulOfChildNodesRequest extends GeneratedMessageLite<BackhaulOfChildNodesRequest, BackhaulOfChildNodesRequest.Builder> implements MessageLiteOrBuilder {
    public static final BackhaulOfChildNodesRequest DEFAULT_INSTANCE;
    private static volatile Parser<BackhaulOfChildNodesRequest> PARSER;
    public String groupId_ = "";

    static {
        // The default instance must exist and be registered before newBuilder(), the Builder
        // constructor or dynamicMethod read DEFAULT_INSTANCE, and the static initializer settles
        // that at class load.
        BackhaulOfChildNodesRequest defaultInstance = new BackhaulOfChildNodesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BackhaulOfChildNodesRequest.class, defaultInstance);
    }

    private BackhaulOfChildNodesRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    /**
     * Private so that only the Builder writes the field, and only after its copyOnWrite step.
     */
    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BackhaulOfChildNodesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes start at 1, so subtracting one turns the first code into case 0; any code
        // outside 1 to 7 reaches the default branch and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BackhaulOfChildNodesRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local. Only when that local is null does
                // the code lock the class and read again, so at most one parser is created and
                // later calls take no lock.
                Parser<BackhaulOfChildNodesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BackhaulOfChildNodesRequest.class) {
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

    public static final class Builder extends unnamed.Builder<BackhaulOfChildNodesRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            // Must run before the write: if build() already handed out the instance, copyOnWrite
            // swaps in a fresh copy so the built message keeps its old value.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
    }
}
