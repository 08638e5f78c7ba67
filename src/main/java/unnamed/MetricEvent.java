/*
 * Queued action that passes its stored PendingMetric to the core's recordMetric when dispatched.
 */
package unnamed;

final class MetricEvent implements PendingAction {
    private final PendingMetric metric;

    MetricEvent(PendingMetric metric) {
        this.metric = metric;
    }

    @Override
    public final void dispatch(PrimesCore primesCore) {
        primesCore.recordMetric(this.metric);
    }
}
