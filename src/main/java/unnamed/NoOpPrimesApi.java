package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Accepts every call and does nothing: runnables never run, handlers pass through unchanged,
 * nothing is tracked, and isDisabled reports false.
 */
final class NoOpPrimesApi implements PrimesApi {

    @Override
    public final void executeWhenReady(Runnable runnable) {
        // No-op.
    }

    @Override
    public final void clearPending() {
        // No-op.
    }

    @Override
    public final void flush() {
        // No-op.
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }


    private static final MetricTransmitter NO_OP_TRANSMITTER =
            new NoOpMetricRecorder();

    @Override
    public final void recordMetric(PendingMetric metric) {
        // No-op.
    }

    @Override
    public final void recordEvent(String eventName, boolean trackProcesses) {
        // No-op.
    }

    @Override
    public final void installUncaughtHandler() {
        // No-op.
    }

    @Override
    public final Thread.UncaughtExceptionHandler wrapUncaughtHandler(Thread.UncaughtExceptionHandler handler) {
        return handler;
    }

    @Override
    public final Supplier<ScheduledExecutorService> getExecutorSupplier() {
        // Returns null, so callers must check before use.
        return null;
    }

    @Override
    public final boolean shouldTrack(Startable feature) {
        return false;
    }
}
