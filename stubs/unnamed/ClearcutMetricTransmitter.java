// Stand-in for the monitoring library's transmitter that uploads metrics to Clearcut; it uploads
// nothing.
package unnamed;

public final class ClearcutMetricTransmitter implements MetricTransmitter {
    public final String logSource;

    public ClearcutMetricTransmitter(String logSource) {
        this.logSource = logSource;
    }
}
