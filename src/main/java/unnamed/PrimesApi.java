package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Calls that DeferredPrimes either buffers until a PrimesCore exists or answers directly.
 */
public interface PrimesApi {
    Thread.UncaughtExceptionHandler wrapUncaughtHandler(Thread.UncaughtExceptionHandler handler);

    void recordMetric(PendingMetric metric);

    void executeWhenReady(Runnable runnable);

    void recordEvent(String key, boolean measureTime);

    boolean shouldTrack(Startable startable);

    Supplier<ScheduledExecutorService> getExecutorSupplier();

    void clearPending();

    void flush();

    void installUncaughtHandler();

    boolean isDisabled();
}
