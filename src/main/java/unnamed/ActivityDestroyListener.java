package unnamed;

import android.app.Activity;

/** Callback for the Activity destroy lifecycle event. */
public interface ActivityDestroyListener extends ActivityLifecycleListener {
    /**
     * Callback for when {@link Activity#onDestroy} is called.
     *
     * @param activity The {@link Activity} whose lifecyle callback was triggered.
     */
    void onActivityDestroyed(Activity activity);
}
