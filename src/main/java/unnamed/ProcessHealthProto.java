/*
 * A per-process health record: a name plus six counters and times, each kept as a boxed Long so an
 * unset value (null) can be told apart from a value of zero. Each getter turns null into 0L and
 * each has-method reports whether a value was stored; the name alone has no has-method and starts
 * empty. Values enter only through Builder, whose setters call copyOnWrite and then the message's
 * private setter. The dispatch and the shared default follow the pattern of the other messages in
 * this package.
 */
package unnamed;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ProcessHealthProto extends GeneratedMessageLite<ProcessHealthProto, ProcessHealthProto.Builder> implements MessageLiteOrBuilder {
    public static final ProcessHealthProto DEFAULT_INSTANCE;
    private static volatile Parser<ProcessHealthProto> PARSER;
    /**
     * Null means never set; each setter autoboxes its long into this field, and nothing ever puts
     * null back.
     */
    public Long anrCount_;
    public Long crashesCount_;
    public Long foregroundMs_;
    /**
     * Starts empty, not null, so getName never needs a null check.
     */
    public String name_ = "";
    public Long startsCount_;
    public Long systemTimeMs_;
    public Long userTimeMs_;

    static {
        ProcessHealthProto defaultInstance = new ProcessHealthProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProcessHealthProto.class, defaultInstance);
    }

    private ProcessHealthProto() {
    }

    /**
     * Reports 0 while unset: with anrCount_ null this returns 0L, and after setAnrCount(3) it
     * returns 3 and hasAnrCount turns true. The other five counters and times behave the same way.
     */
    public long getAnrCount() {
        return anrCount_ == null ? 0L : anrCount_;
    }

    /**
     * The only way to tell "set to 0" from "never set", since the getter reports 0 for both.
     */
    public boolean hasAnrCount() {
        return anrCount_ != null;
    }

    /**
     * Presence is one-way: every setter stores a non-null box, and no clear method is declared.
     */
    private void setAnrCount(long value) {
        anrCount_ = value;
    }

    public long getCrashesCount() {
        return crashesCount_ == null ? 0L : crashesCount_;
    }

    public boolean hasCrashesCount() {
        return crashesCount_ != null;
    }

    private void setCrashesCount(long value) {
        crashesCount_ = value;
    }

    public long getForegroundMs() {
        return foregroundMs_ == null ? 0L : foregroundMs_;
    }

    public boolean hasForegroundMs() {
        return foregroundMs_ != null;
    }

    private void setForegroundMs(long value) {
        foregroundMs_ = value;
    }

    public String getName() {
        return name_;
    }

    /**
     * The name passes through Internal.checkNotNull before it is stored.
     */
    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public long getStartsCount() {
        return startsCount_ == null ? 0L : startsCount_;
    }

    public boolean hasStartsCount() {
        return startsCount_ != null;
    }

    private void setStartsCount(long value) {
        startsCount_ = value;
    }

    public long getSystemTimeMs() {
        return systemTimeMs_ == null ? 0L : systemTimeMs_;
    }

    public boolean hasSystemTimeMs() {
        return systemTimeMs_ != null;
    }

    private void setSystemTimeMs(long value) {
        systemTimeMs_ = value;
    }

    public long getUserTimeMs() {
        return userTimeMs_ == null ? 0L : userTimeMs_;
    }

    public boolean hasUserTimeMs() {
        return userTimeMs_ != null;
    }

    private void setUserTimeMs(long value) {
        userTimeMs_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProcessHealthProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i minus one picks the part: 3 gives a fresh record with every Long null, 4 a Builder, 5
        // the shared default, 6 the parser, and unknown codes throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProcessHealthProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read the volatile parser once; only when it is null, lock the class, re-read,
                // and create and store it.
                Parser<ProcessHealthProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessHealthProto.class) {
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
     * Getters read through to instance and so report 0 for unset values, as the message does; the
     * builder declares no has-methods.
     */
    public static final class Builder extends unnamed.Builder<ProcessHealthProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getAnrCount() {
            return instance.getAnrCount();
        }

        /**
         * copyOnWrite runs before the write; every setter here keeps that order and returns this
         * so calls can chain.
         */
        public Builder setAnrCount(long value) {
            copyOnWrite();
            instance.setAnrCount(value);
            return this;
        }

        public long getCrashesCount() {
            return instance.getCrashesCount();
        }

        public Builder setCrashesCount(long value) {
            copyOnWrite();
            instance.setCrashesCount(value);
            return this;
        }

        public long getForegroundMs() {
            return instance.getForegroundMs();
        }

        public Builder setForegroundMs(long value) {
            copyOnWrite();
            instance.setForegroundMs(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        /**
         * Goes through the message's setName, so the value passes through Internal.checkNotNull
         * there.
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public long getStartsCount() {
            return instance.getStartsCount();
        }

        public Builder setStartsCount(long value) {
            copyOnWrite();
            instance.setStartsCount(value);
            return this;
        }

        public long getSystemTimeMs() {
            return instance.getSystemTimeMs();
        }

        public Builder setSystemTimeMs(long value) {
            copyOnWrite();
            instance.setSystemTimeMs(value);
            return this;
        }

        public long getUserTimeMs() {
            return instance.getUserTimeMs();
        }

        public Builder setUserTimeMs(long value) {
            copyOnWrite();
            instance.setUserTimeMs(value);
            return this;
        }
    }
}
