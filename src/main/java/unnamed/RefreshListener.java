package unnamed;

/** Listener notified on refresh. */
public interface RefreshListener extends ActivityLifecycleListener {

    /** Callback for refresh. */
    void onRefresh();
}
