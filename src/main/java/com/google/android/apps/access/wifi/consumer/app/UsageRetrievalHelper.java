/*
 * Fetches three kinds of usage data for the `UsageManager`: historical usage for a time range,
 * realtime metrics refreshed on a repeating `Handler` schedule, and sensitive information for
 * clients that lack it. Each path keeps its in-flight gRPC operation in a field and runs it on a
 * thread pool. The field is cleared in `onBeforeCallback` or `onBeforeTerminalCallback`, and
 * `stop()` cancels whatever is still set. Results go into the `UsageManager`, and an optional
 * caller callback is told of success or failure. Sensitive information takes two calls in order:
 * an `UpdateHelper` creates a server-side operation, then `listSensitiveInfo` fetches the data for
 * that operation's id.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.libraries.access.util.ErrorUtils.checkArgumentNotNull;
import static com.google.android.libraries.access.util.ErrorUtils.checkState;
import static java.lang.Math.max;
import static unnamed.AppLogger.debug;
import static unnamed.AppLogger.info;
import static unnamed.AppLogger.warning;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DateUtilities;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.HistoricalUsageRequest;
import unnamed.HistoricalUsageResponse;
import unnamed.InsightsServiceMethods;
import unnamed.ListSensitiveInfoRequest;
import unnamed.ListSensitiveInfoResponse;
import unnamed.MethodDescriptor;
import unnamed.RealtimeMetricsRequest;
import unnamed.RealtimeMetricsResponse;
import unnamed.StationFilter;
import unnamed.StationNames;
import unnamed.StationsServiceMethods;
import unnamed.TimeRange;
import unnamed.TimestampFactory;

/**
 * Helper for retrieving usage metrics for {@link UsageManager}.
 */
public class UsageRetrievalHelper {

  /**
   * Used by the four-argument `startPeriodicRealtimeMetricsRefresh` overload and as the field's
   * value before any start.
   */
  public static final long DEFAULT_REALTIME_METRICS_REFRESH_INTERVAL_MS = 5000;

  /** Callbacks from the historical usage retrieval events. */
  public interface HistoricalUsageCallback {
    /**
     * The given historical usage was successfully retrieved.
     * @param startTimeMs The usage start time, in epoch milliseconds.
     * @param intervalMs The usage interval, in milliseconds.
     * @param intervalCount The number of intervals in the usage.
     */
    void onHistoricalUsageRetrievalSuccess(long startTimeMs, long intervalMs, int intervalCount);

    /**
     * {@link UsageManager} failed to retrieve the historical usage.
     */
    void onHistoricalUsageRetrievalFailure(Exception e);
  }

  /**
   * Holds every retrieved result, and is asked whether historical usage or sensitive information
   * is already saved before a request is sent.
   */
  public final UsageManager usageManager;
  public final Clock clock;
  public final JetstreamGrpcOperation$Factory grpcFactory;

  /**
   * Non-null only while a historical request is in flight, so the `checkState` in
   * `retrieveHistoricalUsage` rejects a second overlapping request.
   */
  public JetstreamGrpcOperation<HistoricalUsageRequest, HistoricalUsageResponse>
      getHistoricalUsageOperation;

  /**
   * Called once per refresh cycle; a failure does not end the periodic cycle, because `onError`
   * queues the next refresh too.
   */
  interface RealtimeMetricsCallback {
    /**
     * {@link UsageManager} failed to retrieve the realtime metrics.
     */
    void onPeriodicRealtimeMetricsRetrievalFailure(Exception e);

    /**
     * The realtime metrics were successfully retrieved.
     */
    void onPeriodicRealtimeMetricsRetrievalSuccess();
  }

  /**
   * Set by `startPeriodicRealtimeMetricsRefresh` and cleared by
   * `stopPeriodicRealtimeMetricsRefresh`; starting again without a stop in between fails the
   * `checkState`.
   */
  public boolean isPeriodicRealtimeRefreshStarted;
  /**
   * Assigned on each start; all refresh runnables are posted to it, and stop removes them from it.
   */
  public Handler handler;
  /**
   * One runnable per start cycle, reused for every repost so that `handler.removeCallbacks` in
   * stop can find the pending post; nulling it on stop makes the next start capture fresh
   * arguments.
   */
  public Runnable getRealtimeMetricsRunnable;
  public JetstreamGrpcOperation<RealtimeMetricsRequest, RealtimeMetricsResponse>
      getRealtimeMetricsOperation;
  /**
   * Overwritten by every start, so the interval of the latest start governs both the stale check
   * and the scheduling.
   */
  public long realtimeMetricsRefreshIntervalMs = DEFAULT_REALTIME_METRICS_REFRESH_INTERVAL_MS;
  /**
   * Zero until the first realtime refresh completes, whether it succeeds or fails; it survives
   * stop and start, so a restart can tell whether saved realtime usage is stale.
   */
  public long lastRealtimeRefreshCompletionTimeMs;

