/*
 * Holds a protobuf-lite message with two optional submessage fields, a counter and an access point
 * group, along with a builder that changes them. Getters return the field type's default instance
 * when a field was never set, so readers never get null, and every setter throws
 * NullPointerException on null. The static block creates and registers the single default
 * instance, and newBuilder, the parser and the Builder constructor all start from it.
 * dynamicMethod is the one entry point through which the runtime asks for instances, builders and
 * the parser.
 */
package unnamed;

public final class AccessPointEntry extends GeneratedMessageLite<AccessPointEntry, AccessPointEntry.Builder> implements MessageLiteOrBuilder {
    public static final AccessPointEntry DEFAULT_INSTANCE;
    private static volatile Parser<AccessPointEntry> PARSER;
    /**
     * Both fields stay null until set, so read them through the getters, which substitute default
     * instances.
     */
    public AccessPointGroup group_;
    public Counter info_;

    static {
        AccessPointEntry accessPointEntry = new AccessPointEntry();
        DEFAULT_INSTANCE = accessPointEntry;
        GeneratedMessageLite.registerDefaultInstance(AccessPointEntry.class, accessPointEntry);
    }

    private AccessPointEntry() {
    }

    public final Counter getInfo() {
        Counter counter = this.info_;
        if (counter == null) {
            return Counter.DEFAULT_INSTANCE;
        }
        return counter;
    }

    private final void setInfo(Counter counter) {
        if (counter != null) {
            this.info_ = counter;
            return;
        }
        throw new NullPointerException();
    }

    public final AccessPointGroup getGroup() {
        AccessPointGroup accessPointGroup = this.group_;
        if (accessPointGroup == null) {
            return AccessPointGroup.DEFAULT_INSTANCE;
        }
        return accessPointGroup;
    }

    private final void setGroup(AccessPointGroup accessPointGroup) {
        if (accessPointGroup != null) {
            this.group_ = accessPointGroup;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is shifted down by one before matching, so i from 1 to 7 selects a case. For
        // example, i = 7 gives 6, which breaks out to the parser code, while i = 0 gives -1 and
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // Always reports 1, whatever the field values are.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccessPointEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked lazy creation reads the volatile field once into a local, then re-reads
        // it under the class lock so that two racing threads store only one parser.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (AccessPointEntry.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public static AccessPointEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccessPointEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given message rather than through a builder, so it changes that
     * object in place; null still throws from the private setter.
     */
    public static void setInfo(AccessPointEntry accessPointEntry, Counter counter) {
        accessPointEntry.setInfo(counter);
    }

    public static void setGroup(AccessPointEntry accessPointEntry, AccessPointGroup accessPointGroup) {
        accessPointEntry.setGroup(accessPointGroup);
    }

    public static final class Builder extends unnamed.Builder<AccessPointEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInfo(Counter counter) {
            // Each builder setter calls copyOnWrite before writing to instance, and new setters
            // should keep that order.
            copyOnWrite();
            instance.setInfo(counter);
            return this;
        }

        public Builder setGroup(AccessPointGroup accessPointGroup) {
            copyOnWrite();
            instance.setGroup(accessPointGroup);
            return this;
        }
    }
}
