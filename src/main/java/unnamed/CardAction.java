/*
 * A message type with no accessors of its own: a static block builds and registers its one shared
 * default instance, newBuilder starts from it, and dynamicMethod answers the protobuf lite
 * runtime's requests by index, creating the parser once on first demand.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class CardAction extends GeneratedMessageLite<CardAction, CardAction.Builder> implements MessageLiteOrBuilder {
    public static final CardAction DEFAULT_INSTANCE;
    private static volatile Parser<CardAction> PARSER;

    static {
        CardAction defaultInstance = new CardAction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CardAction.class, defaultInstance);
    }

    private CardAction() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CardAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Cases are offset by one, so an i of 7 reaches case 6; any i outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CardAction();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, then read again under the class lock, so
                // threads racing on the first call store only one parser.
                Parser<CardAction> parser = PARSER;
                if (parser == null) {
                    synchronized (CardAction.class) {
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

    public static final class Builder extends unnamed.Builder<CardAction, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
