/*
 * Carries a single string id, which stays empty until set through the nested Builder; that setter
 * calls copyOnWrite and then the private setId. dynamicMethod answers the base class's codes with
 * an initialized flag, a null message info, fresh instances and builders, the shared default, and
 * a parser made once on demand.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GaiaId extends GeneratedMessageLite<GaiaId, GaiaId.Builder> implements MessageLiteOrBuilder {
    public static final GaiaId DEFAULT_INSTANCE;
    private static volatile Parser<GaiaId> PARSER;
    /**
     * Empty by default, so getId on DEFAULT_INSTANCE returns an empty string.
     */
    public String id_ = "";

    static {
        GaiaId defaultInstance = new GaiaId();
        DEFAULT_INSTANCE = defaultInstance;
        // Makes the default immutable and maps GaiaId.class to it for lookups by class.
        GeneratedMessageLite.registerDefaultInstance(GaiaId.class, defaultInstance);
    }

    private GaiaId() {
    }

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        id_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GaiaId getDefaultInstance() {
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
                return new GaiaId();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copied into a local so that the volatile field is read only once on the fast
                // path, when the parser already exists.
                Parser<GaiaId> parser = PARSER;
                if (parser == null) {
                    synchronized (GaiaId.class) {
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

    public static final class Builder extends unnamed.Builder<GaiaId, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            // setId on the message is private, so the Builder is the shown way to change id.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
    }
}
