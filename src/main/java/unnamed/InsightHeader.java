/*
 * Carries six strings, title, message, description, image URL, fallback text and primary text,
 * each empty by default. Reads go through getters on the message or the Builder, which forwards to
 * instance. Writes go only through the Builder: it calls copyOnWrite, then either a private setter
 * on the message for the first four fields or, for fallback and primary text, writes the public
 * field itself; both paths null-check the value. The default instance is created and registered at
 * class load.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class InsightHeader extends GeneratedMessageLite<InsightHeader, InsightHeader.Builder> implements MessageLiteOrBuilder {
    public static final InsightHeader DEFAULT_INSTANCE;
    private static volatile Parser<InsightHeader> PARSER;
    /**
     * All six fields start as the empty string, so a getter returns "" rather than null for a
     * field never set.
     */
    public String title_ = "";
    public String message_ = "";
    public String description_ = "";
    public String imageUrl_ = "";
    public String fallbackText_ = "";
    public String primaryText_ = "";

    static {
        InsightHeader defaultInstance = new InsightHeader();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InsightHeader.class, defaultInstance);
    }

    private InsightHeader() {
    }

    public String getTitle() {
        return title_;
    }

    private void setTitle(String value) {
        // Private; the Builder is its only caller, and a null value throws NullPointerException,
        // leaving title_ unchanged.
        title_ = Internal.checkNotNull(value);
    }

    public String getMessage() {
        return message_;
    }

    private void setMessage(String value) {
        message_ = Internal.checkNotNull(value);
    }

    public String getDescription() {
        return description_;
    }

    private void setDescription(String value) {
        description_ = Internal.checkNotNull(value);
    }

    public String getImageUrl() {
        return imageUrl_;
    }

    private void setImageUrl(String value) {
        imageUrl_ = Internal.checkNotNull(value);
    }

    public String getFallbackText() {
        return fallbackText_;
    }

    public String getPrimaryText() {
        return primaryText_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InsightHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Dispatches on the one-based code i: 1 gives byte 1, 2 null, 3 message info for
        // DEFAULT_INSTANCE, 4 a new message, 5 a new Builder, 6 DEFAULT_INSTANCE, 7 the parser;
        // any other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InsightHeader();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is reread under the class lock, so concurrent first calls
                // store only one parser.
                Parser<InsightHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (InsightHeader.class) {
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

    public static final class Builder extends unnamed.Builder<InsightHeader, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * copyOnWrite runs before the null check, so a null argument throws after copyOnWrite has
         * already run.
         */
        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public String getMessage() {
            return instance.getMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public String getDescription() {
            return instance.getDescription();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public String getImageUrl() {
            return instance.getImageUrl();
        }

        public Builder setImageUrl(String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        public String getFallbackText() {
            return instance.getFallbackText();
        }

        public String getPrimaryText() {
            return instance.getPrimaryText();
        }

        /**
         * Writes fallbackText_ directly instead of through a private setter, but applies the same
         * checkNotNull rule as the other setters.
         */
        public Builder setFallbackText(String value) {
            copyOnWrite();
            instance.fallbackText_ = Internal.checkNotNull(value);
            return this;
        }

        /**
         * Same direct write and null rule as setFallbackText, for primaryText_.
         */
        public Builder setPrimaryText(String value) {
            copyOnWrite();
            instance.primaryText_ = Internal.checkNotNull(value);
            return this;
        }
    }
}
