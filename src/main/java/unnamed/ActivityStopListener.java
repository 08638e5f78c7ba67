package unnamed;

import android.app.Activity;

/** Callback for the Activity stop lifecycle event. */
public interface ActivityStopListener extends ActivityLifecycleListener {
    /**
     * Callback for when {@link Activity#onStop} is called.
     *
     * @param activity The {@link Activity} whose lifecyle callback was triggered.
     */
    void onActivityStopped(Activity activity);
}
