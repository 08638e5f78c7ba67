package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.UpdateHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.InsightGroupList;
import unnamed.InsightsServiceMethods;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.Stamp;
import unnamed.StartWifiblasterSpeedTestRequest;
import unnamed.StartWifiblasterSpeedTestResponse;
import unnamed.Station;
import unnamed.TimestampFactory;
import unnamed.WifiblasterSpeedTestResultsRequest;
import unnamed.MethodDescriptor;

/**
 * Helper to handle running a Wifiblaster test on one or more APs.
 * <p>
 * Clients can call {@link #start(List)} with a list of AP requests, or directly with a single AP ID
 * and station ID. Steps are run sequentially for each AP:
 * <ol>
 * <li>Fetches the number of connected stations. If it is zero, the test is not run.</li>
 * <li>Runs a Wifiblaster test on the AP.</li>
 * <li>If successful, fetches the results, retrying after a delay while they are empty and the
 * retry timeout has not passed, then calls Callback.testComplete() with them.</li>
 * <li>If a request fails, calls Callback.testFailed().</li>
 * </ol>
 */
public class WifiblasterTest {
  public static final String TAG = "WifiblasterTest";

  public static final long GET_RESULTS_RETRY_TIMEOUT_BASE_MS = TimeUnit.SECONDS.toMillis(30);
  public static final long GET_RESULTS_RETRY_TIMEOUT_PER_STATION_MS =
      TimeUnit.SECONDS.toMillis(10);
  public static final long GET_RESULTS_RETRY_DELAY_BASE_MS = TimeUnit.SECONDS.toMillis(1);

  // The polling interval is based on the retry count.
  // The first retry happens after 1s, the next after 2s, then every 3s.
  public static final int[] POLLING_CURVE = new int[] {1, 1, 2, 3};

  /**
   * The offset applied to the test start time when sending the request for
   * Wifiblaster results.
   */
  public static final long GET_RESULTS_START_TIME_OFFSET = TimeUnit.SECONDS.toMillis(3);

  public final Context context;
  public final Group group;
  public final UsageManager usageManager;
  public final JetstreamGrpcOperation$Factory grpcFactory;
  public final Callback callback;

  public final Queue<String> apQueue;
  public final Handler handler;
  public final StationsRetrievalHelper stationsRetrievalHelper;

  public int retryCount;
  public int connectedStationCount;
  public long testStartTimeMs;
  public long maxRetryTimeMs;
  public String stationId;

  public UpdateHelper<StartWifiblasterSpeedTestRequest, StartWifiblasterSpeedTestResponse>
      startWifiblasterTestTask;
  public JetstreamGrpcOperation<WifiblasterSpeedTestResultsRequest, InsightGroupList> getWifiblasterResultsTask;

  /**
   * Callback for WifiBlaster test events.
   */
  public interface Callback {

    /**
     * Called when the test for an AP has been completed.
     *
     * @param apId ID of the tested AP.
     * @param networkCheckList - result of the overall WifiBlaster test.
     */
    void testComplete(String apId, List<Stamp> networkCheckList);

    /**
     * Called when the network check fails due to an error.
     */
    void testFailed();
  }

  /**
   * Constructor.
   *
   * @param context application context.
   * @param group network to be tested.
   * @param usageManager used to fetch station and station stats for the network.
   * @param grpcFactory factory for creating gRPC operations.
   * @param callback called when the test is either complete or failed.
   */
  public WifiblasterTest(Context context, Group group, UsageManager usageManager,
      JetstreamGrpcOperation$Factory grpcFactory, Callback callback) {
    this.context = context;
    this.group = group;
    this.usageManager = usageManager;
    this.grpcFactory = grpcFactory;
    this.callback = callback;
    this.apQueue = new ArrayDeque<>();
    // Android's no-argument Handler binds to the constructing thread's Looper. Retries are posted
    // there, so that thread must have a Looper.
    this.handler = new Handler();
    this.stationsRetrievalHelper = new StationsRetrievalHelper(group.getId(), usageManager);
  }

  /**
   * Queues the given APs and tests them one after another. An AP without connected devices is
   * skipped and reported to {@link Callback#testComplete(String, List)} with no results.
   * Otherwise, runs a WiFiblaster test on the AP and reports its results to
   * {@link Callback#testComplete(String, List)}. Failed requests are reported to
   * {@link Callback#testFailed()}.
   */
  void start(List<AccessPointRequest> apRequestList) {
    // A null or empty list counts as a failure, not as a completed run.
    if ((apRequestList == null) || apRequestList.isEmpty()) {
      AppLogger.warning(TAG, "Attempting to run a Wifiblaster test on an empty or null list");
      callback.testFailed();

      return;
    }

    for (AccessPointRequest apRequest : apRequestList) {
      apQueue.add(apRequest.getName());
    }

    testNextAp();
  }

