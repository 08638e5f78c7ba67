// Stand-in for the monitoring library's initialized core that queued calls are replayed on: it
// measures nothing. Its recordMetric(PendingMetric), and being a PrimesApi, wait for PendingMetric,
// which needs messages of the app protos.
package unnamed;

public class PrimesCore {
    public void flush() {
    }

    public void recordEvent(String eventName, boolean sampled, EventOptions options, EventExtras extras) {
    }
}
