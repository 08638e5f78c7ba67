/*
 * Pairs a DomainPolicyKind, kept as its number, with a string value; StationSchedule holds lists
 * of these as its entries. It is filled through Builder, which calls copyOnWrite() before each
 * write, or through static helpers that write into an existing message. Both setters reject null.
 * An unknown kind number reads as UNRECOGNIZED.
 */
package unnamed;

public final class ScheduleEntry extends GeneratedMessageLite<ScheduleEntry, ScheduleEntry.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ScheduleEntry> PARSER;
    public static final ScheduleEntry DEFAULT_INSTANCE = new ScheduleEntry();
    /**
     * Holds DomainPolicyKind.getNumber(), so numbers with no matching constant can still be
     * stored.
     */
    public int kind;
    /**
     * Starts as an empty string; setValue refuses null.
     */
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ScheduleEntry.class, DEFAULT_INSTANCE);
    }

    private ScheduleEntry() {
    }

    public final DomainPolicyKind getKind() {
        // forNumber returns null for a number it does not know, and getKind turns that into
        // UNRECOGNIZED so callers never get null.
        DomainPolicyKind domainPolicyKind = DomainPolicyKind.forNumber(kind);
        return domainPolicyKind == null ? DomainPolicyKind.UNRECOGNIZED : domainPolicyKind;
    }

    private final void setKind(DomainPolicyKind domainPolicyKind) {
        if (domainPolicyKind != null) {
            // Only the number is kept; getKind converts it back.
            this.kind = domainPolicyKind.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public final String getValue() {
        return value;
    }

    private final void setValue(String value) {
        if (value != null) {
            this.value = value;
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
                return new ScheduleEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ScheduleEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleEntry.class) {
                        // The second read under the lock makes sure only one parser is ever
                        // stored.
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

    public static ScheduleEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes into the given entry directly, so the change is visible wherever that entry is
     * already held.
     */
    public static void setKindOf(ScheduleEntry entry, DomainPolicyKind domainPolicyKind) {
        entry.setKind(domainPolicyKind);
    }

    public static void setValueOf(ScheduleEntry entry, String value) {
        entry.setValue(value);
    }

    public static final class Builder extends unnamed.Builder<ScheduleEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public DomainPolicyKind getKind() {
            return instance.getKind();
        }

        public Builder setKind(DomainPolicyKind value) {
            // copyOnWrite() runs before the write so the shared default instance is left
            // unchanged.
            copyOnWrite();
            instance.setKind(value);
            return this;
        }

        public String getValue() {
            return instance.getValue();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
    }
}
