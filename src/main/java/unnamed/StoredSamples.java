/*
 * Holds an optional version number, kept as a boxed Integer so that an unset version can be told
 * apart from an explicit 0. The class has no setter, and its Builder only reads, through
 * getVersion. Readers use hasVersion to learn whether a version is present and getVersion to get
 * the number.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class StoredSamples extends GeneratedMessageLite<StoredSamples, StoredSamples.Builder> implements MessageLiteOrBuilder {
    public static final StoredSamples DEFAULT_INSTANCE;
    private static volatile Parser<StoredSamples> PARSER;
    /**
     * Null means unset. A null field gives hasVersion false and getVersion 0, while a stored 0
     * gives hasVersion true and getVersion 0.
     */
    public Integer version_;

    static {
        StoredSamples defaultInstance = new StoredSamples();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StoredSamples.class, defaultInstance);
    }

    private StoredSamples() {
    }

    public int getVersion() {
        // The null check comes before unboxing, so an unset version returns 0 instead of throwing
        // NullPointerException.
        return version_ == null ? 0 : version_;
    }

    public boolean hasVersion() {
        return version_ != null;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StoredSamples getDefaultInstance() {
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
                return new StoredSamples();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StoredSamples> parser = PARSER;
                if (parser == null) {
                    synchronized (StoredSamples.class) {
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

    public static final class Builder extends unnamed.Builder<StoredSamples, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads from the instance the Builder currently holds.
         */
        public int getVersion() {
            return instance.getVersion();
        }
    }
}
