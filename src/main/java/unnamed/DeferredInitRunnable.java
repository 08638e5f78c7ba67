package unnamed;

/**
 * Captures its arguments when constructed and passes them to PrimesUtil.initAfterResumed only when
 * run.
 */
final class DeferredInitRunnable implements Runnable {
    private final ActivityTracker tracker;
    private final Runnable task;
    private final Readiness callbackSet;
    private final InitExecutorProvider bootstrap;
    private final Supplier initSupplier;

    DeferredInitRunnable(
            ActivityTracker tracker,
            Runnable task,
            Readiness callbackSet,
            InitExecutorProvider bootstrap,
            Supplier initSupplier) {
        this.tracker = tracker;
        this.task = task;
        this.callbackSet = callbackSet;
        this.bootstrap = bootstrap;
        this.initSupplier = initSupplier;
    }

    public final void run() {
        PrimesUtil.initAfterResumed(
                this.tracker, this.task, this.callbackSet, this.bootstrap, this.initSupplier);
    }
}
