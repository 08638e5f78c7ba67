package com.google.android.apps.access.wifi.consumer.app.insights;

import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppLogger;
import unnamed.DeleteInsightCardRequest;
import unnamed.DeleteInsightCardResponse;
import unnamed.InsightsServiceMethods;

/**
 * Cloud insights' dismissal service. It guarantees that a dismissed insight will eventually get to
 * the cloud by keep sending server dismissal requests until a success response is received.
 */
class DismissalService {
  /**
   * Every pass is posted on this handler; start(), stop() and each repeat post or remove the same
   * runnable, so stop() can drop the pending repeat.
   */
  public final Handler handler;
  // Map from insight Id to on-flight Jetstream operation. A dismissal operation is sent for
  // each insight and the corresponding jetstream operation is stored in this map.
  public final ConcurrentHashMap<String, JetstreamGrpcOperation<DeleteInsightCardRequest,
      DeleteInsightCardResponse>> operations = new ConcurrentHashMap<>();
  public final InsightsRepository insightsRepository;
  public final String groupId;
  public final AnalyticsHelper analyticsHelper;
  /**
   * Held in one field so removeCallbacks in stop() matches the exact instance posted by start()
   * and by each repeat.
   */
  public final Runnable dismissInsightsRunnable = () -> startPeriodicInsightsDismissal();
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  DismissalService(
      Handler handler,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      AnalyticsHelper analyticsHelper,
      InsightsRepository insightsRepository,
      String groupId) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.analyticsHelper = analyticsHelper;
    this.insightsRepository = insightsRepository;
    this.groupId = groupId;
    this.handler = handler;
  }

  void start() {
    // The first pass runs later on the handler's thread, not inside this call.
    handler.post(dismissInsightsRunnable);
  }

  void stop() {
    // The pending repeat is removed first, then every request in flight is cancelled; clearing the
    // map lets a later start() begin with no stale entries.
    handler.removeCallbacks(dismissInsightsRunnable);
    for (JetstreamGrpcOperation<DeleteInsightCardRequest, DeleteInsightCardResponse>
        operation : operations.values()) {
      operation.cancel();
    }
    operations.clear();
  }

  /** Dismiss an insight instantly. */
  void dismissInstantly(String insightId) {
    // Mark the insight as dismissal-pending.
    insightsRepository.setCloudInsightPendingForDismissal(insightId);

    // Start dismissal immediately.
    sendDismissalOperation(insightId);
  }

  /**
   * Keep sending server dismissal requests for the insights pending for dismissal.
   * It runs again after a time interval until {@link #stop()} is called.
   */
  private void startPeriodicInsightsDismissal() {
    // An ID with an operation but missing from this set is no longer pending; whether it still
    // exists in the repository decides if that counts as success or failure.
    Set<String> pendingDismissalInsightIds = insightsRepository.getPendingDismissalInsightIds();

    // Cancel operations that reference to insights no longer pending for dismissal.
    for (String insightId : operations.keySet()) {
      // ConcurrentHashMap's key set allows removal while it is being iterated without
      // ConcurrentModificationException.
      if (!pendingDismissalInsightIds.contains(insightId)) {
        operations.get(insightId).cancel();
        operations.remove(insightId);

        // If the cloud insight is still in the repository, it failed to be dismissed.
        // Otherwise it is regarded as dismissed.
        if (insightsRepository.hasCloudInsight(insightId)) {
          onDismissFailed(insightId);
        } else {
          onDismissed(insightId);
        }
      }
    }

    // Send dismissal operations for every insight pending for dismissal.
    for (String insightId : pendingDismissalInsightIds) {
      // Every pending ID gets a fresh request on each pass, even with one still in flight;
      // sendDismissalOperation cancels the older one first.
      sendDismissalOperation(insightId);
    }

    // Do the same thing again after a time interval.
    handler.postDelayed(dismissInsightsRunnable, InsightsConfig.DISMISSAL_REPEAT_INTERVAL_MS);
  }

  /** Sends a DeleteInsightCard request to dismiss the insight associated to the insight ID. */
  private void sendDismissalOperation(String insightId) {
    // Cancel the dismissal operation of the insight if any exists.
    if (operations.get(insightId) != null) {
      operations.get(insightId).cancel();
    }

    JetstreamGrpcOperation<DeleteInsightCardRequest, DeleteInsightCardResponse> operation =
        createDismissOperation(insightId);
    // Store the new operation for future cancellation.
    operations.put(insightId, operation);
    // The operation is stored before it runs, so the remove in onOk always finds the entry it
    // should drop.
    operation.executeOnThreadPool();
  }

  private JetstreamGrpcOperation<DeleteInsightCardRequest, DeleteInsightCardResponse>
      createDismissOperation(String insightId) {
    return grpcOperationFactory.create(
        InsightsServiceMethods.getDeleteInsightCardMethod(),
        DeleteInsightCardRequest.newBuilder()
            .setGroupId(groupId)
            .setInsightId(insightId)
            .build(),
        new JetstreamGrpcOperation$Callback<DeleteInsightCardResponse>() {
          @Override
          public void onBeforeCallback() {}

          @Override
          public void onOk(DeleteInsightCardResponse response) {
            // Only a successful response removes the entry.
            operations.remove(insightId);
            onDismissed(insightId);
          }

          @Override
          public void onError(Exception exception) {
            // An error is only logged and the entry stays, so the next periodic pass sends the
            // request again.
            AppLogger.warning(
                null, "Operation failed once for dismissing card Id=%s", insightId, exception);
          }
        });
  }

  /**
   * Reached from a successful response and also from the periodic pass when the insight is gone
   * from the repository.
   */
  final void onDismissed(String insightId) {
    AppLogger.warning(null, "Successfully dismissed insight [Id=%s]", insightId);
    analyticsHelper.sendEvent("Insights", "Dismiss Card", "Succeed");
  }

  private void onDismissFailed(String insightId) {
    AppLogger.warning(null, "Failed to dismiss insight [Id=%s]", insightId);
    analyticsHelper.sendEvent("Insights", "Dismiss Card", "Fail");
  }
}
