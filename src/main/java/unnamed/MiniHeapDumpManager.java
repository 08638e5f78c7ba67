/*
 * Process-wide singleton that samples total PSS in the background and calibrates a memory
 * threshold from stored samples. When a sample ranks high enough, it dumps and serializes the
 * heap. Activity callbacks schedule a BackgroundSampleTask ten seconds after a pause and cancel it
 * on the next pause or a destroy. That task calls sampleHeap, which adds the sample and checks the
 * gates. Holding dumpLock, sampleHeap then writes the hprof file, serializes it, enqueues the
 * resulting heap dump metrics and schedules the upload job. Calibration status goes out through
 * logCalibration.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Debug;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

// MiniHeapDumpManager samples the memory usage while the application is in the background and,
// above a calibrated threshold, dumps the heap into an hprof file and serializes it for upload.
@TargetApi(23)
final class MiniHeapDumpManager extends DeferredTaskManager {
    // Block multiple invocations of Debug.dumpHprofData()
    private final ReentrantLock dumpLock;
    /**
     * Activity tracker the callbacks are attached to; CalibrationTask and shutdown remove
     * listeners from it.
     */
    public final ActivityTracker sharedHeapDumper;
    /**
     * Pause listener that schedules the delayed background sample.
     */
    public final ActivityPauseListener activityStartCallback;
    /**
     * Pause listener that submits a CalibrationTask, which then removes this listener again.
     */
    public final ActivityPauseListener activityCalibrationCallback;
    /**
     * Destroy listener that cancels the pending sample.
     */
    public final ActivityDestroyListener activityPauseCallback;
    /**
     * Elapsed realtime of the last dump attempt. 0 means no attempt since this instance was
     * created, which lets the first dump through.
     */
    private final AtomicLong lastDumpTimeMillis;
    /**
     * Volatile, so cancelSample sees the future most recently stored by the pause callback.
     */
    public volatile ScheduledFuture<?> sampleFuture;
    public final Supplier<ScheduledExecutorService> scheduler;
    /**
     * Holds the samples and answers isCalibrated and getPercentileRank; sampleHeap adds every
     * reading to it.
     */
    public final MemoryThresholdCalibrator samplingThreshold;
    public final SharedPreferences preferences;
    private final RuntimeConfig runtimeConfig;
    private final Supplier<MetricStamper> stamperProvider;
    /**
     * Minimum percentile rank a sample needs to trigger a dump.
     */
    private final double thresholdRatio;

    private MiniHeapDumpManager(MetricTransmitter recorder, Application app, ActivityTracker tracker, double thresholdRatio,
                             MemoryThresholdCalibrator samplingThreshold, RuntimeConfig config, Supplier<MetricStamper> stamperProvider,
                             Supplier<ScheduledExecutorService> scheduler, SharedPreferences sharedPrefs) {
        super(recorder, app, stamperProvider, scheduler, AlignmentConstants.MINI_HEAP_DUMP_METRIC);
        this.dumpLock = new ReentrantLock();
        this.lastDumpTimeMillis = new AtomicLong();
        this.activityStartCallback = new ActivityStartCallback(this);
        this.activityCalibrationCallback = new ActivityCalibrationCallback(this);
        this.activityPauseCallback = new ActivityPauseCallback(this);
        this.sharedHeapDumper = tracker;
        this.thresholdRatio = thresholdRatio;
        this.samplingThreshold = PrimesUtils.checkNotNull(samplingThreshold);
        this.runtimeConfig = PrimesUtils.checkNotNull(config);
        this.stamperProvider = PrimesUtils.checkNotNull(stamperProvider);
        this.scheduler = PrimesUtils.checkNotNull(scheduler);
        this.preferences = sharedPrefs;
    }

    static synchronized MiniHeapDumpManager getOrCreate(MetricTransmitter recorder, Application app,
                                                                        Supplier<MetricStamper> stamperProvider, Supplier<ScheduledExecutorService> scheduler, SharedPreferences sharedPrefs, double memoryThreshold) {
        // Runs on every call, before the instance check: when no logger job is pending, any
        // leftover serialized dump is deleted.
        if (!PrimesUtils.isLoggerJobPending(app)) {
            SerializedHeapDumpFiles.deleteFile(app);
        }

        if (instance == null) {
            // appVersion is the hash code of the version name, or 0 when the name is unknown; it
            // tags the stored samples.
            String appVersionInfo = stamperProvider.get().versionName;
            final int appVersion = (appVersionInfo != null) ? appVersionInfo.hashCode() : 0;
            final ActivityTracker tracker = ActivityTracker.getInstance(app);
            final ProtoPreferences samplingPrefs = new ProtoPreferences(sharedPrefs);
            // Reads the stored samples from preferences, falling back to the default instance.
            StoredSamples storedSamples = samplingPrefs.read(
                    "primes.miniheapdump.memorySamples", StoredSamples.getDefaultInstance());
            // Samples stored for another app version are discarded.
            if (storedSamples != null && storedSamples.hasVersion() && storedSamples.getVersion() != appVersion) {
                storedSamples = StoredSamples.getDefaultInstance();
            }
            // The calibrator receives the sampling preferences, the kept samples, 1.2, the app
            // version and a new Random.
            final MemoryThresholdCalibrator samplingThreshold =
                    new MemoryThresholdCalibrator(samplingPrefs, storedSamples, 1.2, appVersion, new Random());

            MiniHeapDumpManager manager;
            // memoryThreshold is a percentile rank: at 0.95 a dump needs a sample at or above the 95th
            // percentile rank of the stored samples.
            manager = new MiniHeapDumpManager(recorder, app, tracker, memoryThreshold, samplingThreshold, new RuntimeConfig(), stamperProvider, scheduler, sharedPrefs);
            // The method is synchronized, so concurrent first calls still create only one
            // instance.
            instance = manager;
        }

        return instance;
    }

    /**
     * Minimum gap between two dump attempts.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    private static volatile MiniHeapDumpManager instance;

    /**
     * Cancels with interruption and clears the field, so a second call does nothing.
     */
    final void cancelSample() {
        if (this.sampleFuture != null) {
            this.sampleFuture.cancel(true);
            this.sampleFuture = null;
        }
    }

    final void sampleHeap(int totalPssKb) {
        // Every reading is added, even when no dump follows.
        this.samplingThreshold.addSample(totalPssKb);

        boolean start_preconditions = false;
        // A dump needs started to be false, with neither an hprof file nor a serialized dump left
        // on disk, and no attempt within the last day.
        if (!this.started &&
                // skip while a transient hprof file is still present
                !PrimesUtils.getMhdHeapDumpFile(this.application).exists() &&
                // skip while a serialized heap dump is still pending
                !SerializedHeapDumpFiles.getFile(this.application).exists()) {
            long lastMemDumpTimestamp = this.lastDumpTimeMillis.get();
            if (lastMemDumpTimestamp == 0L ||
                    lastMemDumpTimestamp + ONE_DAY_MILLIS <= PrimesUtils.getElapsedRealtime()) {
                start_preconditions = true;
            }
        }

        // A dump also requires calibration and a rank at or above thresholdRatio. For example,
        // with 0.8, a sample ranked 0.85 dumps and one ranked 0.75 does not.
        int shouldDump = start_preconditions && this.samplingThreshold.isCalibrated()
                && this.samplingThreshold.getPercentileRank(totalPssKb) >= this.thresholdRatio ? 1 : 0;
        if (shouldDump != 0) {
            // Collect stats
            MemorySample memoryMetric = (MemorySample) MemorySample.newBuilder()
                    .setTrigger(MemorySampleTrigger.BACKGROUND_MEMORY_SAMPLE_THRESHOLD)
                    .setTotalPssKb(totalPssKb)
                    .g();

            // The samples collected so far, sent alongside each dump result.
            ArrayList samples = this.samplingThreshold.samples;
            HeapDumpMetric samplingThresholdProto = (HeapDumpMetric) HeapDumpMetric.newBuilder().addAllSamples(samples).g();

            // tryLock does not wait: a sample that arrives while another dump is running skips
            // dumping.
            if (this.dumpLock.tryLock()) {
                // Set before dumping, so a failed attempt still blocks further dumps for a day.
                this.lastDumpTimeMillis.set(PrimesUtils.getElapsedRealtime());
                try {
                    Debug.dumpHprofData(PrimesUtils.getMhdHeapDumpFile(this.application).getAbsolutePath());
                    PrimesUtils.logDebug("MiniHeapDumpMetric", "Hprof data dumped", new Object[0]);

                    final File hprofDataFile = PrimesUtils.getMhdHeapDumpFile(this.application);
                    final File serializedHprofFile = SerializedHeapDumpFiles.getFile(this.application);
                    final HeapDumpSerializer converter = new HeapDumpSerializer(this.runtimeConfig, this.stamperProvider.get());
                    List<HeapDumpMetric> metrics;
                    // The full heap is serialized first. A reduced pass is added only when that
                    // reports SERIALIZED_HEAP_DUMP_TOO_LARGE, so one or two metrics are uploaded.
                    if (hprofDataFile.exists()) {
                        metrics = new ArrayList<>(2);
                        HeapDumpMetric largestReplied = converter.serialize(new HprofSource(converter, hprofDataFile), memoryMetric, serializedHprofFile);
                        metrics.add(largestReplied);
                        if (largestReplied.getStatus() == HeapDumpStatus.SERIALIZED_HEAP_DUMP_TOO_LARGE) {
                            metrics.add(converter.serialize(new ReducedHprofSource(converter, hprofDataFile), memoryMetric, serializedHprofFile));
                        }
                    } else {
                        // Without an hprof file nothing is merged, but the serialized-file check
                        // below still runs.
                        metrics = Collections.emptyList();
                    }

                    this.mergeAndUpload(samplingThresholdProto, metrics);
                    if (!serializedHprofFile.exists()) {
                        PrimesUtils.logDebug("MiniHeapDumpMetric", "Failed to serialize to file.", new Object[0]);
                    } else {
                        PrimesUtils.logDebug("MiniHeapDumpMetric", "Scheduling heap dump upload", new Object[0]);
                        // The upload job is scheduled only when serialization produced a file;
                        // getOrCreate keeps that file while the job is pending.
                        PrimesUtils.scheduleLoggerJob(this.application, serializedHprofFile.getAbsolutePath(), "PRIMES_INTERNAL_ANDROID_PRIMES");
                    }
                } catch (IOException e) {
                    PrimesUtils.logVerboseWithThrowable("MiniHeapDumpMetric", "Failed to dump hprof data", e, new Object[0]);
                } finally {
                    // Runs after both success and an IOException: the raw hprof file is removed
                    // and the lock released.
                    PrimesUtils.deleteMhdHeapDumpFile(this.application);
                    dumpLock.unlock();
                }
            }
        }
    }

    @Override
    final void shutdown() {
        // Cancels the sample, unregisters the start and pause callbacks, and removes the raw hprof
        // file.
        this.cancelSample();
        sharedHeapDumper.removeListener(activityStartCallback);
        sharedHeapDumper.removeListener(activityPauseCallback);
        PrimesUtils.deleteMhdHeapDumpFile(this.application);
    }

    /**
     * Each analyzed metric is merged with the samples proto and enqueued as its own heap dump
     * event. A merge failure skips only that one metric.
     */
    private final void mergeAndUpload(HeapDumpMetric memoryMetric, List<HeapDumpMetric> analyzedMetrics) {
        Iterator<HeapDumpMetric> iterator = analyzedMetrics.iterator();

        while(iterator.hasNext()) {
            HeapDumpMetric analyzedMetric = iterator.next();

            HeapDumpMetric mergedMetric;
            try {
                final dbw eventMetricBuilder = (dbw) memoryMetric.a(AlignmentConstants.NEW_BUILDER, null);
                eventMetricBuilder.a((dbv) memoryMetric);
                final dbw metricBuilder = (dbw) eventMetricBuilder.a(analyzedMetric.v(), dbi.b());
                mergedMetric = (HeapDumpMetric) metricBuilder.g();
            } catch (ParseException e) {
                PrimesUtils.logVerboseWithThrowable("MiniHeapDumpMetric", "Failed to merge protos: ", e, new Object[0]);
                continue;
            }

            dbw metricToEnqueue = SystemHealthMetric.newBuilder();
            metricToEnqueue.setDebugMetric(DebugMetric.newBuilder().setHeapDumpEvent(
                    (HeapDumpEvent) HeapDumpEvent.newBuilder().setHeapDumpMetric(mergedMetric).g()));
            this.enqueue((SystemHealthMetric) metricToEnqueue.g());
        }
    }

    /**
     * Wraps the status in a heap dump event inside a debug metric and enqueues it.
     */
    final void logCalibration(CalibrationStatus calibrationMetric) {
        dbw metric = SystemHealthMetric.newBuilder();
        metric.setDebugMetric(DebugMetric.newBuilder().setHeapDumpEvent(
                (HeapDumpEvent) HeapDumpEvent.newBuilder().setCalibrationStatus(calibrationMetric).g()));
        this.enqueue((SystemHealthMetric) metric.g());
    }
}
