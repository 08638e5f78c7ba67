/*
 * Carries an access point id and a Counter named lighting as a GeneratedMessageLite request.
 * Builder setters call copyOnWrite and then the private setters, and the Counter.Builder overload
 * builds its argument and then uses the plain setter. getLighting substitutes Counter's default
 * instance for an unset field. dynamicMethod serves the base class its default instance, new
 * objects, builders and a parser created once and then shared.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UpdateLightingRequest extends GeneratedMessageLite<UpdateLightingRequest, UpdateLightingRequest.Builder> implements MessageLiteOrBuilder {
    public static final UpdateLightingRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateLightingRequest> PARSER;
    public String apId_ = "";
    /**
     * null until setLighting runs; getLighting hides that from callers.
     */
    public Counter lighting_;

    static {
        UpdateLightingRequest defaultInstance = new UpdateLightingRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the instance just assigned, which is the one every builder starts on.
        GeneratedMessageLite.registerDefaultInstance(UpdateLightingRequest.class, defaultInstance);
    }

    private UpdateLightingRequest() {
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        // The value passes through Internal.checkNotNull before it is stored.
        apId_ = Internal.checkNotNull(value);
    }

    public Counter getLighting() {
        // With lighting_ unset, as on DEFAULT_INSTANCE, the result is
        // Counter.getDefaultInstance().
        return lighting_ == null ? Counter.getDefaultInstance() : lighting_;
    }

    private void setLighting(Counter value) {
        lighting_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateLightingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 selects the case: i = 5 gives case 4, a new Builder, and values outside 1 to 7
        // throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateLightingRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Unlocked read first; the class is locked and PARSER read again only when it was
                // null, so at most one parser is ever stored.
                Parser<UpdateLightingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateLightingRequest.class) {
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

    public static final class Builder extends unnamed.Builder<UpdateLightingRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            return instance.getApId();
        }

        public Builder setApId(String value) {
            // Precedes each write, since the builder begins on the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public Counter getLighting() {
            return instance.getLighting();
        }

        public Builder setLighting(Counter value) {
            copyOnWrite();
            instance.setLighting(value);
            return this;
        }

        /**
         * Builds the nested builder and hands the result to the other overload, so the same
         * copyOnWrite and null check apply.
         */
        public Builder setLighting(Counter.Builder builderForValue) {
            return setLighting(builderForValue.build());
        }
    }
}
