/*
 * A protobuf-lite message that places an audit record: the audit context, stored as its wire
 * number, and a ResourceContainer message. Both are set only through the Builder, whose setters
 * call copyOnWrite, then the private setter on instance, and return this for chaining.
 * dynamicMethod answers the base class's requests for the default instance, new instances,
 * builders, message info and a parser that is built once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class AuditRecordBody extends GeneratedMessageLite<AuditRecordBody, AuditRecordBody.Builder> implements MessageLiteOrBuilder {
    public static final AuditRecordBody DEFAULT_INSTANCE;
    private static volatile Parser<AuditRecordBody> PARSER;
    /**
     * Keeps the AuditContextId's wire number; 0, the value in a fresh message, is what forNumber
     * maps to GOOGLE_WIFI_ANDROID_OOBE_FLOW.
     */
    public int contextId_;
    public ResourceContainer resourceContainer_;

    static {
        AuditRecordBody defaultInstance = new AuditRecordBody();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuditRecordBody.class, defaultInstance);
    }

    private AuditRecordBody() {
    }

    private void setContextId(AuditContextId value) {
        // getNumber throws IllegalArgumentException for AuditContextId.UNRECOGNIZED, so that value
        // cannot be stored, and contextId_ keeps what it had.
        contextId_ = value.getNumber();
    }

    private void setResourceContainer(ResourceContainer value) {
        resourceContainer_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AuditRecordBody getDefaultInstance() {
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
                return new AuditRecordBody();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AuditRecordBody> parser = PARSER;
                // Double-checked: the volatile field is read once without a lock and again under
                // the class lock, so at most one parser is made.
                if (parser == null) {
                    synchronized (AuditRecordBody.class) {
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

    public static final class Builder extends unnamed.Builder<AuditRecordBody, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setContextId(AuditContextId value) {
            copyOnWrite();
            instance.setContextId(value);
            return this;
        }

        public Builder setResourceContainer(ResourceContainer value) {
            copyOnWrite();
            instance.setResourceContainer(value);
            return this;
        }

        /**
         * Builds the given builder and stores the result through the other overload.
         */
        public Builder setResourceContainer(ResourceContainer.Builder builderForValue) {
            return setResourceContainer(builderForValue.build());
        }
    }
}
