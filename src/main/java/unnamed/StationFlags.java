/*
 * Holds three boolean flags for a station: enabled, locked and a cloud auto-tune opt-in, all false
 * by default. Enabled and locked can be set with the static helpers or the Builder; the opt-in
 * flag can only be set through the Builder. Each Builder setter calls copyOnWrite() before
 * writing.
 */
package unnamed;

public final class StationFlags extends GeneratedMessageLite<StationFlags, StationFlags.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<StationFlags> PARSER;
    /**
     * Unlike the other two flags, this one has no static setter, so outside code changes it only
     * through Builder.setCloudAutoTuneOptIn.
     */
    public boolean cloudAutoTuneOptIn_;
    /**
     * The shared default message with all three flags false; every Builder starts from it.
     */
    public static final StationFlags DEFAULT_INSTANCE = new StationFlags();
    public boolean enabled;
    public boolean locked;

    static {
        // Runs after DEFAULT_INSTANCE is created, because static initializers run in textual
        // order.
        GeneratedMessageLite.registerDefaultInstance(StationFlags.class, DEFAULT_INSTANCE);
    }

    private StationFlags() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    private final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final boolean getLocked() {
        return locked;
    }

    private final void setLocked(boolean value) {
        this.locked = value;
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
                return new StationFlags();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StationFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (StationFlags.class) {
                        // The repeated read under the lock keeps racing threads from creating two
                        // parsers.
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

    public static StationFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets the flag on an existing message in place, with no builder copy.
     */
    public static void setEnabledOf(StationFlags flags, boolean value) {
        flags.setEnabled(value);
    }

    public static void setLockedOf(StationFlags flags, boolean value) {
        flags.setLocked(value);
    }

    public boolean getCloudAutoTuneOptIn() {
        return cloudAutoTuneOptIn_;
    }

    private void setCloudAutoTuneOptIn(boolean value) {
        cloudAutoTuneOptIn_ = value;
    }

    public static final class Builder extends unnamed.Builder<StationFlags, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getCloudAutoTuneOptIn() {
            return instance.getCloudAutoTuneOptIn();
        }

        /**
         * copyOnWrite() comes before the write so the shared default is never the object that
         * changes.
         */
        public Builder setCloudAutoTuneOptIn(boolean value) {
            copyOnWrite();
            instance.setCloudAutoTuneOptIn(value);
            return this;
        }

        public boolean getEnabled() {
            return instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }

        public boolean getLocked() {
            return instance.getLocked();
        }

        public Builder setLocked(boolean value) {
            copyOnWrite();
            instance.setLocked(value);
            return this;
        }
    }
}
