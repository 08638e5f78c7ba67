/*
 * Holds a repeated list of path strings, added only through the nested Builder and read through
 * getPathsList(). An add goes from Builder.addPaths to copyOnWrite() to the private addPaths. The
 * private addPaths passes the value through Internal.checkNotNull and makes the list modifiable
 * with a mutableCopy when needed. addAllPaths takes that same route for each element.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class FieldMask extends GeneratedMessageLite<FieldMask, FieldMask.Builder> implements MessageLiteOrBuilder {
    public static final FieldMask DEFAULT_INSTANCE;
    private static volatile Parser<FieldMask> PARSER;
    public ProtobufList<String> paths_ = ProtobufArrayList.emptyList();

    static {
        FieldMask defaultInstance = new FieldMask();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FieldMask.class, defaultInstance);
    }

    private FieldMask() {
    }

    /**
     * The field is replaced by a mutableCopy only when the list reports itself unmodifiable; later
     * adds then go into that copy.
     */
    private void ensurePathsIsMutable() {
        if (!paths_.isModifiable()) {
            paths_ = GeneratedMessageLite.mutableCopy(paths_);
        }
    }

    private void addPaths(String value) {
        Internal.checkNotNull(value);
        ensurePathsIsMutable();
        paths_.add(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FieldMask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i - 1 picks the case: i = 1 gives the byte 1 and i = 7 the parser. Values outside 1 to 7
        // throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FieldMask();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FieldMask> parser = PARSER;
                // The lock is taken only while no parser is stored. The re-read inside keeps
                // concurrent first callers from creating two.
                if (parser == null) {
                    synchronized (FieldMask.class) {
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

    public java.util.List<String> getPathsList() {
        // Returns the live field, not a copy. If a later add replaces the field with a copy, this
        // list stops showing new paths.
        return paths_;
    }

    public static final class Builder extends unnamed.Builder<FieldMask, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addPaths(String value) {
            copyOnWrite();
            instance.addPaths(value);
            return this;
        }

        public Builder addAllPaths(Iterable<String> values) {
            // Adds one path per loop pass through addPaths, so copyOnWrite() runs once per
            // element. A failure on the third of five paths leaves the first two added.
            for (String value : values) {
                addPaths(value);
            }
            return this;
        }
    }
}
