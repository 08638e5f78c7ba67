/*
 * Describes one package's health: a name, a list of per-service ServiceHealthProto entries and a
 * list of CounterProto wakeup alarms. Both lists start as ProtobufArrayList.emptyList(). The
 * ensure helpers replace a list with a mutable copy when an addAll needs one. Builder forwards
 * reads to its current instance and calls copyOnWrite before each name set or bulk add.
 * dynamicMethod serves the framework's numbered requests and creates one parser lazily.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class PackageHealthProto extends GeneratedMessageLite<PackageHealthProto, PackageHealthProto.Builder> implements MessageLiteOrBuilder {
    public static final PackageHealthProto DEFAULT_INSTANCE;
    private static volatile Parser<PackageHealthProto> PARSER;
    public String name_ = "";
    /**
     * When a list reports itself unmodifiable, the ensure methods replace it with a mutableCopy,
     * so every write must go through those methods first.
     */
    public ProtobufList<ServiceHealthProto> serviceStats_ = ProtobufArrayList.emptyList();
    public ProtobufList<CounterProto> wakeupAlarms_ = ProtobufArrayList.emptyList();

    static {
        PackageHealthProto defaultInstance = new PackageHealthProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PackageHealthProto.class, defaultInstance);
    }

    private PackageHealthProto() {
    }

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        name_ = Internal.checkNotNull(value);
    }

    public List<ServiceHealthProto> getServiceStatsList() {
        // Returns the field itself rather than a copy. After ensureServiceStatsIsMutable swaps in
        // a new list, a reference returned earlier no longer tracks this field.
        return serviceStats_;
    }

    public int getServiceStatsCount() {
        return serviceStats_.size();
    }

    private void ensureServiceStatsIsMutable() {
        // The check runs on every addAll call, so the copy happens only when the current list
        // reports itself unmodifiable. With a modifiable list, values are appended in place.
        if (!serviceStats_.isModifiable()) {
            serviceStats_ = GeneratedMessageLite.mutableCopy(serviceStats_);
        }
    }

    private void addAllServiceStats(Iterable<ServiceHealthProto> values) {
        ensureServiceStatsIsMutable();
        // Values are added one at a time, each through Internal.checkNotNull, so if the loop stops
        // partway the earlier values stay. Adding [a, b] to an empty list leaves a count of 2, and
        // a second call with [c] makes it 3.
        for (ServiceHealthProto value : values) {
            serviceStats_.add(Internal.checkNotNull(value));
        }
    }

    public List<CounterProto> getWakeupAlarmsList() {
        return wakeupAlarms_;
    }

    public int getWakeupAlarmsCount() {
        return wakeupAlarms_.size();
    }

    private void ensureWakeupAlarmsIsMutable() {
        if (!wakeupAlarms_.isModifiable()) {
            wakeupAlarms_ = GeneratedMessageLite.mutableCopy(wakeupAlarms_);
        }
    }

    /**
     * Same steps as addAllServiceStats, applied to the wakeup alarm list.
     */
    private void addAllWakeupAlarms(Iterable<CounterProto> values) {
        ensureWakeupAlarmsIsMutable();
        for (CounterProto value : values) {
            wakeupAlarms_.add(Internal.checkNotNull(value));
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PackageHealthProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PackageHealthProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PackageHealthProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageHealthProto.class) {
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

    public static final class Builder extends unnamed.Builder<PackageHealthProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public List<ServiceHealthProto> getServiceStatsList() {
            return instance.getServiceStatsList();
        }

        public int getServiceStatsCount() {
            return instance.getServiceStatsCount();
        }

        /**
         * copyOnWrite runs before the instance is changed, and the loop itself then runs on the
         * builder's instance.
         */
        public Builder addAllServiceStats(Iterable<ServiceHealthProto> values) {
            copyOnWrite();
            instance.addAllServiceStats(values);
            return this;
        }

        public List<CounterProto> getWakeupAlarmsList() {
            return instance.getWakeupAlarmsList();
        }

        public int getWakeupAlarmsCount() {
            return instance.getWakeupAlarmsCount();
        }

        public Builder addAllWakeupAlarms(Iterable<CounterProto> values) {
            copyOnWrite();
            instance.addAllWakeupAlarms(values);
            return this;
        }
    }
}
