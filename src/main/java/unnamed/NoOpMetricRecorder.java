/*
 * Discards every metric it is given and sends nothing.
 */
package unnamed;

final class NoOpMetricRecorder implements MetricTransmitter {
    @Override
    public final void send(SystemHealthMetric metric) {
        // No-op.
    }
}
