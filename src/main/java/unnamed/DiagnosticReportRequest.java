/*
 * Carries a group id, a test mode and a uuid as a protobuf lite request. Each of the Builder's
 * setters calls copyOnWrite and then a private setter on the message. The two string setters
 * reject null through Internal.checkNotNull, while the test mode setter stores the enum's number
 * rather than the enum itself. Only the group id has a getter on the builder.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class DiagnosticReportRequest extends GeneratedMessageLite<DiagnosticReportRequest, DiagnosticReportRequest.Builder> implements MessageLiteOrBuilder {
    public static final DiagnosticReportRequest DEFAULT_INSTANCE;
    private static volatile Parser<DiagnosticReportRequest> PARSER;
    public String groupId_ = "";
    /**
     * Holds the number of a DiagnosticTestMode, not the constant, and stays 0 until setTestMode is
     * called.
     */
    public int testMode_;
    /**
     * Defaults to the empty string and stays non-null because setUuid rejects null.
     */
    public String uuid_ = "";

    static {
        DiagnosticReportRequest defaultInstance = new DiagnosticReportRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticReportRequest.class, defaultInstance);
    }

    private DiagnosticReportRequest() {
    }

    public String getGroupId() {
        return groupId_;
    }

    private void setGroupId(String value) {
        groupId_ = Internal.checkNotNull(value);
    }

    /**
     * A null value fails with NullPointerException on the getNumber call, so there is no separate
     * null check.
     */
    private void setTestMode(DiagnosticTestMode value) {
        testMode_ = value.getNumber();
    }

    /** The id under which the access points' logs are filed, quoted in the feedback report. */
    public String getUuid() {
        return uuid_;
    }

    private void setUuid(String value) {
        uuid_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DiagnosticReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selector 1 becomes case 0 and returns byte 1. Selector 7 becomes case 6 and returns the
        // parser, creating it on the first call under the class lock.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DiagnosticReportRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DiagnosticReportRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticReportRequest.class) {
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

    public static final class Builder extends unnamed.Builder<DiagnosticReportRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setTestMode(DiagnosticTestMode value) {
            copyOnWrite();
            instance.setTestMode(value);
            return this;
        }

        /**
         * Runs copyOnWrite first so the uuid is written to this builder's instance. A null value
         * throws NullPointerException.
         */
        public Builder setUuid(String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }
    }
}
