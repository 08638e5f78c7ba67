/*
 * A message carrying one string, a configuration, with a shared default instance registered with
 * GeneratedMessageLite when the class loads. Builder.setConfiguration calls copyOnWrite() and then
 * the private setter, which runs the value through Internal.checkNotNull before storing it.
 * dynamicMethod hands out new instances, builders, the default, and a parser that is created once
 * and then reused.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class MeshConfigurationResponse extends GeneratedMessageLite<MeshConfigurationResponse, MeshConfigurationResponse.Builder> implements MessageLiteOrBuilder {
    public static final MeshConfigurationResponse DEFAULT_INSTANCE;
    private static volatile Parser<MeshConfigurationResponse> PARSER;
    /**
     * Starts as "", so a response whose configuration was never set reads back that value rather
     * than null.
     */
    public String configuration_ = "";

    static {
        MeshConfigurationResponse defaultInstance = new MeshConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MeshConfigurationResponse.class, defaultInstance);
    }

    private MeshConfigurationResponse() {
    }

    public String getConfiguration() {
        return configuration_;
    }

    private void setConfiguration(String value) {
        // Builder.setConfiguration reaches this only after its copyOnWrite() call; the value is
        // checked by Internal.checkNotNull before it is stored.
        configuration_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MeshConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The case is i - 1: i = 1 returns the byte 1, i = 4 a new MeshConfigurationResponse, and
        // i = 0 or any i above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MeshConfigurationResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MeshConfigurationResponse> parser = PARSER;
                // The parser is built lazily; the second read under the class lock stops two
                // threads from each storing their own, and the volatile field publishes the one
                // stored.
                if (parser == null) {
                    synchronized (MeshConfigurationResponse.class) {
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

    public static final class Builder extends unnamed.Builder<MeshConfigurationResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getConfiguration() {
            return instance.getConfiguration();
        }

        public Builder setConfiguration(String value) {
            copyOnWrite();
            instance.setConfiguration(value);
            return this;
        }
    }
}
