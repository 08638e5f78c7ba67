/*
 * Holds the settings of one blocking schedule: a title, a mode kept as a LabelType number, a start
 * and an end hour, a duration in minutes, and enabled and locked flags. Code usually fills it
 * through Builder, whose setters call copyOnWrite() and then the matching private setter on the
 * message. The public static setXxxOf helpers call the same private setters on a message the
 * caller already holds, with no builder in between. dynamicMethod answers the runtime's numbered
 * requests, including a parser that is created once and shared.
 */
package unnamed;

public final class BlockingScheduleConfig extends GeneratedMessageLite<BlockingScheduleConfig, BlockingScheduleConfig.Builder> implements MessageLiteOrBuilder {
    /**
     * Stays null until dynamicMethod is first asked for a parser; volatile lets the unlocked first
     * read there see a parser that another thread has fully built.
     */
    private static volatile Parser<BlockingScheduleConfig> PARSER;
    /**
     * The shared empty message: zero hours and duration, false flags, an empty title and mode
     * number 0; every Builder starts from it.
     */
    public static final BlockingScheduleConfig DEFAULT_INSTANCE = new BlockingScheduleConfig();
    public boolean enabled;
    public int endHour;
    /**
     * Holds LabelType.getNumber() rather than the enum, so a number with no matching constant can
     * still be stored here and read back.
     */
    public int mode;
    public boolean locked;
    public int startHour;
    /**
     * Starts as an empty string, and setTitle rejects null, so a value written through the setters
     * is never null.
     */
    public String title = "";
    public int durationMinutes;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here; moving this block above the field would register null.
        GeneratedMessageLite.registerDefaultInstance(BlockingScheduleConfig.class, DEFAULT_INSTANCE);
    }

    private BlockingScheduleConfig() {
    }

    public final String getTitle() {
        return title;
    }

    private final void setTitle(String title) {
        if (title != null) {
            this.title = title;
            return;
        }
        throw new NullPointerException();
    }

    public final LabelType getMode() {
        // forNumber gives null for a number with no LabelType; that case reads as UNRECOGNIZED, so
        // callers get a constant and never null.
        LabelType labelType = LabelType.forNumber(mode);
        return labelType == null ? LabelType.UNRECOGNIZED : labelType;
    }

    private final void setMode(LabelType labelType) {
        if (labelType != null) {
            // Only the number is kept; getMode turns it back into the constant.
            this.mode = labelType.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public final int getStartHour() {
        return startHour;
    }

    private final void setStartHour(int i) {
        // Nothing checks the range: negative values or hours past 23 are stored as given, and
        // nothing here checks that startHour comes before endHour.
        this.startHour = i;
    }

    public final int getEndHour() {
        return endHour;
    }

    private final void setEndHour(int i) {
        this.endHour = i;
    }

    public final int getDurationMinutes() {
        return durationMinutes;
    }

    /**
     * Kept apart from the hours; no code here derives it from startHour and endHour or checks that
     * they agree.
     */
    private final void setDurationMinutes(int i) {
        this.durationMinutes = i;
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

    /**
     * The builder begins on DEFAULT_INSTANCE, so every field starts at its empty value.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The runtime passes selectors 1 to 7, shifted to 0 to 6: a byte 1, null, the field
        // layout, a new message, a new Builder, the shared default, and the shared parser; any
        // other number throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new BlockingScheduleConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BlockingScheduleConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (BlockingScheduleConfig.class) {
                        // The second read inside the lock catches a parser built by a thread that
                        // got in between; without it two parsers could be made.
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

    public static BlockingScheduleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These helpers write straight into the given message, so anyone else holding that same object
     * sees the change.
     */
    public static void setTitleOf(BlockingScheduleConfig config, String title) {
        config.setTitle(title);
    }

    public static void setModeOf(BlockingScheduleConfig config, LabelType labelType) {
        config.setMode(labelType);
    }

    public static void setStartHourOf(BlockingScheduleConfig config, int i) {
        config.setStartHour(i);
    }

    public static void setEndHourOf(BlockingScheduleConfig config, int i) {
        config.setEndHour(i);
    }

    public static void setDurationMinutesOf(BlockingScheduleConfig config, int i) {
        config.setDurationMinutes(i);
    }

    public static void setEnabledOf(BlockingScheduleConfig config, boolean value) {
        config.setEnabled(value);
    }

    public static void setLockedOf(BlockingScheduleConfig config, boolean value) {
        config.setLocked(value);
    }

    /**
     * Every setter returns this, so calls can be chained before the message is built.
     */
    public static final class Builder extends unnamed.Builder<BlockingScheduleConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getDurationMinutes() {
            return instance.getDurationMinutes();
        }

        public Builder setDurationMinutes(int value) {
            // copyOnWrite() must come before the write: the builder starts on the shared
            // DEFAULT_INSTANCE, which every getDefaultInstance caller also sees.
            copyOnWrite();
            instance.setDurationMinutes(value);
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

        public int getEndHour() {
            return instance.getEndHour();
        }

        public Builder setEndHour(int value) {
            copyOnWrite();
            instance.setEndHour(value);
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

        public LabelType getMode() {
            return instance.getMode();
        }

        public Builder setMode(LabelType value) {
            copyOnWrite();
            instance.setMode(value);
            return this;
        }

        public int getStartHour() {
            return instance.getStartHour();
        }

        public Builder setStartHour(int value) {
            copyOnWrite();
            instance.setStartHour(value);
            return this;
        }

        public String getTitle() {
            return instance.getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
    }
}
