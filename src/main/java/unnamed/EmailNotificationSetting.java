/*
 * One email notification choice, holding an EmailType and a ConsentValue as their wire numbers in
 * two int fields. The private setters store getNumber of the enum they are given. getOptIn turns
 * the stored int back into a ConsentValue. The Builder calls copyOnWrite and then the setters.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EmailNotificationSetting extends GeneratedMessageLite<EmailNotificationSetting, EmailNotificationSetting.Builder> implements MessageLiteOrBuilder {
    public static final EmailNotificationSetting DEFAULT_INSTANCE;
    private static volatile Parser<EmailNotificationSetting> PARSER;
    /**
     * Stored as the enum's number, so the int default 0 reads as UPDATES through
     * EmailType.forNumber.
     */
    public int emailType_;
    public int optIn_;

    static {
        EmailNotificationSetting defaultInstance = new EmailNotificationSetting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmailNotificationSetting.class, defaultInstance);
    }

    private EmailNotificationSetting() {
    }

    private void setEmailType(EmailType value) {
        // Passing EmailType.UNRECOGNIZED throws IllegalArgumentException from getNumber, leaving
        // the field unchanged.
        emailType_ = value.getNumber();
    }

    public ConsentValue getOptIn() {
        // A stored number that forNumber does not know comes back as UNRECOGNIZED rather than
        // null.
        ConsentValue value = ConsentValue.forNumber(optIn_);
        return value == null ? ConsentValue.UNRECOGNIZED : value;
    }

    private void setOptIn(ConsentValue value) {
        optIn_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailNotificationSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch is on i - 1, so i = 2 returns null and i = 5 a new Builder. Any i outside 1
        // to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmailNotificationSetting();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The check under the class lock keeps two racing threads from each creating and
                // storing a parser.
                Parser<EmailNotificationSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailNotificationSetting.class) {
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

    public static final class Builder extends unnamed.Builder<EmailNotificationSetting, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite comes before the private setter, so the change applies to this builder's own
         * instance.
         */
        public Builder setEmailType(EmailType value) {
            copyOnWrite();
            instance.setEmailType(value);
            return this;
        }

        public ConsentValue getOptIn() {
            return instance.getOptIn();
        }

        public Builder setOptIn(ConsentValue value) {
            copyOnWrite();
            instance.setOptIn(value);
            return this;
        }
    }
}
