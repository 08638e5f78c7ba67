package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * PrimesApi that buffers calls in pendingActions until a PrimesCore is set, then replays them in
 * arrival order.
 */
final class DeferredPrimes implements PrimesApi {
    public volatile PrimesCore primesApi;
    public final AtomicReference<Runnable> initRunnable = new AtomicReference<>();
    public final AtomicReference<CountDownLatch> initLatch = new AtomicReference<>();
    public final Queue<PendingAction> pendingActions = new ConcurrentLinkedQueue();
    public final Optional<ConcurrentHashMap<String, CacheValue>> cacheHolder;

    DeferredPrimes(boolean enableCachedStartMetrics) {
        // Without cached start metrics, cacheHolder shares the ABSENT value, cast to this Optional
        // type.
        this.cacheHolder = enableCachedStartMetrics ? Optional.of(new ConcurrentHashMap<>()) : (Optional<ConcurrentHashMap<String, CacheValue>>) (Optional) AuditRecordConstants.ABSENT;
    }

    // Queues the action until the real instance is available, otherwise dispatches it right away.
    private final void enqueue(PendingAction action) {
        // The null check and the add run under the queue's lock, so two enqueue calls cannot
        // interleave between them.
        synchronized (this.pendingActions) {
            if (this.primesApi == null) {
                this.pendingActions.add(action);
            } else {
                action.dispatch(this.primesApi);
            }
        }
    }

    /**
     * Polls until the queue is empty; actions added during the drain are dispatched too if they
     * arrive before poll returns null.
     */
    final void drainPending(PrimesCore primesCore) {
        PendingAction action = this.pendingActions.poll();
        while (action != null) {
            action.dispatch(primesCore);
            action = this.pendingActions.poll();
        }
    }

    @Override
    public final void executeWhenReady(Runnable runnable) {
        enqueue(new RunnableEvent(runnable));
    }

    @Override
    public final void flush() {
        enqueue(new FlushEvent());
    }

    @Override
    public final void recordEvent(String str, boolean z) {
        enqueue(new RecordEventAction(str, z, (EventOptions) null, (EventExtras) null));
    }

    @Override
    public final void recordMetric(PendingMetric pendingMetric) {
        enqueue(new MetricEvent(pendingMetric));
    }

    @Override
    public final void installUncaughtHandler() {
        // Wraps the currently installed default handler, which may be null, and installs the
        // wrapper in its place.
        Thread.setDefaultUncaughtExceptionHandler(wrapUncaughtHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public final Thread.UncaughtExceptionHandler wrapUncaughtHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // Queued as well, so the handler learns the real instance when pending actions are
        // replayed.
        DeferredUncaughtHandler deferredHandler = new DeferredUncaughtHandler(uncaughtExceptionHandler, this.initRunnable, this.initLatch);
        enqueue(deferredHandler);
        return deferredHandler;
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    @Override
    public final void clearPending() {
        // Drops queued actions without dispatching them.
        this.pendingActions.clear();
    }

    @Override
    public final Supplier<ScheduledExecutorService> getExecutorSupplier() {
        return null;
    }

    @Override
    public final boolean shouldTrack(Startable startable) {
        return false;
    }
}
