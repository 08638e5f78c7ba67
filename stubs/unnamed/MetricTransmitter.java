// Stand-in for the monitoring library's sink of finished metrics. Its send(SystemHealthMetric)
// waits for the SystemHealthMetric message of the app protos.
package unnamed;

public interface MetricTransmitter {
}
