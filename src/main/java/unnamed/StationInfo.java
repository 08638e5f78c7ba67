/*
 * Holds a ProtoTimestamp in the address field and a string label. The getter substitutes the
 * default ProtoTimestamp when the field is unset. The static of factory fills both fields
 * directly, and the static setters write into existing messages. Both setters reject null.
 */
package unnamed;

public final class StationInfo extends GeneratedMessageLite<StationInfo, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<StationInfo> PARSER;
    public static final StationInfo DEFAULT_INSTANCE = new StationInfo();
    /**
     * Null until set; only this field tells an unset value apart from a default one, because
     * getAddress hides the difference.
     */
    public ProtoTimestamp address;
    public String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StationInfo.class, DEFAULT_INSTANCE);
    }

    private StationInfo() {
    }

    /** The prioritization's duration. */
    public final ProtoTimestamp getAddress() {
        ProtoTimestamp address = this.address;
        // Example: on a fresh message the field is null, so the result is
        // ProtoTimestamp.getDefaultInstance() rather than null.
        return address == null ? ProtoTimestamp.getDefaultInstance() : address;
    }

    private final void setAddress(ProtoTimestamp address) {
        // Null is refused, so once a value is set through here the field cannot go back to null.
        if (address != null) {
            this.address = address;
            return;
        }
        throw new NullPointerException();
    }

    public final String getLabel() {
        return label;
    }

    private final void setLabel(String label) {
        if (label != null) {
            this.label = label;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selectors 1 to 7 are shifted to 0 to 6; any other number throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new StationInfo();
            case 4:
                return new Builder<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StationInfo.class) {
                        // The second read under the lock stops a second parser from being built
                        // during a race.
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

    public static StationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Both helpers change the given message in place.
     */
    public static void setAddressOf(StationInfo info, ProtoTimestamp address) {
        info.setAddress(address);
    }

    public static void setLabelOf(StationInfo info, String label) {
        info.setLabel(label);
    }

    /** A device prioritized by default for the duration. */
    public static StationInfo of(String stationId, ProtoTimestamp duration) {
        // Builds a new instance through the private setters instead of a Builder; the label is set
        // first, so a null duration throws after the label is set, and the partly filled object is
        // discarded.
        StationInfo info = new StationInfo();
        info.setLabel(stationId);
        info.setAddress(duration);
        return info;
    }
}