  /** Callbacks from the sensitive information retrieval events. */
  public interface SensitiveInformationCallback {
    /**
     * The sensitive information of client devices was successfully retrieved.
     * @param clientsWithSensitiveInformation The list of client short unique MAC addresses for
     *     whom we now have sensitive information.
     */
    void onSensitiveInformationRetrievalSuccess(
        List<String> clientsWithSensitiveInformation);

    /**
     * {@link UsageManager} failed to retrieve sensitive information of client devices.
     */
    void onSensitiveInformationRetrievalFailure();
  }

  /**
   * Drives the first sensitive-information stage; non-null from the start of that stage until its
   * terminal callback or a stop.
   */
  public UpdateHelper<StationNames, StationFilter> listSensitiveInfoOperationHelper;
  /**
   * Second sensitive-information stage, which fetches the data by operation id; non-null only
   * while that call is in flight.
   */
  public JetstreamGrpcOperation<ListSensitiveInfoRequest, ListSensitiveInfoResponse>
      listSensitiveInfoTask;

  /**
   * Clock and gRPC factory come from the `DependencyFactory` singleton, so every refresh time and
   * every operation goes through those shared instances.
   */
  public UsageRetrievalHelper(UsageManager usageManager) {
    this.usageManager = checkArgumentNotNull(usageManager, "Must provide usageManager");
    clock = DependencyFactory.get().getClock();
    grpcFactory = DependencyFactory.get().getGrpcFactory();
  }

  /**
   * Stops all active usage retrieval.
   */
  public void stop() {
    debug(null, "Stop usage retrieval");
    // Each of the three stop steps does nothing when its retrieval is idle, so `stop()` may be
    // called at any time, including repeatedly.
    stopHistoricalUsageRetrieval();
    stopPeriodicRealtimeMetricsRefresh();
    stopSensitiveInfoRetrieval();
  }

  /**
   * Makes best efforts to retrieve historical usage for the given range, in the given group.
   * If the requested historical usage is already retrieved, retrieval will not be attempted.
   *
   * @param callback A callback if monitoring whether the usage was retrieved successfully.
   */
  public void retrieveHistoricalUsage(Context context, String groupId,
      HistoricalUsageCallback callback, UsageManager$UsageRange range) {
    checkArgumentNotNull(range, "Must provide range");
    // Unpacks the range into its start, interval and count so both overloads share one code path.
    retrieveHistoricalUsage(context, groupId, callback, range.startTimestampMs, range.intervalMs,
        range.intervalsInRange);
  }

