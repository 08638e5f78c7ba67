/*
 * Defines a message type with no fields of its own. Besides the shared DEFAULT_INSTANCE, made and
 * registered in the static block, it offers newBuilder, getDefaultInstance and dynamicMethod, and
 * its Builder has no setters.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class SessionInfo extends GeneratedMessageLite<SessionInfo, SessionInfo.Builder> implements MessageLiteOrBuilder {
    public static final SessionInfo DEFAULT_INSTANCE;
    private static volatile Parser<SessionInfo> PARSER;

    static {
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // The static block runs before any static method of the class, so the default is
        // registered under SessionInfo.class before newBuilder or getDefaultInstance can read it.
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }

    private SessionInfo() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps i = 1 to 7 onto cases 0 to 6. For example, i = 7 reaches case 6 and
        // returns the lazily made parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SessionInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SessionInfo> parser = PARSER;
                // PARSER is read again inside the lock, so two threads racing here still store a
                // single parser.
                if (parser == null) {
                    synchronized (SessionInfo.class) {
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

    public static final class Builder extends unnamed.Builder<SessionInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
