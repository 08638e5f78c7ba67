/*
 * Read-only view of a status message with a count, a label, and start and end times as longs. Only
 * count has a presence bit, so hasCount tells an unset count apart from an explicit zero. The
 * other getters return 0 or an empty string when their field is unset.
 */
package unnamed;

public final class AdapterStatus extends GeneratedMessageLite<AdapterStatus, Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AdapterStatus> PARSER;
    public static final AdapterStatus defaultInstance = new AdapterStatus();
    /**
     * Presence bits; bit 0 (value 1) marks count as set.
     */
    public int bitField0;
    public int count;
    public long endTime;
    public String label_ = "";
    public long startTime;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdapterStatus.class, defaultInstance);
    }

    private AdapterStatus() {
    }

    public final boolean hasCount() {
        // Tests bit 0 alone: a bitField0 of 3 gives true, one of 2 gives false.
        return (bitField0 & 1) != 0;
    }

    public final int getCount() {
        return count;
    }

    public final String getLabel() {
        return label_;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Codes outside 1 to 7 match no case and reach the UnsupportedOperationException after the
        // switch.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new AdapterStatus();
            }
            case 4: {
                return new Builder((byte) 0, null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                Parser parser = AdapterStatus.PARSER;
                // Double-checked creation of the single parser for the class.
                if (parser == null) {
                    synchronized (AdapterStatus.class) {
                        parser = AdapterStatus.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            AdapterStatus.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static AdapterStatus getDefaultInstance() {
        return defaultInstance;
    }
}
