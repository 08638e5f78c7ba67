/*
 * Polls the backend for each insight that the repository reports as in progress, with one request
 * per insight at a time, and reports the insight through the callback once it is no longer in
 * progress. start() posts a runnable to the handler. The runnable reconciles pending operations
 * against the repository, sends requests for in-progress ids and reposts itself after
 * InsightsConfig.PROGRESS_REFRESH_INTERVAL_MS. stop() removes that runnable and cancels everything
 * pending.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppLogger;
import unnamed.GetInsightCardRequest;
import unnamed.GetInsightCardResponse;
import unnamed.InsightsServiceMethods;
import com.google.common.collect.Sets;

/**
 * Service that keeps in-progress cloud insights up to date. It uses a JetstreamGrpcOperation to
 * make backend calls at a regular interval. The insight would be considered complete when it is
 * no longer labelled in-progress by the backend.
 */
class ProgressMonitorService {
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final InsightsRepository insightsRepository;
  public final String groupId;
  public final Handler handler;
  public final ProgressMonitorService$Callback callback;
  /**
   * Holds the pending request for each insight id. An entry exists from sending until the response
   * callback begins, and the map is shared between the handler's runnable and the operation
   * callbacks.
   */
  public final ConcurrentHashMap<String, JetstreamGrpcOperation<GetInsightCardRequest, GetInsightCardResponse>> operations =
      new ConcurrentHashMap<>();
  /**
   * Held in a field so that removeCallbacks in stop() gets the same Runnable instance that was
   * posted; a fresh method reference would not match.
   */
  public final Runnable getInsightsRunnable = this::startPeriodicRefreshForInsightsInProgress;

  ProgressMonitorService(
      Handler handler, JetstreamGrpcOperation$Factory grpcOperationFactory,
      InsightsRepository insightsRepository, String groupId,
      ProgressMonitorService$Callback callback) {
    this.grpcOperationFactory = grpcOperationFactory;
    this.insightsRepository = insightsRepository;
    this.groupId = groupId;
    this.handler = handler;
    this.callback = callback;
  }

  /**
   * Starts the periodic refresh of the in-progress insights cached by {@link #insightsRepository}.
   */
  void start() {
    handler.post(getInsightsRunnable);
  }

  void stop() {
    handler.removeCallbacks(getInsightsRunnable);
    for (JetstreamGrpcOperation<GetInsightCardRequest, GetInsightCardResponse> operation : operations.values()) {
      operation.cancel();
    }
    operations.clear();
  }

  private void startPeriodicRefreshForInsightsInProgress() {
    Set<String> insightIdsInProgress = insightsRepository.getInProgressInsightIds();

    // Ids with a pending request that the repository no longer lists are cancelled, dropped and
    // reported complete. ConcurrentHashMap's weakly consistent iterators permit removing from the
    // map while this view of its key set is iterated.
    for (String insightId :
        Sets.difference(operations.keySet(), insightIdsInProgress)) {
      operations.get(insightId).cancel();
      operations.remove(insightId);
      callback.onComplete(insightId);
    }
    for (String insightId : insightIdsInProgress) {
      sendGetInsightOperation(insightId);
    }

    handler.postDelayed(getInsightsRunnable, InsightsConfig.PROGRESS_REFRESH_INTERVAL_MS);
  }

  private void sendGetInsightOperation(String insightId) {
    // At most one request per id is outstanding, so a slow response makes later ticks skip that id
    // rather than stack requests.
    if (operations.containsKey(insightId)) {
      return;
    }
    JetstreamGrpcOperation<GetInsightCardRequest, GetInsightCardResponse> operation =
        createGetInsightOperation(insightId);
    operations.put(insightId, operation);
    operation.executeOnThreadPool();
  }

  private JetstreamGrpcOperation<GetInsightCardRequest, GetInsightCardResponse> createGetInsightOperation(
      String insightId) {

    return grpcOperationFactory.create(
        InsightsServiceMethods.getInsightCardMethod(),
        GetInsightCardRequest.newBuilder().setGroupId(groupId).setInsightId(insightId).build(),
        new JetstreamGrpcOperation$Callback<GetInsightCardResponse>() {

          @Override
          public void onBeforeCallback() {
            // Removing the entry before onOk or onError runs lets the next tick send again. It
            // also keeps an id completed in onOk out of the reconcile loop, so that path does not
            // report it a second time.
            operations.remove(insightId);
          }

          @Override
          public void onOk(GetInsightCardResponse response) {
            insightsRepository.updateCloudInsightIfPresent(response.getInsight());
            if (!insightsRepository.isInsightInProgress(insightId)) {
              callback.onComplete(insightId);
            }
          }

          @Override
          public void onError(Exception cause) {
            // The failure is only logged; because the entry was already removed, the id is
            // requested again on the next tick while the repository still lists it as in progress.
            AppLogger.warning(null, "Operation failed once for refreshing card Id=%s", insightId,
                cause);
          }
        });
  }
}
