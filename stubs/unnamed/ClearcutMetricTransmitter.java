// Stand-in for the monitoring library's transmitter that uploads metrics to Clearcut; it uploads
// nothing.
package unnamed;

public final class ClearcutMetricTransmitter implements MetricTransmitter {
    public final String logSource;

    public ClearcutMetricTransmitter(String logSource) {
        this.logSource = logSource;
    }

    @Override
    public void send(SystemHealthMetric metric) {
    }

    /** The logger's answer to a sent metric (through ResultDispatcher): a failed send is logged. */
    public static void deliver(ClearcutMetricTransmitter transmitter, ApiResult result) {
        if (!result.isSuccess()) {
            PrimesUtils.logWarn("ClearcutTransmitter", "Failed to send metrics to %s: %s",
                    transmitter.logSource, result);
        }
    }
}
