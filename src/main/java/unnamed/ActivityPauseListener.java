package unnamed;

import android.app.Activity;

/** Callback for the Activity pause lifecycle event. */
public interface ActivityPauseListener extends ActivityLifecycleListener {
    /**
     * Callback for when {@link Activity#onPause} is called.
     *
     * @param activity The {@link Activity} whose lifecyle callback was triggered.
     */
    void onActivityPaused(Activity activity);
}
