// Stand-in for the monitoring library's observer of memory metric snapshots.
package unnamed;

public interface MetricsObserver {
}
