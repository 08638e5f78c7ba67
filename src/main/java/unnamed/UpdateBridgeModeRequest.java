/*
 * Carries a request holding a name string, apName_, and a bridge-mode flag, with the Builder as
 * the way to set both. Builder setters call copyOnWrite, then the private setter on their held
 * message, and return the Builder for chaining. The getters read the fields directly.
 * dynamicMethod returns instances, builders, the default instance and a lazily built parser when
 * the base class asks.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateBridgeModeRequest extends GeneratedMessageLite<UpdateBridgeModeRequest, UpdateBridgeModeRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateBridgeModeRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateBridgeModeRequest> PARSER;
    public String apName_ = "";
    /**
     * False until setEnableBridgeMode(true) is called, since Java initialises boolean fields to
     * false.
     */
    public boolean enableBridgeMode_;

    static {
        UpdateBridgeModeRequest defaultInstance = new UpdateBridgeModeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateBridgeModeRequest.class, defaultInstance);
    }

    private UpdateBridgeModeRequest() {
    }

    private void setApName(String value) {
        // The value is passed to Internal.checkNotNull before any write, so apName_ is not
        // overwritten when that check throws.
        apName_ = Internal.checkNotNull(value);
    }

    private void setEnableBridgeMode(boolean value) {
        enableBridgeMode_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateBridgeModeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch runs on the selector minus one; selector 1 gives case 0 and its byte 1,
        // selector 7 gives the parser, and any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateBridgeModeRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER into a local, then re-reading it under the class lock, makes
                // racing threads share one parser instead of each creating their own.
                Parser<UpdateBridgeModeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateBridgeModeRequest.class) {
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

    public String getApName() {
        return apName_;
    }

    public boolean getEnableBridgeMode() {
        return enableBridgeMode_;
    }

    public static final class Builder extends unnamed.Builder<UpdateBridgeModeRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setApName(String value) {
            copyOnWrite();
            instance.setApName(value);
            return this;
        }

        public Builder setEnableBridgeMode(boolean value) {
            copyOnWrite();
            instance.setEnableBridgeMode(value);
            return this;
        }
    }
}
