package unnamed;

/** Listener notified on reset. */
public interface ResetListener extends ActivityLifecycleListener {
    /** Callback for reset. */
    void onReset();
}
