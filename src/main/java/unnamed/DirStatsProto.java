/*
 * A message type with no field members, whose class supplies only a registered default instance, a
 * Builder and a lazily created parser. The protobuf-lite runtime reaches all of these through
 * dynamicMethod.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DirStatsProto extends GeneratedMessageLite<DirStatsProto, DirStatsProto.Builder> implements MessageLiteOrBuilder {
    public static final DirStatsProto DEFAULT_INSTANCE;
    private static volatile Parser<DirStatsProto> PARSER;

    static {
        // The static block builds and registers the default before newBuilder or the parser case
        // can read DEFAULT_INSTANCE.
        DirStatsProto defaultInstance = new DirStatsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DirStatsProto.class, defaultInstance);
    }

    private DirStatsProto() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DirStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch is on i - 1, so i = 5 returns a new Builder and i = 8 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DirStatsProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: the volatile read skips the lock once it is
                // set, and the recheck under the lock stops a second thread from replacing it.
                Parser<DirStatsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DirStatsProto.class) {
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

    /**
     * This builder has no setters, so it can only produce messages like the default.
     */
    public static final class Builder extends unnamed.Builder<DirStatsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
