/*
 * Holds a message with an email, an id and an owner flag, built around one shared default instance
 * that is registered with GeneratedMessageLite when the class loads. Callers read the fields
 * through the getters and change them only through Builder, whose setters call copyOnWrite() and
 * then the private setters here. parseFrom turns bytes into a message through
 * GeneratedMessageLite. dynamicMethod answers numbered requests with instances, builders, the
 * default and a parser that is made once and kept in PARSER.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class Manager extends GeneratedMessageLite<Manager, Manager.Builder> implements MessageLiteOrBuilder {
    public static final Manager DEFAULT_INSTANCE;
    private static volatile Parser<Manager> PARSER;
    /**
     * The strings start as "" and owner_ starts false, so a field that was never set reads back as
     * that value rather than null.
     */
    public String email_ = "";
    public String id_ = "";
    public boolean owner_;

    static {
        Manager defaultInstance = new Manager();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration comes after DEFAULT_INSTANCE is assigned, so the object handed over is the
        // same one getDefaultInstance and newBuilder use.
        GeneratedMessageLite.registerDefaultInstance(Manager.class, defaultInstance);
    }

    private Manager() {
    }

    public String getEmail() {
        return email_;
    }

    private void setEmail(String value) {
        // The value passes through Internal.checkNotNull before it replaces email_; setId does the
        // same for id_.
        email_ = Internal.checkNotNull(value);
    }

    public String getAccountName() {
        return getEmail();
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    public boolean getOwner() {
        return owner_;
    }

    private void setOwner(boolean value) {
        owner_ = value;
    }

    public boolean isOwner() {
        return getOwner();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Manager getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Manager parseFrom(byte[] data) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch is on i - 1. So i = 1 selects case 0 and returns the byte 1, i = 7 selects
        // case 6 and returns the parser, and any i outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Manager();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Manager> parser = PARSER;
                // Double-checked: the volatile PARSER is read once without the lock and again
                // under the class lock. Two racing threads therefore store one parser, and later
                // calls skip the lock.
                if (parser == null) {
                    synchronized (Manager.class) {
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

    public static final class Builder extends unnamed.Builder<Manager, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getEmail() {
            return instance.getEmail();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public boolean getOwner() {
            return instance.getOwner();
        }

        public Builder setOwner(boolean value) {
            copyOnWrite();
            instance.setOwner(value);
            return this;
        }

        public Builder setIsOwner(boolean value) {
            return setOwner(value);
        }
    }
}
