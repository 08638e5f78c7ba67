// Stand-in for the monitoring library's sink of finished metrics.
package unnamed;

public interface MetricTransmitter {
    void send(SystemHealthMetric metric);
}
