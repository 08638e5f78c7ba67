package unnamed;

/** Listener registered on {@link ActivityTracker} to be notified to clean up. */
public interface CleanupListener extends ActivityLifecycleListener {
    /** Callback for cleanup. */
    void onCleanup();
}
