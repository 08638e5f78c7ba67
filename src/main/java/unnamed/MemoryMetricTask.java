/*
 * Captures memory usage and records it as system health metrics. It records either once for the
 * current process or once per running app process, depending on the service's recordPerProcess
 * flag. It can first force garbage collection, and it resolves a metric extension, falling back to
 * the service's provider when none was passed in. Each metric gets the session info when present
 * and goes to the service's recordMetric together with the event name and the trackProcesses flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;

import java.util.List;

final class MemoryMetricTask implements Runnable {
    /**
     * May be null, in which case the metrics carry no session info.
     */
    private final SessionInfo sessionIdOptional;
    private final MemoryMetricService memoryMetricService;
    /**
     * Extension passed in by the caller; when it is null, run asks the service's provider instead.
     */
    private final MetricExtension metricExtension;
    private final boolean trackProcesses;
    private final String eventName;
    private final String caller;
    private final MemoryEventType metricType;

    MemoryMetricTask(MemoryMetricService memoryMetricService, MetricExtension metricExtension, String eventName,
                     MemoryEventType metricType, boolean trackProcesses, String caller, SessionInfo sessionIdOptional) {
        this.memoryMetricService = memoryMetricService;
        this.metricExtension = metricExtension;
        this.eventName = eventName;
        this.metricType = metricType;
        this.trackProcesses = trackProcesses;
        this.caller = caller;
        this.sessionIdOptional = sessionIdOptional;
    }

    @Override
    public final void run() {
        // Collect, run finalizers, then collect again, so objects released by finalizers are also
        // freed before measuring.
        if (this.memoryMetricService.forceGc) {
            System.gc();
            System.runFinalization();
            System.gc();
        }
        MetricExtension extension = this.metricExtension;
        // A provider failure is only logged, and the metrics are then recorded without an
        // extension.
        if (extension == null && this.memoryMetricService.metricExtensionProvider != null) {
            try {
                extension = this.memoryMetricService.metricExtensionProvider.get();
            } catch (final RuntimeException ex) {
                PrimesUtils.logError("MemoryMetricService", "Metric extension provider failed.");
            }
        }
        if (this.memoryMetricService.recordPerProcess) {
            final MemoryMetricService memoryMetricService = this.memoryMetricService;
            final String eventName = this.eventName;
            final boolean trackProcesses = this.trackProcesses;
            final MemoryEventType metricType = this.metricType;
            final String caller = this.caller;
            final SessionInfo sessionIdOptional = this.sessionIdOptional;
            // If getRunningAppProcesses returns null, nothing is recorded for this event.
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ProcessUtils.getActivityManager(memoryMetricService.application).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                final String packageName = memoryMetricService.application.getPackageName();
                for (final ActivityManager.RunningAppProcessInfo activityManagerProcessInfo : runningAppProcesses) {
                    // Up to API 22 only the app's own processes are recorded.
                    if (Build.VERSION.SDK_INT <= 22 && !activityManagerProcessInfo.processName.contains(packageName)) {
                        continue;
                    }
                    // Builds one metric per matching process, measured by that process's pid and
                    // named by its process name.
                    final dbw metric = SystemHealthMetric.newBuilder();
                    if (sessionIdOptional != null) {
                        metric.setSessionInfo(sessionIdOptional);
                    }
                    metric.setMemoryUsageMetric(MemoryUsageCapture.createMemoryMetric(metricType, activityManagerProcessInfo
                            .pid, activityManagerProcessInfo.processName, memoryMetricService.application, caller,
                            memoryMetricService.includeDetailedStats));
                    // Records inside the loop, so N matching processes give N metrics, all with
                    // the same event name and extension.
                    memoryMetricService.recordMetric(eventName, trackProcesses, (SystemHealthMetric) metric.g(), extension);
                }
            }
        } else {
            final MemoryMetricService memoryMetricService = this.memoryMetricService;
            final String eventName = this.eventName;
            final boolean trackProcesses = this.trackProcesses;
            final MemoryEventType metricType = this.metricType;
            final String caller = this.caller;
            final SessionInfo sessionIdOptional = this.sessionIdOptional;
            final dbw metric = SystemHealthMetric.newBuilder();
            if (sessionIdOptional != null) {
                metric.setSessionInfo(sessionIdOptional);
            }
            final Application application = memoryMetricService.application;
            final boolean includeDetailedStats = memoryMetricService.includeDetailedStats;
            final int myPid = android.os.Process.myPid();
            // The current process is measured by its own pid and gets a null process name.
            metric.setMemoryUsageMetric(MemoryUsageCapture.createMemoryMetric(metricType, myPid, null, application, caller,
                    includeDetailedStats));
            memoryMetricService.recordMetric(eventName, trackProcesses, (SystemHealthMetric) metric.g(), extension);
        }
    }
}