  public void retrieveHistoricalUsage(final Context context, String groupId,
      final HistoricalUsageCallback callback, final long startTimeMs, final long intervalMs,
      int intervalsInRange) {
    checkArgumentNotNull(context, "Must provide context");
    checkArgumentNotNull(groupId, "Must provide groupId");
    // Only one request at a time.
    checkState(getHistoricalUsageOperation == null, "Historical usage operation already active");

    final long endTime = DateUtilities.getEndTime(startTimeMs, intervalMs, intervalsInRange);

    // When the range is already saved, success is reported at once on the caller's thread and no
    // operation is created, so `getHistoricalUsageOperation` stays null.
    if (usageManager.haveSavedHistoricalUsage(startTimeMs, intervalMs, intervalsInRange, true)) {
      debug(null, "Already retrieved historical usage (%d to %d)", startTimeMs, endTime);
      if (callback != null) {
        callback.onHistoricalUsageRetrievalSuccess(startTimeMs, intervalMs, intervalsInRange);
      }
      return;
    }

    final String startDate = DateUtilities.formatTimeMillisAsIso8601(startTimeMs);
    final String endDate = DateUtilities.formatTimeMillisAsIso8601(endTime);
    debug(null, "Retrieving historical usage (%d [%s] to %d [%s])", startTimeMs, startDate, endTime,
        endDate);
    // Reset the saved historical usage before requesting the new one.
    usageManager.resetHistoricalUsage(intervalMs);

    // The requested span runs from `startTimeMs` to the `endTime` derived from the start, interval
    // and interval count.
    TimeRange timeRange = TimeRange.newBuilder()
        .setStartTime(TimestampFactory.fromMillis(startTimeMs))
        .setEndTime(TimestampFactory.fromMillis(endTime))
        .build();

    // The operation is stored before it runs; its `onBeforeCallback` clears the field again, so
    // the in-flight check only blocks while a response is pending.
    getHistoricalUsageOperation =
        grpcFactory.create(
            InsightsServiceMethods.getHistoricalUsageMethod(),
            HistoricalUsageRequest.newBuilder()
                .setGroupId(groupId)
                .setTimeRange(timeRange)
                .setIntervalSeconds((int) TimeUnit.MILLISECONDS.toSeconds(intervalMs))
                .build(),
            new JetstreamGrpcOperation$Callback<HistoricalUsageResponse>() {
              @Override
              public void onBeforeCallback() {
                // Clearing the field here lets a later `retrieveHistoricalUsage` pass the
                // one-request-at-a-time check.
                getHistoricalUsageOperation = null;
              }

              @Override
              public void onOk(HistoricalUsageResponse response) {
                if (Config.verboseClientLogging && response != null) {
                  debug(null, "Historical metrics: %s", response.toString());
                }
                // Saved under the range captured when the request was built, so the cache check in
                // `haveSavedHistoricalUsage` can match it on the next call.
                usageManager.saveHistoricalUsage(response, startTimeMs, intervalMs, intervalsInRange);
                if (callback != null) {
                  callback.onHistoricalUsageRetrievalSuccess(startTimeMs, intervalMs,
                      intervalsInRange);
                }
              }

              @Override
              public void onError(Exception e) {
                warning(null, "Failed to retrieve historical usage", e);
                if (callback != null) {
                  callback.onHistoricalUsageRetrievalFailure(e);
                }
              }
            });
    // Execution is asynchronous, and assignment comes first, so the null written by
    // `onBeforeCallback` always lands after the assignment.
    getHistoricalUsageOperation.executeOnThreadPool();
  }

  private void stopHistoricalUsageRetrieval() {
    if (getHistoricalUsageOperation != null) {
      getHistoricalUsageOperation.cancel();
      getHistoricalUsageOperation = null;
    }
  }

  /**
   * Repeatedly retrieves, on the given {@link Handler}, realtime device metrics for the given
   * group, as long as it is not stopped.
   *
   * @param callback A callback if monitoring realtime metrics refreshes.
   */
  public void startPeriodicRealtimeMetricsRefresh(final Context context, final String groupId,
      Handler handler, RealtimeMetricsCallback callback) {
    startPeriodicRealtimeMetricsRefresh(context, groupId, handler, callback,
        DEFAULT_REALTIME_METRICS_REFRESH_INTERVAL_MS);
  }

  public void startPeriodicRealtimeMetricsRefresh(final Context context, final String groupId,
      Handler handler, final RealtimeMetricsCallback callback, long realtimeMetricsRefreshIntervalMs) {
    // A second start without an intervening stop fails here, before any state is changed.
    checkState(!isPeriodicRealtimeRefreshStarted, "Periodic realtime refresh already started");
    isPeriodicRealtimeRefreshStarted = true;
    this.handler = handler;
    this.realtimeMetricsRefreshIntervalMs = realtimeMetricsRefreshIntervalMs;

    // Reset realtime metrics if it's been a while since last refresh.
    long now = clock.getCurrentTime();
    // For example, with the last completion at 10000, an interval of 5000 and now 16000, 16000 >
    // 15000 so realtime usage is reset; at now 14000 it is kept. A zero completion time means no
    // refresh has finished yet, so nothing is reset.
    if (lastRealtimeRefreshCompletionTimeMs != 0
        && now > lastRealtimeRefreshCompletionTimeMs + this.realtimeMetricsRefreshIntervalMs) {
      debug(null, "Reset stale realtime metrics (%d, %d)", lastRealtimeRefreshCompletionTimeMs, now);
      usageManager.resetRealtimeUsage();
    }

    // A zero delay posts the first fetch for the handler's next turn rather than running it
    // inline.
    queueRealtimeMetricsRefresh(context, groupId, callback, /* delayMs= */ 0);
  }

  /**
   * Stops the periodic realtime metrics retrieval.
   */
  private void stopPeriodicRealtimeMetricsRefresh() {
    isPeriodicRealtimeRefreshStarted = false;

    if (getRealtimeMetricsRunnable != null) {
      // Only the pending post is removed here; a request already in flight is cancelled by the
      // next step.
      handler.removeCallbacks(getRealtimeMetricsRunnable);
      getRealtimeMetricsRunnable = null;
    }
    if (getRealtimeMetricsOperation != null) {
      getRealtimeMetricsOperation.cancel();
      getRealtimeMetricsOperation = null;
    }
  }

