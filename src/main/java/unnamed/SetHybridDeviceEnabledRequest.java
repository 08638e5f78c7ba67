/*
 * Carries an apId string and an enabled flag as a message. Builder's setters call copyOnWrite and
 * then the private setters on the builder's instance, while its getters read that instance. The
 * static DEFAULT_INSTANCE backs newBuilder, getDefaultInstance and the parser that dynamicMethod
 * creates on first use.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class SetHybridDeviceEnabledRequest extends GeneratedMessageLite<SetHybridDeviceEnabledRequest, SetHybridDeviceEnabledRequest.Builder> implements MessageLiteOrBuilder {
    public static final SetHybridDeviceEnabledRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetHybridDeviceEnabledRequest> PARSER;
    /**
     * Starts as the empty string, and setApId passes each value through Internal.checkNotNull
     * before storing it.
     */
    public String apId_ = "";
    /**
     * A plain boolean with no presence tracking, so an unset flag and one set to false both read
     * as false.
     */
    public boolean enabled_;

    static {
        SetHybridDeviceEnabledRequest defaultInstance = new SetHybridDeviceEnabledRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetHybridDeviceEnabledRequest.class, defaultInstance);
    }

    private SetHybridDeviceEnabledRequest() {
    }

    public String getApId() {
        return apId_;
    }

    private void setApId(String value) {
        apId_ = Internal.checkNotNull(value);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    private void setEnabled(boolean value) {
        enabled_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SetHybridDeviceEnabledRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 5 returns a new Builder and i = 6 the shared default. Values outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SetHybridDeviceEnabledRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SetHybridDeviceEnabledRequest> parser = PARSER;
                // Only the first call that finds PARSER null inside the lock creates the parser,
                // and the volatile field publishes it to other threads.
                if (parser == null) {
                    synchronized (SetHybridDeviceEnabledRequest.class) {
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

    public static final class Builder extends unnamed.Builder<SetHybridDeviceEnabledRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getApId() {
            return instance.getApId();
        }

        public Builder setApId(String value) {
            copyOnWrite();
            instance.setApId(value);
            return this;
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            // copyOnWrite runs before the instance's flag changes, as in setApId, and the builder
            // is returned for chaining.
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }
    }
}
