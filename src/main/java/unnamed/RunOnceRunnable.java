/*
 * Wraps a task so it runs at most once even if run is called repeatedly or from several threads,
 * since getAndSet(null) lets only the first caller obtain it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class RunOnceRunnable implements Runnable {
    private final Runnable task;
    private final AtomicReference<Runnable> pending;

    RunOnceRunnable(Runnable task) {
        this.task = task;
        this.pending = new AtomicReference<>(this.task);
    }

    @Override
    public final void run() {
        Runnable runnable = this.pending.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
