/*
 * Holds an encouraged-update status, kept as a raw enum number, and a lowest firmware version
 * string. Reads decode the status through EncouragedUpdateStatus.forNumber. The class's only
 * setter covers the version, which Builder applies after copyOnWrite. dynamicMethod serves the
 * framework's numbered requests and lazily creates one shared parser.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class OtherProperties extends GeneratedMessageLite<OtherProperties, OtherProperties.Builder> implements MessageLiteOrBuilder {
    public static final OtherProperties DEFAULT_INSTANCE;
    private static volatile Parser<OtherProperties> PARSER;
    /**
     * Raw wire number of the status. It starts at 0 and is decoded on each read, so an unknown
     * number is kept rather than lost.
     */
    public int encouragedUpdateStatus_;
    public String lowestFirmwareVersion_ = "";

    static {
        OtherProperties defaultInstance = new OtherProperties();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OtherProperties.class, defaultInstance);
    }

    private OtherProperties() {
    }

    public EncouragedUpdateStatus getEncouragedUpdateStatus() {
        EncouragedUpdateStatus value = EncouragedUpdateStatus.forNumber(encouragedUpdateStatus_);
        // A null from forNumber becomes UNRECOGNIZED, so this getter never returns null.
        return value == null ? EncouragedUpdateStatus.UNRECOGNIZED : value;
    }

    public String getLowestFirmwareVersion() {
        return lowestFirmwareVersion_;
    }

    private void setLowestFirmwareVersion(String value) {
        lowestFirmwareVersion_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OtherProperties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based. An i of 4 reaches case 3 and returns a fresh empty OtherProperties,
        // and an i of 6 reaches case 5 and returns the shared default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OtherProperties();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OtherProperties> parser = PARSER;
                if (parser == null) {
                    synchronized (OtherProperties.class) {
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
     * Every Builder method acts on the builder's current instance, and the setter calls
     * copyOnWrite first.
     */
    public static final class Builder extends unnamed.Builder<OtherProperties, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLowestFirmwareVersion(String value) {
            copyOnWrite();
            instance.setLowestFirmwareVersion(value);
            return this;
        }

        public EncouragedUpdateStatus getEncouragedUpdateStatus() {
            return instance.getEncouragedUpdateStatus();
        }

        public String getLowestFirmwareVersion() {
            return instance.getLowestFirmwareVersion();
        }
    }
}
