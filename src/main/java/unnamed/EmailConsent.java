/*
 * Carries a repeated list of EmailNotificationSetting messages that builders append to. The list
 * starts as a shared empty list and is replaced by a changeable copy the first time something is
 * added. Additions are made through Builder.addEmailNotificationSetting, which first calls
 * copyOnWrite. The usual registered default, dynamicMethod hooks and lazily made parser come with
 * the class.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class EmailConsent extends GeneratedMessageLite<EmailConsent, EmailConsent.Builder> implements MessageLiteOrBuilder {
    public static final EmailConsent DEFAULT_INSTANCE;
    private static volatile Parser<EmailConsent> PARSER;
    /**
     * Starts as the library's shared empty list, which must not be changed in place.
     */
    public ProtobufList<EmailNotificationSetting> emailNotificationSetting_ = ProtobufArrayList.emptyList();

    static {
        EmailConsent defaultInstance = new EmailConsent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmailConsent.class, defaultInstance);
    }

    private EmailConsent() {
    }

    private void ensureEmailNotificationSettingIsMutable() {
        // The copy is made only when the current list refuses changes, so a message that has
        // already been added to keeps its own list across later adds.
        if (!emailNotificationSetting_.isModifiable()) {
            emailNotificationSetting_ = GeneratedMessageLite.mutableCopy(emailNotificationSetting_);
        }
    }

    private void addEmailNotificationSetting(EmailNotificationSetting value) {
        // Null is checked before the list is copied, so a null value fails without making a
        // needless copy.
        Internal.checkNotNull(value);
        ensureEmailNotificationSettingIsMutable();
        emailNotificationSetting_.add(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailConsent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // For example, i = 3 returns the message info and i = 7 returns the parser. Other values
        // beyond 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmailConsent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local means the unlocked path reads it only
                // once.
                Parser<EmailConsent> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailConsent.class) {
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

    public static final class Builder extends unnamed.Builder<EmailConsent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addEmailNotificationSetting(EmailNotificationSetting value) {
            copyOnWrite();
            instance.addEmailNotificationSetting(value);
            return this;
        }

        /**
         * Builds the given builder right away and adds the result, so later changes to that
         * builder do not reach this list.
         */
        public Builder addEmailNotificationSetting(EmailNotificationSetting.Builder builderForValue) {
            return addEmailNotificationSetting(builderForValue.build());
        }
    }
}
