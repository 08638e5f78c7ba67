package unnamed;

/** Holds the callbacks registered with the application by {@link ActivityTracker}. */
public final class ActivityListenerHolder {

    /**
     * This one object is registered with the application as both activity lifecycle and component
     * callbacks.
     */
    public final ActivityLifecycleDispatcher listeners = new ActivityLifecycleDispatcher();
}
