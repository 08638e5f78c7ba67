/*
 * ConsentRecord stores one ConsentType as its wire number in consentType_, which starts at 0, the
 * number ConsentType gives its first constant. The value is only written, through
 * Builder.setConsentType. No getter is defined, so the field itself is the only way to read it
 * back. The Builder starts from DEFAULT_INSTANCE.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ConsentRecord extends GeneratedMessageLite<ConsentRecord, ConsentRecord.Builder> implements MessageLiteOrBuilder {
    public static final ConsentRecord DEFAULT_INSTANCE;
    private static volatile Parser<ConsentRecord> PARSER;
    public int consentType_;

    static {
        ConsentRecord defaultInstance = new ConsentRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConsentRecord.class, defaultInstance);
    }

    private ConsentRecord() {
    }

    private void setConsentType(ConsentType value) {
        // UNRECOGNIZED cannot be stored: its getNumber throws IllegalArgumentException before the
        // assignment, leaving consentType_ unchanged.
        consentType_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsentRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // One-based dispatch: an i of 1 returns the byte 1, an i of 2 returns null, an i of 3
        // builds the message info, and any i outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConsentRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConsentRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentRecord.class) {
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

    public static final class Builder extends unnamed.Builder<ConsentRecord, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setConsentType(ConsentType value) {
            // copyOnWrite comes before the change to instance.
            copyOnWrite();
            instance.setConsentType(value);
            return this;
        }
    }
}
