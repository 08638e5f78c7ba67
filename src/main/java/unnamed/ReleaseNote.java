/*
 * Carries a version string and an InsightHeader content. getContent substitutes InsightHeader's
 * default instance while content_ is unset. Both setters are private and are reached through
 * Builder, which calls copyOnWrite before changing instance. The static block creates and
 * registers one default instance, which is the starting point of newBuilder and one of the values
 * dynamicMethod returns.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ReleaseNote extends GeneratedMessageLite<ReleaseNote, ReleaseNote.Builder> implements MessageLiteOrBuilder {
    public static final ReleaseNote DEFAULT_INSTANCE;
    private static volatile Parser<ReleaseNote> PARSER;
    public InsightHeader content_;
    /**
     * Starts as an empty string rather than null.
     */
    public String version_ = "";

    static {
        ReleaseNote defaultInstance = new ReleaseNote();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReleaseNote.class, defaultInstance);
    }

    private ReleaseNote() {
    }

    public InsightHeader getContent() {
        return content_ == null ? InsightHeader.getDefaultInstance() : content_;
    }

    public String getVersion() {
        return version_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleaseNote getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Works on i minus one. Values 0 to 6 give byte 1, null, message info built from the
        // default instance, a new message, a new builder, the default instance and the parser;
        // other values throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReleaseNote();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built lazily, once. The second check under the class lock stops two threads that
                // both saw null from each making a parser.
                Parser<ReleaseNote> parser = PARSER;
                if (parser == null) {
                    synchronized (ReleaseNote.class) {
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

    private void setVersion(String value) {
        version_ = Internal.checkNotNull(value);
    }

    private void setContent(InsightHeader value) {
        content_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<ReleaseNote, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads through to instance, so an unset content comes back as the default fallback rather
         * than null.
         */
        public InsightHeader getContent() {
            return instance.getContent();
        }

        public String getVersion() {
            return instance.getVersion();
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setContent(InsightHeader value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
    }
}