  // Queues the refresh of the realtime metrics for the given group at the given time in
  // the future, on the realtime metrics handler, which must already exist.
  final void queueRealtimeMetricsRefresh(final Context context, final String groupId,
      final RealtimeMetricsCallback callback, long delayMs) {
    // Created once per start cycle, so the context, group and callback are those of the first
    // queue call; later calls reuse that closure whatever arguments they pass.
    if (getRealtimeMetricsRunnable == null) {
      getRealtimeMetricsRunnable = () -> retrieveRealtimeMetrics(context, groupId, callback);
    }
    // The runnable runs on the handler's thread; `handler` must have been set by a start before
    // this is called.
    handler.postDelayed(getRealtimeMetricsRunnable, delayMs);
  }

  final long calculateNextRealtimeMetricsRefreshDelay(long updateStartTime) {
    // Records this completion time for the staleness check in the next start, then schedules from
    // the time this refresh began, not from when it ended.
    lastRealtimeRefreshCompletionTimeMs = clock.getCurrentTime();
    // With a start of 1000, an interval of 5000 and completion at 2500, the next refresh is at
    // 6000, a delay of 3500. If completion is at 7000, `max` gives 7000 and the delay is 0, so the
    // delay is never negative and refreshes never overlap.
    long nextRefreshTime =
        max(lastRealtimeRefreshCompletionTimeMs, updateStartTime + realtimeMetricsRefreshIntervalMs);
    return nextRefreshTime - lastRealtimeRefreshCompletionTimeMs;
  }

  private void retrieveRealtimeMetrics(final Context context, final String groupId,
      final RealtimeMetricsCallback callback) {
    debug(null, "Retrieving realtime metrics");
    // Taken before the request so that request latency counts toward the interval.
    final long updateStartTime = clock.getCurrentTime();

    getRealtimeMetricsOperation =
        grpcFactory.create(
            InsightsServiceMethods.getRealtimeMetricsMethod(),
            RealtimeMetricsRequest.newBuilder().setGroupId(groupId).build(),
            new JetstreamGrpcOperation$Callback<RealtimeMetricsResponse>() {
              @Override
              public void onBeforeCallback() {
                getRealtimeMetricsOperation = null;
              }

              @Override
              public void onOk(RealtimeMetricsResponse response) {
                if (Config.verboseClientLogging && response != null) {
                  debug(null, "Realtime metrics: %s", response.toString());
                }
                // Saving comes before queueing the next refresh and before the caller's callback,
                // so a callback that reads the `UsageManager` sees the new metrics.
                usageManager.saveRealtimeUsage(response);
                queueRealtimeMetricsRefresh(context, groupId, callback,
                    calculateNextRealtimeMetricsRefreshDelay(updateStartTime));
                if (callback != null) {
                  callback.onPeriodicRealtimeMetricsRetrievalSuccess();
                }
              }

              @Override
              public void onError(Exception error) {
                // Queue the next refresh.
                queueRealtimeMetricsRefresh(context, groupId, callback,
                    calculateNextRealtimeMetricsRefreshDelay(updateStartTime));

                if (callback != null) {
                  callback.onPeriodicRealtimeMetricsRetrievalFailure(error);
                }
              }
            });
    getRealtimeMetricsOperation.executeOnThreadPool();
  }

  public boolean isSensitiveInformationRetrievalInProgress() {
    // True while either stage is active, so a new retrieval is refused during the gap as well as
    // during each call.
    return listSensitiveInfoOperationHelper != null || listSensitiveInfoTask != null;
  }

  /**
   * Makes best efforts to retrieve sensitive information for the missing client short unique MAC
   * addresses, in the given group.
   *
   * @param callback A callback if monitoring whether the sensitive information of client devices
   *     was retrieved successfully.
   */
  public void retrieveSensitiveInformation(final Context context, Group group,
      SensitiveInformationCallback callback) {
    checkArgumentNotNull(context, "Must provide context");
    checkArgumentNotNull(group, "Must provide group");

    // A duplicate request returns without calling its callback, so only the first caller is
    // notified.
    if (isSensitiveInformationRetrievalInProgress()) {
      info(null, "Sensitive information retrieval already in progress");
      return;
    }
    List<String> missingSensitiveInfo =
        usageManager.getClientShmacListWithoutSensitiveInfo();
    // Both a null and an empty list count as nothing missing; success is then reported with null
    // rather than with a list.
    if (missingSensitiveInfo == null || missingSensitiveInfo.isEmpty()) {
      debug(null, "Already retrieved all sensitive information");
      if (callback != null) {
        callback.onSensitiveInformationRetrievalSuccess(null);
      }
      return;
    }
    debug(null, "Retrieving missing sensitive information");
    startSensitiveInformationRetrieval(
        context, group, callback, missingSensitiveInfo);
  }

