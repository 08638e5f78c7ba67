/*
 * ConsentChangeDetails groups four consent messages, one per field, each null until its Builder
 * setter runs. The message setters are private and reachable only from the Builder. Each field has
 * two Builder setters: one takes a finished message, the other takes that message's Builder, calls
 * build() on it and passes the result to the first.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ConsentChangeDetails extends GeneratedMessageLite<ConsentChangeDetails, ConsentChangeDetails.Builder> implements MessageLiteOrBuilder {
    public static final ConsentChangeDetails DEFAULT_INSTANCE;
    private static volatile Parser<ConsentChangeDetails> PARSER;
    /**
     * No getters are defined, so these public fields are the only way to read the values back, and
     * any of them can be null.
     */
    public AppUmaConsent appUmaConsent_;
    public CloudServicesConsent cloudServicesConsent_;
    public EmailConsent emailConsent_;
    public GroupUmaConsent groupUmaConsent_;

    static {
        ConsentChangeDetails defaultInstance = new ConsentChangeDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConsentChangeDetails.class, defaultInstance);
    }

    private ConsentChangeDetails() {
    }

    private void setAppUmaConsent(AppUmaConsent value) {
        // To leave a consent out, don't call its setter; the field then stays null.
        appUmaConsent_ = Internal.checkNotNull(value);
    }

    private void setCloudServicesConsent(CloudServicesConsent value) {
        cloudServicesConsent_ = Internal.checkNotNull(value);
    }

    private void setEmailConsent(EmailConsent value) {
        emailConsent_ = Internal.checkNotNull(value);
    }

    private void setGroupUmaConsent(GroupUmaConsent value) {
        groupUmaConsent_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsentChangeDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i is one-based: 1 to 7 select cases 0 to 6. An i of 4 makes a new empty message, 5 a
        // Builder, 6 the shared default and 7 the parser; other values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConsentChangeDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConsentChangeDetails> parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading PARSER means only the first caller
                    // builds the parser. Later callers get it from the volatile read above and
                    // skip the lock.
                    synchronized (ConsentChangeDetails.class) {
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

    public static final class Builder extends unnamed.Builder<ConsentChangeDetails, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAppUmaConsent(AppUmaConsent value) {
            // copyOnWrite runs before each change to instance; keep that order when adding
            // setters.
            copyOnWrite();
            instance.setAppUmaConsent(value);
            return this;
        }

        public Builder setAppUmaConsent(AppUmaConsent.Builder builderForValue) {
            // Calls build() on the given Builder once, here, and stores its result through the
            // message overload.
            return setAppUmaConsent(builderForValue.build());
        }

        public Builder setCloudServicesConsent(CloudServicesConsent value) {
            copyOnWrite();
            instance.setCloudServicesConsent(value);
            return this;
        }

        public Builder setCloudServicesConsent(CloudServicesConsent.Builder builderForValue) {
            return setCloudServicesConsent(builderForValue.build());
        }

        public Builder setEmailConsent(EmailConsent value) {
            copyOnWrite();
            instance.setEmailConsent(value);
            return this;
        }

        public Builder setEmailConsent(EmailConsent.Builder builderForValue) {
            return setEmailConsent(builderForValue.build());
        }

        public Builder setGroupUmaConsent(GroupUmaConsent value) {
            copyOnWrite();
            instance.setGroupUmaConsent(value);
            return this;
        }

        public Builder setGroupUmaConsent(GroupUmaConsent.Builder builderForValue) {
            return setGroupUmaConsent(builderForValue.build());
        }
    }
}
