/*
 * Collects per-app usage values. Scalars are kept in boxed Long fields, sub-timers in TimerProto
 * fields and repeated records in ProtobufList fields. A null scalar or timer field means unset:
 * its getter returns 0L or TimerProto's default instance, and its has method reports false. List
 * fields start as ProtobufArrayList.emptyList(), and their ensure methods swap in a mutable copy
 * before any append to an unmodifiable list. The message's setters and addAll methods are private,
 * so changes go through the Builder, which calls copyOnWrite and then delegates to instance.
 * dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

import java.util.List;

/** A protocol message written from the calls the app makes on it (its schema is not known). */
public final class UidHealthProto extends GeneratedMessageLite<UidHealthProto, UidHealthProto.Builder> implements MessageLiteOrBuilder {
    /**
     * The shared empty message, assigned once in the static block and returned by
     * getDefaultInstance; each Builder starts from it through super(DEFAULT_INSTANCE).
     */
    public static final UidHealthProto DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread in dynamicMethod is seen fully built by
     * others.
     */
    private static volatile Parser<UidHealthProto> PARSER;
    /**
     * Null until setAudio runs; after that, getAudio stops returning TimerProto's default and
     * hasAudio turns true.
     */
    public TimerProto audio_;
    /**
     * A boxed Long rather than a long, so null can mean unset and hasBluetoothIdleMs can tell an
     * explicit 0 from no value.
     */
    public Long bluetoothIdleMs_;
    public Long bluetoothPowerMams_;
    public Long bluetoothRxBytes_;
    public Long bluetoothRxMs_;
    public Long bluetoothRxPackets_;
    /**
     * One of the TimerProto fields; it stays null until setBluetoothScan, and the getter
     * substitutes TimerProto's default in the meantime.
     */
    public TimerProto bluetoothScan_;
    public Long bluetoothTxBytes_;
    public Long bluetoothTxMs_;
    public Long bluetoothTxPackets_;
    public Long buttonUserActivityCount_;
    public TimerProto camera_;
    public Long cpuPowerMams_;
    public TimerProto flashlight_;
    public TimerProto foregroundActivity_;
    public TimerProto gpsSensor_;
    /**
     * Starts as ProtobufArrayList.emptyList(); ensureJobsIsMutable swaps in a mutable copy before
     * addAllJobs appends, as the other addAll-backed lists do.
     */
    public ProtobufList<TimerProto> jobs_ = ProtobufArrayList.emptyList();
    public Long mobileIdleMs_;
    public Long mobilePowerMams_;
    public TimerProto mobileRadioActive_;
    public Long mobileRxBytes_;
    public Long mobileRxMs_;
    public Long mobileRxPackets_;
    public Long mobileTxBytes_;
    public Long mobileTxMs_;
    public Long mobileTxPackets_;
    public Long otherUserActivityCount_;
    /**
     * Holds PackageHealthProto entries in append order and is filled through addAllPackageStats,
     * which copies the list first when it is not modifiable.
     */
    public ProtobufList<PackageHealthProto> packageStats_ = ProtobufArrayList.emptyList();
    /**
     * Starts empty like the other lists; this class reads only its size, through getPidsCount.
     */
    public ProtobufList<Integer> pids_ = ProtobufArrayList.emptyList();
    public TimerProto processStateBackground_;
    public TimerProto processStateCached_;
    public TimerProto processStateForeground_;
    public TimerProto processStateForegroundService_;
    public TimerProto processStateTop_;
    public TimerProto processStateTopSleeping_;
    /**
     * Holds ProcessHealthProto entries; it grows by one for each element of each
     * addAllProcessStats call.
     */
    public ProtobufList<ProcessHealthProto> processStats_ = ProtobufArrayList.emptyList();
    public Long realtimeBatteryMs_;
    public Long realtimeScreenOffBatteryMs_;
    public ProtobufList<TimerProto> sensors_ = ProtobufArrayList.emptyList();
    public ProtobufList<TimerProto> syncs_ = ProtobufArrayList.emptyList();
    public Long systemCpuTimeMs_;
    public Long touchUserActivityCount_;
    public Long uptimeBatteryMs_;
    public Long uptimeScreenOffBatteryMs_;
    public Long userCpuTimeMs_;
    public TimerProto vibrator_;
    public TimerProto video_;
    /**
     * The first of four separate wakelock lists. Each starts as the empty list and grows through
     * its own addAll method.
     */
    public ProtobufList<TimerProto> wakelocksDraw_ = ProtobufArrayList.emptyList();
    public ProtobufList<TimerProto> wakelocksFull_ = ProtobufArrayList.emptyList();
    public ProtobufList<TimerProto> wakelocksPartial_ = ProtobufArrayList.emptyList();
    public ProtobufList<TimerProto> wakelocksWindow_ = ProtobufArrayList.emptyList();
    public Long wifiFullLockMs_;
    public Long wifiIdleMs_;
    public Long wifiMulticastMs_;
    public Long wifiPowerMams_;
    public Long wifiRunningMs_;
    public Long wifiRxBytes_;
    public Long wifiRxMs_;
    public Long wifiRxPackets_;
    public TimerProto wifiScan_;
    public Long wifiTxBytes_;
    public Long wifiTxMs_;
    /**
     * Like the other boxed Long fields above, it is null until its setter stores a value.
     */
    public Long wifiTxPackets_;

