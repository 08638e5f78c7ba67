/*
 * Carries the arguments of a single record call, so MetricRecorder.record can run on an executor
 * thread instead of the caller's. It holds no state beyond those arguments and calls record once
 * per run.
 */
package unnamed;

final class MetricRecordTask implements Runnable {

  private final MetricRecorder recorder;
  private final String eventName;
  private final SystemHealthMetric metric;
  private final MetricExtension metricExtension;
  private final boolean trackProcesses;
  private final String caller;

  MetricRecordTask(MetricRecorder recorder, String eventName, boolean trackProcesses,
                   SystemHealthMetric metric, MetricExtension metricExtension, String caller) {
    this.recorder = recorder;
    this.eventName = eventName;
    this.trackProcesses = trackProcesses;
    this.metric = metric;
    this.metricExtension = metricExtension;
    this.caller = caller;
  }

  @Override
  public final void run() {
    recorder.record(this.eventName, this.trackProcesses, this.metric, this.metricExtension, this.caller);
  }
}