  /**
   * This entry point tests a single AP and bypasses the queue. The station ID is kept for the
   * start request.
   */
  public void start(String apId, String stationId) {
    if (TextUtils.isEmpty(apId) || TextUtils.isEmpty(stationId)) {
      AppLogger.warning(TAG, "Attempting to run a Wifiblaster test on an empty or null list");
      callback.testFailed();

      return;
    }

    this.stationId = stationId;
    checkClientCount(apId);
  }

  final void testNextAp() {
    // check if there are any other aps to test
    if (!apQueue.isEmpty()) {
      // The AP is removed before testing starts, so the testNextAp call made when this AP finishes
      // picks the next one.
      checkClientCount(apQueue.remove());
    }
  }

  private void checkClientCount(String apId) {
    StationsRetrievalHelper.Callback stationsCallback = new StationsRetrievalHelper.Callback() {
      @Override
      public void onListStationsSuccess() {
        List<Station> connectedDevices = usageManager.getConnectedClientDevices();

        connectedStationCount = 0;

        if (connectedDevices != null && !connectedDevices.isEmpty()) {
          for (Station connectedDevice : connectedDevices) {
            // Only stations whose AP ID equals this AP ID are counted. This count also sizes
            // the retry deadline.
            if (apId.equals(connectedDevice.getApId())) {
              connectedStationCount++;
            }
          }
        }

        // An AP with no matching stations still gets testComplete, with an empty list, so the
        // caller sees every queued AP. The queue then moves on.
        if (connectedStationCount == 0) {
          AppLogger.info(
              TAG, "No connected stations, skipping WifiBlaster test for apId %s", apId);
          callback.testComplete(apId, new ArrayList<>());
          testNextAp();

          return;
        }

        doWifiblasterTest(apId);
      }

      @Override
      public void onListStationsError(Exception e) {
        // Failures report testFailed and do not call testNextAp, so any APs still queued are not
        // tested.
        callback.testFailed();
      }
    };

    stationsRetrievalHelper.registerCallback(stationsCallback);
    stationsRetrievalHelper.getStationList();
  }

  final void doWifiblasterTest(String apId) {
    UpdateHelper.Callback startWifiblasterTestCallback = new UpdateHelper.Callback() {
      @Override
      public void onRequestQueued() {
        // Do nothing.
      }

      @Override
      public void onBeforeTerminalCallback() {
        // The reference is cleared before any terminal callback, so a later cancel() does not
        // touch a finished task.
        startWifiblasterTestTask = null;
      }

      @Override
      public void onSuccess() {
        AppLogger.info(
            TAG, "Successfully ran Wifiblaster test on the AP. AP ID: %s", apId);

        retryCount = 0;
        // Reset per AP so each AP gets its own polling curve and deadline.
        testStartTimeMs = DependencyFactory.get().getClock().getCurrentTime();
        // The polling window grows with the number of stations on the AP. For example, 3 stations
        // give 30000 + 3 * 10000 = 60000 ms after testStartTimeMs.
        maxRetryTimeMs = GET_RESULTS_RETRY_TIMEOUT_BASE_MS
            + connectedStationCount * GET_RESULTS_RETRY_TIMEOUT_PER_STATION_MS;

        // After running the test, get the results for the AP
        getResults(apId);
      }

      @Override
      public void onGroupOffline() {
        AppLogger.warning(TAG, "Group offline during Wifiblaster test");
        callback.testFailed();
      }

      @Override
      public void onRequestFailed(Exception e) {
        AppLogger.warning(TAG, "Request failed while running Wifiblaster test");
        callback.testFailed();
      }

      @Override
      public void onGetOperationStateFailed() {
        AppLogger.warning(TAG, "Request state fetch failed while running Wifiblaster test");
        callback.testFailed();
      }
    };

    startWifiblasterTestTask = new UpdateHelper<StartWifiblasterSpeedTestRequest,
        StartWifiblasterSpeedTestResponse>(
            context, group, grpcFactory, startWifiblasterTestCallback) {
      @Override
      protected StartWifiblasterSpeedTestRequest getUpdateRequest() {
        StartWifiblasterSpeedTestRequest.Builder request =
            StartWifiblasterSpeedTestRequest.newBuilder().setApId(apId);

        // The station is added only when one was given. The list-based start never sets stationId.
        if (!TextUtils.isEmpty(stationId)) {
          request.setStationId(stationId);
        }

        return request.build();
      }

      @Override
      protected List<FlowInfo> getOperationsFromResponse(StartWifiblasterSpeedTestResponse response) {
        return ImmutableList.of(response.getOperation());
      }

      @Override
      protected MethodDescriptor<StartWifiblasterSpeedTestRequest,
          StartWifiblasterSpeedTestResponse> getMethodDescriptor() {
        return NetworkSettingsServiceMethods.getStartWifiblasterSpeedTestMethod();
      }
    };

    startWifiblasterTestTask.executeOnThreadPool();
  }

