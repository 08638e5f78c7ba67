package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A batcher concrete {@link DeferredTaskManager} implementation.
 *
 * <p> Manages a batch of pending metrics.
 *
 * It is responsible for:
 * <li>Having a list of pending metrics</li>
 * <li>Processing a metric using a {@link PendingMetricProcessor}</li>
 */
final class MetricBatcher extends DeferredTaskManager implements ActivityPauseListener {

  public final List<PendingMetric> pendingMetrics;
  public final int batchSize;
  public final PendingMetricProcessor processor;
  public final Object lock;
  public final Supplier<Optional<MetricServiceConfig>> executorProvider;
  public final AtomicInteger inFlightCount;

  MetricBatcher(final MetricTransmitter transmitter, final Application application,
                final Supplier stamper, final Supplier executorSupplier, final Supplier executorProvider, int buffer,
                int logThreshold, int batchSize, boolean isLazy,
                MetricSampler sampler, Optional psCallStacksProcessor) {
    super(transmitter, application, stamper, executorSupplier, buffer, Integer.MAX_VALUE );
    this.lock = new Object();
    this.batchSize = batchSize;
    // Presized to batchSize, the size at which BatchAddTask hands a batch off.
    this.pendingMetrics = new ArrayList<>(batchSize);
    this.processor = new PendingMetricProcessor(isLazy, sampler, psCallStacksProcessor);
    this.executorProvider = executorProvider;
    this.inFlightCount = new AtomicInteger();
    // Registered for pauses so that each pause flushes; shutdown unregisters.
    ActivityTracker.getInstance(this.application).addListener(this);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    this.flush();
  }

  /**
   * While inFlightCount is above zero, flush retries every second. The list is swapped out under
   * the lock and processed on the executor. An empty list submits nothing.
   */
  final void flush() {
    // Retry later while metrics are still being added.
    if (this.inFlightCount.get() > 0) {
      getExecutor().schedule(this::flush, 1, TimeUnit.SECONDS);
    } else {
      PendingMetric[] metrics = null;
      synchronized (lock) {
        if (!pendingMetrics.isEmpty()) {
          metrics = pendingMetrics.toArray(new PendingMetric[pendingMetrics.size()]);
          pendingMetrics.clear();
        }
      }
      if (metrics != null) {
        getExecutor().submit(new BatchFlushTask(this, metrics));
      }
    }
  }

  @Override
  final void shutdown() {
    ActivityTracker.getInstance(this.application).removeListener(this);
    synchronized (lock) {
      // Pending metrics are dropped, not sent.
      pendingMetrics.clear();
    }
  }
}
