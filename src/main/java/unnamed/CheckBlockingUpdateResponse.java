/*
 * A message holding one boolean, false until set, that is read through getBlockingUpdateRequired
 * and written only through its Builder, which copies before the change so the shared default
 * instance stays false. Its static block registers that default instance with the runtime, and
 * dynamicMethod answers the runtime's requests by index, building the parser lazily.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CheckBlockingUpdateResponse extends GeneratedMessageLite<CheckBlockingUpdateResponse, CheckBlockingUpdateResponse.Builder> implements MessageLiteOrBuilder {
    public static final CheckBlockingUpdateResponse DEFAULT_INSTANCE;
    private static volatile Parser<CheckBlockingUpdateResponse> PARSER;
    public boolean blockingUpdateRequired_;

    static {
        CheckBlockingUpdateResponse defaultInstance = new CheckBlockingUpdateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckBlockingUpdateResponse.class, defaultInstance);
    }

    private CheckBlockingUpdateResponse() {
    }

    public boolean getBlockingUpdateRequired() {
        return blockingUpdateRequired_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckBlockingUpdateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // With the offset, an i of 1 reaches case 0 and an i of 7 reaches case 6; anything else
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CheckBlockingUpdateResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CheckBlockingUpdateResponse> parser = PARSER;
                // Only the first caller to find PARSER null under the lock creates it; later calls
                // return the stored one.
                if (parser == null) {
                    synchronized (CheckBlockingUpdateResponse.class) {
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

    private void setBlockingUpdateRequired(boolean value) {
        blockingUpdateRequired_ = value;
    }

    public static final class Builder extends unnamed.Builder<CheckBlockingUpdateResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // The builder's working instance begins as DEFAULT_INSTANCE, which is why the setter
            // copies first.
            super(DEFAULT_INSTANCE);
        }

        public boolean getBlockingUpdateRequired() {
            return instance.getBlockingUpdateRequired();
        }

        public Builder setBlockingUpdateRequired(boolean value) {
            // Without this copy the write would land on the instance the builder started from.
            copyOnWrite();
            instance.setBlockingUpdateRequired(value);
            return this;
        }
    }
}
