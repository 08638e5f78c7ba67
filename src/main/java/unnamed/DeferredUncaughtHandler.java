/*
 * Uncaught-exception handler handed out before the core is ready; it is also a PendingAction whose
 * dispatch stores the core. On a crash it forwards to the core's own wrapped handler when set; if
 * not, it tries to start initialization itself and waits briefly, then falls back to the original
 * delegate.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class DeferredUncaughtHandler implements PendingAction, java.lang.Thread.UncaughtExceptionHandler {
    /**
     * Written by dispatch on one thread and read by uncaughtException on the crashing thread,
     * hence volatile.
     */
    private volatile PrimesApi primesApi;
    private final Thread.UncaughtExceptionHandler delegateHandler;
    private final AtomicReference<Runnable> initRunnable;
    private final AtomicReference<CountDownLatch> initLatch;

    DeferredUncaughtHandler(Thread.UncaughtExceptionHandler delegateHandler, AtomicReference<Runnable> initRunnable, AtomicReference<CountDownLatch> initLatch) {
        this.delegateHandler = delegateHandler;
        this.initRunnable = initRunnable;
        this.initLatch = initLatch;
    }

    @Override
    public final void dispatch(PrimesCore primesCore) {
        this.primesApi = primesCore;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (primesApi == null) {
            // Not initialized yet: run the pending initialization once and wait briefly for it.
            Runnable runnable = this.initRunnable.getAndSet(null);
            // getAndSet(null) on both shared references means only the first crashing thread
            // launches initialization; later ones find null and just sleep 100 ms.
            CountDownLatch latch = this.initLatch.getAndSet(null);
            try {
                if (runnable == null || latch == null) {
                    Thread.sleep(100L);
                } else {
                    // A new single-thread executor runs the init on a Primes-preInit thread, and
                    // await caps the wait at 1000 ms so a stuck initialization cannot hang the
                    // crash path.
                    Executors.newSingleThreadExecutor(PreInitThreadFactory.THREAD_FACTORY).execute(runnable);
                    latch.await(1000L, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                PrimesUtils.logWarn("Primes", "Wait for initialization is interrupted");
                // Restores the interrupt flag that InterruptedException cleared, so callers up the
                // stack still see it.
                Thread.currentThread().interrupt();
            }
        }
        if (primesApi != null) {
            this.primesApi.wrapUncaughtHandler(this.delegateHandler).uncaughtException(thread, throwable);
        } else if (this.delegateHandler != null) {
            // With neither a core nor a delegate, nothing further handles the throwable here.
            this.delegateHandler.uncaughtException(thread, throwable);
        }
    }
}
