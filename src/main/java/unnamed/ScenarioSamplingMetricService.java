/*
 * Builds memory samplers and hands them to a deferred task manager, which later calls
 * resetSamplers to drop the collected samples. The factory always adds an allocated-memory
 * sampler, and adds a total PSS sampler ahead of it only when that option is enabled.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ScenarioSamplingMetricService extends DeferredTaskManager {
  static ScenarioSamplingMetricService create(TaskRunner taskRunner, Application application,
      Supplier<MetricStamper> stamper, Supplier<ScheduledExecutorService> executorSupplier,
      SamplingConfig config) {

    // A capacity of 2 covers both samplers; with PSS disabled the list holds one.
    int numberOfSamplers = 2;
    List<MetricSampler> samplers = new ArrayList<>(numberOfSamplers);
    if(SamplingConfig.isTotalPssEnabled()) {
      // Uses sampleDelayMs, 2000 ms, where the allocated-memory sampler uses sampleIntervalMs,
      // 1000 ms.
      samplers.add(new MetricSampler(executorSupplier, MetricType.MEMORY_TOTAL_PSS_KB, sampleDelayMs, new TotalPssSupplier(application)));
    }
    samplers.add(new MetricSampler(executorSupplier, MetricType.MEMORY_ALLOCATED_KB, sampleIntervalMs, new AllocatedMemorySupplier()));

    return new ScenarioSamplingMetricService(application, taskRunner, stamper, executorSupplier, samplers);
  }

  private ScenarioSamplingMetricService(
      Application application, TaskRunner taskRunner, Supplier<MetricStamper> stamper,
        Supplier<ScheduledExecutorService> executorSupplier,
      List<MetricSampler> samplers) {
    super(taskRunner, application, stamper, executorSupplier, BuildConstants.SCENARIO_SAMPLING);
    this.samplers = samplers;
  }

  @Override
  final void resetSamplers() {
    for (MetricSampler sampler : samplers) {
      // Holds each sampler's lock while clearing its samples, one sampler at a time.
      synchronized (sampler.lock) {
        sampler.samples.clear();
      }
    }
  }

  /**
   * TimeUnit.SECONDS.toMillis(1) gives 1000.
   */
  private static final long sampleIntervalMs = TimeUnit.SECONDS.toMillis(1);
  private static final long sampleDelayMs = TimeUnit.SECONDS.toMillis(2);
  private final List<MetricSampler> samplers;
  private final Object lock = new Object();

}