  final void getResults(String apId) {
    getWifiblasterResultsTask = grpcFactory.create(
        InsightsServiceMethods.getWifiblasterSpeedTestResultsMethod(),
        WifiblasterSpeedTestResultsRequest.newBuilder().setGroupId(group.getId()).setApId(apId)
            .setStartTime(TimestampFactory.fromMillis(testStartTimeMs - GET_RESULTS_START_TIME_OFFSET))
            .build(),
        new JetstreamGrpcOperation$Callback<InsightGroupList>() {
          @Override
          public void onBeforeCallback() {
            // The reference is cleared before each callback. A retry creates a new operation, so
            // this field always holds the current one.
            getWifiblasterResultsTask = null;
          }

          @Override
          public void onOk(InsightGroupList response) {
            List<Stamp> resultGroups = new ArrayList<>();

            // A null response is not retried. The AP completes with an empty list, the same as an
            // AP with no stations.
            if (response == null) {
              AppLogger.warning(TAG, "Null response when getting wifiblaster results. AP ID: %s",
                  apId);
              // return an empty list
            } else if (response.getGroupsList().isEmpty()) {
              // The deadline is checked when each empty response arrives, so the last request may
              // go out just before the deadline. Its reply is then reported as it is.
              if ((DependencyFactory.get().getClock().getCurrentTime()
                  < testStartTimeMs + maxRetryTimeMs)) {
                AppLogger.warning(TAG, "Empty response when getting wifiblaster results. "
                    + "Retrying after delay. AP ID: %s", apId);
                retryGetResultsAfterDelay(apId);
                return;
              } else {
                AppLogger.warning(TAG, "Empty response when getting wifiblaster results. "
                    + "AP ID: %s", apId);
              }
            } else {
              AppLogger.info(TAG, "Non-empty response when getting wifiblaster results. "
                  + "AP ID: %s", apId);
              resultGroups.addAll(response.getGroupsList());
            }

            // notify callback with the results list
            callback.testComplete(apId, resultGroups);

            // check if there are any other aps to test
            testNextAp();
          }

          @Override
          public void onError(Exception exception) {
            AppLogger.error(TAG, "Get Wifiblaster test results failed: %s", exception.getMessage());
            callback.testFailed();
          }
        });

    long elapsedTime = DependencyFactory.get().getClock().getCurrentTime() - testStartTimeMs;
    AppLogger.info(TAG,
        "Getting wifiblaster results. AP ID: %s. Retry count: %d. Elapsed time: %dms.",
        apId, retryCount, elapsedTime);
    getWifiblasterResultsTask.executeOnThreadPool();
  }

  final void retryGetResultsAfterDelay(String apId) {
    retryCount++;
    long delay = getRetryDelay();
    // The retry runs on the handler's thread, and the results request itself runs on the thread
    // pool.
    handler.postDelayed(() -> {
      getResults(apId);
      }, delay);
  }

  /**
   * Returns the delay before the next results request, taken from the polling curve.
   */
  private long getRetryDelay() {
    // retryCount is incremented before this runs, so index 0 is never read: the first retry waits
    // 1 s, the second 2 s, and every later one 3 s. For example, retryCount 5 gives min(5, 3) = 3,
    // so POLLING_CURVE[3] * 1000 = 3000 ms.
    int backOffCount = POLLING_CURVE[Math.min(retryCount, POLLING_CURVE.length - 1)];
    return backOffCount * GET_RESULTS_RETRY_DELAY_BASE_MS;
  }

  /**
   * Cancels any in process tasks. No callbacks will be invoked after this.
   */
  public void cancel() {
    stationsRetrievalHelper.stop();
    if (startWifiblasterTestTask != null) {
      startWifiblasterTestTask.cancel();
      startWifiblasterTestTask = null;
    }
    if (getWifiblasterResultsTask != null) {
      getWifiblasterResultsTask.cancel();
      getWifiblasterResultsTask = null;
    }
    // Removes any pending delayed retry, so getResults is not called again after cancel.
    handler.removeCallbacksAndMessages(null);
  }
}
