package unnamed;

import android.app.Activity;

/** Callback for the Activity resume lifecycle event. */
public interface ActivityResumeListener extends ActivityLifecycleListener {
    /**
     * Callback for when {@link Activity#onResume} is called.
     *
     * @param activity The {@link Activity} whose lifecyle callback was triggered.
     */
    void onActivityResumed(Activity activity);
}
