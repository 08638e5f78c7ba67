/*
 * Lite protocol message that holds one string field, the group id, which is empty by default and
 * never null. Instances are built through Builder, which starts from the shared default instance
 * and copies on write before each set, so the default instance is never changed. The framework
 * calls dynamicMethod to get the default instance, new instances, builders, message info and a
 * parser that is created once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class WifiMeshGroupId extends GeneratedMessageLite<WifiMeshGroupId, WifiMeshGroupId.Builder> implements MessageLiteOrBuilder {
    public static final WifiMeshGroupId DEFAULT_INSTANCE;
    private static volatile Parser<WifiMeshGroupId> PARSER;
    public String groupId_ = "";

    static {
        // Registered so that framework lookups by class return this shared instance.
        WifiMeshGroupId defaultInstance = new WifiMeshGroupId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WifiMeshGroupId.class, defaultInstance);
    }

    private WifiMeshGroupId() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // Rejects null, so getGroupId never returns null.
        groupId_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static WifiMeshGroupId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code less one picks the result; any code outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiMeshGroupId();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WifiMeshGroupId> parser = PARSER;
                // Double-checked: the volatile field is read again under the class lock, so only
                // one parser is kept even when threads race.
                if (parser == null) {
                    synchronized (WifiMeshGroupId.class) {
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

    public static final class Builder extends unnamed.Builder<WifiMeshGroupId, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
    }
}
