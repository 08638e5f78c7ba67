/*
 * Defines a lite message type that declares no fields. Its only state here is the shared
 * DEFAULT_INSTANCE and a PARSER made lazily by dynamicMethod, and its builder is seeded from that
 * default instance.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GroupList extends GeneratedMessageLite<GroupList, GroupList.Builder> implements MessageLiteOrBuilder {
    public static final GroupList DEFAULT_INSTANCE;
    private static volatile Parser<GroupList> PARSER;

    static {
        GroupList defaultInstance = new GroupList();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs at class initialization, right after DEFAULT_INSTANCE is assigned.
        // This makes the instance present before newBuilder or getDefaultInstance can be called.
        GeneratedMessageLite.registerDefaultInstance(GroupList.class, defaultInstance);
    }

    private GroupList() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupList getDefaultInstance() {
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
                return new GroupList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupList> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the cached parser. For example, a second request with code 7 skips the
                // synchronized block because PARSER is already non-null.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends unnamed.Builder<GroupList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
