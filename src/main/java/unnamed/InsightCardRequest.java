/*
 * Holds a request message with one string field, ssid_, which the Label and Ssid accessors of the
 * message and of its Builder all read and write. setLabel forwards to setSsid, so both names share
 * one null check, and clearLabel restores the initial value. Builder edits go through copyOnWrite,
 * while applyLabel edits a given message directly. dynamicMethod serves the runtime instances,
 * builders, the default and a lazily made parser.
 */
package unnamed;

public final class InsightCardRequest extends GeneratedMessageLite<InsightCardRequest, InsightCardRequest.Builder> implements MessageLiteOrBuilder {
    public String ssid_ = "";
    private static volatile Parser<InsightCardRequest> parser;
    public static final InsightCardRequest defaultInstance = new InsightCardRequest();

    private InsightCardRequest() {}

    /** The network name (SSID) under the name GroupHelper reads it by: one field with ssid. */
    public final String getLabel() {
        return ssid_;
    }

    /**
     * Forwarding keeps one field and one null rule behind both names; a null throws from
     * checkNotNull and leaves ssid_ unchanged.
     */
    private void setLabel(String value) {
        setSsid(value);
    }

    public static Builder newBuilder() {
        return defaultInstance.createBuilder();
    }

    @SuppressWarnings("all")
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object argument) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The single entry goes with defaultInstance to newMessageInfo, which builds the
                // layout the runtime reads and writes.
                Object[] objects = new Object[1];
                objects[0] = "";
                return newMessageInfo(InsightCardRequest.defaultInstance, "", objects);
            case 4:
                return new InsightCardRequest();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Created at most once: racing first callers lock the class, read the field again,
                // and share whichever parser was stored first.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (InsightCardRequest.class) {
                        localParser = InsightCardRequest.parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(InsightCardRequest.defaultInstance);
                            InsightCardRequest.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InsightCardRequest getDefaultInstance() {
        return defaultInstance;
    }

    // Static entry point to the private mutator.
    public static void applyLabel(InsightCardRequest request, String value) {
        // No copyOnWrite here, so the request passed in is itself changed; passing defaultInstance
        // would alter the default that new builders start from.
        request.setLabel(value);
    }

    static {
        // Class loading runs this after defaultInstance is assigned, so a non-null default is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(InsightCardRequest.class, defaultInstance);
    }

    public String getSsid() {
        return ssid_;
    }

    private void setSsid(String value) {
        ssid_ = Internal.checkNotNull(value);
    }

    private void clearLabel() {
        ssid_ = "";
    }

    public static final class Builder extends unnamed.Builder<InsightCardRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public String getSsid() {
            return instance.getSsid();
        }

        /**
         * setSsid and setLabel here have the same effect on the message being built, since both
         * end in setSsid.
         */
        public Builder setSsid(String value) {
            copyOnWrite();
            instance.setSsid(value);
            return this;
        }

        public String getLabel() {
            return instance.getLabel();
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        /**
         * Restores ssid_ to the value a new request starts with, and getSsid and getLabel both see
         * that value.
         */
        public Builder clearLabel() {
            copyOnWrite();
            instance.clearLabel();
            return this;
        }
    }
}
