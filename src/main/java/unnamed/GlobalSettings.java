/*
 * A settings message that holds an access-point limit, a setup phase number and a nested GwaelOobe
 * message. The limit can be read under two getter names, the phase is kept as a plain int, and the
 * GwaelOobe field falls back to its default instance when unset. Builder is the only writer: each
 * setter copies on write and then calls the private setter, and only the GwaelOobe setter
 * null-checks its value. dynamicMethod serves the GeneratedMessageLite base.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class GlobalSettings extends GeneratedMessageLite<GlobalSettings, GlobalSettings.Builder> implements MessageLiteOrBuilder {
    public static final GlobalSettings DEFAULT_INSTANCE;
    private static volatile Parser<GlobalSettings> PARSER;
    public int maxNumAps_;
    /**
     * The phase is held as a bare int rather than an enum, so any number, known or not, is stored
     * and returned unchanged.
     */
    public int phase_;
    public com.google.android.apps.access.wifi.consumer.proto.GwaelOobe oobeStrings_;

    static {
        // The default is registered during class initialization so that builders and the parser
        // can start from it.
        GlobalSettings defaultInstance = new GlobalSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GlobalSettings.class, defaultInstance);
    }

    private GlobalSettings() {
    }

    /** The most access points an account may have; one field under its two names. */
    public int getMaxAccessPoints() {
        return maxNumAps_;
    }

    public int getMaxNumAps() {
        return maxNumAps_;
    }

    private void setMaxNumAps(int value) {
        // No bounds check is made, so zero or a negative limit is stored as given.
        maxNumAps_ = value;
    }

    /** The setup phase, a SetupPhase number. */
    public int getPhase() {
        return phase_;
    }

    private void setPhase(int value) {
        phase_ = value;
    }

    public com.google.android.apps.access.wifi.consumer.proto.GwaelOobe getOobeStrings() {
        // An unset (null) field reads as the GwaelOobe default instance, so callers always get a
        // non-null message.
        return oobeStrings_ == null
            ? com.google.android.apps.access.wifi.consumer.proto.GwaelOobe.getDefaultInstance()
            : oobeStrings_;
    }

    private void setOobeStrings(com.google.android.apps.access.wifi.consumer.proto.GwaelOobe value) {
        // Internal.checkNotNull blocks a null value, so null only ever means the field was never
        // set.
        oobeStrings_ = Internal.checkNotNull(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GlobalSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Selectors 1 to 7, shifted down by one, are the only ones handled; others throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GlobalSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the class lock stops a duplicate parser when two threads
                // race on first use.
                Parser<GlobalSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (GlobalSettings.class) {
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

    public static final class Builder extends unnamed.Builder<GlobalSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getMaxAccessPoints() {
            // This reads the builder's current instance, so after setMaxNumAps(5) it returns 5
            // even before build is called.
            return instance.getMaxAccessPoints();
        }

        public int getMaxNumAps() {
            return instance.getMaxNumAps();
        }

        public Builder setMaxNumAps(int value) {
            copyOnWrite();
            instance.setMaxNumAps(value);
            return this;
        }

        public Builder setPhase(int value) {
            // copyOnWrite comes first so the phase change does not reach the shared default
            // instance.
            copyOnWrite();
            instance.setPhase(value);
            return this;
        }

        public Builder setOobeStrings(com.google.android.apps.access.wifi.consumer.proto.GwaelOobe value) {
            // A null value throws in the private setter after the copy has been made, and the
            // previous GwaelOobe value stays in place.
            copyOnWrite();
            instance.setOobeStrings(value);
            return this;
        }
    }
}