  private void stopSensitiveInfoRetrieval() {
    if (listSensitiveInfoOperationHelper != null) {
      listSensitiveInfoOperationHelper.cancel();
      listSensitiveInfoOperationHelper = null;
    }
    if (listSensitiveInfoTask != null) {
      listSensitiveInfoTask.cancel();
      listSensitiveInfoTask = null;
    }
  }

  private void startSensitiveInformationRetrieval(final Context context, final Group group,
      final SensitiveInformationCallback callback, List<String> missingSensitiveInfo) {
    // The helper is subclassed inline to supply the request, the method and how operations are
    // read from the response; the inner callback routes its outcomes to the second stage or to the
    // caller.
    listSensitiveInfoOperationHelper =
        new UpdateHelper<StationNames, StationFilter>(
            context,
            group,
            grpcFactory,
            new UpdateHelper.Callback() {

              // Set from the first operation reported when the operation starts; it stays null if
              // that list is empty, and `onSuccess` then passes null on to
              // `finishSensitiveInformationRetrieval`.
              public String operationId;

              @Override
              public void onBeforeTerminalCallback() {
                listSensitiveInfoOperationHelper = null;
              }

              @Override
              protected void onOperationStarted(List<FlowInfo> operations) {
                if (!operations.isEmpty()) {
                  // Only the first operation's id is kept; `getOperationsFromResponse` always
                  // yields exactly one element.
                  operationId = operations.get(0).getOperationId();
                }
              }

              @Override
              public void onSuccess() {
                debug(null, "Received an operation ID: " + Privacy.redact(operationId));
                // Success of the first stage only means the operation exists; the data itself
                // comes from the second stage started here.
                finishSensitiveInformationRetrieval(operationId, callback, missingSensitiveInfo);
              }

              @Override
              public void onGroupOffline() {
                if (callback != null) {
                  callback.onSensitiveInformationRetrievalFailure();
                }
              }

              @Override
              public void onRequestFailed(Exception error) {
                if (callback != null) {
                  callback.onSensitiveInformationRetrievalFailure();
                }
              }

              @Override
              public void onGetOperationStateFailed() {
                if (callback != null) {
                  callback.onSensitiveInformationRetrievalFailure();
                }
              }
            }) {
          @Override
          protected StationNames getUpdateRequest() {
            // The group id is the primary name and each client lacking sensitive information is
            // added as an alias.
            return StationNames.newBuilder()
                .setPrimaryName(group.getId())
                .addAllAliases(missingSensitiveInfo)
                .build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(StationFilter response) {
            // Wraps the response's single target so the helper sees a one-element operation list.
            return ImmutableList.of(response.getTarget());
          }

          @Override
          protected MethodDescriptor<StationNames, StationFilter> getMethodDescriptor() {
            return StationsServiceMethods.createOperationForListSensitiveInfo();
          }
        };

    // Runs asynchronously; the field stays set until `onBeforeTerminalCallback` clears it.
    listSensitiveInfoOperationHelper.executeOnThreadPool();
  }

  final void finishSensitiveInformationRetrieval(String operationId,
      final SensitiveInformationCallback callback,
      final List<String> missingSensitiveInformation) {
    // Fetches the sensitive information produced by the operation whose id came from the first
    // stage.
    listSensitiveInfoTask =
        grpcFactory.create(
            StationsServiceMethods.listSensitiveInfo(),
            ListSensitiveInfoRequest.newBuilder().setOperationId(operationId).build(),
            new JetstreamGrpcOperation$Callback<ListSensitiveInfoResponse>() {
              @Override
              public void onBeforeCallback() {
                listSensitiveInfoTask = null;
              }

              @Override
              public void onOk(ListSensitiveInfoResponse response) {
                // The callback receives the list of clients that was requested, not a list read
                // from the response.
                usageManager.saveClientSensitiveInfo(response);
                if (callback != null) {
                  callback.onSensitiveInformationRetrievalSuccess(missingSensitiveInformation);
                }
              }

              @Override
              public void onError(Exception error) {
                if (callback != null) {
                  callback.onSensitiveInformationRetrievalFailure();
                }
              }
            });

    // Like the other operations, this one is stored before it runs and cleared in
    // `onBeforeCallback`, so `isSensitiveInformationRetrievalInProgress` is true until it
    // finishes.
    listSensitiveInfoTask.executeOnThreadPool();
  }
}
