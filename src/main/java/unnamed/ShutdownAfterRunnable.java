/*
 * Runs a task through Primes.runTask with the given executor and owner, then shuts that executor
 * down when shutdownAfter is set. Shutdown comes after runTask returns, so tasks already queued on
 * the executor still run while later submissions are rejected.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

final class ShutdownAfterRunnable implements Runnable {
    private final Primes owner;
    private final ExecutorService executor;
    private final Runnable task;
    private final boolean shutdownAfter;

    ShutdownAfterRunnable(Primes owner, ExecutorService executor, Runnable task, boolean shutdownAfter) {
        this.owner = owner;
        this.executor = executor;
        this.task = task;
        this.shutdownAfter = shutdownAfter;
    }

    @Override
    public final void run() {
        Primes.runTask(this.executor, this.owner, this.task);
        if (this.shutdownAfter) {
            this.executor.shutdown();
        }
    }
}
