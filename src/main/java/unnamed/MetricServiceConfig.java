/*
 * Bundles the dependencies and sizing values a metric service is built from, stored under shorter
 * field names.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

final class MetricServiceConfig {
  MetricServiceConfig(PrimesApi context,
      Supplier<ScheduledExecutorService> executorSupplier,
      UptimeClock uptimeClock,
      int circularBufferCapacity,
      int fixedRateLoggerSamplePeriodMillis,
      MetricSink logger) {
    this.context = context;
    this.executorSupplier = executorSupplier;
    this.clock = uptimeClock;
    // The buffer capacity is kept as maxSamples, and the logger period in milliseconds as
    // intervalMs.
    this.maxSamples = circularBufferCapacity;
    this.intervalMs = fixedRateLoggerSamplePeriodMillis;
    this.sink = logger;
  }

  private final PrimesApi context;
  private final Supplier<ScheduledExecutorService> executorSupplier;
  private final UptimeClock clock;
  private final int maxSamples;
  private final int intervalMs;
  private final MetricSink sink;
  /**
   * Starts empty and, being a concurrent map, can be read and written from several threads without
   * outside locking.
   */
  public final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
}
