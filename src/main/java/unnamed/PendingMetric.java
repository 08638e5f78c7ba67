/*
 * Mutable record of one metric awaiting batching; BatchAddTask fills processInfo and sample before
 * the metric joins a batch.
 */
package unnamed;

public final class PendingMetric {
    public long durationMillis;
    public final boolean flagged;
    public int index;
    public NetworkInfo sample;
    public final long creationTime;
    public String eventName;
    public int count;
    public final String label;
    public String description;
    public int code;
    public String[] labels;
    public int level;
    public long startTimeMillis;
    public int pssKb;
    public int size;
    public ProcessStats processInfo;
    public RequestStatus requestStatus = RequestStatus.REQUEST_STATUS_UNSPECIFIED;
    public final String secondaryLabel = null;

    public PendingMetric(String eventName) {
        // The argument is passed as the label, with null as the eventName parameter.
        this(null, eventName, false);
    }

    private PendingMetric(String eventName, String label, final boolean flag) {
        // An empty or null label is stored as null; creationTime comes from elapsed realtime at
        // construction.
        this.label = ((label == null) || label.isEmpty()) ? null : label;
        this.flagged = false;
        this.creationTime = PrimesUtils.getElapsedRealtime();
    }
}
