package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

final class DeferredTaskQueue implements ActivityPauseListener, Startable {
    /**
     * Read and written under pendingRunnables' lock; once true, the queued runnables are never
     * submitted again.
     */
    public boolean started;
    public final ArrayList<Runnable> pendingRunnables = new ArrayList();
    private final ActivityTracker lifecycle;
    public final Supplier<ScheduledExecutorService> executorSupplier;

    DeferredTaskQueue(ActivityTracker lifecycle, Supplier<ScheduledExecutorService> executorSupplier) {
        this.lifecycle = lifecycle;
        this.executorSupplier = executorSupplier;
        // Registers during construction, so a pause can arrive before the caller has queued
        // anything.
        lifecycle.addListener(this);
    }

    @Override
    public final void stop() {
        this.lifecycle.removeListener(this);
    }

    // On the first pause, submits all queued runnables to the executor once.
    @Override
    public final void onActivityPaused(Activity activity) {
        synchronized (this.pendingRunnables) {
            // Runnables added after started becomes true are not submitted by this method.
            if (!this.started) {
                this.started = true;
                this.lifecycle.removeListener(this);
                Iterator it = this.pendingRunnables.iterator();
                while (it.hasNext()) {
                    // executorSupplier.get() is called once per queued runnable.
                    this.executorSupplier.get().submit((Runnable) it.next());
                }
                this.pendingRunnables.clear();
            }
        }
    }
}
