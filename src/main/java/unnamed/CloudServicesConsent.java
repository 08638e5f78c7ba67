/*
 * Carries a message whose one field is a nested ConsentChange. It is written through the Builder,
 * either directly or by building a ConsentChange.Builder first. Each Builder setter calls
 * copyOnWrite before the private setConsentChange stores the value after Internal.checkNotNull.
 * The static block creates and registers DEFAULT_INSTANCE; newBuilder starts from it, and
 * dynamicMethod serves it along with new instances, builders and a parser made on first request.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CloudServicesConsent extends GeneratedMessageLite<CloudServicesConsent, CloudServicesConsent.Builder> implements MessageLiteOrBuilder {
    public static final CloudServicesConsent DEFAULT_INSTANCE;
    private static volatile Parser<CloudServicesConsent> PARSER;
    /**
     * null until setConsentChange runs; the message has no getter for it, only the public field.
     */
    public ConsentChange consentChange_;

    static {
        CloudServicesConsent defaultInstance = new CloudServicesConsent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CloudServicesConsent.class, defaultInstance);
    }

    private CloudServicesConsent() {
    }

    private void setConsentChange(ConsentChange value) {
        consentChange_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CloudServicesConsent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i is offset by one before the switch: i = 4 selects case 3, a new instance, and i = 5
        // selects case 4, a new Builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CloudServicesConsent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CloudServicesConsent> parser = PARSER;
                if (parser == null) {
                    synchronized (CloudServicesConsent.class) {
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

    public static final class Builder extends unnamed.Builder<CloudServicesConsent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setConsentChange(ConsentChange value) {
            copyOnWrite();
            instance.setConsentChange(value);
            return this;
        }

        /**
         * Calls build() on the given builder at the moment of the call and passes the result to
         * the overload above, so copyOnWrite runs there.
         */
        public Builder setConsentChange(ConsentChange.Builder builderForValue) {
            return setConsentChange(builderForValue.build());
        }
    }
}
