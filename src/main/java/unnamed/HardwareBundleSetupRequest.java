/*
 * A request message with a name and an apId_ string, both starting empty, plus a registered shared
 * default. name is written through a static helper that forwards to a private setter, which throws
 * NullPointerException on null. apId_ is read and written through the nested Builder, whose setter
 * calls copyOnWrite() and then passes the value through Internal.checkNotNull. dynamicMethod
 * returns objects by integer selector and caches one parser for the class.
 */
package unnamed;

public final class HardwareBundleSetupRequest extends GeneratedMessageLite<HardwareBundleSetupRequest, HardwareBundleSetupRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<HardwareBundleSetupRequest> PARSER;
    public String apId_ = "";
    public static final HardwareBundleSetupRequest DEFAULT_INSTANCE= new HardwareBundleSetupRequest();
    public String name= "";

    static {
         GeneratedMessageLite.registerDefaultInstance(HardwareBundleSetupRequest.class, DEFAULT_INSTANCE);
    }

    private  HardwareBundleSetupRequest() {
    }

    private final void setName(String name) {
        if (name== null) {
            throw new NullPointerException();
        }
        this.name= name;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr= {""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new HardwareBundleSetupRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cached= PARSER;
                // Checking the volatile field before locking keeps later calls lock-free; the lock
                // is taken only while PARSER is still null.
                if (cached== null) {
                    synchronized (HardwareBundleSetupRequest.class) {
                        parser= PARSER;
                        if (parser== null) {
                            parser= new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER= parser;
                        }
                    }
                    cached= parser;
                }
                return cached;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static  HardwareBundleSetupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HardwareBundleSetupRequest defaultInstance() {
            return DEFAULT_INSTANCE;
    }

    /**
     * Static helper that lets code holding a message set its name without a builder; it mutates
     * the passed message in place.
     */
    public static void setName(HardwareBundleSetupRequest hardwareBundleSetupRequest, String name) {
        hardwareBundleSetupRequest.setName(name);
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        apId_ = Internal.checkNotNull(value);
    }

    public static final class Builder extends unnamed.Builder<HardwareBundleSetupRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads from the builder's current instance, so it returns the empty string that the
         * default starts with if setApId was never called.
         */
        public String getApId() {
            return instance.getApId();
        }

        public Builder setApId(String value) {
            copyOnWrite();
            instance.setApId(value);
            return this;
        }
    }
}
