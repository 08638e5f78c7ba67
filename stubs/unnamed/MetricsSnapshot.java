// Stand-in for the monitoring library's memory metric snapshot.
package unnamed;

public final class MetricsSnapshot {
}
