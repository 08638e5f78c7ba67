/*
 * Runnable that performs Primes initialization on whatever thread runs it, passing all seven
 * collaborators captured at construction to Primes.initInBackground. A RuntimeException is logged
 * and the owner's pending work is cleared, and the init latch is counted down in every case.
 */
package unnamed;

import com.google.common.base.Supplier;

final class BackgroundInitTask implements Runnable {
    private final Primes primes;
    private final ConfigHolder config;
    private final Supplier sharedPrefsSupplier;
    private final Supplier primesApiSupplier;
    private final Supplier executorSupplier;
    private final ExecutionListenerRegistry listenerRegistry;
    private final DeferredTaskQueue bootstrap;

    BackgroundInitTask(Primes primes, ConfigHolder config, Supplier sharedPrefsSupplier, Supplier primesApiSupplier, Supplier executorSupplier, ExecutionListenerRegistry listenerRegistry, DeferredTaskQueue bootstrap) {
        this.primes = primes;
        this.config = config;
        this.sharedPrefsSupplier = sharedPrefsSupplier;
        this.primesApiSupplier = primesApiSupplier;
        this.executorSupplier = executorSupplier;
        this.listenerRegistry = listenerRegistry;
        this.bootstrap = bootstrap;
    }

    @Override
    public final void run() {
        try {
            PrimesUtils.logWarn("Primes", "background initialization");
            Primes.initInBackground(this.primes, this.config, this.sharedPrefsSupplier, this.primesApiSupplier, this.executorSupplier, this.listenerRegistry, this.bootstrap);
        } catch (RuntimeException e) {
            // A RuntimeException here means initialization did not complete, so queued actions are
            // discarded through clearPending rather than kept for a core that was never set.
            PrimesUtils.logWarnWithThrowable("Primes", "Primes failed to initialized in the background", e, new Object[0]);
            this.primes.clearPending();
        } finally {
            // Counting down in finally releases any thread waiting on initLatch whether
            // initialization returned or threw; without it those waiters would stay blocked.
            this.primes.initLatch.countDown();
        }
    }
}
