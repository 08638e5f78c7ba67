/*
 * Holds a message with a Station source and a repeated list of Slice items, read through getSource
 * and getItemsList. It has no setters of its own; dynamicMethod hands out a Builder, the default
 * instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class Manifest extends GeneratedMessageLite<Manifest, Builder> implements MessageLiteOrBuilder {
    public static final Manifest DEFAULT_INSTANCE = new Manifest();
    private static volatile Parser<Manifest> PARSER;
    public Station source;
    /**
     * Starts as the shared empty list, so every fresh Manifest points at the same object until the
     * field is replaced.
     */
    public ProtobufList<Slice> items = (ProtobufList<Slice>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(Manifest.class, DEFAULT_INSTANCE);
    }

    private Manifest() {}

    public static Manifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 5 gives a new Builder and i = 7 the parser; values outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Slice.class});
            case 3:
                return new Manifest();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Manifest> parser = PARSER;
                if (parser == null) {
                    synchronized (Manifest.class) {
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
     * A null source reads as Station.DEFAULT_INSTANCE.
     */
    public Station getSource() {
        Station station = this.source;
        return station == null ? Station.DEFAULT_INSTANCE : station;
    }

    /**
     * Returns the field itself, so the caller sees the stored list and not a copy.
     */
    public List<Slice> getItemsList() {
        return items;
    }
}
