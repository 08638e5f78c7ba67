/*
 * Holds a caller location as a file name, a line number and a method name; both strings start
 * empty and the number starts at zero. Of the three, only the method name has a setter, reached
 * through Builder.setMethodName, which copies an already built instance before writing. The
 * Builder's getters read straight through to its current instance without copying. dynamicMethod
 * hands out instances, builders and a single lazily made parser, as the other messages here do.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CallerInfo extends GeneratedMessageLite<CallerInfo, CallerInfo.Builder> implements MessageLiteOrBuilder {
    public static final CallerInfo DEFAULT_INSTANCE;
    private static volatile Parser<CallerInfo> PARSER;
    public String fileName_ = "";
    public int lineNumber_;
    public String methodName_ = "";

    static {
        // Must run at class load, since the Builder constructor and newBuilder() both use
        // DEFAULT_INSTANCE.
        CallerInfo defaultInstance = new CallerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallerInfo.class, defaultInstance);
    }

    private CallerInfo() {
    }

    public String getFileName() {
        return fileName_;
    }

    public int getLineNumber() {
        return lineNumber_;
    }

    public String getMethodName() {
        return methodName_;
    }

    private void setMethodName(String value) {
        methodName_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CallerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes are shifted down by one to match the cases, and unknown codes throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallerInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then read again under the class lock, so only
                // one parser is ever stored.
                Parser<CallerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CallerInfo.class) {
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

    public static final class Builder extends unnamed.Builder<CallerInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reading needs no copyOnWrite because it leaves the instance unchanged, so after build()
         * these getters read the built message itself.
         */
        public String getFileName() {
            return instance.getFileName();
        }

        public int getLineNumber() {
            return instance.getLineNumber();
        }

        public String getMethodName() {
            return instance.getMethodName();
        }

        public Builder setMethodName(String value) {
            // Copying first keeps a message already returned by build() at its old method name.
            copyOnWrite();
            instance.setMethodName(value);
            return this;
        }
    }
}
