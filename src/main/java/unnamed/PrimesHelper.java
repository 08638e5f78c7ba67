/*
 * Gathers static helpers for a performance-monitoring library: scheduling initialization and
 * building its executors, gated logging, assembling startup trace spans, converting Android
 * HealthStats snapshots into protos and subtracting two such protos, marking a heap-object graph,
 * sizing directories, resolving remote flags and configuration sets, sampling timestamps in
 * SharedPreferences, and reading license text. The converters leave zero values unset and mostly
 * return null when nothing is positive, and each diff only subtracts fields the first proto has,
 * so the two families depend on each other. The only shared state is the lazily filled main thread
 * and main Handler, which back isMainThread, checkBackgroundThread and the runOnMainThread
 * methods.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import javax.inject.Provider;

public class PrimesHelper implements ComponentFactoryProvider {
    /**
     * Main looper's thread, filled on the first isMainThread call and then reused for a plain
     * reference comparison.
     */
    public static Thread mainThread;
    /**
     * Handler bound to the main looper, created by the first getMainHandler call; volatile so a
     * handler published by one thread is seen fully constructed by others.
     */
    public static volatile Handler mainHandler;

    PrimesHelper() {}

    /**
     * Returns a factory with no components when PrimesSupport reports the platform unsupported;
     * otherwise it fetches the ActivityTracker for the application and passes it, together with
     * all six arguments unchanged, into a ServiceComponentFactory.
     */
    @Override
    public final ComponentFactory createComponent(
            Application application,
            ConfigProvider config,
            Supplier<PrimesFlags> sharedPrefsSupplier,
            Supplier<SharedPreferences> prefsSupplier,
            ExecutorConfig executorConfig,
            Supplier<PrimesOptions> optionsSupplier) {

        if (!PrimesSupport.isSupported()) {
            return new EmptyComponentFactory();
        }

        ActivityTracker activityTracker = ActivityTracker.getInstance(application);
        return new ServiceComponentFactory(
                application,
                executorConfig,
                config,
                sharedPrefsSupplier,
                prefsSupplier,
                optionsSupplier,
                activityTracker);
    }

    /**
     * With a Readiness, initialization is deferred: a DeferredInitRunnable is queued on
     * initExecutorService and, independently of it, the same initRunnable is posted to the main
     * thread 7000 ms later. Without a Readiness, initRunnable runs at once on the calling thread,
     * and that choice is logged at priority 5 under PrimesInit.
     */
    static void scheduleInit(
            Readiness readiness,
            InitTriggerConfig instantStoreConfig,
            ActivityTracker activityTracker,
            ExecutorService initExecutorService,
            Runnable initRunnable,
            Supplier<Boolean> delayInitToAfterApplicationResumedFlagSupplier) {
        if (readiness != null) {
            initExecutorService.submit(
                    new DeferredInitRunnable(
                            activityTracker,
                            initRunnable,
                            readiness,
                            instantStoreConfig,
                            delayInitToAfterApplicationResumedFlagSupplier));
            runOnMainThreadDelayed(initRunnable, 7000L);
        } else {
            logAt(
                    5,
                    "PrimesInit",
                    "Primes instant initialization",
                    new Object[0]);
            initRunnable.run();
        }
    }

    /**
     * Runs initRunnable inline unless readiness is non-null, reports ready, and the delay flag
     * supplier returns true; in that case the runnable goes to a fresh executor from
     * getInitExecutor that is tied to activity events. The flag supplier is consulted only after
     * readiness passes, because the && short-circuits, and a null Boolean from it would throw on
     * unboxing.
     */
    static void initAfterResumed(
            ActivityTracker activityTracker,
            Runnable initRunnable,
            Readiness readiness,
            InitTriggerConfig instantStoreConfig,
            Supplier<Boolean> delayInitToAfterApplicationResumedFlagSupplier) {
        boolean isReadyOrNull = readiness != null && readiness.isReady();
        // The logged %b value is true only when readiness is non-null and isReady returns true.
        logAt(5, "PrimesInit", "initAfterResumed: %b", new Boolean[]{Boolean.valueOf(isReadyOrNull)});
        if (isReadyOrNull && delayInitToAfterApplicationResumedFlagSupplier.get().booleanValue()) {
            logAt(5, "PrimesInit", "scheduling Primes-init task", new Object[0]);
            getInitExecutor(activityTracker, instantStoreConfig).execute(initRunnable);
        } else {
            logAt(5, "PrimesInit", "executing Primes-init task", new Object[0]);
            initRunnable.run();
        }
    }

    /**
     * Reads the executor, priority and thread count from the config now, but hands them to a
     * ScheduledExecutorFactory inside a LazySupplier instead of building an executor here.
     */
    static Supplier<ScheduledExecutorService> createScheduledExecutorSupplier(ExecutorConfig executorConfig) {
        ScheduledExecutorService scheduledExecutorService = executorConfig.executorService;
        int threadPriority = executorConfig.threadPriority;
        int threadCount = executorConfig.threadCount;
        return new LazySupplier<>(
                new ScheduledExecutorFactory(scheduledExecutorService, threadPriority, threadCount));
    }

    /**
     * Each call builds a new DeferredExecutor and registers it as a listener on the tracker, so
     * repeated calls add one more listener each time; the executor returned is that same listener.
     */
    static Executor getInitExecutor(ActivityTracker activityTracker, InitTriggerConfig instantStoreConfig) {
        DeferredExecutor initExecutor = new DeferredExecutor(activityTracker, instantStoreConfig);
        activityTracker.addListener(initExecutor);
        return initExecutor;
    }

    /**
     * A caller-supplied executor in the config wins; otherwise a new single-thread Primes-init
     * executor is made with initThreadPriority, a separate one on every call.
     */
    static ExecutorService getExecutorService(ExecutorConfig executorConfig) {
        if (executorConfig.executorService != null) {
            return executorConfig.executorService;
        }
        return newPrimesInitExecutor(executorConfig.initThreadPriority);
    }

    /**
     * Single-thread executor, so tasks submitted to it run one at a time in submission order, on
     * threads created by PrimesThreadFactory with the given name and priority.
     */
    static ExecutorService newPrimesInitExecutor(final int threadPriority) {
        ThreadFactory factory = new PrimesThreadFactory("Primes-init", threadPriority);
        final ExecutorService executor = Executors.newSingleThreadExecutor(factory);
        return executor;
    }

    /**
     * Core and maximum pool size are both maxThreads; queueSize goes to the thread factory rather
     * than to the pool, and rejected tasks are handed to RejectionHandler.
     */
    static ScheduledExecutorService newScheduledExecutor(int queueSize, int maxThreads) {
        ThreadFactory factory = new PrimesThreadFactory(queueSize);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(maxThreads, factory, new RejectionHandler());
        executor.setMaximumPoolSize(maxThreads);
        return executor;
    }

    static ScheduledExecutorService wrapScheduledExecutor(final ScheduledExecutorService executor) {
        return new ErrorLoggingExecutorService(executor, new BackgroundErrorLogger((byte) 0));
    }

    static InstanceFactory newNoopFactory() {
        return new DefaultInstanceFactory();
    }

    static Supplier<InitTimingsProto> createTimerSupplier() {
        return new InitTimingsSupplier();
    }

    /**
     * Builds five intervals from the two static timestamp holders; the INIT steps after INIT_ALL
     * chain so each starts where the previous ended. For example initStart 10, shutdownEnd 14,
     * configsEnd 20 and flagsEnd 23 give INIT_SHUTDOWN 10 to 14, INIT_CONFIGS 14 to 20 and
     * INIT_FLAGS 20 to 23, while INIT_ALL runs from initStart to initEnd. Any RuntimeException,
     * such as reading a holder that is still null, is logged and yields null.
     */
    static InitTimingsProto buildInitTimers() {
        try {
            InitTimestamps timerConfig = getInitTimerConfig();
            InitializeTimestamps flags = getInitTimerFlags();
            InitTimingsCollector collector = new InitTimingsCollector()
                    .add(InitStep.PRIMES_INITIALIZE, flags.start, flags.end)
                    .add(InitStep.INIT_ALL, timerConfig.initStart, timerConfig.initEnd)
                    .add(InitStep.INIT_SHUTDOWN, timerConfig.initStart, timerConfig.shutdownEnd)
                    .add(InitStep.INIT_CONFIGS, timerConfig.shutdownEnd, timerConfig.configsEnd)
                    .add(InitStep.INIT_FLAGS, timerConfig.configsEnd, timerConfig.flagsEnd);
            // The collected list is converted to an array for mergeTimers, which keeps the timings
            // in the order they were added.
            return mergeTimers(collector.timings.toArray(new InitTimingProto[0]));
        } catch (RuntimeException e) {
            logWarnWithThrowable("PrimesForPrimes", "Exception getting Primes Init timers", e, new Object[0]);
            return null;
        }
    }

    /**
     * Null and empty input both give null, so callers receive either no proto or one holding at
     * least one timing.
     */
    static InitTimingsProto mergeTimers(InitTimingProto[] timers) {
        if (timers == null || timers.length == 0) {
            return null;
        }
        return (InitTimingsProto) (ProtoMessage) InitTimingsProto.newBuilder().addAllTimings(Arrays.asList(timers)).build();
    }

    static InitTimestamps getInitTimerConfig() {
        return InitTimestampHolder.initTimestamps;
    }

    static InitializeTimestamps getInitTimerFlags() {
        return InitTimestampHolder.initializeTimestamps;
    }

    /**
     * The file is the sanitized process name plus '_primeshprof' in the cache directory; the
     * builder capacity 12 is that suffix's length. Separate processes get separate dump files,
     * except when two names sanitize and truncate to the same 32 characters.
     */
    static File getHeapDumpFile(Context context) {
        checkNotNull(context);
        File cacheDir = context.getCacheDir();
        String processName = getProcessNameSafe(context);
        StringBuilder fileName = new StringBuilder(12 + String.valueOf(processName).length());
        fileName.append(processName);
        fileName.append("_primeshprof");
        return new File(cacheDir, fileName.toString());
    }

    /**
     * Deletes the file named by getHeapDumpFile only if it exists; nothing is reported either way.
     */
    static void deleteHeapDumpFile(Context context) {
        File file = getHeapDumpFile(context);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Same naming scheme as getHeapDumpFile with the suffix '_primes_mhd.hprof', whose 17
     * characters set the builder capacity, so the two dump files of one process never share a
     * name.
     */
    static File getMhdHeapDumpFile(Context context) {
        checkNotNull(context);
        File cacheDir = context.getCacheDir();
        String processName = getProcessNameSafe(context);
        StringBuilder fileName = new StringBuilder(17 + String.valueOf(processName).length());
        fileName.append(processName);
        fileName.append("_primes_mhd.hprof");
        return new File(cacheDir, fileName.toString());
    }

    static void deleteMhdHeapDumpFile(Context context) {
        File file = getMhdHeapDumpFile(context);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Replaces every character outside letters, digits, dot and underscore with an underscore,
     * then keeps at most 32 characters, so the result is usable inside a file name. For example
     * 'com.example.app:remote' becomes 'com.example.app_remote'. A null process name gives an
     * empty string, leaving the dump files named by their suffix alone.
     */
    static String getProcessNameSafe(Context context) {
        String name = ProcessInfo.getProcessName(context);
        String processName = "";
        if (name != null) {
            String sanitized = name.replaceAll("[^a-zA-Z0-9\\._]", "_");
            int min = Math.min(32, sanitized.length());
            processName = sanitized.substring(0, min);
        }
        return processName;
    }

    /**
     * Calls String.format only when there are arguments, so a message passed with none is returned
     * untouched and a literal '%' in it cannot raise a format error. Locale.US keeps output stable
     * across devices: '%.1f' of 2.5 prints '2.5' even where the device locale uses a decimal
     * comma. A null args array throws NullPointerException.
     */
    static <T> String formatArgs(String str, T... args) {
        checkNotNull(args);
        if (args.length == 0) {
            return str;
        } else {
            return String.format(Locale.US, str, args);
        }
    }

    /**
     * Formatting happens only after Log.isLoggable passes for this tag and priority, so suppressed
     * messages cost no formatting work.
     */
    static <T> void logAt(int priority, String tag, String messageFormat, T... args) {
        if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, formatArgs(messageFormat, args));
        }
    }

    /**
     * Priority 5 goes to Log.w and 6 to Log.e, each with the throwable attached. A priority
     * outside 2 to 6 is reported instead as an 'unexpected priority' warning under the PrimesLog
     * tag, and only if the original tag was loggable at that priority.
     */
    static <T> void logAtWithThrowable(int priority, String tag, Throwable t, String message, T... args) {
        if (Log.isLoggable(tag, priority)) {
                if (priority == 2) {
                    formatArgs(message, args);
                } else if (priority == 3) {
                    formatArgs(message, args);
                } else if (priority == 4) {
                    formatArgs(message, args);
                } else if (priority == 5) {
                   Log.w(tag, formatArgs(message, args), t);
                } else if (priority == 6) {
                    Log.e(tag, formatArgs(message, args), t);
                } else {
                    logAt(5, "PrimesLog", "unexpected priority: %d for log %s: %s", priority, tag, formatArgs(message, args));
                }
        }
    }

    /**
     * Unlike the other helpers, this writes under the fixed tag 'Primes' without a Log.isLoggable
     * check.
     */
    public static <T> void logWarning(String message, T... args) {
        Log.w("Primes", PrimesHelper.formatArgs(message, args));
    }

    public static <T> void logVerbose(String tag, String message, T... args) {
        logAt(2, tag, message, args);
    }

    public static <T> void logDebug(String tag, String message, T... args) {
        logAt(3, tag, message, args);
    }

    public static <T> void logVerboseWithThrowable(String tag, String message, Throwable t, T... args) {
        logAtWithThrowable(3, tag, t, message, args);
    }

    public static <T> void logInfo(String tag, String message, T... args) {
        logAt(4, tag, message, args);
    }

    public static <T> void logWarn(String tag, String message, T... args) {
        logAt(5, tag, message, args);
    }

    public static <T> void logWarnWithThrowable(String tag, String message, Throwable t, T... args) {
        logAtWithThrowable(5, tag, t, message, args);
    }

    public static <T> void logError(String tag, String message, T... args) {
        logAt(6, tag, message,args);
    }

    public static <T> void logErrorWithThrowable(String tag, String message, Throwable t, T... args) {
        logAtWithThrowable(6, tag, t, message, args);
    }

    /**
     * Builds a root span on the main looper's thread whose children come from buildStartupSpans;
     * it is named 'Cold startup' when metricsRegistry.enabled is set and 'Warm startup' otherwise,
     * the same flag that picks the child layout. The root starts at the first child's start and
     * gets -1 as its end. InsightsContext.instance must already be set, or the checkNotNull after
     * creation throws.
     */
    static TraceSpan buildColdStartupSpan(MetricsRegistry metricsRegistry) {
        long id = Looper.getMainLooper().getThread().getId();
        List<TraceSpan> spans = buildStartupSpans(metricsRegistry, id);
        String str = metricsRegistry.enabled ? "Cold startup" : "Warm startup";
        TraceSpan rootSpan = TraceSpan.create(InsightsContext.instance, str, AlignmentConstants.SPAN_SOURCE, spans.get(0).startTimeMs, -1L, id, AlignmentConstants.ROOT_SPAN_TYPE);
        checkNotNull(InsightsContext.instance);
        rootSpan.addChildren(spans);
        return rootSpan;
    }

    /**
     * Builds the ordered child spans of startup; snapshotObservers must return at least one
     * ActivityTiming, because index 0 is read unconditionally. Each span in the returned list ends
     * where the next begins, so together they cover the startup period without gaps.
     */
    static List<TraceSpan> buildStartupSpans(MetricsRegistry metricsRegistry, long threadId) {
        List<TraceSpan> spans = new ArrayList<>();
        boolean isColdStartup = metricsRegistry.enabled;
        ActivityTiming[] callStats = metricsRegistry.snapshotObservers();
        if (isColdStartup) {
            // Cold path: 'App create' runs from startTimeMs to lastUpdateMs, and the first
            // activity's onCreate then runs from lastUpdateMs to that activity's recorded timeMs.
            spans.add(TraceSpan.create(InsightsContext.instance, "App create", AlignmentConstants.SPAN_SOURCE, metricsRegistry.startTimeMs, metricsRegistry.lastUpdateMs, threadId, AlignmentConstants.CHILD_SPAN_TYPE));

            InsightsContext insightsContext = InsightsContext.instance;
            String name = String.valueOf(callStats[0].name);
            String str = String.valueOf(": onCreate");

            // The suffix literal is non-empty, so the concat branch is always taken and the name
            // is the activity name plus ': onCreate', for example 'MainActivity: onCreate'; a null
            // name becomes 'null: onCreate' through String.valueOf.
            TraceSpan callSpan = TraceSpan.create(insightsContext, str.length() != 0 ? name.concat(str) : new String(name), AlignmentConstants.SPAN_SOURCE, metricsRegistry.lastUpdateMs, callStats[0].timeMs, threadId, AlignmentConstants.CHILD_SPAN_TYPE);

            spans.add(callSpan);
            // A positive sampleCount adds an ': init' span starting at lastUpdateMs and ending at
            // sampleCount; it is nested under the first onCreate span rather than added to the
            // returned list.
            if (metricsRegistry.sampleCount > 0L) {
                InsightsContext parentContext = InsightsContext.instance;
                InsightsContext childContext = InsightsContext.instance;
                String name2 = String.valueOf(callStats[0].name);
                String str2 = String.valueOf(": init");
                TraceSpan initSpan = TraceSpan.create(childContext, str2.length() != 0 ? name2.concat(str2) : new String(name2), AlignmentConstants.SPAN_SOURCE, metricsRegistry.lastUpdateMs, metricsRegistry.sampleCount, threadId, AlignmentConstants.CHILD_SPAN_TYPE);
                callSpan.addChild(parentContext, initSpan);
            }
        } else {
            // Warm path: there is no 'App create' span, and the first onCreate span starts at
            // sampleCount instead.
            InsightsContext insightsContext = InsightsContext.instance;
            String str1 = String.valueOf(callStats[0].name);
            String str2 = String.valueOf(": onCreate");
            spans.add(TraceSpan.create(
                    insightsContext,
                    str2.length() != 0 ? str1.concat(str2) : new String(str1),
                    AlignmentConstants.SPAN_SOURCE,
                    metricsRegistry.sampleCount,
                    callStats[0].timeMs,
                    threadId,
                    AlignmentConstants.CHILD_SPAN_TYPE
            ));
        }
        // Remaining activities chain end to start: with timeMs values 100, 180 and 250, the second
        // and third activities get spans from 100 to 180 and from 180 to 250.
        long firstTime = callStats[0].timeMs;
        for (int i = 1; i < callStats.length; i++) {
            long time = callStats[i].timeMs;
            InsightsContext insightsContext = InsightsContext.instance;
            String str4 = String.valueOf(callStats[i].name);
            String str5 = String.valueOf(": onCreate");
            spans.add(TraceSpan.create(insightsContext,
                    str5.length() != 0 ? str4.concat(str5) : new String(str4),
                    AlignmentConstants.SPAN_SOURCE,
                    firstTime,
                    time,
                    threadId,
                    AlignmentConstants.CHILD_SPAN_TYPE));
            firstTime = time;
        }
        // The last three spans continue the chain from the final activity's timeMs through
        // totalBytes, peakBytes and idleTimeMs in that order, all on the same thread id.
        long lastTime = callStats[callStats.length - 1].timeMs;
        String lastName = callStats[callStats.length - 1].name;
        InsightsContext insightsContext = InsightsContext.instance;
        // The activity name is not carried here, so these spans are named "null: ..."
        String str8 = String.valueOf((Object) null);
        String str7 = String.valueOf(": onStart");
        spans.add(TraceSpan.create(insightsContext,
                str7.length() != 0 ? str8.concat(str7) : new String(str8),
                AlignmentConstants.SPAN_SOURCE,
                lastTime,
                metricsRegistry.totalBytes,
                threadId,
                AlignmentConstants.CHILD_SPAN_TYPE));
        InsightsContext ctx = InsightsContext.instance;
        String name3 = String.valueOf((Object) null);
        String str9 = String.valueOf(": onResume");
        spans.add(TraceSpan.create(ctx, str9.length() != 0 ? name3.concat(str9) : new String(name3), AlignmentConstants.SPAN_SOURCE, metricsRegistry.totalBytes, metricsRegistry.peakBytes, threadId, AlignmentConstants.CHILD_SPAN_TYPE));

        InsightsContext drawContext = InsightsContext.instance;
        String name4 = String.valueOf((Object) null);
        String str10 = String.valueOf(": onDraw");
        spans.add(TraceSpan.create(drawContext,
                str10.length() != 0 ? name4.concat(str10) : new String(name4),
                AlignmentConstants.SPAN_SOURCE,
                metricsRegistry.peakBytes,
                metricsRegistry.idleTimeMs,
                threadId,
                AlignmentConstants.CHILD_SPAN_TYPE));
        return spans;
    }

    /**
     * A non-null builder is finished and attached under the trace only when at least one of its
     * children has content or children of its own. The trace is then flattened by
     * TraceProtoConverter starting at its root; a result holding just the root means nothing was
     * recorded, so null is returned instead of a one-element array.
     */
    static SpanProto[] buildTraceProtos(TraceSpan tracesearchTrace, TraceBuilder traceSearchProto) {
        if (traceSearchProto != null) {
            TraceSpan finished = finishTrace(traceSearchProto);
            checkNotNull(InsightsContext.instance);
            int hasContent = 0;
            for (TraceSpan child : finished.children) {
                // OR-accumulates into an int: a child counts as content unless it is empty and
                // also has no children.
                hasContent |= child.isEmpty() && child.children.isEmpty() ? 0 : 1;
            }
            if (hasContent != 0) {
                tracesearchTrace.addChild(InsightsContext.instance, finished);
            }
        }
        checkNotNull(InsightsContext.instance);
        TraceProtoConverter traceToProtoConverter = new TraceProtoConverter(tracesearchTrace);
        checkNotNull(InsightsContext.instance);
        traceToProtoConverter.convert(traceToProtoConverter.root, 0L);
        if (traceToProtoConverter.spans.size() == 1) {
            logDebug("TraceDataToProto", "No other span except for root span. Dropping trace...", new Object[0]);
            return null;
        }
        return traceToProtoConverter.spans.toArray(new SpanProto[traceToProtoConverter.spans.size()]);
    }

    /**
     * Builds the span and retypes it as a child span, because buildTraceProtos nests it under the
     * trace root.
     */
    static TraceSpan finishTrace(TraceBuilder spansum) {
        checkNotNull(InsightsContext.instance);
        TraceSpan span = spansum.build();
        InsightsContext context = InsightsContext.instance;
        int spanType = AlignmentConstants.CHILD_SPAN_TYPE;
        checkNotNull(context);
        span.spanType = spanType;
        return span;
    }

    /**
     * The pattern captures the exception class name up to the first colon and its run of indented
     * 'at' lines, then up to two optional 'Caused by: ' blocks, each captured as label, class name
     * and frame lines; the message after each class name is matched but not captured. That yields
     * groups 1 to 8 in this order.
     */
    static String getStackTracePattern() {
        return "([^:^\n]+).*((?:\n\\s*at [^:~\n]*:?~?[0-9]*[^\n]*)+)(?:(\n"
                + "Caused by: )([^:^\n]+).*((?:\n\\s*at [^:~\n]*:?~?[0-9]*[^\n]*)+))?"
                + "(?:(\nCaused by: )([^:^\n]+).*((?:\n\\s*at [^:~\n]*:?~?[0-9]*[^\n]*)+))?";
    }

    /**
     * Renders the complete stack trace through StackTracePrinter into an in-memory StringWriter.
     */
    static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        StackTracePrinter.print(th, new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static String getCauseChainString(Throwable th) {
        return extractStackTraceLines(stackTraceToString(th));
    }

    /**
     * Uses only the first match and appends its groups in order, stopping at the first null group,
     * so absent cause blocks simply end the output. For 'java.lang.IllegalStateException: boom'
     * followed by '\n\tat a.B.c(B.java:1)', the result is the class name plus that frame line,
     * with ': boom' dropped. No match gives an empty string.
     */
    public static String extractStackTraceLines(String stackTraceString) {
        StringBuilder sb = new StringBuilder();
        Matcher matcher = Pattern.compile(getStackTracePattern()).matcher(stackTraceString);
        if (matcher.find()) {
            int i = 1;
            while (i <= matcher.groupCount() && matcher.group(i) != null) {
                sb.append(matcher.group(i));
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Does nothing below API 21, where JobScheduler is unavailable, or when the app's manifest
     * does not declare the LoggerJob service. File name and log source travel as job extras, and
     * the job waits for network type 2, which JobInfo defines as unmetered, plus charging and
     * device idle.
     */
    public static void scheduleLoggerJob(Application context, String fileName, String logSource) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        String className = "com.google.android.libraries.performance.primes.backgroundjobs.logger.LoggerJob";
        if (!hasService(context, className)) {
            return;
        }

        PersistableBundle extraParams = new PersistableBundle();
        extraParams.putString("file_name", fileName);
        extraParams.putString("log_source", logSource);
        ComponentName componentName = new ComponentName(context, className);
        // The fixed id 184188964 is the one isLoggerJobPending looks up; scheduling again with the
        // same id replaces the pending job rather than adding a second one.
        JobInfo jobInfo = new JobInfo.Builder(184188964, componentName)
                .setRequiredNetworkType(2)
                .setRequiresCharging(true)
                .setRequiresDeviceIdle(true)
                .setExtras(extraParams)
                .build();
        JobScheduler js = (JobScheduler) context.getSystemService("jobscheduler");
        js.schedule(jobInfo);
    }

    /**
     * Fetches the app's own PackageInfo with GET_SERVICES and compares each declared service's
     * fully qualified name exactly; a null services array, no match or a NameNotFoundException all
     * return false.
     */
    public static boolean hasService(Application application, String service) {
        PackageManager pm = application.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(application.getPackageName(), PackageManager.GET_SERVICES);
            ServiceInfo[] services = packageInfo.services;
            if (services == null) {
                return false;
            }
            for (ServiceInfo info : services) {
                if (info.name.equals(service)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            String str = "PrimesJobScheduler";
            logVerboseWithThrowable(str, "Failed to find application package", e, new Object[0]);
        }
        return false;
    }

    /**
     * Below API 24 there is no getPendingJob, so every pending job is scanned for the logger job
     * id; from API 24 the direct lookup is used.
     */
    public static boolean isLoggerJobPending(Application application) {
        JobScheduler jobScheduler = (JobScheduler) application.getSystemService("jobscheduler");
        int code = 184188964;
        if (Build.VERSION.SDK_INT < 24) {
            List<JobInfo> allJobs = jobScheduler.getAllPendingJobs();
            for (JobInfo info : allJobs) {
                if (info.getId() == code) {
                    return true;
                }
            }
            return false;
        }
        return jobScheduler.getPendingJob(code) != null;
    }

    /**
     * Wraps a string in the name message that every converter below attaches to its result.
     */
    public static StatNameProto stringToEventName(String event) {
        return (StatNameProto) (ProtoMessage) StatNameProto.newBuilder().setName(event).build();
    }

    /**
     * Negative counts are clamped to zero before the emptiness check, and a timer with zero count
     * and zero duration gives null so callers can leave the field unset. A null event leaves the
     * name unset. Example: count 3 over 450 ms builds a proto with both values; count -1 over 0 ms
     * becomes count 0 and then null.
     */
    public static TimerProto timerStatToProto(String event, TimerStat tm) {
        ProtoBuilder timerSpace = TimerProto.newBuilder().setTimerCount(tm.getCount()).setTimerDurationMs(tm.getTime());

        if (timerSpace.getTimerCount() < 0) {
            timerSpace.setTimerCount(0);
        }
        if (event != null) {
            StatNameProto eventProto = stringToEventName(event);
            timerSpace.setTimerName(eventProto);
        }
        if (timerSpace.getTimerCount() == 0 && timerSpace.getTimerDurationMs() == 0L) {
            return null;
        }
        return (TimerProto) (ProtoMessage) timerSpace.build();
    }

    /**
     * Subtracts the second timer from the first field by field and keeps the first one's name. A
     * null first argument gives null, a null second returns the first unchanged, and equal timers
     * give null. Example: count 5 over 800 ms minus count 3 over 500 ms gives count 2 over 300 ms.
     */
    public static TimerProto diffTimerStat(TimerProto oldTimer, TimerProto newTimer) {
        if (oldTimer == null || newTimer == null) {
            return oldTimer;
        }
        int j = oldTimer.getCount() - newTimer.getCount();
        long k = oldTimer.getDurationMs() - newTimer.getDurationMs();
        if (j == 0 && k == 0L) {
            return null;
        }
        return (TimerProto) (ProtoMessage) TimerProto.newBuilder().setTimerName(oldTimer.getName()).setTimerCount(j).setTimerDurationMs(k).build();
    }

    /**
     * Zero gives null so empty counters are dropped; negative values are kept as given.
     */
    public static CounterProto countToProto(String eventName, int count) {
        if (count == 0) {
            return null;
        }
        ProtoBuilder counterSpace = CounterProto.newBuilder().setCounterValue(count);
        if (eventName != null) {
            StatNameProto eventSpace = stringToEventName(eventName);
            counterSpace.setCounterName(eventSpace);
        }
        return (CounterProto) (ProtoMessage) counterSpace.build();
    }

    /**
     * Returns the first counter when either side is null, null when the first has no count set,
     * and otherwise the first minus the second under the first's name, with null for a zero
     * difference; for example 12 minus 9 gives 3.
     */
    public static CounterProto diffCounter(CounterProto oldCounter, CounterProto newCounter) {
        if (oldCounter == null || newCounter == null) {
            return oldCounter;
        }
        if (!oldCounter.hasCount()) {
            return null;
        }
        ProtoBuilder counterSpace = CounterProto.newBuilder().setCounterName(oldCounter.getName());
        int i = oldCounter.getCount() - newCounter.getCount();
        if (i == 0) {
            return null;
        }
        return (CounterProto) (ProtoMessage) counterSpace.setCounterValue(i).build();
    }

    /**
     * Each measurement is written only when non-zero, so its has* flag stays false for zero, which
     * diffCpuStats uses to skip fields. Missing keys and a null HealthStats read as zero. The
     * built proto is discarded and null returned when no field is positive.
     */
    public static ProcessHealthProto healthStatsToProto(String eventName, HealthStats healthStats) {
        ProtoBuilder cpuStats = ProcessHealthProto.newBuilder();
        long work = getMeasurementOrZero(healthStats, 30001);
        if (work != 0L) {
            cpuStats.setUserTimeMs(work);
        }
        work = getMeasurementOrZero(healthStats, 30002);
        if (work != 0L) {
            cpuStats.setSystemTimeMs(work);
        }
        work = getMeasurementOrZero(healthStats, 30003);
        if (work != 0L) {
            cpuStats.setStartsCount(work);
        }
        work = getMeasurementOrZero(healthStats, 30004);
        if (work != 0L) {
            cpuStats.setCrashesCount(work);
        }
        work = getMeasurementOrZero(healthStats, 30005);
        if (work != 0L) {
            cpuStats.setAnrCount(work);
        }
        work = getMeasurementOrZero(healthStats, 30006);
        if (work != 0L) {
            cpuStats.setForegroundMs(work);
        }
        if (eventName != null) {
            StatNameProto event = stringToEventName(eventName);
            cpuStats.setProcessName(event);
        }
        ProcessHealthProto result = (ProcessHealthProto) (ProtoMessage) cpuStats.build();
        if (isEmptyCpuStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Subtracts the second proto from the first for each field the first has set, storing only
     * non-zero differences; fields set only in the second are ignored, and the name comes from the
     * first. Example: user time 500 minus 300 stores 200. If every difference is zero or negative,
     * isEmptyCpuStats reports empty and null is returned.
     */
    public static ProcessHealthProto diffCpuStats(ProcessHealthProto oldStats, ProcessHealthProto newStats) {
        if (oldStats == null || newStats == null) {
            return oldStats;
        }
        ProtoBuilder cpuSpace = ProcessHealthProto.newBuilder();
        long i;
        if (oldStats.hasUserTimeMs()) {
            i = oldStats.getUserTimeMs() - newStats.getUserTimeMs();
            if (i != 0L) {
                cpuSpace.setUserTimeMs(i);
            }
        }
        if (oldStats.hasSystemTimeMs()) {
            i = oldStats.getSystemTimeMs() - newStats.getSystemTimeMs();
            if (i != 0L) {
                cpuSpace.setSystemTimeMs(i);
            }
        }
        if (oldStats.hasStartsCount()) {
            i = oldStats.getStartsCount() - newStats.getStartsCount();
            if (i != 0L) {
                cpuSpace.setStartsCount(i);
            }
        }
        if (oldStats.hasCrashesCount()) {
            i = oldStats.getCrashesCount() - newStats.getCrashesCount();
            if (i != 0L) {
                cpuSpace.setCrashesCount(i);
            }
        }
        if (oldStats.hasAnrCount()) {
            i = oldStats.getAnrCount() - newStats.getAnrCount();
            if (i != 0L) {
                cpuSpace.setAnrCount(i);
            }
        }
        if (oldStats.hasForegroundMs()) {
            i = oldStats.getForegroundMs() - newStats.getForegroundMs();
            if (i != 0L) {
                cpuSpace.setForegroundMs(i);
            }
        }
        cpuSpace.setProcessName(oldStats.getName());
        ProcessHealthProto result = (ProcessHealthProto) (ProtoMessage) cpuSpace.build();
        if (isEmptyCpuStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Only strictly positive fields count, so a proto whose values are all zero or negative, such
     * as a diff where every counter went down, is treated as empty; null is empty too.
     */
    public static boolean isEmptyCpuStats(ProcessHealthProto stats) {
        if (stats == null) {
            return true;
        }
        if (stats.getUserTimeMs() > 0L || stats.getSystemTimeMs() > 0L || stats.getStartsCount() > 0L
                || stats.getCrashesCount() > 0L || stats.getAnrCount() > 0L || stats.getForegroundMs() > 0L) {
            return false;
        }
        return true;
    }

    /**
     * Builds the package-level proto from two nested maps: the HealthStats map under 40001 through
     * ServiceStatsConverter and the measurements map under 40002 through AlarmCountsConverter.
     * Null is returned when both resulting lists are empty; the name alone does not make it
     * non-empty.
     */
    public static PackageHealthProto memoryStatsToProto(String event, HealthStats healthStats) {
        ProtoBuilder memSpace = PackageHealthProto.newBuilder();

        Map<String, HealthStats> stats = getStatsMap(healthStats, 40001);
        memSpace.addAllServiceStats(ServiceStatsConverter.INSTANCE.convert(stats));

        Map<String, Long> measurements = getMeasurementsMap(healthStats, 40002);
        memSpace.addAllWakeupAlarms(AlarmCountsConverter.INSTANCE.convert(measurements));
        if (event != null) {
            StatNameProto eventSpace = stringToEventName(event);
            memSpace.setPackageName(eventSpace);
        }
        PackageHealthProto outputStats = (PackageHealthProto) (ProtoMessage) memSpace.build();
        boolean isEmpty = isEmptyMemoryStats(outputStats);
        return isEmpty ? null : outputStats;
    }

    /**
     * Delegates both list differences to the converters' diff methods and keeps the first proto's
     * name; the result is null when both diffed lists are empty, and either input being null
     * returns the first unchanged.
     */
    public static PackageHealthProto diffMemoryStats(PackageHealthProto oldStats, PackageHealthProto newStats) {
        if (oldStats == null || newStats == null) {
            return oldStats;
        }
        ProtoBuilder memSpace = PackageHealthProto.newBuilder();
        memSpace.addAllServiceStats(ServiceStatsConverter.INSTANCE.diff(oldStats.getServiceStatsList(), newStats.getServiceStatsList()));
        memSpace.addAllWakeupAlarms(AlarmCountsConverter.INSTANCE.diff(oldStats.getWakeupAlarmsList(), newStats.getWakeupAlarmsList()));
        memSpace.setPackageName(oldStats.getName());
        PackageHealthProto diffStats = (PackageHealthProto) (ProtoMessage) memSpace.build();
        if (isEmptyMemoryStats(diffStats)) {
            return null;
        }
        return diffStats;
    }

    /**
     * Emptiness is decided by the two repeated lists alone.
     */
    public static boolean isEmptyMemoryStats(PackageHealthProto stats) {
        if (stats == null) {
            return true;
        }
        if (stats.getServiceStatsCount() != 0 || stats.getWakeupAlarmsCount() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads two measurements, converts each to int, and sets a field only when that int is
     * non-zero; null is returned unless at least one of the two is positive.
     */
    public static ServiceHealthProto networkStatsToProto(String events, HealthStats healthStats) {
        ProtoBuilder networkSpace = ServiceHealthProto.newBuilder();
        long work = getMeasurementOrZero(healthStats, 50001);
        int result = (int) work;
        if (result != 0) {
            networkSpace.setStartServiceCount(result);
        }
        work = getMeasurementOrZero(healthStats, 50002);
        result = (int) work;
        if (result != 0) {
            networkSpace.setLaunchCount(result);
        }
        if (events != null) {
            StatNameProto eventSpace = stringToEventName(events);
            networkSpace.setServiceName(eventSpace);
        }
        ServiceHealthProto eventStats = (ServiceHealthProto) (ProtoMessage) networkSpace.build();
        boolean isEmpty = isEmptyNetworkStats(eventStats);
        return isEmpty ? null : eventStats;
    }

    /**
     * Same rules as diffCpuStats for the two int counts: only fields the first proto has are
     * diffed, zero differences stay unset, the first's name is kept, and a result with no positive
     * count gives null.
     */
    public static ServiceHealthProto diffNetworkStats(ServiceHealthProto stats1, ServiceHealthProto stats2) {
        if (stats1 == null || stats2 == null) {
            return stats1;
        }
        ProtoBuilder networkStats = ServiceHealthProto.newBuilder();
        if (stats1.hasStartServiceCount()) {
            int result = stats1.getStartServiceCount() - stats2.getStartServiceCount();
            if (result != 0) {
                networkStats.setStartServiceCount(result);
            }
        }
        if (stats1.hasLaunchCount()) {
            int result = stats1.getLaunchCount() - stats2.getLaunchCount();
            if (result != 0) {
                networkStats.setLaunchCount(result);
            }
        }
        networkStats.setServiceName(stats1.getName());
        ServiceHealthProto eventStats = (ServiceHealthProto) (ProtoMessage) networkStats.build();
        boolean isEmpty = isEmptyNetworkStats(eventStats);
        return isEmpty ? null : eventStats;
    }

    public static boolean isEmptyNetworkStats(ServiceHealthProto stats) {
        if (stats == null) {
            return true;
        }
        if (stats.getStartServiceCount() > 0L || stats.getLaunchCount() > 0L) {
            return false;
        }
        return true;
    }

    /**
     * Turns one UID-level HealthStats into a proto in a fixed pattern: scalar measurements are set
     * only when non-zero, keyed timer maps become repeated TimerProto lists through
     * TimerStatsConverter, single timers are set only when getTimerOrNull returns one, and nested
     * stats maps go through the process and package converters. Unlike the other converters, the
     * result is returned without an emptiness check.
     */
    public static UidHealthProto wakelockStatsToProto(HealthStats healthStats) {
        ProtoBuilder wakelockSpace = UidHealthProto.newBuilder();
        long work = getMeasurementOrZero(healthStats, 10001);
        if (work != 0L) {
            wakelockSpace.setRealtimeBatteryMs(work);
        }
        work = getMeasurementOrZero(healthStats, 10002);
        if (work != 0L) {
            wakelockSpace.setUptimeBatteryMs(work);
        }
        work = getMeasurementOrZero(healthStats, 10003);
        if (work != 0L) {
            wakelockSpace.setRealtimeScreenOffBatteryMs(work);
        }
        work = getMeasurementOrZero(healthStats, 10004);
        if (work != 0L) {
            wakelockSpace.setUptimeScreenOffBatteryMs(work);
        }

        // Each keyed timer map becomes a list; an absent key gives an empty list, so addAll adds
        // nothing.
        wakelockSpace.addAllWakelocksFull(getTimersList(healthStats, 10005));
        wakelockSpace.addAllWakelocksPartial(getTimersList(healthStats, 10006));
        wakelockSpace.addAllWakelocksWindow(getTimersList(healthStats, 10007));
        wakelockSpace.addAllWakelocksDraw(getTimersList(healthStats, 10008));
        wakelockSpace.addAllSyncs(getTimersList(healthStats, 10009));
        wakelockSpace.addAllJobs(getTimersList(healthStats, 10010));

        // A single timer with zero count and zero duration comes back null and leaves the field
        // unset, keeping its has* flag false for diffWakelockStats.
        TimerProto out = getTimerOrNull(healthStats, 10011);
        if (out != null) {
            wakelockSpace.setGpsSensor(out);
        }

        wakelockSpace.addAllSensors(getTimersList(healthStats, 10012));
        // Nested HealthStats maps under 10014 and 10015 are turned into process and package
        // entries by their own converters.
        wakelockSpace.addAllProcessStats(ProcessStatsConverter.INSTANCE.convert(getStatsMap(healthStats, 10014)));
        wakelockSpace.addAllPackageStats(PackageStatsConverter.INSTANCE.convert(getStatsMap(healthStats, 10015)));

        long j = getMeasurementOrZero(healthStats, 10016);
        if (j != 0L) {
            wakelockSpace.setWifiIdleMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10017);
        if (j != 0L) {
            wakelockSpace.setWifiRxMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10018);
        if (j != 0L) {
            wakelockSpace.setWifiTxMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10019);
        if (j != 0L) {
            wakelockSpace.setWifiPowerMams(j);
        }
        j = getMeasurementOrZero(healthStats, 10020);
        if (j != 0L) {
            wakelockSpace.setBluetoothIdleMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10021);
        if (j != 0L) {
            wakelockSpace.setBluetoothRxMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10022);
        if (j != 0L) {
            wakelockSpace.setBluetoothTxMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10023);
        if (j != 0L) {
            wakelockSpace.setBluetoothPowerMams(j);
        }
        j = getMeasurementOrZero(healthStats, 10024);
        if (j != 0L) {
            wakelockSpace.setMobileIdleMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10025);
        if (j != 0L) {
            wakelockSpace.setMobileRxMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10026);
        if (j != 0L) {
            wakelockSpace.setMobileTxMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10027);
        if (j != 0L) {
            wakelockSpace.setMemoryOrMobilePowerMams(j);
        }
        j = getMeasurementOrZero(healthStats, 10028);
        if (j != 0L) {
            wakelockSpace.setWifiRunningMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10029);
        if (j != 0L) {
            wakelockSpace.setWifiFullLockMs(j);
        }

        out = getTimerOrNull(healthStats, 10030);
        if (out != null) {
            wakelockSpace.setWifiScan(out);
        }
        j = getMeasurementOrZero(healthStats, 10031);
        if (j != 0L) {
            wakelockSpace.setWifiMulticastMs(j);
        }

        out = getTimerOrNull(healthStats, 10032);
        if (out != null) {
            wakelockSpace.setAudio(out);
        }

        out = getTimerOrNull(healthStats, 10033);
        if (out != null) {
            wakelockSpace.setVideo(out);
        }

        out = getTimerOrNull(healthStats, 10034);
        if (out != null) {
            wakelockSpace.setFlashlight(out);
        }

        out = getTimerOrNull(healthStats, 10035);
        if (out != null) {
            wakelockSpace.setCamera(out);
        }

        out = getTimerOrNull(healthStats, 10036);
        if (out != null) {
            wakelockSpace.setForegroundActivity(out);
        }

        out = getTimerOrNull(healthStats, 10037);
        if (out != null) {
            wakelockSpace.setBluetoothScan(out);
        }

        out = getTimerOrNull(healthStats, 10038);
        if (out != null) {
            wakelockSpace.setProcessStateTop(out);
        }

        out = getTimerOrNull(healthStats, 10039);
        if (out != null) {
            wakelockSpace.setProcessStateForegroundService(out);
        }

        out = getTimerOrNull(healthStats, 10040);
        if (out != null) {
            wakelockSpace.setProcessStateTopSleeping(out);
        }

        out = getTimerOrNull(healthStats, 10041);
        if (out != null) {
            wakelockSpace.setProcessStateForeground(out);
        }

        out = getTimerOrNull(healthStats, 10042);
        if (out != null) {
            wakelockSpace.setProcessStateBackground(out);
        }

        out = getTimerOrNull(healthStats, 10043);
        if (out != null) {
            wakelockSpace.setProcessStateCached(out);
        }

        out = getTimerOrNull(healthStats, 10044);
        if (out != null) {
            wakelockSpace.setVibrator(out);
        }

        j = getMeasurementOrZero(healthStats, 10045);
        if (j != 0L) {
            wakelockSpace.setOtherUserActivityCount(j);
        }
        j = getMeasurementOrZero(healthStats, 10046);
        if (j != 0L) {
            wakelockSpace.setButtonUserActivityCount(j);
        }
        j = getMeasurementOrZero(healthStats, 10047);
        if (j != 0L) {
            wakelockSpace.setTouchUserActivityCount(j);
        }
        j = getMeasurementOrZero(healthStats, 10048);
        if (j != 0L) {
            wakelockSpace.setMobileRxBytes(j);
        }
        j = getMeasurementOrZero(healthStats, 10049);
        if (j != 0L) {
            wakelockSpace.setMobileTxBytes(j);
        }
        j = getMeasurementOrZero(healthStats, 10050);
        if (j != 0L) {
            wakelockSpace.setWifiRxBytes(j);
        }
        j = getMeasurementOrZero(healthStats, 10051);
        if (j != 0L) {
            wakelockSpace.setWifiTxBytes(j);
        }
        j = getMeasurementOrZero(healthStats, 10052);
        if (j != 0L) {
            wakelockSpace.setBluetoothRxBytes(j);
        }
        j = getMeasurementOrZero(healthStats, 10053);
        if (j != 0L) {
            wakelockSpace.setBluetoothTxBytes(j);
        }
        j = getMeasurementOrZero(healthStats, 10054);
        if (j != 0L) {
            wakelockSpace.setMobileRxPackets(j);
        }
        j = getMeasurementOrZero(healthStats, 10055);
        if (j != 0L) {
            wakelockSpace.setMobileTxPackets(j);
        }
        j = getMeasurementOrZero(healthStats, 10056);
        if (j != 0L) {
            wakelockSpace.setWifiRxPackets(j);
        }
        j = getMeasurementOrZero(healthStats, 10057);
        if (j != 0L) {
            wakelockSpace.setWifiTxPackets(j);
        }
        j = getMeasurementOrZero(healthStats, 10058);
        if (j != 0L) {
            wakelockSpace.setBluetoothRxPackets(j);
        }
        j = getMeasurementOrZero(healthStats, 10059);
        if (j != 0L) {
            wakelockSpace.setBluetoothTxPackets(j);
        }

        out = getTimerOrNull(healthStats, 10061);
        if (out != null) {
            wakelockSpace.setMobileRadioActive(out);
        }

        j = getMeasurementOrZero(healthStats, 10062);
        if (j != 0L) {
            wakelockSpace.setUserCpuTimeMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10063);
        if (j != 0L) {
            wakelockSpace.setSystemCpuTimeMs(j);
        }
        j = getMeasurementOrZero(healthStats, 10064);
        if (j != 0L) {
            wakelockSpace.setCpuPowerMams(j);
        }

        return (UidHealthProto) (ProtoMessage) wakelockSpace.build();
    }

    /**
     * Renames the entries of each of the seven repeated timer lists in place through the mapper,
     * passing WAKELOCK for the four wakelock lists and SYNC, JOB or SENSOR for the rest. Each list
     * is made mutable before its index-based set calls. Single timers such as GPS or audio are not
     * touched.
     */
    public static void applyWakelockMapping(ProtoBuilder wakelockSpace, WakelockNameMapper mappingTool) {
        wakelockSpace.ensureWakelocksFullMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksFullCount(); i = i + 1) {
            wakelockSpace.setWakelocksFull(i, mappingTool.map(NameType.WAKELOCK, wakelockSpace.getWakelocksFull(i)));
        }

        wakelockSpace.ensureWakelocksPartialMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksPartialCount(); i = i + 1) {
            wakelockSpace.setWakelocksPartial(i, mappingTool.map(NameType.WAKELOCK, wakelockSpace.getWakelocksPartial(i)));
        }

        wakelockSpace.ensureWakelocksWindowMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksWindowCount(); i = i + 1) {
            wakelockSpace.setWakelocksWindow(i, mappingTool.map(NameType.WAKELOCK, wakelockSpace.getWakelocksWindow(i)));
        }

        wakelockSpace.ensureWakelocksDrawMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksDrawCount(); i = i + 1) {
            wakelockSpace.setWakelocksDraw(i, mappingTool.map(NameType.WAKELOCK, wakelockSpace.getWakelocksDraw(i)));
        }

        wakelockSpace.ensureSyncsMutable();
        for (int i = 0; i < wakelockSpace.getSyncsCount(); i = i + 1) {
            wakelockSpace.setSyncs(i, mappingTool.map(NameType.SYNC, wakelockSpace.getSyncs(i)));
        }

        wakelockSpace.ensureJobsMutable();
        for (int i = 0; i < wakelockSpace.getJobsCount(); i = i + 1) {
            wakelockSpace.setJobs(i, mappingTool.map(NameType.JOB, wakelockSpace.getJobs(i)));
        }

        wakelockSpace.ensureSensorsMutable();
        for (int i = 0; i < wakelockSpace.getSensorsCount(); i = i + 1) {
            wakelockSpace.setSensors(i, mappingTool.map(NameType.SENSOR, wakelockSpace.getSensors(i)));
        }
    }

    /**
     * Same traversal as applyWakelockMapping, but each entry goes through mapRaw, so no
     * list-specific name type reaches the mapper.
     */
    public static void applyWakelockMappingRaw(ProtoBuilder wakelockSpace, WakelockNameMapper mappingTool) {
        wakelockSpace.ensureWakelocksFullMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksFullCount(); i = i + 1) {
            wakelockSpace.setWakelocksFull(i, mappingTool.mapRaw(wakelockSpace.getWakelocksFull(i)));
        }

        wakelockSpace.ensureWakelocksPartialMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksPartialCount(); i = i + 1) {
            wakelockSpace.setWakelocksPartial(i, mappingTool.mapRaw(wakelockSpace.getWakelocksPartial(i)));
        }

        wakelockSpace.ensureWakelocksWindowMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksWindowCount(); i = i + 1) {
            wakelockSpace.setWakelocksWindow(i, mappingTool.mapRaw(wakelockSpace.getWakelocksWindow(i)));
        }

        wakelockSpace.ensureWakelocksDrawMutable();
        for (int i = 0; i < wakelockSpace.getWakelocksDrawCount(); i = i + 1) {
            wakelockSpace.setWakelocksDraw(i, mappingTool.mapRaw(wakelockSpace.getWakelocksDraw(i)));
        }

        wakelockSpace.ensureSyncsMutable();
        for (int i = 0; i < wakelockSpace.getSyncsCount(); i = i + 1) {
            wakelockSpace.setSyncs(i, mappingTool.mapRaw(wakelockSpace.getSyncs(i)));
        }

        wakelockSpace.ensureJobsMutable();
        for (int i = 0; i < wakelockSpace.getJobsCount(); i = i + 1) {
            wakelockSpace.setJobs(i, mappingTool.mapRaw(wakelockSpace.getJobs(i)));
        }

        wakelockSpace.ensureSensorsMutable();
        for (int i = 0; i < wakelockSpace.getSensorsCount(); i = i + 1) {
            wakelockSpace.setSensors(i, mappingTool.mapRaw(wakelockSpace.getSensors(i)));
        }
    }

    /**
     * Subtracts the second UID proto from the first under three rules: a scalar is diffed only if
     * the first has it and kept only if non-zero; repeated lists are diffed by the matching
     * converter; single timers go through diffTimerStat with an unset timer passed as null. Either
     * input null returns the first unchanged, and an empty result becomes null.
     */
    public static UidHealthProto diffWakelockStats(UidHealthProto oldStats, UidHealthProto newStats) {

        if (oldStats == null || newStats == null) {
            return oldStats;
        }

        ProtoBuilder wakelockSpace = UidHealthProto.newBuilder();

        long work;
        if (oldStats.hasRealtimeBatteryMs()) {
            work = oldStats.getRealtimeBatteryMs() - newStats.getRealtimeBatteryMs();
            if (work != 0L) {
                wakelockSpace.setRealtimeBatteryMs(work);
            }
        }
        if (oldStats.hasUptimeBatteryMs()) {
            work = oldStats.getUptimeBatteryMs() - newStats.getUptimeBatteryMs();
            if (work != 0L) {
                wakelockSpace.setUptimeBatteryMs(work);
            }
        }
        if (oldStats.hasRealtimeScreenOffBatteryMs()) {
            work = oldStats.getRealtimeScreenOffBatteryMs() - newStats.getRealtimeScreenOffBatteryMs();
            if (work != 0L) {
                wakelockSpace.setRealtimeScreenOffBatteryMs(work);
            }
        }
        if (oldStats.hasUptimeScreenOffBatteryMs()) {
            work = oldStats.getUptimeScreenOffBatteryMs() - newStats.getUptimeScreenOffBatteryMs();
            if (work != 0L) {
                wakelockSpace.setUptimeScreenOffBatteryMs(work);
            }
        }

        wakelockSpace.addAllWakelocksFull(TimerStatsConverter.INSTANCE.diff(oldStats.getWakelocksFullList(), newStats.getWakelocksFullList()));
        wakelockSpace.addAllWakelocksPartial(TimerStatsConverter.INSTANCE.diff(oldStats.getWakelocksPartialList(), newStats.getWakelocksPartialList()));
        wakelockSpace.addAllWakelocksWindow(TimerStatsConverter.INSTANCE.diff(oldStats.getWakelocksWindowList(), newStats.getWakelocksWindowList()));
        wakelockSpace.addAllWakelocksDraw(TimerStatsConverter.INSTANCE.diff(oldStats.getWakelocksDrawList(), newStats.getWakelocksDrawList()));
        wakelockSpace.addAllSyncs(TimerStatsConverter.INSTANCE.diff(oldStats.getSyncsList(), newStats.getSyncsList()));
        wakelockSpace.addAllJobs(TimerStatsConverter.INSTANCE.diff(oldStats.getJobsList(), newStats.getJobsList()));

        // A timer set only in the second proto is dropped, because diffTimerStat returns null for
        // a null first argument, while one set only in the first is copied whole; for example a
        // GPS timer of count 4 over 900 ms that is unset in the second stays count 4 over 900 ms.
        TimerProto diffOut = diffTimerStat(oldStats.hasGpsSensor() ? oldStats.getGpsSensor() : null,
                newStats.hasGpsSensor() ? newStats.getGpsSensor() : null);
        if (diffOut != null) {
            wakelockSpace.setGpsSensor(diffOut);
        }

        wakelockSpace.addAllSensors(TimerStatsConverter.INSTANCE.diff(oldStats.getSensorsList(), newStats.getSensorsList()));
        wakelockSpace.addAllProcessStats(ProcessStatsConverter.INSTANCE.diff(oldStats.getProcessStatsList(), newStats.getProcessStatsList()));
        wakelockSpace.addAllPackageStats(PackageStatsConverter.INSTANCE.diff(oldStats.getPackageStatsList(), newStats.getPackageStatsList()));

        if (oldStats.hasWifiIdleMs()) {
            work = oldStats.getWifiIdleMs() - newStats.getWifiIdleMs();
            if (work != 0L) {
                wakelockSpace.setWifiIdleMs(work);
            }
        }
        if (oldStats.hasWifiRxMs()) {
            work = oldStats.getWifiRxMs() - newStats.getWifiRxMs();
            if (work != 0L) {
                wakelockSpace.setWifiRxMs(work);
            }
        }
        if (oldStats.hasWifiTxMs()) {
            work = oldStats.getWifiTxMs() - newStats.getWifiTxMs();
            if (work != 0L) {
                wakelockSpace.setWifiTxMs(work);
            }
        }
        if (oldStats.hasWifiPowerMams()) {
            work = oldStats.getWifiPowerMams() - newStats.getWifiPowerMams();
            if (work != 0L) {
                wakelockSpace.setWifiPowerMams(work);
            }
        }
        if (oldStats.hasBluetoothIdleMs()) {
            work = oldStats.getBluetoothIdleMs() - newStats.getBluetoothIdleMs();
            if (work != 0L) {
               wakelockSpace.setBluetoothIdleMs(work);
            }
        }
        if (oldStats.hasBluetoothRxMs()) {
            work = oldStats.getBluetoothRxMs() - newStats.getBluetoothRxMs();
            if (work != 0L) {
                wakelockSpace.setBluetoothRxMs(work);
            }
        }
        if (oldStats.hasBluetoothTxMs()) {
            work = oldStats.getBluetoothTxMs() - newStats.getBluetoothTxMs();
            if (work != 0L) {
                wakelockSpace.setBluetoothTxMs(work);
            }
        }
        if (oldStats.hasBluetoothPowerMams()) {
            work = oldStats.getBluetoothPowerMams() - newStats.getBluetoothPowerMams();
            if (work != 0L) {
                wakelockSpace.setBluetoothPowerMams(work);
            }
        }
        if (oldStats.hasMobileIdleMs()) {
            work = oldStats.getMobileIdleMs() - newStats.getMobileIdleMs();
            if (work != 0L) {
                wakelockSpace.setMobileIdleMs(work);
            }
        }
        if (oldStats.hasMobileRxMs()) {
            work = oldStats.getMobileRxMs() - newStats.getMobileRxMs();
            if (work != 0L) {
                wakelockSpace.setMobileRxMs(work);
            }
        }
        if (oldStats.hasMobileTxMs()) {
            work = oldStats.getMobileTxMs() - newStats.getMobileTxMs();
            if (work != 0L) {
                wakelockSpace.setMobileTxMs(work);
            }
        }
        if (oldStats.hasMobilePowerMams()) {
            work = oldStats.getMobilePowerMams() - newStats.getMobilePowerMams();
            if (work != 0L) {
                wakelockSpace.setMemoryOrMobilePowerMams(work);
            }
        }
        if (oldStats.hasWifiRunningMs()) {
            work = oldStats.getWifiRunningMs() - newStats.getWifiRunningMs();
            if (work != 0L) {
                wakelockSpace.setWifiRunningMs(work);
            }
        }
        if (oldStats.hasWifiFullLockMs()) {
            work = oldStats.getWifiFullLockMs() - newStats.getWifiFullLockMs();
            if (work != 0L) {
               wakelockSpace.setWifiFullLockMs(work);
            }
        }

        diffOut = diffTimerStat(oldStats.hasWifiScan() ? oldStats.getWifiScan() : null,
                newStats.hasWifiScan() ? newStats.getWifiScan() : null);
        if (diffOut != null) {
            wakelockSpace.setWifiScan(diffOut);
        }

        if (oldStats.hasWifiMulticastMs()) {
            work = oldStats.getWifiMulticastMs() - newStats.getWifiMulticastMs();
            if (work != 0L) {
                wakelockSpace.setWifiMulticastMs(work);
            }
        }

        diffOut = diffTimerStat(oldStats.hasAudio() ? oldStats.getAudio() : null,
                newStats.hasAudio() ? newStats.getAudio() : null);
        if (diffOut != null) {
            wakelockSpace.setAudio(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasVideo() ? oldStats.getVideo() : null,
                newStats.hasVideo() ? newStats.getVideo() : null);
        if (diffOut != null) {
            wakelockSpace.setVideo(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasFlashlight() ? oldStats.getFlashlight() : null,
                newStats.hasFlashlight() ? newStats.getFlashlight() : null);
        if (diffOut != null) {
            wakelockSpace.setFlashlight(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasCamera() ? oldStats.getCamera() : null,
                newStats.hasCamera() ? newStats.getCamera() : null);
        if (diffOut != null) {
            wakelockSpace.setCamera(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasForegroundActivity() ? oldStats.getForegroundActivity() : null,
                newStats.hasForegroundActivity() ? newStats.getForegroundActivity() : null);
        if (diffOut != null) {
            wakelockSpace.setForegroundActivity(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasBluetoothScan() ? oldStats.getBluetoothScan() : null,
                newStats.hasBluetoothScan() ? newStats.getBluetoothScan() : null);
        if (diffOut != null) {
            wakelockSpace.setBluetoothScan(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasProcessStateTop() ? oldStats.getProcessStateTop() : null,
                newStats.hasProcessStateTop() ? newStats.getProcessStateTop() : null);
        if (diffOut != null) {
            wakelockSpace.setProcessStateTop(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasProcessStateForegroundService() ? oldStats.getProcessStateForegroundService() : null,
                newStats.hasProcessStateForegroundService() ? newStats.getProcessStateForegroundService() : null);
        if (diffOut != null) {
            wakelockSpace.setProcessStateForegroundService(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasProcessStateTopSleeping() ? oldStats.getProcessStateTopSleeping() : null,
                newStats.hasProcessStateTopSleeping() ? newStats.getProcessStateTopSleeping() : null);
        if (diffOut != null) {
            wakelockSpace.setProcessStateTopSleeping(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasProcessStateForeground() ? oldStats.getProcessStateForeground() : null,
                newStats.hasProcessStateForeground() ? newStats.getProcessStateForeground() : null);
        if (diffOut != null) {
            wakelockSpace.setProcessStateForeground(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasProcessStateBackground() ? oldStats.getProcessStateBackground() : null,
                newStats.hasProcessStateBackground() ? newStats.getProcessStateBackground() : null);
        if (diffOut != null) {
            wakelockSpace.setProcessStateBackground(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasProcessStateCached() ? oldStats.getProcessStateCached() : null,
                newStats.hasProcessStateCached() ? newStats.getProcessStateCached() : null);
        if (diffOut != null) {
            wakelockSpace.setProcessStateCached(diffOut);
        }

        diffOut = diffTimerStat(oldStats.hasVibrator() ? oldStats.getVibrator() : null,
                newStats.hasVibrator() ? newStats.getVibrator() : null);
        if (diffOut != null) {
            wakelockSpace.setVibrator(diffOut);
        }

        if (oldStats.hasOtherUserActivityCount()) {
            work = oldStats.getOtherUserActivityCount() - newStats.getOtherUserActivityCount();
            if (work != 0L) {
                wakelockSpace.setOtherUserActivityCount(work);
            }
        }
        if (oldStats.hasButtonUserActivityCount()) {
            work = oldStats.getButtonUserActivityCount() - newStats.getButtonUserActivityCount();
            if (work != 0L) {
                wakelockSpace.setButtonUserActivityCount(work);
            }
        }
        if (oldStats.hasTouchUserActivityCount()) {
            work = oldStats.getTouchUserActivityCount() - newStats.getTouchUserActivityCount();
            if (work != 0L) {
                wakelockSpace.setTouchUserActivityCount(work);
            }
        }
        if (oldStats.hasMobileRxBytes()) {
            work = oldStats.getMobileRxBytes() - newStats.getMobileRxBytes();
            if (work != 0L) {
               wakelockSpace.setMobileRxBytes(work);
            }
        }
        if (oldStats.hasMobileTxBytes()) {
            work = oldStats.getMobileTxBytes() - newStats.getMobileTxBytes();
            if (work != 0L) {
                wakelockSpace.setMobileTxBytes(work);
            }
        }
        if (oldStats.hasWifiRxBytes()) {
            work = oldStats.getWifiRxBytes() - newStats.getWifiRxBytes();
            if (work != 0L) {
                wakelockSpace.setWifiRxBytes(work);
            }
        }
        if (oldStats.hasWifiTxBytes()) {
            work = oldStats.getWifiTxBytes() - newStats.getWifiTxBytes();
            if (work != 0L) {
                wakelockSpace.setWifiTxBytes(work);
            }
        }
        if (oldStats.hasBluetoothRxBytes()) {
            work = oldStats.getBluetoothRxBytes() - newStats.getBluetoothRxBytes();
            if (work != 0L) {
                wakelockSpace.setBluetoothRxBytes(work);
            }
        }
        if (oldStats.hasBluetoothTxBytes()) {
            work = oldStats.getBluetoothTxBytes() - newStats.getBluetoothTxBytes();
            if (work != 0L) {
                wakelockSpace.setBluetoothTxBytes(work);
            }
        }
        if (oldStats.hasMobileRxPackets()) {
            work = oldStats.getMobileRxPackets() - newStats.getMobileRxPackets();
            if (work != 0L) {
                wakelockSpace.setMobileRxPackets(work);
            }
        }
        if (oldStats.hasMobileTxPackets()) {
            work = oldStats.getMobileTxPackets() - newStats.getMobileTxPackets();
            if (work != 0L) {
                wakelockSpace.setMobileTxPackets(work);
            }
        }
        if (oldStats.hasWifiRxPackets()) {
            work = oldStats.getWifiRxPackets() - newStats.getWifiRxPackets();
            if (work != 0L) {
                wakelockSpace.setWifiRxPackets(work);
            }
        }
        if (oldStats.hasWifiTxPackets()) {
            work = oldStats.getWifiTxPackets() - newStats.getWifiTxPackets();
            if (work != 0L) {
                wakelockSpace.setWifiTxPackets(work);
            }
        }
        if (oldStats.hasBluetoothRxPackets()) {
            work = oldStats.getBluetoothRxPackets() - newStats.getBluetoothRxPackets();
            if (work != 0L) {
                wakelockSpace.setBluetoothRxPackets(work);
            }
        }
        if (oldStats.hasBluetoothTxPackets()) {
            work = oldStats.getBluetoothTxPackets() - newStats.getBluetoothTxPackets();
            if (work != 0L) {
                wakelockSpace.setBluetoothTxPackets(work);
            }
        }

        diffOut = diffTimerStat(oldStats.hasMobileRadioActive() ? oldStats.getMobileRadioActive() : null,
                newStats.hasMobileRadioActive() ? newStats.getMobileRadioActive() : null);
        if (diffOut != null) {
            wakelockSpace.setMobileRadioActive(diffOut);
        }

        if (oldStats.hasUserCpuTimeMs()) {
            work = oldStats.getUserCpuTimeMs() - newStats.getUserCpuTimeMs();
            if (work != 0L) {
                wakelockSpace.setUserCpuTimeMs(work);
            }
        }
        if (oldStats.hasSystemCpuTimeMs()) {
            work = oldStats.getSystemCpuTimeMs() - newStats.getSystemCpuTimeMs();
            if (work != 0L) {
                wakelockSpace.setSystemCpuTimeMs(work);
            }
        }
        if (oldStats.hasCpuPowerMams()) {
            work = oldStats.getCpuPowerMams() - newStats.getCpuPowerMams();
            if (work != 0L) {
                wakelockSpace.setCpuPowerMams(work);
            }
        }

        // The built diff is returned only when isEmptyWakelockStats finds a positive scalar or a
        // non-empty repeated list in it.
        UidHealthProto wakeLock = (UidHealthProto) (ProtoMessage) wakelockSpace.build();
        boolean isEmpty = isEmptyWakelockStats(wakeLock);
        return isEmpty ? null : wakeLock;
    }

    /**
     * Returns false at the first positive scalar or the first non-empty repeated list, pids
     * included; null counts as empty.
     */
    public static boolean isEmptyWakelockStats(UidHealthProto stats) {
        if (stats == null) {
            return true;
        }
        if (stats.getRealtimeBatteryMs() > 0L || stats.getUptimeBatteryMs() > 0L || stats.getRealtimeScreenOffBatteryMs() > 0L || stats.getUptimeScreenOffBatteryMs() > 0L) {
            return false;
        }
        if (stats.getWakelocksFullCount() != 0 || stats.getWakelocksPartialCount() != 0 || stats.getWakelocksWindowCount() != 0 || stats.getWakelocksDrawCount() != 0) {
            return false;
        }
        if (stats.getSyncsCount() != 0 || stats.getJobsCount() != 0) {
            return false;
        }
        if (stats.getSensorsCount() != 0 || stats.getPidsCount() != 0 || stats.getProcessStatsCount() != 0 || stats.getPackageStatsCount() != 0) {
            return false;
        }
        if (stats.getWifiIdleMs() > 0L || stats.getWifiRxMs() > 0L || stats.getWifiTxMs() > 0L || stats.getWifiPowerMams() > 0L || stats.getBluetoothIdleMs() > 0L || stats.getBluetoothRxMs() > 0L || stats.getBluetoothTxMs() > 0L) {
            return false;
        }
        if (stats.getBluetoothPowerMams() > 0L || stats.getMobileIdleMs() > 0L || stats.getMobileRxMs() > 0L || stats.getMobileTxMs() > 0L || stats.getMobilePowerMams() > 0L || stats.getWifiRunningMs() > 0L || stats.getWifiFullLockMs() > 0L) {
            return false;
        }
        if (stats.getWifiMulticastMs() > 0L) {
            return false;
        }
        if (stats.getOtherUserActivityCount() > 0L || stats.getButtonUserActivityCount() > 0L || stats.getTouchUserActivityCount() > 0L || stats.getMobileRxBytes() > 0L || stats.getMobileTxBytes() > 0L || stats.getWifiRxBytes() > 0L || stats.getWifiTxBytes() > 0L) {
            return false;
        }
        if (stats.getBluetoothRxBytes() > 0L || stats.getBluetoothTxBytes() > 0L || stats.getMobileRxPackets() > 0L || stats.getMobileTxPackets() > 0L || stats.getWifiRxPackets() > 0L || stats.getWifiTxPackets() > 0L || stats.getBluetoothRxPackets() > 0L || stats.getBluetoothTxPackets() > 0L) {
            return false;
        }
        if (stats.getUserCpuTimeMs() > 0L || stats.getSystemCpuTimeMs() > 0L || stats.getCpuPowerMams() > 0L) {
            return false;
        }
        return true;
    }

    /**
     * Null stats or an absent key read as 0, which every converter here treats as 'leave the field
     * unset'.
     */
    public static long getMeasurementOrZero(HealthStats healthStats, int key) {
        if (healthStats == null || !healthStats.hasMeasurement(key)) {
            return 0L;
        }
        return healthStats.getMeasurement(key);
    }

    /**
     * Null when the stats or key are absent, and also when the timer's count and time are both
     * zero, since timerStatToProto drops those; the proto carries no name.
     */
    public static TimerProto getTimerOrNull(HealthStats healthStats, int key) {
        if (healthStats == null || !healthStats.hasTimer(key)) {
            return null;
        }
        TimerStat stats = healthStats.getTimer(key);
        return timerStatToProto(null, stats);
    }

    /**
     * An empty list rather than null for absent stats or key, so callers can addAll without
     * checking.
     */
    public static List<TimerProto> getTimersList(HealthStats healthStats, int key) {
        if (healthStats == null || !healthStats.hasTimers(key)) {
            return Collections.<TimerProto>emptyList();
        }
        Map<String, TimerStat> timerMap = healthStats.getTimers(key);
        return TimerStatsConverter.INSTANCE.convert(timerMap);
    }

    public static Map<String, Long> getMeasurementsMap(HealthStats healthStats, int key) {
        if (healthStats == null || !healthStats.hasMeasurements(40002)) {
            return Collections.<String, Long>emptyMap();
        }
        Map<String, Long> measurements = healthStats.getMeasurements(40002);
        return measurements;
    }

    /**
     * An empty map for null stats or an absent key; otherwise the platform's map is returned as
     * given.
     */
    public static Map<String, HealthStats> getStatsMap(HealthStats outerStats, int key) {
        if (outerStats == null || !outerStats.hasStats(key)) {
            return Collections.<String, HealthStats>emptyMap();
        }
        Map<String, HealthStats> map = outerStats.getStats(key);
        return map;
    }

    public static CounterProto countToProtoAlias(String eventName, int value) {
        return countToProto(eventName, value);
    }

    public static TimerProto timerStatToProtoAlias(String event, TimerStat tm) {
        return timerStatToProto(event, tm);
    }

    /**
     * The intent is limited to the app's own package, so only a component inside this app can
     * receive it; flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which allows starting it from a
     * non-activity context.
     */
    public static Intent createDebugEventsIntent(Context context) {
        String action = "com.google.android.primes.action.DEBUG_PRIMES_EVENTS";
        Intent intent = new Intent(action);
        String packageName = context.getPackageName();
        intent.setPackage(packageName);
        intent.addFlags(268435456);
        return intent;
    }

    public static PrimesOptions createDefaultFlags() {
        return new PrimesOptions((byte) 0);
    }

    /**
     * Creates eight Boolean remote flags: seven in the app-specific namespace with defaults taken
     * from flagsconfig, and disable_memory_summary_metrics in the shared namespace 'primes:' with
     * default false. Both sources use the source name 'primes-ph' and the prefix
     * 'PrimesFlagsFeature__'. RemoteFlag.init runs only after all flags exist. For package
     * com.example.app the app namespace is 'primes:com.example.app:'.
     */
    public static Map<String, RemoteFlag<Boolean>> buildFlagMap(Context context, PrimesFlags flagsconfig) {
        String urlSanitizeFlag = "enable_url_auto_sanitization";
        String appSpecificNS = String.format("primes:%s:", context.getPackageName());
        FlagSource appFlags = new FlagSource("primes-ph").withFlagPrefix("PrimesFlagsFeature__").withNamespace(appSpecificNS).build();
        String globalNS = "primes:";
        FlagSource globalFlags = new FlagSource("primes-ph").withFlagPrefix("PrimesFlagsFeature__").withNamespace(globalNS).build();

        FlagDefault[] flags = new FlagDefault[7];
        FlagDefault record0 = new FlagDefault("enable_leak_detection", flagsconfig.enableLeakDetection);
        flags[0] = record0;
        FlagDefault record1 = new FlagDefault("enable_leak_detection_v2", flagsconfig.enableLeakDetectionV2);
        flags[1] = record1;
        FlagDefault record2 = new FlagDefault("enable_magic_eye_log", flagsconfig.enableMagicEyeLog);
        flags[2] = record2;
        FlagDefault record3 = new FlagDefault("enable_startup_trace", flagsconfig.enableStartupTrace);
        flags[3] = record3;
        FlagDefault record4 = new FlagDefault(urlSanitizeFlag, flagsconfig.enableUrlAutoSanitization);
        flags[4] = record4;
        FlagDefault record5 = new FlagDefault("enable_persist_crash_stats", flagsconfig.enablePersistCrashStats);
        flags[5] = record5;
        FlagDefault record6 = new FlagDefault("enable_primes_for_primes", flagsconfig.enablePrimesForPrimes);
        flags[6] = record6;

        Map<String, RemoteFlag<Boolean>> flagMap = new HashMap<String, RemoteFlag<Boolean>>();
        // The bound 7 has to match the array length above; a flag appended to the array without
        // raising it would never be registered.
        for (int i = 0; i < 7; i = i + 1) {
            FlagDefault record = flags[i];
            RemoteFlag<Boolean> flagMapValue = RemoteFlag.create(appFlags, record.name, record.defaultValue);
            flagMap.put(record.name, flagMapValue);
        }

        RemoteFlag<Boolean> flagMapValue7 = RemoteFlag.create(globalFlags, "disable_memory_summary_metrics", false);
        flagMap.put("disable_memory_summary_metrics", flagMapValue7);
        RemoteFlag.init(context);
        return flagMap;
    }

    /**
     * Resolves flags starting from a default PrimesFlags, whose values become the remote defaults.
     */
    public static PrimesFlags loadFlags(Context context) {
        return resolveFlags(context, new PrimesFlagsBuilder().build());
    }

    /**
     * Reads the current value of each of the eight flags into a new builder. Every key looked up
     * here must have been put by buildFlagMap, or the map returns null and the get call throws.
     * The placeholder only supplies defaults, and disable_memory_summary_metrics does not take one
     * from it.
     */
    public static PrimesFlags resolveFlags(Context context, PrimesFlags flagsPlaceholder) {
        Map<String, RemoteFlag<Boolean>> flags = buildFlagMap(context, flagsPlaceholder);
        Boolean enable_leak_detection_v2 = flags.get("enable_leak_detection_v2").get();
        Boolean disable_memory_summary_metrics = flags.get("disable_memory_summary_metrics").get();
        Boolean enable_leak_detection = flags.get("enable_leak_detection").get();
        Boolean enable_magic_eye_log = flags.get("enable_magic_eye_log").get();
        Boolean enable_persist_crash_stats = flags.get("enable_persist_crash_stats").get();
        Boolean enable_startup_trace = flags.get("enable_startup_trace").get();
        Boolean enable_url_auto_sanitization = flags.get("enable_url_auto_sanitization").get();
        Boolean enable_primes_for_primes = flags.get("enable_primes_for_primes").get();
        PrimesFlagsBuilder result = new PrimesFlagsBuilder();
        result.enableLeakDetection = enable_leak_detection;
        result.enableLeakDetectionV2 = enable_leak_detection_v2;
        result.disableMemorySummaryMetrics = disable_memory_summary_metrics;
        result.enableMagicEyeLog = enable_magic_eye_log;
        result.enablePersistCrashStats = enable_persist_crash_stats;
        result.enableStartupTrace = enable_startup_trace;
        result.enableUrlAutoSanitization = enable_url_auto_sanitization;
        result.enablePrimesForPrimes = enable_primes_for_primes;
        return result.build();
    }

    /**
     * Walks instances and then classes as one sequence and keeps those whose type is a
     * TrackedClass in a priority queue capped at ten: whenever an offer pushes it past ten, the
     * head, the least by InstanceComparator, is removed, so the ten greatest remain. The returned
     * list follows the queue's internal order, which is not sorted.
     */
    public static List<HeapInstance> topStackTraceNodes(HeapSnapshot snapshot, int topN) {
        PriorityQueue<HeapInstance> queue = new PriorityQueue<HeapInstance>(10, new InstanceComparator());
        HeapIterator[] iterators = {snapshot.instances.cursor(), snapshot.classes.cursor()};
        HeapIterator trimmed = new ConcatHeapIterator<>(Arrays.asList(iterators).iterator());
        while (trimmed.advance()) {
            HeapInstance instance = (HeapInstance) trimmed.getCurrent();
            if (instance.type instanceof TrackedClass) {
                queue.offer(instance);
                if (queue.size() > 10) {
                    queue.poll();
                }
            }
        }

        return new ArrayList<HeapInstance>(queue);
    }

    /**
     * Clears the marked flag on every node of both maps; needed before a new traversal, because
     * traverseGraph never enqueues a node that is already marked.
     */
    public static void clearMarks(HeapIdMap<HeapInstance> graph, HeapIdMap<ClassInstance> backwardGraph) {
        HeapMapCursor<HeapInstance> forwardCursor = graph.cursor();
        while (forwardCursor.advance()) {
            ((HeapInstance) forwardCursor.current).marked = false;
        }
        HeapMapCursor<ClassInstance> backwardCursor = backwardGraph.cursor();
        while (backwardCursor.advance()) {
            ((ClassInstance) backwardCursor.current).marked = false;
        }
    }

    /**
     * Starts from the snapshot roots minus excluded ones and visits edges with ForwardEdgeVisitor;
     * marks are not reset here, so clearMarks must run between this and any other pass.
     */
    public static void markForward(HeapBuffer context, HeapSnapshot snapshot) {
        traverseGraph(context, snapshot.instances, snapshot.classes, toDeque(snapshot.roots), new ForwardEdgeVisitor());
    }

    /**
     * Same roots and traversal as markForward but with BackwardEdgeVisitor; the two share the
     * marked flags, so clearMarks must run first if markForward already has.
     */
    public static void markBackward(HeapBuffer context, HeapSnapshot snapshot) {
        traverseGraph(context, snapshot.instances, snapshot.classes, toDeque(snapshot.roots), new BackwardEdgeVisitor());
    }

    // Breadth-first walk over references, visiting every edge and enqueuing unmarked nodes.
    public static void traverseGraph(HeapBuffer context,
            HeapIdMap<HeapInstance> forward,
            HeapIdMap<ClassInstance> backward,
            Deque<HeapInstance> agenda,
            EdgeVisitor processor) {

        // The agenda is consumed from the front and extended at the back, giving first-in
        // first-out order. Roots are not marked when taken, so a root later reached by an edge is
        // enqueued once more.
        while (!agenda.isEmpty()) {
            HeapInstance current = agenda.removeFirst();

            int edgeCount = current.getReferenceCount(context);
            for (int i = 0; i < edgeCount; i = i + 1) {
                int targetNodeId = current.getReferenceId(context, i);
                // A reference id is looked up in the instance map first and the class map second;
                // an id found in neither is skipped without a visit.
                HeapInstance target = forward.get(targetNodeId);
                if (target == null) {
                    target = backward.get(targetNodeId);
                }

                if (target != null) {
                    // Terminal and excluded targets are marked and visited but never expanded, and
                    // the visitor sees every edge, including edges to nodes marked earlier.
                    if (!target.marked && !HeapInstance.isTerminal(target) && !HeapInstance.isExcluded(target)) {
                        agenda.addLast(target);
                    }
                    target.marked = true;
                    processor.visit(current, target);
                }
            }
        }
    }

    /**
     * Copies the roots in order while leaving out excluded ones, so traversal never starts from an
     * excluded node.
     */
    public static Deque<HeapInstance> toDeque(List<HeapInstance> xs) {
        Deque<HeapInstance> out = new ArrayDeque<HeapInstance>();
        for (HeapInstance item : xs) {
            boolean exit = HeapInstance.isExcluded(item);
            if (!exit) {
                out.addLast(item);
            }
        }
        return out;
    }

    public static int[] buildBitTable(int type) {
        int[] tb = new int[12];
        tb[2] = type;
        tb[4] = 1;
        tb[5] = 2;
        tb[6] = 4;
        tb[7] = 8;
        tb[8] = 1;
        tb[9] = 2;
        tb[10] = 4;
        tb[11] = 8;
        return tb;
    }

    public static void writeHeaderBits(int offset, TypeSizeTable output) {
        output.put(137, offset);
        output.put(255, offset);
        output.put(139, offset);
        output.put(144, offset);
        output.put(138, offset);
        output.put(5, offset);
        output.put(7, offset);
        output.put(140, offset);
        output.put(141, offset);
        output.put(1, offset + offset);
        output.put(3, offset + 8);
        output.put(2, offset + 8);
        output.put(8, offset + 8);
        output.put(142, offset + 8);
        output.put(4, offset + 4);
        output.put(6, offset + 4);
    }

    /**
     * True only on API 23 or later with active storage encryption and a build fingerprint
     * containing 'userdebug'; the && order keeps the device policy service from being queried
     * below API 23.
     */
    public static boolean isUserDebugBuild(Application application) {
        return Build.VERSION.SDK_INT >= 23 && isStorageEncrypted(application)
                && Build.FINGERPRINT.contains("userdebug");
    }

    /**
     * A null DevicePolicyManager leaves status 0; 3, 4 and 5 are DevicePolicyManager's
     * active-encryption statuses, and any of them counts as encrypted.
     */
    public static boolean isStorageEncrypted(Application application) {
        Object obj = application.getSystemService("device_policy");
        DevicePolicyManager policyManager = (DevicePolicyManager)obj;
        int encryptionStatus = 0;
        if (policyManager != null) {
            encryptionStatus = policyManager.getStorageEncryptionStatus();
        }
        return encryptionStatus == 3 || encryptionStatus == 4 || encryptionStatus == 5;
    }

    /**
     * Snapshots every live thread's stack in one call; thread names and identities are dropped and
     * only the frame arrays are kept, in the map's iteration order.
     */
    public static ThreadStacksProto captureThreadStacks() {
        Map<Thread, StackTraceElement[]> threadStackMap = Thread.getAllStackTraces();
        List<StackTraceElement[]> stackTraceList = new ArrayList<StackTraceElement[]>(threadStackMap.values());

        ThreadStacksProto stackRecord = threadStacksToProto(stackTraceList);

        return stackRecord;
    }

    /**
     * One thread entry per array, built from stackElementsToProto; an empty array still adds a
     * thread with no frames.
     */
    public static ThreadStacksProto threadStacksToProto(List<StackTraceElement[]> threads) {
        ProtoBuilder stackProto = ThreadStacksProto.newBuilder();
        for (StackTraceElement[] item : threads) {
            stackProto.addThread(ThreadStackProto.newBuilder().addAllFrames(stackElementsToProto(item)));
        }

        ThreadStacksProto stack = (ThreadStacksProto) (ProtoMessage) stackProto.build();
        return stack;
    }

    /**
     * Each frame becomes 'Class.method', for example 'java.lang.Thread.run'; file names and line
     * numbers are not carried. The capacity adds 1 for the dot, and a null part prints as 'null'.
     */
    public static ArrayList<StackFrameProto> stackElementsToProto(StackTraceElement[] elements) {
        int len = elements.length;
        ArrayList<StackFrameProto> stackElementList = new ArrayList<StackFrameProto>(len);
        for (StackTraceElement element : elements) {
            ProtoBuilder elementProto = StackFrameProto.newBuilder();

            String className = element.getClassName();
            String methodName = element.getMethodName();
            int bufferLen = String.valueOf(className).length() + 1 + String.valueOf(methodName).length();
            StringBuilder buffer = new StringBuilder(bufferLen);
            buffer.append(className);
            buffer.append(".");
            buffer.append(methodName);

            StackFrameProto elementRecord = (StackFrameProto) (ProtoMessage) elementProto.setMethodName(buffer.toString()).build();

            stackElementList.add(elementRecord);
        }

        return stackElementList;
    }

    /**
     * Sums regular file lengths recursively while skipping whatever isSymlink reports, so a link
     * back to an ancestor cannot recurse forever and linked content is not counted twice. Entries
     * that are neither file nor directory are logged and add nothing. A SecurityException ends
     * this level's loop, logs a warning and returns the sum gathered so far.
     */
    public static long computeDirSize(File[] files) {
        long size = 0L;
        int h = files.length;
        try {
            for (int i = 0; i < h; i = i + 1) {
                File file1 = files[i];
                if (isSymlink(file1)) {
                    continue;
                }
                if (file1.isFile()) {
                    size = size + file1.length();
                } else if (file1.isDirectory()) {
                    size = size + computeDirSize(file1.listFiles());
                } else {
                    String message = "not a link / dir / regular file: %s";
                    logAt(5, "DirStatsCapture", message, file1);
                }
            }
        } catch (SecurityException e) {
            String message = "failure computing subtree size";
            logWarnWithThrowable("DirStatsCapture", message, e, new Object[0]);
        }

        return size;
    }

    public static long computeDirSizeAlias(File[] files) {
        return computeDirSize(files);
    }

    /**
     * Uses matches(), so a pattern must cover the whole value: 'cache' matches 'cache' but not
     * 'cache/x'. An empty pattern list gives false.
     */
    public static boolean matchesAny(List<Pattern> patterns, String value) {
        for (Pattern pattern : patterns) {
            Matcher m = pattern.matcher(value);
            if (m.matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * From API 26 the NIO check is used. Below that, the parent is canonicalized first so links
     * higher up in the path do not count, then the child's canonical and absolute forms are
     * compared; they differ only when the last component itself resolves elsewhere. An IOException
     * is logged and treated as a symlink, which makes computeDirSize skip the entry.
     */
    public static boolean isSymlink(File file) {
        String tag = "DirStatsCapture";
        if (Build.VERSION.SDK_INT >= 26) {
            Path p = file.toPath();
            return Files.isSymbolicLink(p);
        }

        try {
            File dir = file.getParentFile();
            File parent = dir.getCanonicalFile();
            String fName = file.getName();
            File childRef = new File(parent, fName);

            File childCanonical = childRef.getCanonicalFile();
            File childAbs = childRef.getAbsoluteFile();

            boolean isEq = childCanonical.equals(childAbs);
            return !isEq;
        } catch (IOException ioe) {
            File[] errorFile = new File[1];
            errorFile[0] = file;
            String msg = "Could not check symlink for file: %s, assuming symlink.";
            logAt(5, tag, msg, errorFile);
            return true;
        }
    }

    /**
     * Runs a DirStatsWalker over dir; it adds entries to outStatList, and the walk's return value
     * is passed back.
     */
    public static long captureDirStats(File dir, List<DirStatsProto> outStatList, int limit, Pattern... patterns) {
        DirStatsWalker discoverer = new DirStatsWalker(dir, outStatList, limit, patterns);
        return discoverer.walk(new DirStatsVisitor(discoverer));
    }

    /**
     * checkBackgroundThread runs outside the try, so a main-thread call throws instead of
     * returning an empty list. The data directory comes from ApplicationInfo.dataDir, or else from
     * the parent of getFilesDir; with neither, or on any exception during the walk, the result is
     * an empty list.
     */
    public static List<DirStatsProto> captureDataDirStats(Context context, int limit, Pattern... patterns) {
        ArrayList<DirStatsProto> outStatList = new ArrayList<DirStatsProto>();
        checkBackgroundThread();
        try {
            File dataDir;
            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                dataDir = new File(applicationInfo.dataDir);
            } catch (PackageManager.NameNotFoundException pnfe) {
                String msg = "Failed to use package manager getting data directory from context instead.";
                logAt(5, "DirStatsCapture", msg);
                File fileDir = context.getFilesDir();
                if (fileDir != null) {
                    dataDir = fileDir.getParentFile();
                } else {
                    dataDir = null;
                }
            }

            if (dataDir == null) {
                return Collections.emptyList();
            }

            captureDirStats(dataDir, outStatList, limit, patterns);
            return outStatList;
        } catch (Exception e) {
            String cause = String.valueOf(e);
            StringBuilder statHeader = new StringBuilder(String.valueOf(cause).length() + 29);
            statHeader.append("Failed to retrieve DirStats: ");
            statHeader.append(cause);
            logAt(5, "DirStatsCapture", statHeader.toString());
            return Collections.emptyList();
        }
    }

    /**
     * -1 stands for no active network; a missing ConnectivityManager, no active network or a
     * SecurityException from a missing ACCESS_NETWORK_STATE permission all keep it, and any type
     * number NetworkType does not know maps to NONE.
     */
    public static NetworkType getNetworkType(Context context) {
        int networkType = -1;

        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService("connectivity");
            if (connMgr != null) {
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    networkType = activeNetwork.getType();
                }
            }
        } catch (SecurityException se) {
            String message = "Failed to get network type, Please add: " +
                    "android.permission.ACCESS_NETWORK_STATE to AndroidManifest.xml";
            logAt(5, "NetworkCapture", message);
        }

        NetworkType variant = NetworkType.forNumber(networkType);
        return variant == null ? NetworkType.NONE : variant;
    }

    public static ProcessStatsProto captureProcessStats(Context context) {
        return buildProcessStats(null, context);
    }

    /**
     * Captures the CPU time this process has used, memory usage from ProcessInfo and the active
     * thread count of the current thread's group, adding an identifier only when arg is non-null.
     */
    public static ProcessStatsProto buildProcessStats(String arg, Context context) {
        ProtoBuilder builder = ProcessStatsProto.newBuilder()
                .setElapsedCpuTimeMs(android.os.Process.getElapsedCpuTime())
                .setMemoryOrMobilePowerMams(ProcessInfo.getMemoryUsage(context))
                .setThreadCount(Thread.activeCount());

        if (arg != null) {
            builder.setIdentifier(arg);
        }

        return (ProcessStatsProto) (ProtoMessage) builder.build();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Starts from PrimesComponentFactory's builder and overlays each present Optional; Provider
     * values are adapted into Suppliers by method reference, so they are still read only when get
     * is called. The core and the flags supplier must be non-null afterwards or checkNotNull
     * throws. Absent prefs and options suppliers get defaults, and an absent ExecutorConfig
     * becomes one with no executor, zero priorities and the default thread count.
     */
    public static PrimesComponent createPrimesComponent(
        Context context,
        Provider<PrimesConfigurations> configProvider,
        Optional<ExecutorConfig> executorConfigOptional,
        Optional<Provider<PrimesFlags>> sharedPrefsSupplierOptional,
        Optional<Provider<PrimesOptions>> optionsSupplierOptional,
        Optional<Provider<SharedPreferences>> prefsSupplierOptional,
        Optional<Executor> executorOptional
    ) {
        PrimesComponentBuilder primesBuilder = PrimesComponentFactory.newBuilder((Application) context);

        primesBuilder.configHolder = ConfigProvider.fromProvider(configProvider);

        if (executorConfigOptional.isPresent()) {
            primesBuilder.executorConfigHolder = executorConfigOptional.get();
        }

        if (sharedPrefsSupplierOptional.isPresent()) {
            Provider<PrimesFlags> sharedPrefsProvider = sharedPrefsSupplierOptional.get();
            primesBuilder.sharedPrefsSupplier = sharedPrefsProvider::get;
        }

        if (optionsSupplierOptional.isPresent()) {
            Provider<PrimesOptions> optionsProvider = optionsSupplierOptional.get();
            primesBuilder.optionsSupplier = optionsProvider::get;
        }

        if (prefsSupplierOptional.isPresent()) {
            Provider<SharedPreferences> prefsSupplierProvider = prefsSupplierOptional.get();
            primesBuilder.prefsSupplier = prefsSupplierProvider::get;
        }

        if (executorOptional.isPresent()) {
            Executor executor = executorOptional.get();
            // A supplied Executor replaces the core with an ExecutorComponentFactoryProvider built
            // around it.
            primesBuilder.primesCore = new ExecutorComponentFactoryProvider(executor);
        }

        ComponentFactoryProvider primesCore = checkNotNull(primesBuilder.primesCore);
        Application application = (Application) checkNotNull((Object) primesBuilder.application);
        ConfigProvider config = checkNotNull(primesBuilder.configHolder);
        Supplier<PrimesFlags> sharedPrefsSupplier = checkNotNull(primesBuilder.sharedPrefsSupplier);
        Supplier prefsSupplier = primesBuilder.prefsSupplier == null
                ? new DefaultSharedPreferencesSupplier(primesBuilder)
                : primesBuilder.prefsSupplier;
        ExecutorConfig executorConfig;
        if (primesBuilder.executorConfigHolder == null) {
            ExecutorConfigBuilder defaults = new ExecutorConfigBuilder();
            executorConfig = new ExecutorConfig(null, 0, 0, defaults.threadCount, null, null, false);
        } else {
            executorConfig = primesBuilder.executorConfigHolder;
        }

        return PrimesComponent.wrap(primesCore.createComponent(
                application,
                config,
                sharedPrefsSupplier,
                prefsSupplier,
                executorConfig,
                primesBuilder.optionsSupplier == null ? new DefaultOptionsSupplier() : primesBuilder.optionsSupplier));
    }

    /**
     * Must run off the main thread. Each configuration kind is resolved by selectSingle from its
     * Optional and its deprecated Set, so supplying one through both, or two through the Set,
     * throws IllegalArgumentException. overrideConfigV2 has no Set and comes only from its
     * Optional, while the ANR and internal configs are copied only when present and otherwise keep
     * the builder's values.
     */
    public static PrimesConfigurations buildConfig(TransmitterGroup insightsConfig,
                                  @Deprecated Set<OverrideConfig> vmConfigOverrideSet,
                                  @Deprecated Set<LateConfig> vmConfigSetLate,
                                  @Deprecated Set<PrimaryVmConfig> vmConfigSet,
                                  @Deprecated Set<PublicVmConfig> vmConfigBuildPublic,
                                  @Deprecated Set<AlternateVmConfig> vmConfigBuildAlt,
                                  @Deprecated Set<LimitsConfig> vmConfigLimits,
                                  @Deprecated Set<RateLimitConfig> vmConfigRate,
                                  @Deprecated Set<LeakConfig> leakDetectionAnr,
                                  @Deprecated Set<MemoryStatsConfig> vmConfigMemoryStats,
                                  @Deprecated Set<PrivateCrashConfig> crashConfigAlt,
                                  @Deprecated Set<CrashConfig> crashConfig,
                                  @Deprecated Set<ConfigHolder> vmConfig,

                                  Optional<OverrideConfig> vmConfigOverride,
                                  Optional<LateConfig> vmConfigLate,
                                  Optional<PrimaryVmConfig> vmOverrideConfig0,
                                  Optional<PublicVmConfig> vmOverrideConfig,
                                  Optional<AlternateVmConfig> vmOverridePublic,
                                  Optional<LimitsConfig> resultLimits,
                                  Optional<RateLimitConfig> rateLimitConfig,
                                  Optional<OverrideConfigV2> overrideSetV2,
                                  Optional<LeakConfig> leakConfig,
                                  Optional<MemoryStatsConfig> memStatsConfig,
                                  Optional<PrivateCrashConfig> crashConfigPrivate,
                                  Optional<CrashConfig> crashConfigPublic,
                                  Optional<ConfigHolder> primesConfigHolder,
                                  Optional<AnrConfig> anrDetection,
                                  Optional<InternalConfig> internalConfig
                                  ) {

        checkBackgroundThread();

        PrimesConfigurationsBuilder builder = new PrimesConfigurationsBuilder();

        builder.overrideConfig = Optional.fromNullable(selectSingle(vmConfigOverride, vmConfigOverrideSet));
        builder.lateConfig = Optional.fromNullable(selectSingle(vmConfigLate, vmConfigSetLate));
        builder.publicVmConfig = Optional.fromNullable(selectSingle(vmOverrideConfig, vmConfigBuildPublic));
        builder.primaryVmConfig = Optional.fromNullable(selectSingle(vmOverrideConfig0, vmConfigSet));
        builder.alternateVmConfig = Optional.fromNullable(selectSingle(vmOverridePublic, vmConfigBuildAlt));
        builder.limitsConfig = Optional.fromNullable(selectSingle(resultLimits, vmConfigLimits));
        builder.rateLimitConfig = Optional.fromNullable(selectSingle(rateLimitConfig, vmConfigRate));
        builder.overrideConfigV2 = Optional.fromNullable(selectSingle(overrideSetV2, Collections.<OverrideConfigV2>emptySet()));
        builder.leakConfig = Optional.fromNullable(selectSingle(leakConfig, leakDetectionAnr));
        builder.memoryStatsConfig = Optional.fromNullable(selectSingle(memStatsConfig, vmConfigMemoryStats));
        builder.privateCrashConfig = Optional.fromNullable(selectSingle(crashConfigPrivate, crashConfigAlt));
        builder.crashConfig = Optional.fromNullable(selectSingle(crashConfigPublic, crashConfig));
        builder.configHolder = Optional.fromNullable(selectSingle(primesConfigHolder, vmConfig));

        builder.transmitter = insightsConfig.asTransmitter();

        if (anrDetection.isPresent()) {
            builder.anrConfig = Optional.fromNullable(anrDetection.get());
        }

        if (internalConfig.isPresent()) {
            builder.internalConfig = Optional.fromNullable(internalConfig.get());
        }

        return PrimesConfigurations.fromData(new ConfigurationSet(
                builder.transmitter,
                builder.anrConfig,
                builder.overrideConfig,
                builder.lateConfig,
                builder.publicVmConfig,
                builder.primaryVmConfig,
                builder.alternateVmConfig,
                builder.limitsConfig,
                builder.rateLimitConfig,
                builder.overrideConfigV2,
                builder.leakConfig,
                builder.memoryStatsConfig,
                builder.privateCrashConfig,
                builder.crashConfig,
                builder.configHolder,
                builder.internalConfig));
    }

    /**
     * Copies every group and entry, throwing NullPointerException on a null element, and requires
     * at least one of either, else IllegalStateException.
     */
    public static TransmitterGroup buildInsightsContext(Set<TransmitterEntry> privateContexts, Set<TransmitterGroup> contexts) {
        TransmitterGroupBuilder builder = TransmitterGroup.builder();

        for (TransmitterGroup val1 : contexts) {
            checkNotNull(val1);
            builder.groups.add(val1);
        }

        for (TransmitterEntry val2 : privateContexts) {
            checkNotNull(val2);
            builder.entries.add(val2);
        }

        boolean exists = builder.groups.size() > 0 || builder.entries.size() > 0;
        checkState(exists);

        TransmitterGroup ctx = new TransmitterGroup(builder.groups, builder.entries, (byte) 0);

        return ctx;
    }


    /**
     * Picks at most one value from an Optional and a Set. A present Optional with an empty Set
     * gives its value, and with any Set element it throws. Otherwise a single Set element is
     * returned, an empty Set gives null, and two or more elements throw; each failure carries
     * 'Multiple configurations found.'.
     */
    public static <T> T selectSingle(Optional<T> maybe, Set<T> choices) {
        if (maybe.isPresent()) {
            checkArgumentWithMessage(choices.isEmpty(), "Multiple configurations found.");
            return maybe.get();
        }

        int sz = choices.size();
        boolean valid = true;
        if (sz == 1) {
            return choices.iterator().next();
        }

        // Reached only for an empty or multi-element Set: size 0 passes the check and returns
        // null, while more than one fails it.
        checkArgumentWithMessage(choices.size() > 1 ? false : valid, "Multiple configurations found.");
        return null;
    }

    /**
     * True when a timestamp stored for tag lies within ttlMs before now on the elapsed-realtime
     * clock. That clock restarts at boot, so a stored value greater than now came from before a
     * reboot; it is removed and treated as never sampled. With ttlMs 5000 and stored 10000: now
     * 12000 gives true, now 16000 gives false, and now 3000 removes the entry and gives false.
     */
    public static boolean isWithinSamplingWindow(SharedPreferences prefs, String tag, long ttlMs) {
        checkBackgroundThread();
        long lastSampleTime = readTimestamp(prefs, tag);
        long now = getElapsedRealtime();
        if (now < lastSampleTime) {
            if (!prefs.edit().remove(tag).commit()) {
                logAt(3, "SamplingUtil", "Failure storing timestamp to SharedPreferences");
            }
            lastSampleTime = -1L;
        }

        return lastSampleTime != -1L && now <= lastSampleTime + ttlMs;
    }

    /**
     * Stores now on the same clock that isWithinSamplingWindow compares against.
     */
    public static boolean storeCurrentTimestamp(SharedPreferences prefs, String tag) {
        return storeTimestamp(prefs, tag, getElapsedRealtime());
    }


    /**
     * commit writes synchronously and returns whether the write succeeded, which is passed back to
     * the caller.
     */
    public static boolean storeTimestamp(SharedPreferences preferences, String tag, long now) {
        return preferences.edit().putLong(tag, now).commit();
    }

    /**
     * -1 means 'never stored', the sentinel isWithinSamplingWindow tests for.
     */
    public static long readTimestamp(SharedPreferences prefs, String tag) {
        long notFound = -1L;
        long val = prefs.getLong(tag, notFound);
        return val;
    }

    /**
     * Deflates at level 9, the highest compression, with zlib framing because the Deflater is not
     * in nowrap mode. finish is called before the loop so deflate keeps producing output until
     * finished reports true, and end then frees the native state. An empty input still yields a
     * small non-empty stream.
     */
    public static byte[] compressBytes(byte[] input) throws IOException {
        int level = 9;
        Deflater compressor = new Deflater(level);

        compressor.setInput(input);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);

        compressor.finish();

        byte[] tmp = new byte[1024];
        while (!compressor.finished()) {
            int n = compressor.deflate(tmp);
            bos.write(tmp, 0, n);
        }
        compressor.end();

        bos.close();
        byte[] output = bos.toByteArray();
        return output;
    }

    public static void noOp() {
    }

    /**
     * At most one AccountProvider is accepted; with none, AccountProvider.DEFAULT is used.
     */
    public static ResultNotifier createResultNotifier(Context context, EventLoggerFactory clearcutLoggerFactory, CompletionListener onCompleteListener, EventLogger clearcutLogger, String tracker, Set<AccountProvider> accountProviders) {
        checkArgumentWithMessage(accountProviders.size() <= 1, "Multiple AccountProviders found.");
        AccountProvider defaultProvider = AccountProvider.DEFAULT;
        AccountProvider accountProvider = accountProviders.size() == 1
                ? (AccountProvider) accountProviders.iterator().next()
                : defaultProvider;
        return new ResultNotifier(context, clearcutLoggerFactory, tracker, accountProvider);
    }


    /**
     * Reads a version string resource and parses it as a long; a non-numeric string or a missing
     * resource is logged at priority 5 and yields null.
     */
    public static Long getPrimesVersion(Context context) {
        try {
            String resource = context.getResources().getString(2131821721);
            try {
                return Long.parseLong(resource);
            } catch (NumberFormatException ne) {
                String message = "Couldn't parse Primes version number from ";
                String resource2 = String.valueOf(resource);
                String msg = resource2.length() != 0 ? message.concat(resource2) : new String(message);
                logAt(5, "PrimesVersion", msg);
                return null;
            }
        } catch (Resources.NotFoundException nfe) {
            logAt(5, "PrimesVersion", "Primes version number string not found");
        }
        return null;
    }

    /**
     * Calls fn under the current Binder calling identity first; only on SecurityException is it
     * called again with the identity cleared, and the old identity is restored in finally even if
     * the retry throws. A SecurityException from the retry propagates to the caller.
     */
    public static <T> T callWithIdentityCleared(IdentityCallable<T> fn) {
        T retval;
        try {
            retval = fn.call();
        } catch (SecurityException e) {
            long oldIdentity = Binder.clearCallingIdentity();
            try {
                retval = fn.call();
            } finally {
                Binder.restoreCallingIdentity(oldIdentity);
            }
        }
        return retval;
    }

    /**
     * The package name is URI-encoded and appended as a single path segment after a fixed
     * content-provider prefix, so characters such as '/' in it cannot add segments.
     */
    public static Uri buildPhenotypeUri(String configPackage) {
        String resource = String.valueOf(Uri.encode(configPackage));
        String out = "content://com.google.android.gms.phenotype/";
        String msg = resource.length() != 0 ? out.concat(resource) : new String(out);
        Uri uri = Uri.parse(msg);
        return uri;
    }

    /**
     * Reads the whole metadata resource, start 0 and length -1 meaning 'to the end', and tags
     * every entry with an empty library path, which readLicenseText takes to mean 'read from app
     * resources'.
     */
    public static ArrayList<LicenseEntry> getThirdPartyLicenses(Context context) {
        String jarPath = "";
        String path = "third_party_license_metadata";
        int len = -1;
        long start = 0L;

        Context context2 = context.getApplicationContext();
        String licenseMetadata = readRawResource(context2, path, start, len);

        ArrayList<LicenseEntry> licenses = parseLicenseMetadata(licenseMetadata, jarPath);
        return licenses;
    }

    /**
     * Reads the metadata from the jar at jarPath; a jar without that entry gives an empty list,
     * while an unreadable jar makes readJarEntry throw.
     */
    public static ArrayList<LicenseEntry> getThirdPartyLicensesFromRaw(String jarPath) {
        String path = "res/raw/third_party_license_metadata";
        int len = -1;
        long start = 0L;
        String licenseMetadata = readJarEntry(path, jarPath, start, len);

        if (licenseMetadata != null) {
            return parseLicenseMetadata(licenseMetadata, jarPath);
        }

        return new ArrayList<LicenseEntry>();
    }

    // Each line reads "<offset>:<length> <title>".
    public static ArrayList<LicenseEntry> parseLicenseMetadata(String licenseMetadata, String jarPath) {
        // Each line is split at its first space, and the part before it must be two
        // colon-separated numbers. Example: '0:1234 Some Lib' gives offset 0, length 1234 and
        // title 'Some Lib'; a malformed header throws IllegalStateException quoting the line.
        // Entries are sorted by LicenseEntry's own ordering before return.
        String[] items = licenseMetadata.split("\n");
        ArrayList<LicenseEntry> xs = new ArrayList<LicenseEntry>(items.length);

        for (String item : items) {
            int end = item.indexOf(32);
            String[] header = item.substring(0, end).split(":");
            boolean validHeader = header.length == 2 && end > 0;
            String line = String.valueOf(item);
            String msg = line.length() != 0 ? "Invalid license meta-data line:\n".concat(line) : new String("Invalid license meta-data line:\n");
            checkStateWithMessage(validHeader, msg);

            long offset = Long.parseLong(header[0]);
            int dlen = Integer.parseInt(header[1]);
            String title = item.substring(end + 1);
            xs.add(new LicenseEntry(title, offset, dlen, jarPath));
        }

        Collections.sort(xs);
        return xs;
    }


    /**
     * An empty libraryPath means the text lives in the app's raw resources; otherwise it is read
     * from the jar, and a jar lacking the entry throws RuntimeException. The builder capacity 46
     * is the combined length of the two fixed message parts.
     */
    public static String readLicenseText(Context context, LicenseEntry license) {
        long start = license.offset;
        int len = license.length;
        String jarPath = license.libraryPath;

        if (jarPath.isEmpty()) {
            return readRawResource(context, "third_party_licenses", start, len);
        }
        String contents = readJarEntry("res/raw/third_party_licenses", jarPath, start, len);
        if (contents == null) {
            StringBuilder msg = new StringBuilder(String.valueOf(jarPath).length() + 46);
            msg.append(jarPath);
            msg.append(" does not contain res/raw/");
            msg.append("third_party_licenses");
            throw new RuntimeException(msg.toString());
        }
        return contents;
    }


    /**
     * Looks the raw resource up by name within the package that owns a fixed resource id, then
     * reads the requested slice of it.
     */
    public static String readRawResource(Context context, String resourceName, long start, int len) {
        Resources resources = context.getApplicationContext().getResources();
        int id = resources.getIdentifier(resourceName, "raw", resources.getResourcePackageName(2131623941));
        InputStream input = resources.openRawResource(id);

        return readStreamText(input, start, len);
    }

    /**
     * Returns null when the entry is absent, and IOException becomes RuntimeException.
     * readStreamText drains the entry before the finally block closes the jar, and any failure on
     * close is ignored.
     */
    public static String readJarEntry(String entryName, String jarPath, long start, int len) {
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(jarPath);
            JarEntry entry = jarFile.getJarEntry(entryName);
            if (entry == null) {
                return null;
            }
            return readStreamText(jarFile.getInputStream(entry), start, len);
        } catch (IOException ioe) {
            throw new RuntimeException("Failed to read license text.", ioe);
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    /**
     * Skips start bytes, then reads up to len bytes in 1024-byte chunks, or to end of stream when
     * len is zero or negative, and decodes what was collected as UTF-8. Example: len 2500 reads
     * 1024, 1024 and then 452 bytes. The stream is closed after a successful read, and IOException
     * becomes RuntimeException.
     */
    public static String readStreamText(InputStream assetIn, long start, int len) {

        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteos = new ByteArrayOutputStream();

        try {
            assetIn.skip(start);
            if (len <= 0) {
                len = Integer.MAX_VALUE;
            }
            while (len > 0) {
                int amount = assetIn.read(buffer, 0, Math.min(len, 1024));
                if (amount == -1) {
                    break;
                }
                byteos.write(buffer, 0, amount);
                len = len - amount;
            }
            assetIn.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }

        try {
            return byteos.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
        }
    }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * The message is built by format below, so only '%s' placeholders are filled.
   */
  public static void checkArgumentFormat(boolean expression,
      String format,
      Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(format(format, args));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkStateWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static int checkElementIndex(int index, int size) {
    return checkIndex(index, size, "index");
  }

  /**
   * Accepts 0 to size-1; for example index 5 with size 5 throws 'index (5) must be less than size
   * (5)'.
   */
  public static int checkIndex(int index, int size, String desc) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(badIndexMessage(index, size, desc));
    }
    return index;
  }

  /**
   * A negative index is reported first; a negative size with a non-negative index throws
   * IllegalArgumentException instead of returning a message.
   */
  public static String badIndexMessage(int index, int size, String desc) {
    if (index < 0) {
      return format("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    } else { // index >= size
      return format("%s (%s) must be less than size (%s)",
          desc, index, size);
    }
  }

  /**
   * Fills each '%s' in order with the next argument through StringBuilder.append, ignoring all
   * other format syntax. Examples: ('%s and %s', 'a') gives 'a and %s', leaving the unmatched
   * placeholder literal, and ('x=%s', 1, 2) gives 'x=1 [2]'.
   */
  public static String format(String template, Object... args) {
    template = String.valueOf(template); // null -> "null"
    // The capacity guesses 16 characters per argument; the builder grows if that is too small.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template.substring(templateStart, placeholderStart));
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

    /**
     * The first call caches the main looper's thread; later calls are a reference comparison with
     * the current thread.
     */
    public static boolean isMainThread() {
        if (mainThread == null) {
            Looper looper = Looper.getMainLooper();
            mainThread = looper.getThread();
        }

        Thread current = Thread.currentThread();
        return current == mainThread;
    }

    /**
     * Throws RuntimeException on the main thread; buildConfig, captureDataDirStats and
     * isWithinSamplingWindow call it before doing their work.
     */
    public static void checkBackgroundThread() {
        if (isMainThread()) {
            throw new RuntimeException("Must be called on a background thread");
        }
    }

    /**
     * Created on first use and bound to the main looper, so anything posted through it runs on the
     * main thread.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            Looper looper = Looper.getMainLooper();
            mainHandler = new Handler(looper);
        }

        return mainHandler;
    }

    /**
     * Posts to the main thread's queue even when already on it, so the task never runs inline.
     */
    public static void runOnMainThread(Runnable task) {
        Handler handler = getMainHandler();

        handler.post(task);
    }

    /**
     * Handler.postDelayed measures the delay in uptime, which does not advance during deep sleep,
     * so a 7000 ms delay can take longer in wall-clock time.
     */
    public static void runOnMainThreadDelayed(Runnable task, long ms) {
        Handler handler = getMainHandler();
        long delay = ms;
        handler.postDelayed(task, delay);
    }
}
