/*
 * Lite protocol message with two string fields, group id and access point id, and a ProtoTimestamp
 * start time. Builder starts from the shared default instance and copies on write before each set,
 * so building never changes the default; the builder has setters only. The strings default to
 * empty, while the timestamp stays null until it is set, and its getter hides that. dynamicMethod
 * answers the framework's requests for instances, builders, message info and a parser that is
 * created once.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class WifiblasterSpeedTestResultsRequest extends GeneratedMessageLite<WifiblasterSpeedTestResultsRequest, WifiblasterSpeedTestResultsRequest.Builder> implements MessageLiteOrBuilder {
    public static final WifiblasterSpeedTestResultsRequest DEFAULT_INSTANCE;
    private static volatile Parser<WifiblasterSpeedTestResultsRequest> PARSER;
    public String groupId_ = "";
    public String apId_ = "";
    /**
     * Null until setStartTime is called; read it through getStartTime.
     */
    public ProtoTimestamp startTime_;

    static {
        WifiblasterSpeedTestResultsRequest defaultInstance = new WifiblasterSpeedTestResultsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered so that framework lookups by class return this shared instance.
        GeneratedMessageLite.registerDefaultInstance(WifiblasterSpeedTestResultsRequest.class, defaultInstance);
    }

    private WifiblasterSpeedTestResultsRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        // All three setters reject null through checkNotNull, so no field here can be cleared back
        // to its default.
        groupId_ = Internal.checkNotNull(value);
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        apId_ = Internal.checkNotNull(value);
    }

    public ProtoTimestamp getStartTime() {
        // An unset start time reads as ProtoTimestamp's default instance, so callers never get
        // null.
        return startTime_ == null ? ProtoTimestamp.getDefaultInstance() : startTime_;
    }

    private void setStartTime(ProtoTimestamp value) {
        startTime_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static WifiblasterSpeedTestResultsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code less one picks the result; a code outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiblasterSpeedTestResultsRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WifiblasterSpeedTestResultsRequest> parser = PARSER;
                // The volatile field is checked again under the class lock, so concurrent first
                // calls keep a single parser.
                if (parser == null) {
                    synchronized (WifiblasterSpeedTestResultsRequest.class) {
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

    public static final class Builder extends unnamed.Builder<WifiblasterSpeedTestResultsRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setGroupId(String value) {
            // copyOnWrite runs before each change, so a builder made from the default instance, or
            // one already built, gets its own copy first.
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setApId(String value) {
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public Builder setStartTime(ProtoTimestamp value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
    }
}
