// Stand-in for the monitoring library's marker of activity lifecycle listeners; the typed
// sub-interfaces name the callbacks a listener wants.
package unnamed;

public interface ActivityLifecycleListener {
}