    static {
        // Creating and registering the default at class load means it exists before any static
        // method of this class returns.
        UidHealthProto defaultInstance = new UidHealthProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UidHealthProto.class, defaultInstance);
    }

    /**
     * Private: instances come from the static block or from case 3 of dynamicMethod.
     */
    private UidHealthProto() {
    }

    /**
     * Never returns null: an unset audio_ yields TimerProto.getDefaultInstance(), so a chained
     * read such as getAudio().getTimerCount() gives 0.
     */
    public TimerProto getAudio() {
        return audio_ == null ? TimerProto.getDefaultInstance() : audio_;
    }

    /**
     * Use this, not a null check on getAudio, to learn whether audio was set, because getAudio
     * substitutes the default.
     */
    public boolean hasAudio() {
        return audio_ != null;
    }

    /**
     * Reached from Builder.setAudio; the value goes through Internal.checkNotNull before it is
     * stored.
     */
    private void setAudio(TimerProto value) {
        audio_ = Internal.checkNotNull(value);
    }

    /**
     * Unboxes the field and falls back to 0L when it is unset. After setBluetoothIdleMs(0), this
     * returns 0 and hasBluetoothIdleMs is true; on a fresh message it also returns 0, but has is
     * false.
     */
    public long getBluetoothIdleMs() {
        return bluetoothIdleMs_ == null ? 0L : bluetoothIdleMs_;
    }

    /**
     * True once a value, even 0, has been stored; false on a fresh message.
     */
    public boolean hasBluetoothIdleMs() {
        return bluetoothIdleMs_ != null;
    }

    /**
     * The long argument is autoboxed into the Long field, which makes hasBluetoothIdleMs return
     * true.
     */
    private void setBluetoothIdleMs(long value) {
        bluetoothIdleMs_ = value;
    }

    /**
     * Uses the same 0L fallback as the other Long getters: 0 on a fresh message, 42 after
     * setBluetoothPowerMams(42).
     */
    public long getBluetoothPowerMams() {
        return bluetoothPowerMams_ == null ? 0L : bluetoothPowerMams_;
    }

    public boolean hasBluetoothPowerMams() {
        return bluetoothPowerMams_ != null;
    }

    /**
     * Overwrites any earlier value, so setting 10 and then 7 leaves 7.
     */
    private void setBluetoothPowerMams(long value) {
        bluetoothPowerMams_ = value;
    }

    /**
     * Example: 0 on a fresh message and 2048 once setBluetoothRxBytes(2048) has run; the has
     * method tells an explicit 0 from unset.
     */
    public long getBluetoothRxBytes() {
        return bluetoothRxBytes_ == null ? 0L : bluetoothRxBytes_;
    }

    public boolean hasBluetoothRxBytes() {
        return bluetoothRxBytes_ != null;
    }

    /**
     * Negative values are stored as given, since no setter in this class checks ranges.
     */
    private void setBluetoothRxBytes(long value) {
        bluetoothRxBytes_ = value;
    }

    public long getBluetoothRxMs() {
        return bluetoothRxMs_ == null ? 0L : bluetoothRxMs_;
    }

    public boolean hasBluetoothRxMs() {
        return bluetoothRxMs_ != null;
    }

    /**
     * Overwrites rather than accumulates: successive values 300 and 200 leave 200.
     */
    private void setBluetoothRxMs(long value) {
        bluetoothRxMs_ = value;
    }

    public long getBluetoothRxPackets() {
        return bluetoothRxPackets_ == null ? 0L : bluetoothRxPackets_;
    }

    public boolean hasBluetoothRxPackets() {
        return bluetoothRxPackets_ != null;
    }

    private void setBluetoothRxPackets(long value) {
        bluetoothRxPackets_ = value;
    }

    /**
     * An unset field reads as TimerProto's default instance, whose count and duration are 0.
     */
    public TimerProto getBluetoothScan() {
        return bluetoothScan_ == null ? TimerProto.getDefaultInstance() : bluetoothScan_;
    }

    /**
     * Reports whether bluetoothScan_ holds a timer, which getBluetoothScan cannot show because it
     * substitutes the default.
     */
    public boolean hasBluetoothScan() {
        return bluetoothScan_ != null;
    }

    /**
     * Replaces any earlier bluetoothScan_ outright; counts and durations are not merged.
     */
    private void setBluetoothScan(TimerProto value) {
        bluetoothScan_ = Internal.checkNotNull(value);
    }

    public long getBluetoothTxBytes() {
        return bluetoothTxBytes_ == null ? 0L : bluetoothTxBytes_;
    }

    /**
     * Checks only for non-null and does not inspect the stored number, so a stored 0 still counts
     * as present.
     */
    public boolean hasBluetoothTxBytes() {
        return bluetoothTxBytes_ != null;
    }

    private void setBluetoothTxBytes(long value) {
        bluetoothTxBytes_ = value;
    }

    public long getBluetoothTxMs() {
        return bluetoothTxMs_ == null ? 0L : bluetoothTxMs_;
    }

    public boolean hasBluetoothTxMs() {
        return bluetoothTxMs_ != null;
    }

    private void setBluetoothTxMs(long value) {
        bluetoothTxMs_ = value;
    }

    /**
     * Unboxes only when the field is non-null, so reading an unset field returns 0 instead of
     * throwing.
     */
    public long getBluetoothTxPackets() {
        return bluetoothTxPackets_ == null ? 0L : bluetoothTxPackets_;
    }

    public boolean hasBluetoothTxPackets() {
        return bluetoothTxPackets_ != null;
    }

    private void setBluetoothTxPackets(long value) {
        bluetoothTxPackets_ = value;
    }

    /**
     * A count kept as a long. It reads 0 both when unset and when set to 0;
     * hasButtonUserActivityCount tells the two apart.
     */
    public long getButtonUserActivityCount() {
        return buttonUserActivityCount_ == null ? 0L : buttonUserActivityCount_;
    }

    public boolean hasButtonUserActivityCount() {
        return buttonUserActivityCount_ != null;
    }

    /**
     * Stores the count outright: 3 and then 4 leaves 4, not 7.
     */
    private void setButtonUserActivityCount(long value) {
        buttonUserActivityCount_ = value;
    }

    /**
     * Returns the stored camera timer or TimerProto's default, so callers can read
     * getCamera().getTimerDurationMs() without a null check.
     */
    public TimerProto getCamera() {
        return camera_ == null ? TimerProto.getDefaultInstance() : camera_;
    }

    public boolean hasCamera() {
        return camera_ != null;
    }

    /**
     * Replaces the camera timer wholesale after Internal.checkNotNull; hasCamera is true from here
     * on.
     */
    private void setCamera(TimerProto value) {
        camera_ = Internal.checkNotNull(value);
    }

    public long getCpuPowerMams() {
        return cpuPowerMams_ == null ? 0L : cpuPowerMams_;
    }

    public boolean hasCpuPowerMams() {
        return cpuPowerMams_ != null;
    }

    /**
     * Boxes the long into cpuPowerMams_; from then on, getCpuPowerMams returns it instead of 0.
     */
    private void setCpuPowerMams(long value) {
        cpuPowerMams_ = value;
    }

    /**
     * Same pattern as getCamera: the stored timer when set, and TimerProto's default when
     * flashlight_ is null.
     */
    public TimerProto getFlashlight() {
        return flashlight_ == null ? TimerProto.getDefaultInstance() : flashlight_;
    }

    public boolean hasFlashlight() {
        return flashlight_ != null;
    }

    private void setFlashlight(TimerProto value) {
        flashlight_ = Internal.checkNotNull(value);
    }

    /**
     * An unset timer and a set one with count 0 read the same through the getters;
     * hasForegroundActivity separates them.
     */
    public TimerProto getForegroundActivity() {
        return foregroundActivity_ == null ? TimerProto.getDefaultInstance() : foregroundActivity_;
    }

    public boolean hasForegroundActivity() {
        return foregroundActivity_ != null;
    }

    private void setForegroundActivity(TimerProto value) {
        foregroundActivity_ = Internal.checkNotNull(value);
    }

    public TimerProto getGpsSensor() {
        return gpsSensor_ == null ? TimerProto.getDefaultInstance() : gpsSensor_;
    }

    public boolean hasGpsSensor() {
        return gpsSensor_ != null;
    }

    /**
     * Replaces gpsSensor_ with the checked value; hasGpsSensor is true afterwards.
     */
    private void setGpsSensor(TimerProto value) {
        gpsSensor_ = Internal.checkNotNull(value);
    }

    /**
     * Returns the field itself. If a later addAllJobs swaps in a mutable copy, a list obtained
     * before that no longer tracks the field.
     */
    public List<TimerProto> getJobsList() {
        return jobs_;
    }

    /**
     * The size of the current list: 3 after appending three timers to an empty jobs_.
     */
    public int getJobsCount() {
        return jobs_.size();
    }

    /**
     * Copies only when isModifiable reports false; a list that is already modifiable is appended
     * to in place.
     */
    private void ensureJobsIsMutable() {
        if (!jobs_.isModifiable()) {
            jobs_ = GeneratedMessageLite.mutableCopy(jobs_);
        }
    }

    /**
     * Appends in iteration order after the existing entries and keeps duplicates, so jobs [a] plus
     * values [b, a] becomes [a, b, a].
     */
    private void addAllJobs(Iterable<TimerProto> values) {
        ensureJobsIsMutable();
        for (TimerProto value : values) {
            // The check runs on each element as it is added; if it throws on one element, the
            // elements before it stay in jobs_.
            jobs_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Returns the unboxed value, such as 500 after setMobileIdleMs(500), or 0L while mobileIdleMs_
     * is null.
     */
    public long getMobileIdleMs() {
        return mobileIdleMs_ == null ? 0L : mobileIdleMs_;
    }

    public boolean hasMobileIdleMs() {
        return mobileIdleMs_ != null;
    }

    /**
     * Stores into the boxed mobileIdleMs_, after which hasMobileIdleMs is true.
     */
    private void setMobileIdleMs(long value) {
        mobileIdleMs_ = value;
    }

    public long getMobilePowerMams() {
        return mobilePowerMams_ == null ? 0L : mobilePowerMams_;
    }

    /**
     * True when mobilePowerMams_ holds a value, even 0.
     */
    public boolean hasMobilePowerMams() {
        return mobilePowerMams_ != null;
    }

    /**
     * The default TimerProto stands in while mobileRadioActive_ is null, so its counts read 0.
     */
    public TimerProto getMobileRadioActive() {
        return mobileRadioActive_ == null ? TimerProto.getDefaultInstance() : mobileRadioActive_;
    }

    public boolean hasMobileRadioActive() {
        return mobileRadioActive_ != null;
    }

    private void setMobileRadioActive(TimerProto value) {
        mobileRadioActive_ = Internal.checkNotNull(value);
    }

    /**
     * Example: with mobileRxBytes_ holding 4096 this returns 4096; with it null, it returns 0.
     */
    public long getMobileRxBytes() {
        return mobileRxBytes_ == null ? 0L : mobileRxBytes_;
    }

    public boolean hasMobileRxBytes() {
        return mobileRxBytes_ != null;
    }

    private void setMobileRxBytes(long value) {
        mobileRxBytes_ = value;
    }

    public long getMobileRxMs() {
        return mobileRxMs_ == null ? 0L : mobileRxMs_;
    }

    /**
     * False until setMobileRxMs has stored a value, however small; a stored 0 makes it true.
     */
    public boolean hasMobileRxMs() {
        return mobileRxMs_ != null;
    }

    private void setMobileRxMs(long value) {
        mobileRxMs_ = value;
    }

    public long getMobileRxPackets() {
        return mobileRxPackets_ == null ? 0L : mobileRxPackets_;
    }

    /**
     * False on a fresh message and on DEFAULT_INSTANCE; true after setMobileRxPackets, even with
     * 0.
     */
    public boolean hasMobileRxPackets() {
        return mobileRxPackets_ != null;
    }

    private void setMobileRxPackets(long value) {
        mobileRxPackets_ = value;
    }

    public long getMobileTxBytes() {
        return mobileTxBytes_ == null ? 0L : mobileTxBytes_;
    }

    public boolean hasMobileTxBytes() {
        return mobileTxBytes_ != null;
    }

    /**
     * Autoboxes the argument and overwrites any earlier mobileTxBytes_ value.
     */
    private void setMobileTxBytes(long value) {
        mobileTxBytes_ = value;
    }

    public long getMobileTxMs() {
        return mobileTxMs_ == null ? 0L : mobileTxMs_;
    }

    public boolean hasMobileTxMs() {
        return mobileTxMs_ != null;
    }

    private void setMobileTxMs(long value) {
        mobileTxMs_ = value;
    }

    public long getMobileTxPackets() {
        return mobileTxPackets_ == null ? 0L : mobileTxPackets_;
    }

    public boolean hasMobileTxPackets() {
        return mobileTxPackets_ != null;
    }

    /**
     * Any long fits: Long.MAX_VALUE is boxed and returned unchanged by getMobileTxPackets.
     */
    private void setMobileTxPackets(long value) {
        mobileTxPackets_ = value;
    }

    public long getOtherUserActivityCount() {
        return otherUserActivityCount_ == null ? 0L : otherUserActivityCount_;
    }

    public boolean hasOtherUserActivityCount() {
        return otherUserActivityCount_ != null;
    }

    private void setOtherUserActivityCount(long value) {
        otherUserActivityCount_ = value;
    }

    /**
     * Returns the live field, not a snapshot. After addAllPackageStats replaces an unmodifiable
     * list, earlier references stop following the field.
     */
    public List<PackageHealthProto> getPackageStatsList() {
        return packageStats_;
    }

    /**
     * Counts entries, duplicates included: 3 after appending [p, p, q] to an empty list.
     */
    public int getPackageStatsCount() {
        return packageStats_.size();
    }

    /**
     * Swaps in GeneratedMessageLite.mutableCopy when isModifiable reports false, so the list that
     * was there before is not appended to.
     */
    private void ensurePackageStatsIsMutable() {
        if (!packageStats_.isModifiable()) {
            packageStats_ = GeneratedMessageLite.mutableCopy(packageStats_);
        }
    }

    /**
     * Appends after the existing entries, keeping order and duplicates; two calls with [p] and
     * then [q] leave [p, q].
     */
    private void addAllPackageStats(Iterable<PackageHealthProto> values) {
        ensurePackageStatsIsMutable();
        for (PackageHealthProto value : values) {
            packageStats_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Counts the entries in pids_, a list of Integer.
     */
    public int getPidsCount() {
        return pids_.size();
    }

    /**
     * Returns TimerProto's default while the field is unset; hasProcessStateBackground
     * distinguishes unset from a stored timer.
     */
    public TimerProto getProcessStateBackground() {
        return processStateBackground_ == null ? TimerProto.getDefaultInstance() : processStateBackground_;
    }

    public boolean hasProcessStateBackground() {
        return processStateBackground_ != null;
    }

    private void setProcessStateBackground(TimerProto value) {
        processStateBackground_ = Internal.checkNotNull(value);
    }

    public TimerProto getProcessStateCached() {
        return processStateCached_ == null ? TimerProto.getDefaultInstance() : processStateCached_;
    }

    public boolean hasProcessStateCached() {
        return processStateCached_ != null;
    }

    private void setProcessStateCached(TimerProto value) {
        processStateCached_ = Internal.checkNotNull(value);
    }

    /**
     * Falls back to the default TimerProto; pair it with hasProcessStateForeground to learn
     * whether a timer was recorded.
     */
    public TimerProto getProcessStateForeground() {
        return processStateForeground_ == null ? TimerProto.getDefaultInstance() : processStateForeground_;
    }

    public boolean hasProcessStateForeground() {
        return processStateForeground_ != null;
    }

    private void setProcessStateForeground(TimerProto value) {
        processStateForeground_ = Internal.checkNotNull(value);
    }

    /**
     * Follows the same null-to-default rule as the other process-state timers.
     */
    public TimerProto getProcessStateForegroundService() {
        return processStateForegroundService_ == null ? TimerProto.getDefaultInstance() : processStateForegroundService_;
    }

    public boolean hasProcessStateForegroundService() {
        return processStateForegroundService_ != null;
    }

    private void setProcessStateForegroundService(TimerProto value) {
        processStateForegroundService_ = Internal.checkNotNull(value);
    }

    public TimerProto getProcessStateTop() {
        return processStateTop_ == null ? TimerProto.getDefaultInstance() : processStateTop_;
    }

    public boolean hasProcessStateTop() {
        return processStateTop_ != null;
    }

    private void setProcessStateTop(TimerProto value) {
        processStateTop_ = Internal.checkNotNull(value);
    }

    public TimerProto getProcessStateTopSleeping() {
        return processStateTopSleeping_ == null ? TimerProto.getDefaultInstance() : processStateTopSleeping_;
    }

    public boolean hasProcessStateTopSleeping() {
        return processStateTopSleeping_ != null;
    }

    /**
     * Replaces any earlier timer for this state; each process-state field keeps a single
     * TimerProto.
     */
    private void setProcessStateTopSleeping(TimerProto value) {
        processStateTopSleeping_ = Internal.checkNotNull(value);
    }

    public List<ProcessHealthProto> getProcessStatsList() {
        return processStats_;
    }

    /**
     * The current size of processStats_, 0 for the initial empty list.
     */
    public int getProcessStatsCount() {
        return processStats_.size();
    }

    private void ensureProcessStatsIsMutable() {
        if (!processStats_.isModifiable()) {
            processStats_ = GeneratedMessageLite.mutableCopy(processStats_);
        }
    }

    /**
     * Iterates values once, checking and appending each element. An empty iterable still runs
     * ensureProcessStatsIsMutable first, which may replace the list with an empty copy.
     */
    private void addAllProcessStats(Iterable<ProcessHealthProto> values) {
        ensureProcessStatsIsMutable();
        for (ProcessHealthProto value : values) {
            processStats_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * 0L until setRealtimeBatteryMs stores a value; 3600000 after setRealtimeBatteryMs(3600000).
     */
    public long getRealtimeBatteryMs() {
        return realtimeBatteryMs_ == null ? 0L : realtimeBatteryMs_;
    }

    public boolean hasRealtimeBatteryMs() {
        return realtimeBatteryMs_ != null;
    }

    private void setRealtimeBatteryMs(long value) {
        realtimeBatteryMs_ = value;
    }

    public long getRealtimeScreenOffBatteryMs() {
        return realtimeScreenOffBatteryMs_ == null ? 0L : realtimeScreenOffBatteryMs_;
    }

    public boolean hasRealtimeScreenOffBatteryMs() {
        return realtimeScreenOffBatteryMs_ != null;
    }

    private void setRealtimeScreenOffBatteryMs(long value) {
        realtimeScreenOffBatteryMs_ = value;
    }

    /**
     * The same list as the field; sensor timers appear in the order they were appended.
     */
    public List<TimerProto> getSensorsList() {
        return sensors_;
    }

    public int getSensorsCount() {
        return sensors_.size();
    }

    private void ensureSensorsIsMutable() {
        if (!sensors_.isModifiable()) {
            sensors_ = GeneratedMessageLite.mutableCopy(sensors_);
        }
    }

    /**
     * Ensures a modifiable list, then appends each sensor timer after the existing ones; two calls
     * with two timers each give getSensorsCount 4.
     */
    private void addAllSensors(Iterable<TimerProto> values) {
        ensureSensorsIsMutable();
        for (TimerProto value : values) {
            sensors_.add(Internal.checkNotNull(value));
        }
    }

    public List<TimerProto> getSyncsList() {
        return syncs_;
    }

    public int getSyncsCount() {
        return syncs_.size();
    }

    /**
     * Only an append to an unmodifiable list triggers the copy; when the copy is modifiable, later
     * appends go into it in place.
     */
    private void ensureSyncsIsMutable() {
        if (!syncs_.isModifiable()) {
            syncs_ = GeneratedMessageLite.mutableCopy(syncs_);
        }
    }

    /**
     * Duplicates are kept: adding the same TimerProto twice makes getSyncsCount grow by 2.
     */
    private void addAllSyncs(Iterable<TimerProto> values) {
        ensureSyncsIsMutable();
        for (TimerProto value : values) {
            syncs_.add(Internal.checkNotNull(value));
        }
    }

    public long getSystemCpuTimeMs() {
        return systemCpuTimeMs_ == null ? 0L : systemCpuTimeMs_;
    }

    public boolean hasSystemCpuTimeMs() {
        return systemCpuTimeMs_ != null;
    }

    /**
     * Boxes the value into systemCpuTimeMs_, replacing any earlier one rather than adding to it:
     * 100 and then 50 gives 50.
     */
    private void setSystemCpuTimeMs(long value) {
        systemCpuTimeMs_ = value;
    }

    /**
     * Kept apart from the button and other activity counts; each is stored and read on its own.
     */
    public long getTouchUserActivityCount() {
        return touchUserActivityCount_ == null ? 0L : touchUserActivityCount_;
    }

    public boolean hasTouchUserActivityCount() {
        return touchUserActivityCount_ != null;
    }

    private void setTouchUserActivityCount(long value) {
        touchUserActivityCount_ = value;
    }

    /**
     * Returns 0L while uptimeBatteryMs_ is null, otherwise its unboxed value, such as 60000.
     */
    public long getUptimeBatteryMs() {
        return uptimeBatteryMs_ == null ? 0L : uptimeBatteryMs_;
    }

    public boolean hasUptimeBatteryMs() {
        return uptimeBatteryMs_ != null;
    }

    private void setUptimeBatteryMs(long value) {
        uptimeBatteryMs_ = value;
    }

    public long getUptimeScreenOffBatteryMs() {
        return uptimeScreenOffBatteryMs_ == null ? 0L : uptimeScreenOffBatteryMs_;
    }

    public boolean hasUptimeScreenOffBatteryMs() {
        return uptimeScreenOffBatteryMs_ != null;
    }

    /**
     * Stored independently of the other battery fields; no relation among them is checked.
     */
    private void setUptimeScreenOffBatteryMs(long value) {
        uptimeScreenOffBatteryMs_ = value;
    }

    /**
     * Independent of getSystemCpuTimeMs; the two are stored and read separately, and no total is
     * kept.
     */
    public long getUserCpuTimeMs() {
        return userCpuTimeMs_ == null ? 0L : userCpuTimeMs_;
    }

    public boolean hasUserCpuTimeMs() {
        return userCpuTimeMs_ != null;
    }

    private void setUserCpuTimeMs(long value) {
        userCpuTimeMs_ = value;
    }

    public TimerProto getVibrator() {
        return vibrator_ == null ? TimerProto.getDefaultInstance() : vibrator_;
    }

    public boolean hasVibrator() {
        return vibrator_ != null;
    }

    /**
     * Afterwards, hasVibrator is true and getVibrator no longer returns the default.
     */
    private void setVibrator(TimerProto value) {
        vibrator_ = Internal.checkNotNull(value);
    }

    public TimerProto getVideo() {
        return video_ == null ? TimerProto.getDefaultInstance() : video_;
    }

    public boolean hasVideo() {
        return video_ != null;
    }

    private void setVideo(TimerProto value) {
        video_ = Internal.checkNotNull(value);
    }

    /**
     * The live list field. Draw, full, partial and window wakelocks are kept in four separate
     * lists, each with its own count and append path.
     */
    public List<TimerProto> getWakelocksDrawList() {
        return wakelocksDraw_;
    }

    public int getWakelocksDrawCount() {
        return wakelocksDraw_.size();
    }

    private void ensureWakelocksDrawIsMutable() {
        if (!wakelocksDraw_.isModifiable()) {
            wakelocksDraw_ = GeneratedMessageLite.mutableCopy(wakelocksDraw_);
        }
    }

    /**
     * Appending draw wakelocks leaves the full, partial and window lists untouched.
     */
    private void addAllWakelocksDraw(Iterable<TimerProto> values) {
        ensureWakelocksDrawIsMutable();
        for (TimerProto value : values) {
            wakelocksDraw_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Returns the field itself, so a list fetched before addAllWakelocksFull may be the one that
     * call replaced with a copy.
     */
    public List<TimerProto> getWakelocksFullList() {
        return wakelocksFull_;
    }

    public int getWakelocksFullCount() {
        return wakelocksFull_.size();
    }

    private void ensureWakelocksFullIsMutable() {
        if (!wakelocksFull_.isModifiable()) {
            wakelocksFull_ = GeneratedMessageLite.mutableCopy(wakelocksFull_);
        }
    }

    /**
     * Same pattern as addAllWakelocksDraw, but targets wakelocksFull_; the order of values is
     * kept.
     */
    private void addAllWakelocksFull(Iterable<TimerProto> values) {
        ensureWakelocksFullIsMutable();
        for (TimerProto value : values) {
            wakelocksFull_.add(Internal.checkNotNull(value));
        }
    }

    public List<TimerProto> getWakelocksPartialList() {
        return wakelocksPartial_;
    }

    public int getWakelocksPartialCount() {
        return wakelocksPartial_.size();
    }

    /**
     * Leaves an already modifiable list in place, so appends go straight into it.
     */
    private void ensureWakelocksPartialIsMutable() {
        if (!wakelocksPartial_.isModifiable()) {
            wakelocksPartial_ = GeneratedMessageLite.mutableCopy(wakelocksPartial_);
        }
    }

    /**
     * Appends values after the existing partial wakelocks, keeping order and duplicates: [x] plus
     * [y, x] gives [x, y, x].
     */
    private void addAllWakelocksPartial(Iterable<TimerProto> values) {
        ensureWakelocksPartialIsMutable();
        for (TimerProto value : values) {
            wakelocksPartial_.add(Internal.checkNotNull(value));
        }
    }

    /**
     * Returns wakelocksWindow_ itself, which has 0 entries until addAllWakelocksWindow appends
     * some.
     */
    public List<TimerProto> getWakelocksWindowList() {
        return wakelocksWindow_;
    }

    public int getWakelocksWindowCount() {
        return wakelocksWindow_.size();
    }

    private void ensureWakelocksWindowIsMutable() {
        if (!wakelocksWindow_.isModifiable()) {
            wakelocksWindow_ = GeneratedMessageLite.mutableCopy(wakelocksWindow_);
        }
    }

    /**
     * Starting from an empty list, values [w1, w2] leave getWakelocksWindowCount at 2.
     */
    private void addAllWakelocksWindow(Iterable<TimerProto> values) {
        ensureWakelocksWindowIsMutable();
        for (TimerProto value : values) {
            wakelocksWindow_.add(Internal.checkNotNull(value));
        }
    }

    public long getWifiFullLockMs() {
        return wifiFullLockMs_ == null ? 0L : wifiFullLockMs_;
    }

    public boolean hasWifiFullLockMs() {
        return wifiFullLockMs_ != null;
    }

    /**
     * Boxes and stores the value; after this, hasWifiFullLockMs is true.
     */
    private void setWifiFullLockMs(long value) {
        wifiFullLockMs_ = value;
    }

    public long getWifiIdleMs() {
        return wifiIdleMs_ == null ? 0L : wifiIdleMs_;
    }

    public boolean hasWifiIdleMs() {
        return wifiIdleMs_ != null;
    }

    private void setWifiIdleMs(long value) {
        wifiIdleMs_ = value;
    }

    /**
     * An unboxed read with a 0L fallback, as for every Long field of this message.
     */
    public long getWifiMulticastMs() {
        return wifiMulticastMs_ == null ? 0L : wifiMulticastMs_;
    }

    public boolean hasWifiMulticastMs() {
        return wifiMulticastMs_ != null;
    }

    private void setWifiMulticastMs(long value) {
        wifiMulticastMs_ = value;
    }

    /**
     * Returns 0 for an unset field, the same as for a stored 0; hasWifiPowerMams separates the
     * two.
     */
    public long getWifiPowerMams() {
        return wifiPowerMams_ == null ? 0L : wifiPowerMams_;
    }

    public boolean hasWifiPowerMams() {
        return wifiPowerMams_ != null;
    }

    private void setWifiPowerMams(long value) {
        wifiPowerMams_ = value;
    }

    public long getWifiRunningMs() {
        return wifiRunningMs_ == null ? 0L : wifiRunningMs_;
    }

    public boolean hasWifiRunningMs() {
        return wifiRunningMs_ != null;
    }

    private void setWifiRunningMs(long value) {
        wifiRunningMs_ = value;
    }

    /**
     * Example: after setWifiRxBytes(1024), getWifiRxBytes() returns 1024 and hasWifiRxBytes() is
     * true.
     */
    public long getWifiRxBytes() {
        return wifiRxBytes_ == null ? 0L : wifiRxBytes_;
    }

    public boolean hasWifiRxBytes() {
        return wifiRxBytes_ != null;
    }

    private void setWifiRxBytes(long value) {
        wifiRxBytes_ = value;
    }

    public long getWifiRxMs() {
        return wifiRxMs_ == null ? 0L : wifiRxMs_;
    }

    public boolean hasWifiRxMs() {
        return wifiRxMs_ != null;
    }

    private void setWifiRxMs(long value) {
        wifiRxMs_ = value;
    }

    /**
     * Gives 0 for an unset field, else the last value stored by setWifiRxPackets.
     */
    public long getWifiRxPackets() {
        return wifiRxPackets_ == null ? 0L : wifiRxPackets_;
    }

    public boolean hasWifiRxPackets() {
        return wifiRxPackets_ != null;
    }

    private void setWifiRxPackets(long value) {
        wifiRxPackets_ = value;
    }

    /**
     * A default TimerProto stands in for an unset wifiScan_, so getWifiScan().getName() reads the
     * default's timer name instead of throwing.
     */
    public TimerProto getWifiScan() {
        return wifiScan_ == null ? TimerProto.getDefaultInstance() : wifiScan_;
    }

    public boolean hasWifiScan() {
        return wifiScan_ != null;
    }

    private void setWifiScan(TimerProto value) {
        wifiScan_ = Internal.checkNotNull(value);
    }

    public long getWifiTxBytes() {
        return wifiTxBytes_ == null ? 0L : wifiTxBytes_;
    }

    public boolean hasWifiTxBytes() {
        return wifiTxBytes_ != null;
    }

    private void setWifiTxBytes(long value) {
        wifiTxBytes_ = value;
    }

    public long getWifiTxMs() {
        return wifiTxMs_ == null ? 0L : wifiTxMs_;
    }

    public boolean hasWifiTxMs() {
        return wifiTxMs_ != null;
    }

    /**
     * Overwrites any earlier wifiTxMs_; the boxed value makes hasWifiTxMs true.
     */
    private void setWifiTxMs(long value) {
        wifiTxMs_ = value;
    }

    /**
     * Returns 0 while unset, else the stored value, such as 77 after setWifiTxPackets(77).
     */
    public long getWifiTxPackets() {
        return wifiTxPackets_ == null ? 0L : wifiTxPackets_;
    }

    public boolean hasWifiTxPackets() {
        return wifiTxPackets_ != null;
    }

    private void setWifiTxPackets(long value) {
        wifiTxPackets_ = value;
    }

    /**
     * The starting point for building: create the builder, chain its setters and addAll calls, and
     * read values back through its getters.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The shared instance from the static block, created with every field unset, so its has
     * methods start false and its lists start empty.
     */
    public static UidHealthProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on i − 1: 0 gives byte 1, 1 gives null, 2 the message info, 3 a new empty
     * message, 4 a new Builder, 5 DEFAULT_INSTANCE and 6 the lazily built parser; any other value
     * throws.
     */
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
                return new UidHealthProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UidHealthProto> parser = PARSER;
                // The fast path reads the volatile field once; a thread takes the class lock only
                // when it is null.
                if (parser == null) {
                    synchronized (UidHealthProto.class) {
                        parser = PARSER;
                        // Re-checked under the lock, so two threads that both saw null still
                        // create a single parser.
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
     * Each set and addAll method here calls copyOnWrite, then the matching private method on
     * instance, and returns this for chaining. Getters and has methods read instance directly.
     */
    public static final class Builder extends unnamed.Builder<UidHealthProto, Builder> implements MessageLiteOrBuilder {
        /**
         * Private; case 4 of dynamicMethod creates it with DEFAULT_INSTANCE as the starting
         * message.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Returns the default TimerProto until setAudio is called on this builder.
         */
        public TimerProto getAudio() {
            return instance.getAudio();
        }

        public boolean hasAudio() {
            return instance.hasAudio();
        }

        public Builder setAudio(TimerProto value) {
            // copyOnWrite must stay ahead of the write, as in every setter here; a new setter that
            // wrote to instance first would break that order.
            copyOnWrite();
            instance.setAudio(value);
            return this;
        }

        /**
         * Reads the builder's instance, so it reflects every setter call made on this builder so
         * far.
         */
        public long getBluetoothIdleMs() {
            return instance.getBluetoothIdleMs();
        }

        /**
         * Example: setBluetoothIdleMs(0) makes the message's hasBluetoothIdleMs true even though
         * the value is 0.
         */
        public Builder setBluetoothIdleMs(long value) {
            copyOnWrite();
            instance.setBluetoothIdleMs(value);
            return this;
        }

        public long getBluetoothPowerMams() {
            return instance.getBluetoothPowerMams();
        }

        public Builder setBluetoothPowerMams(long value) {
            copyOnWrite();
            instance.setBluetoothPowerMams(value);
            return this;
        }

        public long getBluetoothRxBytes() {
            return instance.getBluetoothRxBytes();
        }

        public Builder setBluetoothRxBytes(long value) {
            copyOnWrite();
            instance.setBluetoothRxBytes(value);
            return this;
        }

        public long getBluetoothRxMs() {
            return instance.getBluetoothRxMs();
        }

        public Builder setBluetoothRxMs(long value) {
            copyOnWrite();
            instance.setBluetoothRxMs(value);
            return this;
        }

        public long getBluetoothRxPackets() {
            return instance.getBluetoothRxPackets();
        }

        public Builder setBluetoothRxPackets(long value) {
            copyOnWrite();
            instance.setBluetoothRxPackets(value);
            return this;
        }

        /**
         * Returns the default TimerProto until setBluetoothScan runs on this builder.
         */
        public TimerProto getBluetoothScan() {
            return instance.getBluetoothScan();
        }

        /**
         * Delegates to instance. The Builder has has methods only for the TimerProto fields, not
         * for the Long ones.
         */
        public boolean hasBluetoothScan() {
            return instance.hasBluetoothScan();
        }

        /**
         * Replaces any scan timer set earlier on this builder.
         */
        public Builder setBluetoothScan(TimerProto value) {
            copyOnWrite();
            instance.setBluetoothScan(value);
            return this;
        }

        public long getBluetoothTxBytes() {
            return instance.getBluetoothTxBytes();
        }

        public Builder setBluetoothTxBytes(long value) {
            copyOnWrite();
            instance.setBluetoothTxBytes(value);
            return this;
        }

        public long getBluetoothTxMs() {
            return instance.getBluetoothTxMs();
        }

        public Builder setBluetoothTxMs(long value) {
            copyOnWrite();
            instance.setBluetoothTxMs(value);
            return this;
        }

        public long getBluetoothTxPackets() {
            return instance.getBluetoothTxPackets();
        }

        public Builder setBluetoothTxPackets(long value) {
            copyOnWrite();
            instance.setBluetoothTxPackets(value);
            return this;
        }

        public long getButtonUserActivityCount() {
            return instance.getButtonUserActivityCount();
        }

        public Builder setButtonUserActivityCount(long value) {
            copyOnWrite();
            instance.setButtonUserActivityCount(value);
            return this;
        }

        public TimerProto getCamera() {
            return instance.getCamera();
        }

        public boolean hasCamera() {
            return instance.hasCamera();
        }

        /**
         * Keeps the copyOnWrite-then-delegate order of the other Builder setters and returns this
         * so calls chain.
         */
        public Builder setCamera(TimerProto value) {
            copyOnWrite();
            instance.setCamera(value);
            return this;
        }

        public long getCpuPowerMams() {
            return instance.getCpuPowerMams();
        }

        public Builder setCpuPowerMams(long value) {
            copyOnWrite();
            instance.setCpuPowerMams(value);
            return this;
        }

        public TimerProto getFlashlight() {
            return instance.getFlashlight();
        }

        public boolean hasFlashlight() {
            return instance.hasFlashlight();
        }

        public Builder setFlashlight(TimerProto value) {
            copyOnWrite();
            instance.setFlashlight(value);
            return this;
        }

        public TimerProto getForegroundActivity() {
            return instance.getForegroundActivity();
        }

        public boolean hasForegroundActivity() {
            return instance.hasForegroundActivity();
        }

        public Builder setForegroundActivity(TimerProto value) {
            copyOnWrite();
            instance.setForegroundActivity(value);
            return this;
        }

        public TimerProto getGpsSensor() {
            return instance.getGpsSensor();
        }

        public boolean hasGpsSensor() {
            return instance.hasGpsSensor();
        }

        public Builder setGpsSensor(TimerProto value) {
            copyOnWrite();
            instance.setGpsSensor(value);
            return this;
        }

        /**
         * Returns instance's jobs_ field. Read it again after addAllJobs rather than reusing an
         * older reference, which may have been replaced by a copy.
         */
        public List<TimerProto> getJobsList() {
            return instance.getJobsList();
        }

        public int getJobsCount() {
            return instance.getJobsCount();
        }

        /**
         * Appends to the jobs rather than replacing them: addAllJobs([a]) and then addAllJobs([b])
         * leaves getJobsCount at 2.
         */
        public Builder addAllJobs(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllJobs(values);
            return this;
        }

        public long getMobileIdleMs() {
            return instance.getMobileIdleMs();
        }

        public Builder setMobileIdleMs(long value) {
            copyOnWrite();
            instance.setMobileIdleMs(value);
            return this;
        }

        /**
         * Reads through instance; returns 0 unless mobilePowerMams_ holds a value.
         */
        public long getMobilePowerMams() {
            return instance.getMobilePowerMams();
        }

        public TimerProto getMobileRadioActive() {
            return instance.getMobileRadioActive();
        }

        public boolean hasMobileRadioActive() {
            return instance.hasMobileRadioActive();
        }

        public Builder setMobileRadioActive(TimerProto value) {
            copyOnWrite();
            instance.setMobileRadioActive(value);
            return this;
        }

        public long getMobileRxBytes() {
            return instance.getMobileRxBytes();
        }

        public Builder setMobileRxBytes(long value) {
            copyOnWrite();
            instance.setMobileRxBytes(value);
            return this;
        }

        public long getMobileRxMs() {
            return instance.getMobileRxMs();
        }

        public Builder setMobileRxMs(long value) {
            copyOnWrite();
            instance.setMobileRxMs(value);
            return this;
        }

        public long getMobileRxPackets() {
            return instance.getMobileRxPackets();
        }

        public Builder setMobileRxPackets(long value) {
            copyOnWrite();
            instance.setMobileRxPackets(value);
            return this;
        }

        public long getMobileTxBytes() {
            return instance.getMobileTxBytes();
        }

        public Builder setMobileTxBytes(long value) {
            copyOnWrite();
            instance.setMobileTxBytes(value);
            return this;
        }

        public long getMobileTxMs() {
            return instance.getMobileTxMs();
        }

        public Builder setMobileTxMs(long value) {
            copyOnWrite();
            instance.setMobileTxMs(value);
            return this;
        }

        public long getMobileTxPackets() {
            return instance.getMobileTxPackets();
        }

        /**
         * Example: setMobileTxPackets(12) followed by getMobileTxPackets() on this builder returns
         * 12.
         */
        public Builder setMobileTxPackets(long value) {
            copyOnWrite();
            instance.setMobileTxPackets(value);
            return this;
        }

        public long getOtherUserActivityCount() {
            return instance.getOtherUserActivityCount();
        }

        public Builder setOtherUserActivityCount(long value) {
            copyOnWrite();
            instance.setOtherUserActivityCount(value);
            return this;
        }

        public List<PackageHealthProto> getPackageStatsList() {
            return instance.getPackageStatsList();
        }

        public int getPackageStatsCount() {
            return instance.getPackageStatsCount();
        }

        /**
         * Delegates after copyOnWrite; values are appended in order behind any package stats
         * already added.
         */
        public Builder addAllPackageStats(Iterable<PackageHealthProto> values) {
            copyOnWrite();
            instance.addAllPackageStats(values);
            return this;
        }

        public int getPidsCount() {
            return instance.getPidsCount();
        }

        public TimerProto getProcessStateBackground() {
            return instance.getProcessStateBackground();
        }

        public boolean hasProcessStateBackground() {
            return instance.hasProcessStateBackground();
        }

        /**
         * Replaces the background timer on instance after copyOnWrite; the other process-state
         * timers stay as they were.
         */
        public Builder setProcessStateBackground(TimerProto value) {
            copyOnWrite();
            instance.setProcessStateBackground(value);
            return this;
        }

        public TimerProto getProcessStateCached() {
            return instance.getProcessStateCached();
        }

        public boolean hasProcessStateCached() {
            return instance.hasProcessStateCached();
        }

        public Builder setProcessStateCached(TimerProto value) {
            copyOnWrite();
            instance.setProcessStateCached(value);
            return this;
        }

        public TimerProto getProcessStateForeground() {
            return instance.getProcessStateForeground();
        }

        public boolean hasProcessStateForeground() {
            return instance.hasProcessStateForeground();
        }

        public Builder setProcessStateForeground(TimerProto value) {
            copyOnWrite();
            instance.setProcessStateForeground(value);
            return this;
        }

        public TimerProto getProcessStateForegroundService() {
            return instance.getProcessStateForegroundService();
        }

        public boolean hasProcessStateForegroundService() {
            return instance.hasProcessStateForegroundService();
        }

        public Builder setProcessStateForegroundService(TimerProto value) {
            copyOnWrite();
            instance.setProcessStateForegroundService(value);
            return this;
        }

        public TimerProto getProcessStateTop() {
            return instance.getProcessStateTop();
        }

        public boolean hasProcessStateTop() {
            return instance.hasProcessStateTop();
        }

        public Builder setProcessStateTop(TimerProto value) {
            copyOnWrite();
            instance.setProcessStateTop(value);
            return this;
        }

        public TimerProto getProcessStateTopSleeping() {
            return instance.getProcessStateTopSleeping();
        }

        public boolean hasProcessStateTopSleeping() {
            return instance.hasProcessStateTopSleeping();
        }

        public Builder setProcessStateTopSleeping(TimerProto value) {
            copyOnWrite();
            instance.setProcessStateTopSleeping(value);
            return this;
        }

        public List<ProcessHealthProto> getProcessStatsList() {
            return instance.getProcessStatsList();
        }

        public int getProcessStatsCount() {
            return instance.getProcessStatsCount();
        }

        /**
         * An empty iterable still triggers copyOnWrite and the mutability check but leaves the
         * count unchanged.
         */
        public Builder addAllProcessStats(Iterable<ProcessHealthProto> values) {
            copyOnWrite();
            instance.addAllProcessStats(values);
            return this;
        }

        public long getRealtimeBatteryMs() {
            return instance.getRealtimeBatteryMs();
        }

        /**
         * Example chain: newBuilder().setRealtimeBatteryMs(1000).setUptimeBatteryMs(800) stores
         * both values, and each getter then returns its own.
         */
        public Builder setRealtimeBatteryMs(long value) {
            copyOnWrite();
            instance.setRealtimeBatteryMs(value);
            return this;
        }

        public long getRealtimeScreenOffBatteryMs() {
            return instance.getRealtimeScreenOffBatteryMs();
        }

        public Builder setRealtimeScreenOffBatteryMs(long value) {
            copyOnWrite();
            instance.setRealtimeScreenOffBatteryMs(value);
            return this;
        }

        public List<TimerProto> getSensorsList() {
            return instance.getSensorsList();
        }

        public int getSensorsCount() {
            return instance.getSensorsCount();
        }

        /**
         * Sensors accumulate across calls; no method here clears or replaces the list.
         */
        public Builder addAllSensors(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllSensors(values);
            return this;
        }

        public List<TimerProto> getSyncsList() {
            return instance.getSyncsList();
        }

        public int getSyncsCount() {
            return instance.getSyncsCount();
        }

        public Builder addAllSyncs(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllSyncs(values);
            return this;
        }

        public long getSystemCpuTimeMs() {
            return instance.getSystemCpuTimeMs();
        }

        public Builder setSystemCpuTimeMs(long value) {
            copyOnWrite();
            instance.setSystemCpuTimeMs(value);
            return this;
        }

        public long getTouchUserActivityCount() {
            return instance.getTouchUserActivityCount();
        }

        public Builder setTouchUserActivityCount(long value) {
            copyOnWrite();
            instance.setTouchUserActivityCount(value);
            return this;
        }

        public long getUptimeBatteryMs() {
            return instance.getUptimeBatteryMs();
        }

        public Builder setUptimeBatteryMs(long value) {
            copyOnWrite();
            instance.setUptimeBatteryMs(value);
            return this;
        }

        public long getUptimeScreenOffBatteryMs() {
            return instance.getUptimeScreenOffBatteryMs();
        }

        public Builder setUptimeScreenOffBatteryMs(long value) {
            copyOnWrite();
            instance.setUptimeScreenOffBatteryMs(value);
            return this;
        }

        public long getUserCpuTimeMs() {
            return instance.getUserCpuTimeMs();
        }

        /**
         * Calls copyOnWrite, then the boxed store on instance; getUserCpuTimeMs on this builder
         * returns the new value right away.
         */
        public Builder setUserCpuTimeMs(long value) {
            copyOnWrite();
            instance.setUserCpuTimeMs(value);
            return this;
        }

        public TimerProto getVibrator() {
            return instance.getVibrator();
        }

        public boolean hasVibrator() {
            return instance.hasVibrator();
        }

        public Builder setVibrator(TimerProto value) {
            copyOnWrite();
            instance.setVibrator(value);
            return this;
        }

        public TimerProto getVideo() {
            return instance.getVideo();
        }

        public boolean hasVideo() {
            return instance.hasVideo();
        }

        public Builder setVideo(TimerProto value) {
            copyOnWrite();
            instance.setVideo(value);
            return this;
        }

        public List<TimerProto> getWakelocksDrawList() {
            return instance.getWakelocksDrawList();
        }

        public int getWakelocksDrawCount() {
            return instance.getWakelocksDrawCount();
        }

        /**
         * Adds draw wakelocks only; full, partial and window wakelocks have their own addAll
         * methods.
         */
        public Builder addAllWakelocksDraw(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllWakelocksDraw(values);
            return this;
        }

        public List<TimerProto> getWakelocksFullList() {
            return instance.getWakelocksFullList();
        }

        public int getWakelocksFullCount() {
            return instance.getWakelocksFullCount();
        }

        /**
         * Adds to the full wakelocks only, leaving the draw, partial and window lists unchanged.
         */
        public Builder addAllWakelocksFull(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllWakelocksFull(values);
            return this;
        }

        public List<TimerProto> getWakelocksPartialList() {
            return instance.getWakelocksPartialList();
        }

        public int getWakelocksPartialCount() {
            return instance.getWakelocksPartialCount();
        }

        public Builder addAllWakelocksPartial(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllWakelocksPartial(values);
            return this;
        }

        public List<TimerProto> getWakelocksWindowList() {
            return instance.getWakelocksWindowList();
        }

        public int getWakelocksWindowCount() {
            return instance.getWakelocksWindowCount();
        }

        /**
         * Appends window wakelocks; getWakelocksWindowCount then shows the total, for example 2
         * after adding two timers to an empty list.
         */
        public Builder addAllWakelocksWindow(Iterable<TimerProto> values) {
            copyOnWrite();
            instance.addAllWakelocksWindow(values);
            return this;
        }

        public long getWifiFullLockMs() {
            return instance.getWifiFullLockMs();
        }

        public Builder setWifiFullLockMs(long value) {
            copyOnWrite();
            instance.setWifiFullLockMs(value);
            return this;
        }

        public long getWifiIdleMs() {
            return instance.getWifiIdleMs();
        }

        public Builder setWifiIdleMs(long value) {
            copyOnWrite();
            instance.setWifiIdleMs(value);
            return this;
        }

        public long getWifiMulticastMs() {
            return instance.getWifiMulticastMs();
        }

        public Builder setWifiMulticastMs(long value) {
            copyOnWrite();
            instance.setWifiMulticastMs(value);
            return this;
        }

        public long getWifiPowerMams() {
            return instance.getWifiPowerMams();
        }

        /**
         * Overwrites wifiPowerMams_ on instance; the message's hasWifiPowerMams then reports true,
         * even for 0.
         */
        public Builder setWifiPowerMams(long value) {
            copyOnWrite();
            instance.setWifiPowerMams(value);
            return this;
        }

        public long getWifiRunningMs() {
            return instance.getWifiRunningMs();
        }

        public Builder setWifiRunningMs(long value) {
            copyOnWrite();
            instance.setWifiRunningMs(value);
            return this;
        }

        public long getWifiRxBytes() {
            return instance.getWifiRxBytes();
        }

        public Builder setWifiRxBytes(long value) {
            copyOnWrite();
            instance.setWifiRxBytes(value);
            return this;
        }

        public long getWifiRxMs() {
            return instance.getWifiRxMs();
        }

        public Builder setWifiRxMs(long value) {
            copyOnWrite();
            instance.setWifiRxMs(value);
            return this;
        }

        /**
         * Reads through instance: 0 until setWifiRxPackets runs on this builder.
         */
        public long getWifiRxPackets() {
            return instance.getWifiRxPackets();
        }

        public Builder setWifiRxPackets(long value) {
            copyOnWrite();
            instance.setWifiRxPackets(value);
            return this;
        }

        public TimerProto getWifiScan() {
            return instance.getWifiScan();
        }

        public boolean hasWifiScan() {
            return instance.hasWifiScan();
        }

        /**
         * Stores the scan timer after copyOnWrite; hasWifiScan then becomes true.
         */
        public Builder setWifiScan(TimerProto value) {
            copyOnWrite();
            instance.setWifiScan(value);
            return this;
        }

        public long getWifiTxBytes() {
            return instance.getWifiTxBytes();
        }

        public Builder setWifiTxBytes(long value) {
            copyOnWrite();
            instance.setWifiTxBytes(value);
            return this;
        }

        /**
         * Reads through instance; returns 0 until setWifiTxMs runs.
         */
        public long getWifiTxMs() {
            return instance.getWifiTxMs();
        }

        public Builder setWifiTxMs(long value) {
            copyOnWrite();
            instance.setWifiTxMs(value);
            return this;
        }

        public long getWifiTxPackets() {
            return instance.getWifiTxPackets();
        }

        /**
         * Like the other scalar setters, this overwrites rather than adds: 5 and then 8 leaves
         * getWifiTxPackets at 8.
         */
        public Builder setWifiTxPackets(long value) {
            copyOnWrite();
            instance.setWifiTxPackets(value);
            return this;
        }
    }
}
