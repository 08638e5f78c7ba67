package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

/** {@link Startable} component that records metric events until it is started. */
public abstract class DeferredTaskManager implements Startable {

    private final MetricRecorder taskRunner;
    public final Application application;
    public final Supplier<ScheduledExecutorService> executorSupplier;
    public volatile boolean started;

    protected DeferredTaskManager(
            PrimesContext context,
            Application application,
            Supplier rateLimiterSupplier,
            Supplier executorSupplier,
            int cacheSize) {
        // With no limit given, maxEventPerSecond defaults to Integer.MAX_VALUE.
        this(context, application, rateLimiterSupplier, executorSupplier, cacheSize,
                Integer.MAX_VALUE);
    }

    protected DeferredTaskManager(
            PrimesContext context,
            Application application,
            Supplier rateLimiterSupplier,
            Supplier executorSupplier,
            int cacheSize,
            int maxEventPerSecond) {

        // Only context and application are checked. The suppliers may be null here and only fail
        // later, when used.
        PrimesUtil.checkNotNull(context);
        PrimesUtil.checkNotNull(application);
        this.application = application;
        this.executorSupplier = executorSupplier;
        this.taskRunner =
                new MetricRecorder(
                        context, rateLimiterSupplier, executorSupplier, cacheSize, maxEventPerSecond);
    }

    /** Marks this component as started and calls {@link #onStart2()}. */
    @Override
    public final void start() {
        // The flag is volatile so callers on other threads see it. It is set before onStart2(), so
        // events arriving during onStart2() are dropped.
        started = true;
        onStart2();
    }

    /** Returns {@code true} when no token could be acquired for processing. */
    public final boolean isUnavailable() {
        // tryAcquire() takes a token whenever one is available, so a call that returns false uses
        // up a token.
        return !taskRunner.rateLimiter.tryAcquire();
    }

    /** Records the event unless this component was already started {@link #start()}. */
    protected final void enqueue(
            final String metricName,
            final boolean foregroundExpected,
            final MetricEvent metricEvent,
            final MetricExtension metricExtension) {
        enqueueInternal(metricName, foregroundExpected, metricEvent, metricExtension, /*sessionId=*/ null);
    }

    /** Records the event unless this component was already started {@link #start()}. */
    public final void enqueue(MetricEvent metricEvent) {
        enqueueInternal(/*metricName=*/ null, /*foregroundExpected=*/ true, metricEvent, /*extension=*/
                null, /*sessionId=*/ null);
    }

    @SuppressWarnings("FutureReturnValueIgnored")
    final void enqueueInternal(
            final String metricName,
            final boolean foregroundExpected,
            final MetricEvent metricEvent,
            final MetricExtension metricExtension,
            final String sessionId) {
        if (started) {
            // Events after start are ignored.
            return;
        }
        // In the unlimited case the event is recorded synchronously on the calling thread.
        // Otherwise it is recorded later on the executor, and because the Future is discarded,
        // failures in that task are not seen here.
        if (taskRunner.maxEventsPerSecond == AlignmentConstants.UNLIMITED_EVENTS) {
            taskRunner.recordEvent(
                    metricName, foregroundExpected, metricEvent, metricExtension, sessionId);
        } else {
            taskRunner
                    .executor
                    .get()
                    .submit(
                            new MetricRecordTask(
                                    taskRunner,
                                    metricName,
                                    foregroundExpected,
                                    metricEvent,
                                    metricExtension,
                                    sessionId));
        }
    }

    final ScheduledExecutorService getExecutor() {
        // Asks the supplier on every call; nothing is cached here.
        return executorSupplier.get();
    }

    /** Callback to start handling events. */
    abstract void onStart2();
}
