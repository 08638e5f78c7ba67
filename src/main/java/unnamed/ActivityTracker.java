/*
 * Keeps one process-wide ActivityTracker whose ActivityLifecycleDispatcher is registered with the
 * Application for both activity lifecycle and component callbacks. Listeners added or removed here
 * go into that dispatcher's list and receive the events it forwards.
 */
package unnamed;

import android.app.Application;

/** Process-wide registry of {@link ActivityLifecycleListener}s. */
public class ActivityTracker {

    public static volatile ActivityTracker INSTANCE;

    /** Returns the only instance of the class, registering its callbacks on first use. */
    public static ActivityTracker getInstance(Application application) {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and
        // INSTANCE is assigned only after both registrations, so no thread sees an unregistered
        // tracker. Later calls ignore their application argument.
        if (INSTANCE == null) {
            synchronized (ActivityTracker.class) {
                if (INSTANCE == null) {
                    ActivityTracker tracker = new ActivityTracker();
                    ActivityListenerHolder holder = tracker.holder;
                    application.registerActivityLifecycleCallbacks(holder.listeners);
                    application.registerComponentCallbacks(holder.listeners);
                    INSTANCE = tracker;
                }
            }
        }
        return INSTANCE;
    }

    public final ActivityListenerHolder holder = new ActivityListenerHolder();

    private ActivityTracker() {
    }

    /** Registers a listener. */
    public final void addListener(ActivityLifecycleListener listener) {
        ActivityListenerHolder holder = this.holder;
        PrimesUtil.checkNotNull(listener);
        holder.listeners.listeners.add(listener);
    }

    /** Unregisters a listener. */
    public final void removeListener(ActivityLifecycleListener listener) {
        ActivityListenerHolder holder = this.holder;
        PrimesUtil.checkNotNull(listener);
        holder.listeners.listeners.remove(listener);
    }
}
