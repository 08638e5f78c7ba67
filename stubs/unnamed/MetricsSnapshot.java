// Stand-in for the monitoring library's memory metric snapshot.
package unnamed;

public final class MetricsSnapshot {
    public final long timeMs;
    public final long totalBytes;

    public MetricsSnapshot(long timeMs, long totalBytes) {
        this.timeMs = timeMs;
        this.totalBytes = totalBytes;
    }
}
