package unnamed;

import android.app.Activity;

/** Callback for the Activity start lifecycle event. */
public interface ActivityStartListener extends ActivityLifecycleListener {
    /**
     * Callback for when {@link Activity#onStart} is called.
     *
     * @param activity The {@link Activity} whose lifecyle callback was triggered.
     */
    void onActivityStarted(Activity activity);
}
