/*
 * Finishes and sends single metrics. Each metric is stamped by the current stamper and given its
 * event name, extension and caller label. It is then sent to the transmitter and counted in a
 * per-second event window.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;

final class MetricRecorder {

  private final MetricTransmitter metricTransmitter;
  /**
   * Shared counter of sent events, updated under its own lock in record.
   */
  public final EventRateCounter rateLimiter;
  public final Supplier<ScheduledExecutorService> executor;
  private final Supplier<MetricStamper> stampers;
  public final int maxEventsPerSecond;

  MetricRecorder(final MetricTransmitter metricTransmitter, final Supplier stampers,
                 final Supplier executor, int maxEventsPerSecond, int eventAttemptsPerSecond) {
    this.metricTransmitter = PrimesUtils.checkNotNull(metricTransmitter);
    this.stampers = PrimesUtils.checkNotNull(stampers);
    this.executor = executor;
    this.maxEventsPerSecond = maxEventsPerSecond;
    this.rateLimiter = new EventRateCounter(eventAttemptsPerSecond);
  }

  final void record(final String eventName, boolean trackProcesses, final SystemHealthMetric metric,
                    final MetricExtension metricExtension, String caller) {
    // A null metric is logged, and it is neither sent nor counted.
    if (metric == null) {
      PrimesUtils.logWarn("MetricRecorder",
          "metric is null, skipping recorded metric for event: " + eventName);
      return;
    }

    // stamp returns null only for a null metric, which was already excluded above.
    final dbv stampedMetric = stampers.get().stamp(metric);
    final dbw builder = (dbw) stampedMetric.a(AlignmentConstants.NEW_BUILDER, null);
    builder.a(stampedMetric);
    // trackProcesses selects the constant event name field; otherwise the custom one is used. A
    // null name clears the selected field instead of setting it.
    if (trackProcesses) {
      if (eventName != null)
        builder.setConstantEventName(eventName);
      else builder.clearConstantEventName();
    }
    else {
      if (eventName != null)
        builder.setCustomEventName(eventName);
      else builder.clearCustomEventName();
    }
    if (metricExtension != null) {
      builder.setMetricExtension(metricExtension);
    }
    if (caller != null) {
      // The caller string is set as the value of the metric label.
      final dbw stamperSessionIdBuilder = MetricLabel.newBuilder().setValue(caller);
      builder.setMetricLabel(stamperSessionIdBuilder);
    }
    metricTransmitter.send((SystemHealthMetric) builder.g());

    // Count events and start a new window once a second has passed.
    final EventRateCounter counter = this.rateLimiter;
    // Counting happens after send, so only sent metrics count. Example: a window started at 5000
    // ms and a send at 6200 ms give 1200 > 1000, so the count restarts at 1 and the window at
    // 6200.
    synchronized (counter.lock) {
      counter.eventCount++;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      if (elapsedRealtime - counter.windowStart > 1000L) {
        counter.eventCount = 1;
        counter.windowStart = elapsedRealtime;
      }
    }
  }
}
