/*
 * Carries a request with an app version string and a ConfigType stored as its number. Both setters
 * are private and are reached through the Builder, which calls copyOnWrite before each write. Only
 * the app version has a getter. The static block builds and registers DEFAULT_INSTANCE, which
 * newBuilder, getDefaultInstance and dynamicMethod hand out or start from.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CheckVersionRequest extends GeneratedMessageLite<CheckVersionRequest, CheckVersionRequest.Builder> implements MessageLiteOrBuilder {
    public static final CheckVersionRequest DEFAULT_INSTANCE;
    private static volatile Parser<CheckVersionRequest> PARSER;
    public String appVersion_ = "";
    /**
     * Holds ConfigType.getNumber() rather than the constant, and stays 0 until setConfigType runs.
     */
    public int configType_;

    static {
        CheckVersionRequest defaultInstance = new CheckVersionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckVersionRequest.class, defaultInstance);
    }

    private CheckVersionRequest() {
    }

    private void setAppVersion(String value) {
        appVersion_ = Internal.checkNotNull(value);
    }

    private void setConfigType(ConfigType value) {
        configType_ = value.getNumber();
    }

    public String getAppVersion() {
        return appVersion_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckVersionRequest getDefaultInstance() {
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
                return new CheckVersionRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Case 6 creates the parser once: PARSER is volatile and is read again inside the
                // class lock, so a second thread that waited on the lock finds the first thread's
                // parser and returns it.
                Parser<CheckVersionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckVersionRequest.class) {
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

    public static final class Builder extends unnamed.Builder<CheckVersionRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        /**
         * Like setAppVersion, this calls copyOnWrite first and returns this, so the two setters
         * can be chained in either order.
         */
        public Builder setConfigType(ConfigType value) {
            copyOnWrite();
            instance.setConfigType(value);
            return this;
        }
    }
}
