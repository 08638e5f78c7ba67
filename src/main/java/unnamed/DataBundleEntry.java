/*
 * Pairs a string key with a typed value, the element type that bundle messages keep in their entry
 * lists. The message is filled only through its nested Builder, whose setters call copyOnWrite()
 * first, then the private setter on the instance, and return the builder for chaining. The default
 * instance is made and registered at class load, and newBuilder derives every builder from it.
 * Reading an unset typed value yields DataBundleTypedValue's default instance, never null.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DataBundleEntry extends GeneratedMessageLite<DataBundleEntry, DataBundleEntry.Builder> implements MessageLiteOrBuilder {
    public static final DataBundleEntry DEFAULT_INSTANCE;
    private static volatile Parser<DataBundleEntry> PARSER;
    public String key_ = "";
    public DataBundleTypedValue typedValue_;

    static {
        DataBundleEntry defaultInstance = new DataBundleEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataBundleEntry.class, defaultInstance);
    }

    private DataBundleEntry() {
    }

    public String getKey() {
        return key_;
    }

    private void setKey(String value) {
        // The key is stored only after passing through Internal.checkNotNull; the field starts
        // non-null, so getKey returns a string whether or not a key was set.
        key_ = Internal.checkNotNull(value);
    }

    public DataBundleTypedValue getTypedValue() {
        return typedValue_ == null ? DataBundleTypedValue.getDefaultInstance() : typedValue_;
    }

    private void setTypedValue(DataBundleTypedValue value) {
        typedValue_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DataBundleEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Shifted by one: selector 4 reaches case 3 and yields a fresh empty entry, selector 5 a
        // new Builder; selectors outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataBundleEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // No lock is taken once PARSER is set; otherwise the second read under the class
                // lock keeps two threads from each installing a parser.
                Parser<DataBundleEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (DataBundleEntry.class) {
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

    public static final class Builder extends unnamed.Builder<DataBundleEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getKey() {
            return instance.getKey();
        }

        public Builder setKey(String value) {
            // copyOnWrite() comes first, so the change lands on the instance this builder holds
            // after that call.
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        public Builder setTypedValue(DataBundleTypedValue value) {
            copyOnWrite();
            instance.setTypedValue(value);
            return this;
        }
    }
}
