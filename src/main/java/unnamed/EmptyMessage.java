/*
 * Holds a message type with no fields: a single default instance, a lazily built parser and a
 * Builder, all served through dynamicMethod; getInstance and getDefaultInstance return the same
 * object.
 */
package unnamed;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, Builder> implements MessageLiteOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage> PARSER = null;

    private EmptyMessage() {}

    static {
        // The new instance is registered with the runtime first and only then stored in
        // DEFAULT_INSTANCE, so both refer to one object.
        EmptyMessage emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, emptyMessage = new EmptyMessage());
        DEFAULT_INSTANCE = emptyMessage;
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * i = 3 returns the message info, i = 5 a fresh Builder and i = 7 the parser; values outside 1
     * to 7 throw.
     */
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EmptyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EmptyMessage getInstance() {
        return DEFAULT_INSTANCE;
    }
}
