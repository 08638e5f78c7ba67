package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EmailNotificationSetting extends GeneratedMessageLite<EmailNotificationSetting, EmailNotificationSetting.Builder> implements MessageLiteOrBuilder {
    public static final EmailNotificationSetting DEFAULT_INSTANCE;
    private static volatile Parser<EmailNotificationSetting> PARSER;
    public int emailType_;
    public int optIn_;

    static {
        EmailNotificationSetting defaultInstance = new EmailNotificationSetting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmailNotificationSetting.class, defaultInstance);
    }

    private EmailNotificationSetting() {
    }

    public EmailType getEmailType() {
        EmailType value = EmailType.forNumber(emailType_);
        return value == null ? EmailType.UNRECOGNIZED : value;
    }

    public int getEmailTypeValue() {
        return emailType_;
    }

    private void setEmailType(EmailType value) {
        emailType_ = value.getNumber();
    }

    private void setEmailTypeValue(int value) {
        emailType_ = value;
    }

    private void clearEmailType() {
        emailType_ = 0;
    }

    public OptInState getOptIn() {
        OptInState value = OptInState.forNumber(optIn_);
        return value == null ? OptInState.UNRECOGNIZED : value;
    }

    public int getOptInValue() {
        return optIn_;
    }

    private void setOptIn(OptInState value) {
        optIn_ = value.getNumber();
    }

    private void setOptInValue(int value) {
        optIn_ = value;
    }

    private void clearOptIn() {
        optIn_ = 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EmailNotificationSetting prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EmailNotificationSetting getDefaultInstance() {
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
                return new EmailNotificationSetting();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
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

        public EmailType getEmailType() {
            return instance.getEmailType();
        }

        public int getEmailTypeValue() {
            return instance.getEmailTypeValue();
        }

        public Builder setEmailType(EmailType value) {
            copyOnWrite();
            instance.setEmailType(value);
            return this;
        }

        public Builder setEmailTypeValue(int value) {
            copyOnWrite();
            instance.setEmailTypeValue(value);
            return this;
        }

        public Builder clearEmailType() {
            copyOnWrite();
            instance.clearEmailType();
            return this;
        }

        public OptInState getOptIn() {
            return instance.getOptIn();
        }

        public int getOptInValue() {
            return instance.getOptInValue();
        }

        public Builder setOptIn(OptInState value) {
            copyOnWrite();
            instance.setOptIn(value);
            return this;
        }

        public Builder setOptInValue(int value) {
            copyOnWrite();
            instance.setOptInValue(value);
            return this;
        }

        public Builder clearOptIn() {
            copyOnWrite();
            instance.clearOptIn();
            return this;
        }
    }
}
