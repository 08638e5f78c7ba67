/*
 * Fills a pending metric with process stats and network type, then adds it to the batcher's shared
 * list. When the list reaches the batch size, it processes the whole batch and enqueues the
 * result.
 */
package unnamed;

import android.app.Application;

final class BatchAddTask implements Runnable {
    private final MetricBatcher batcher;
    private final PendingMetric metric;

    @Override
    public final void run() {
        try {
            final MetricBatcher batcher = this.batcher;
            PendingMetric pendingMetric = this.metric;
            Application application = batcher.application;
            pendingMetric.processInfo = PrimesUtils.captureProcessStats(application);
            pendingMetric.sample = PrimesUtils.getNetworkType(application);

            PendingMetric[] fullBatch = null;
            // The snapshot and clear happen under the lock, so each metric lands in exactly one
            // batch, and processing runs outside the lock. Example: with batchSize 3, the third
            // add yields a three-element array and empties the list.
            synchronized (batcher.lock) {
                batcher.pendingMetrics.add(pendingMetric);
                if (batcher.pendingMetrics.size() >= batcher.batchSize) {
                    fullBatch = batcher.pendingMetrics.toArray(new PendingMetric[batcher.pendingMetrics.size()]);
                    batcher.pendingMetrics.clear();
                }
            }

            if (fullBatch != null) {
                this.batcher.enqueue(this.batcher.processor.process(fullBatch));
            }
        } finally {
            // Decremented even when capture throws, because flush keeps waiting while the count is
            // above zero.
            this.batcher.inFlightCount.decrementAndGet();
        }

    }

    BatchAddTask(MetricBatcher batcher, PendingMetric metric) {
        this.batcher = batcher;
        this.metric = metric;
    }
}
