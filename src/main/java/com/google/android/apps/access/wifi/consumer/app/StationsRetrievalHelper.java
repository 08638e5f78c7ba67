/*
 * Fetches the station list for one group over gRPC, stores the returned stations in the usage
 * manager and tells the registered callback whether it worked. startPeriodicStationListRefresh
 * repeats the fetch on a Handler at a fixed interval by having a runnable re-post itself.
 * listStationsOperation is the shared in-flight marker: it is set when a request starts and
 * cleared just before its result is handled. stop() must be called to cancel the pending request,
 * end the repeat loop and drop the callback.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static unnamed.AppLogger.debug;
import static unnamed.AppLogger.warning;

import android.os.Handler;

import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import unnamed.ListStationsRequest;
import unnamed.ListStationsResponse;
import unnamed.StationsServiceMethods;

public class StationsRetrievalHelper {

  public interface Callback {

    void onListStationsSuccess();

    void onListStationsError(Exception e);
  }

  public final String groupId;
  public final UsageManager usageManager;
  /**
   * Taken from the DependencyFactory singleton in the constructor rather than passed in by the
   * caller.
   */
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;

  // Runtime state
  public Callback callback;
  /**
   * Non-null exactly while a request is pending; isInProgress() reads it to reject overlapping
   * fetches.
   */
  public JetstreamGrpcOperation<ListStationsRequest, ListStationsResponse> listStationsOperation;
  /**
   * Guards against starting a second repeat loop on top of the first.
   */
  public boolean isPeriodicStationListRefreshStarted;
  public Handler handler;
  public long stationListRefreshIntervalMs;
  /**
   * Created once and reused for every post, so stop() can remove the pending post by this one
   * reference.
   */
  public Runnable listStationsRunnable;

  public StationsRetrievalHelper(String groupId,
      UsageManager usageManager) {
    this.groupId = groupId;
    this.usageManager = usageManager;
    grpcOperationFactory = DependencyFactory.get().getGrpcFactory();
  }

  public String getGroupId() {
    return groupId;
  }

  /**
   * Cancels the request, clears the started flag so a later start is accepted, removes any queued
   * tick and drops the callback. A later start builds a fresh runnable because this one is nulled.
   */
  public void stop() {
    if (listStationsOperation != null) {
      listStationsOperation.cancel();
      listStationsOperation = null;
    }
    isPeriodicStationListRefreshStarted = false;
    if (listStationsRunnable != null) {
      handler.removeCallbacks(listStationsRunnable);
      listStationsRunnable = null;
    }
    deregisterCallback();
  }

  /**
   * Only one callback is held; a new registration replaces the old one with a warning.
   */
  public void registerCallback(Callback callback) {
    if (this.callback != null) {
      warning(null, "Replacing existing callback");
    }
    this.callback = callback;
  }

  public void deregisterCallback() {
    callback = null;
  }

  public boolean isInProgress() {
    return (listStationsOperation != null);
  }

  public void getStationList() {
    // A periodic tick that fires while a slow request is still pending is skipped, not queued.
    if (isInProgress()) {
      debug(null, "ListStations call already underway");
      return;
    }
    ListStationsRequest request = ListStationsRequest.newBuilder()
        .setGroupId(groupId)
        .build();

    listStationsOperation = grpcOperationFactory.create(
        StationsServiceMethods.listStations(),
        request,
        new JetstreamGrpcOperation$Callback<ListStationsResponse>() {
          @Override
          public void onBeforeCallback() {
            // Clearing the reference here marks the request finished, so isInProgress() returns
            // false and the next getStationList() call can start a new one.
            listStationsOperation = null;
          }

          @Override
          public void onOk(ListStationsResponse result) {
            // Stations are stored before the callback runs, so a listener reading usageManager
            // sees the new list; they are stored even when no callback is registered.
            usageManager.setConnectedClientDevices(result.getStations());
            if (callback != null) {
              callback.onListStationsSuccess();
            }
          }

          @Override
          public void onError(Exception e) {
            warning(null, "Failed to retrieve station list", e);
            if (callback != null) {
              callback.onListStationsError(e);
            }
          }
        });

    debug(null, "Starting ListStations request");
    listStationsOperation.executeOnThreadPool();
  }

  /**
   * Calls list station endpoint periodically from the given handler with the given frequency. If
   * already started, will log a warning. The refresh is initiated immediately. Note: ensure
   * {@code stop()} is called to cancel the refresh.
   */
  public void startPeriodicStationListRefresh(Handler handler, long refreshInterval) {
    // A second call returns without changing the handler or the interval.
    if (isPeriodicStationListRefreshStarted) {
      warning(null, "Periodic station list refresh already started");
      return;
    }

    isPeriodicStationListRefreshStarted = true;
    stationListRefreshIntervalMs = refreshInterval;
    this.handler = handler;
    // A delay of 0 posts the first fetch to run as soon as the handler gets to it.
    queueStationListRefresh(0L);
  }

  // Posts a refresh that queues the next one after each run.
  private void queueStationListRefresh(long refreshInterval) {
    if (listStationsRunnable == null) {
      listStationsRunnable = () -> {
        getStationList();
        queueStationListRefresh(stationListRefreshIntervalMs);
      };
    }
    handler.postDelayed(listStationsRunnable, refreshInterval);
  }
}
