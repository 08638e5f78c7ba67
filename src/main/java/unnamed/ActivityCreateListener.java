package unnamed;

import android.app.Activity;

/** Callback for the Activity create lifecycle event. */
public interface ActivityCreateListener extends ActivityLifecycleListener {
    /**
     * Callback for when {@link Activity#onCreate} is called.
     *
     * @param activity The {@link Activity} whose lifecyle callback was triggered.
     */
    void onActivityCreated(Activity activity);
}
