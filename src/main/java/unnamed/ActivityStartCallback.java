/*
 * On each activity pause, replaces any scheduled background memory sample with a fresh one due ten
 * seconds later.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

final class ActivityStartCallback implements ActivityPauseListener {
    public final MiniHeapDumpManager manager;

    ActivityStartCallback(MiniHeapDumpManager miniHeapDumpManager) {
        this.manager = miniHeapDumpManager;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.manager.cancelSample();
        // The future is kept in sampleFuture so the next pause, a destroy or shutdown can cancel
        // it. Cancelling first drops the earlier future, so repeated pauses restart the ten-second
        // wait.
        this.manager.sampleFuture = this.manager.scheduler.get().schedule(
                new BackgroundSampleTask(this), 10L, TimeUnit.SECONDS);
    }
}
