/*
 * Processes an already detached array of pending metrics on the executor and enqueues the single
 * result from the batcher's processor.
 */
package unnamed;

final class BatchFlushTask implements Runnable {
    private final MetricBatcher batcher;
    private final PendingMetric[] metrics;

    BatchFlushTask(MetricBatcher batcher, PendingMetric[] metrics) {
        this.batcher = batcher;
        this.metrics = metrics;
    }

    @Override
    public final void run() {
        this.batcher.enqueue(this.batcher.processor.process(this.metrics));
    }
}
