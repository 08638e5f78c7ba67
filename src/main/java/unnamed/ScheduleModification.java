/*
 * Holds a schedule change as a message with a name, a list of ScheduleDuration entries, an
 * optional LightingRequest for a temporary change, and a time zone string. Values are read through
 * the getters and changed through Builder, whose setters call copyOnWrite and then the private
 * setters on the builder's instance. The shared DEFAULT_INSTANCE, made in the static block, backs
 * newBuilder, getDefaultInstance and the parser that dynamicMethod creates on first request.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class ScheduleModification extends GeneratedMessageLite<ScheduleModification, ScheduleModification.Builder> implements MessageLiteOrBuilder {
    public static final ScheduleModification DEFAULT_INSTANCE;
    private static volatile Parser<ScheduleModification> PARSER;
    public String name_ = "";
    /**
     * Starts as ProtobufArrayList.emptyList(), and ensureDurationsIsMutable swaps it for a mutable
     * copy before the first add.
     */
    public ProtobufList<ScheduleDuration> durations_ = ProtobufArrayList.emptyList();
    /**
     * Stays null until set, and while it is null getTemporaryModification returns
     * LightingRequest's default instance and hasTemporaryModification returns false.
     */
    public LightingRequest temporaryModification_;
    public String timeZone_ = "";

    static {
        ScheduleModification defaultInstance = new ScheduleModification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleModification.class, defaultInstance);
    }

    private ScheduleModification() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public List<ScheduleDuration> getDurationsList() {
        // Returns the field itself. Once ensureDurationsIsMutable replaces that list, a list
        // fetched earlier is no longer the one being added to.
        return durations_;
    }

    public List<ScheduleDuration> getDurations() {
        return getDurationsList();
    }

    private void ensureDurationsIsMutable() {
        // Only a list that reports itself unmodifiable is copied, so once durations_ is
        // modifiable, later adds reuse it.
        if (!durations_.isModifiable()) {
            durations_ = GeneratedMessageLite.mutableCopy(durations_);
        }
    }

    private void addAllDurations(Iterable<ScheduleDuration> values) {
        ensureDurationsIsMutable();
        for (ScheduleDuration value : values) {
            // Each element goes through Internal.checkNotNull before it is appended, in the order
            // values yields them.
            durations_.add(Internal.checkNotNull(value));
        }
    }

    public LightingRequest getTemporaryModification() {
        // Example: on a fresh instance the field is null, so this returns
        // LightingRequest.getDefaultInstance() rather than null.
        return temporaryModification_ == null ? LightingRequest.getDefaultInstance() : temporaryModification_;
    }

    private void setTemporaryModification(LightingRequest value) {
        temporaryModification_ = Internal.checkNotNull(value);
    }

    public String getTimeZone() {
        return timeZone_;
    }

    private void setTimeZone(String value) {
        timeZone_ = Internal.checkNotNull(value);
    }

    public String getTimeZoneId() {
        return getTimeZone();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ScheduleModification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i is shifted down by one: i = 1 returns the byte 1, i = 4 a new empty message, i = 5 a
        // new Builder, i = 6 the default instance and i = 7 the parser. Any other i throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ScheduleModification();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ScheduleModification> parser = PARSER;
                // Double-checked locking: PARSER is volatile, so a parser stored under the class
                // lock is seen by other threads, and only the first caller that finds it null
                // inside the lock creates one.
                if (parser == null) {
                    synchronized (ScheduleModification.class) {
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

    public boolean hasTemporaryModification() {
        return temporaryModification_ != null;
    }

    public static final class Builder extends unnamed.Builder<ScheduleModification, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            // Each Builder setter calls copyOnWrite before it changes instance, then returns this
            // so calls can be chained.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public List<ScheduleDuration> getDurationsList() {
            return instance.getDurationsList();
        }

        public Builder addAllDurations(Iterable<ScheduleDuration> values) {
            copyOnWrite();
            instance.addAllDurations(values);
            return this;
        }

        public LightingRequest getTemporaryModification() {
            return instance.getTemporaryModification();
        }

        public Builder setTemporaryModification(LightingRequest value) {
            copyOnWrite();
            instance.setTemporaryModification(value);
            return this;
        }

        public String getTimeZone() {
            return instance.getTimeZone();
        }

        public Builder setTimeZone(String value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }
    }
}
