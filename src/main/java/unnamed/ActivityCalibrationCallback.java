/*
 * On every activity pause, submits a CalibrationTask to the owning manager's scheduler. The task
 * reaches the manager through the public field.
 */
package unnamed;

import android.app.Activity;

final class ActivityCalibrationCallback implements ActivityPauseListener {
    public final MiniHeapDumpManager manager;

    ActivityCalibrationCallback(MiniHeapDumpManager miniHeapDumpManager) {
        this.manager = miniHeapDumpManager;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.manager.scheduler.get()
                .submit(new CalibrationTask(this));
    }
}
