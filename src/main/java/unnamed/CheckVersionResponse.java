/*
 * Carries a response with a message string and an allowed flag. The message goes through the
 * private setMessage, while the Builder's setAllowed writes allowed_ directly after copyOnWrite.
 * The string can be read from both the message and the builder, the flag only from the message.
 * DEFAULT_INSTANCE, created and registered in the static block, is what newBuilder starts from and
 * getDefaultInstance returns. dynamicMethod serves it along with new instances, builders and a
 * parser made on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CheckVersionResponse extends GeneratedMessageLite<CheckVersionResponse, CheckVersionResponse.Builder> implements MessageLiteOrBuilder {
    public static final CheckVersionResponse DEFAULT_INSTANCE;
    private static volatile Parser<CheckVersionResponse> PARSER;
    public String message_ = "";
    /**
     * false until set, so a response built without setAllowed reads as not allowed.
     */
    public boolean allowed_;

    static {
        CheckVersionResponse defaultInstance = new CheckVersionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckVersionResponse.class, defaultInstance);
    }

    private CheckVersionResponse() {
    }

    public String getMessage() {
        return message_;
    }

    private void setMessage(String value) {
        message_ = Internal.checkNotNull(value);
    }

    public boolean getAllowed() {
        return allowed_;
    }

    /**
     * Gives the same value as getAllowed; both names read allowed_.
     */
    public boolean isAllowed() {
        return getAllowed();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckVersionResponse getDefaultInstance() {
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
                return new CheckVersionResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CheckVersionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckVersionResponse.class) {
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

    public static final class Builder extends unnamed.Builder<CheckVersionResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMessage() {
            return instance.getMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public Builder setAllowed(boolean value) {
            copyOnWrite();
            // The message has no setAllowed of its own, so the builder assigns the field itself;
            // copyOnWrite still comes first, as in setMessage.
            instance.allowed_ = value;
            return this;
        }
    }
}
