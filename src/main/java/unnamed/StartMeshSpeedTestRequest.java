/*
 * A request message with four string fields: newApId_, rootApId_, sourceApId_ and targetApId_. The
 * message itself exposes only getters. Values change only through Builder, whose setters copy the
 * instance first and then call the matching private setter. dynamicMethod serves the shared
 * default instance and a lazily made parser to the runtime.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StartMeshSpeedTestRequest extends GeneratedMessageLite<StartMeshSpeedTestRequest, StartMeshSpeedTestRequest.Builder> implements MessageLiteOrBuilder {
    public static final StartMeshSpeedTestRequest DEFAULT_INSTANCE;
    private static volatile Parser<StartMeshSpeedTestRequest> PARSER;
    /**
     * All four ids default to the empty string, so an unset id reads as "" rather than null.
     */
    public String newApId_ = "";
    public String rootApId_ = "";
    public String sourceApId_ = "";
    public String targetApId_ = "";

    static {
        StartMeshSpeedTestRequest defaultInstance = new StartMeshSpeedTestRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartMeshSpeedTestRequest.class, defaultInstance);
    }

    private StartMeshSpeedTestRequest() {
    }

    private void setNewApId(String value) {
        // Internal.checkNotNull throws NullPointerException on null, so this setter never stores
        // null.
        newApId_ = Internal.checkNotNull(value);
    }

    private void setRootApId(String value) {
        rootApId_ = Internal.checkNotNull(value);
    }

    private void setSourceApId(String value) {
        sourceApId_ = Internal.checkNotNull(value);
    }

    private void setTargetApId(String value) {
        targetApId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StartMeshSpeedTestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes begin at 1, and subtracting 1 selects cases 0 to 6. For example, code 5
        // gives case 4 and a fresh Builder; any other code throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StartMeshSpeedTestRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StartMeshSpeedTestRequest> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile PARSER is re-read under the class lock,
                    // so concurrent first calls still create a single parser.
                    synchronized (StartMeshSpeedTestRequest.class) {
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

    public String getSourceApId() {
        return sourceApId_;
    }

    public String getTargetApId() {
        return targetApId_;
    }

    public String getNewApId() {
        return newApId_;
    }

    public String getRootApId() {
        return rootApId_;
    }

    public static final class Builder extends unnamed.Builder<StartMeshSpeedTestRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Builder wraps the shared default. It has setters but no getters, so values are read
            // from the message it produces.
            super(DEFAULT_INSTANCE);
        }

        public Builder setNewApId(String value) {
            // copyOnWrite() comes first so the write is made on a copy, not on the shared
            // DEFAULT_INSTANCE the builder started from.
            copyOnWrite();
            instance.setNewApId(value);
            return this;
        }

        public Builder setRootApId(String value) {
            copyOnWrite();
            instance.setRootApId(value);
            return this;
        }

        public Builder setSourceApId(String value) {
            copyOnWrite();
            instance.setSourceApId(value);
            return this;
        }

        public Builder setTargetApId(String value) {
            copyOnWrite();
            instance.setTargetApId(value);
            return this;
        }
    }
}
