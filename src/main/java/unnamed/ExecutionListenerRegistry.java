package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Registry of listeners that are notified when it stops. */
public class ExecutionListenerRegistry implements ActivityLifecycleListener, Startable {

    public final List<ExecutionListener> listeners = new ArrayList<ExecutionListener>();
    public final ActivityTracker tracker;
    public boolean stopped;

    ExecutionListenerRegistry(ActivityTracker tracker) {
        this.tracker = tracker;
        this.tracker.addListener(this);
    }

    /** Registers a listener to be triggered when the listener registry stops processing. */
    void register(ExecutionListener listener) {
        // The check and the add share a lock with the stopped flag, so a listener is either stored
        // before stop() or notified directly, never missed.
        synchronized (this) {
            if (!stopped) {
                listeners.add(listener);
                return;
            }
        }
        // Called outside the lock, so listener code never runs while holding this registry's
        // monitor.
        listener.onStop();
    }

    /** Stops, unregisters from the tracker and notifies all registered listeners. */
    public void stop() {
        synchronized (this) {
            stopped = true;
        }
        tracker.removeListener(this);
        // No listener can be added once stopped is set, so the list no longer changes during this
        // loop.
        for (ExecutionListener listener : listeners) {
            listener.onStop();
        }
    }

    /** Unregisters this registry from the tracker. */
    @Override
    public void start() {
        // Only unregisters. Registered listeners are not notified.
        tracker.removeListener(this);
    }
}
