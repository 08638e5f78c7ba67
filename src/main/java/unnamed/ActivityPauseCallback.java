/*
 * Listens for activity destruction and cancels whatever background memory sample the manager still
 * has scheduled.
 */
package unnamed;

import android.app.Activity;

final class ActivityPauseCallback implements ActivityDestroyListener {
    private final MiniHeapDumpManager manager;

    ActivityPauseCallback(MiniHeapDumpManager miniHeapDumpManager) {
        this.manager = miniHeapDumpManager;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.manager.cancelSample();
    }
}
