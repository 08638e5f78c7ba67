/*
 * Sends a WAN mode change (PPPoE, static or DHCP) to the group's device through a local Jetstream
 * URL, then polls the local connection state until it reaches an outcome, which it reports through
 * Callback. A setWanMode method records whether PPPoE is being set, fetches local connection
 * status and then sends the settings; the response handler reports an error code or starts
 * validateConfiguration. Validation arms a 15 second timer and polls through
 * checkLocalConnectionStateCallback, retrying errors with growing delays. Each outcome path calls
 * onBeforeTerminalCallback right before its terminal callback, and cancel stops the request and
 * any pending refresh.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager;
import com.google.android.apps.access.wifi.consumer.util.ConnectivityManager$CheckLocalConnectionStateCallback;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Group;

public class UpdateLocalHelper {
  public static final int STATUS_RETRIES = 3;
  /**
   * Wait of 3000 ms before each connection-state poll while the device has a link but is not yet
   * online.
   */
  public static final int STATUS_CHECK_DELAY = (int)TimeUnit.MILLISECONDS.convert(3,
      TimeUnit.SECONDS);
  /**
   * Base retry delay; the nth retry waits n times this, so the three retries wait 2000, 4000 and
   * 6000 ms.
   */
  public static final int STATUS_RETRY_MS =
      (int)TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);

  /**
   * Polling window of 15000 ms measured from validateConfiguration; after it passes, an offline
   * result ends with onDeviceOffline instead of another poll.
   */
  public static final long WAN_SETUP_TOTAL_POLL_TIME_MS =
      TimeUnit.MILLISECONDS.convert(15, TimeUnit.SECONDS);

  public final String groupSsid;
  public final Group group;
  public final Context context;

  public ConnectivityManager connectivityManager;
  public UpdateLocalHelper.Callback callback;
  public FetchJetstreamUrl updateRequestUrl;

  public int statusRetryAttempts;
  public long timerEnd;
  public boolean isSettingPppoe;

  /**
   * Uses elapsedRealtime, so changes to the wall clock do not move the deadline.
   */
  private void setTimer(long delayMs) {
    timerEnd = SystemClock.elapsedRealtime() + delayMs;
  }

  private long timeLeftMs() {
    return timerEnd - SystemClock.elapsedRealtime();
  }

  /**
   * True only once strictly past timerEnd; with exactly 0 ms left, one more poll is still queued.
   */
  final boolean isTimerExpired() {
    return timeLeftMs() < 0;
  }

  UpdateLocalHelper(UpdateLocalHelper.Callback callback,
      ConnectivityManager connectivityManager, Context context, Group group) {
    this.callback = callback;
    this.connectivityManager = connectivityManager;
    this.group = group;
    this.context = context;
    // Passed to every refresh so the connectivity manager can report onSsidNotMatch.
    this.groupSsid = GroupHelper.extractPrivateSsid(group);
    createUpdateRequestUrl();
  }

  public final ConnectivityManager$CheckLocalConnectionStateCallback checkLocalConnectionStateCallback = new ConnectivityManager$CheckLocalConnectionStateCallback() {
      @Override
      public void onBeforeCallback() {  }

      @Override
      public void onConnected(FetchJetstreamUrl.JetstreamResults results) {
        // Check order decides the outcome: a missing link wins, then rejected credentials (PPPoE
        // only), then online, then timeout. For example, an offline result 10 s into the window
        // polls again, while one at 16 s ends with onDeviceOffline.
        if (!results.hasLink()) {
          callback.onBeforeTerminalCallback();
          callback.onNoLink();
        } else if (isSettingPppoe && results.haveInvalidCredentials()) {
          callback.onBeforeTerminalCallback();
          callback.onInvalidPppoeCredential();
        } else if (results.isOnline()) {
          callback.onBeforeTerminalCallback();
          callback.onDeviceOnline();
        } else if (isTimerExpired()) {
          callback.onBeforeTerminalCallback();
          callback.onDeviceOffline();
        } else {
          connectivityManager.refreshLocalConnectionState(groupSsid,
              checkLocalConnectionStateCallback, STATUS_CHECK_DELAY);
        }
      }

      @Override
      public void onSsidNotMatch() {
        callback.onBeforeTerminalCallback();
        callback.onWrongSsid();
      }

      @Override
      public void onError(int statusCode, String reason) {
        // The counter is reset only in validateConfiguration, so errors count across the whole
        // window rather than in a row; the fourth error in total ends polling.
        if (statusRetryAttempts < STATUS_RETRIES) {
          statusRetryAttempts += 1;
          AppLogger.warning(null, "Failed to retrieve status, retry %d (%s)",
              statusRetryAttempts, Privacy.redact(reason));
          connectivityManager.refreshLocalConnectionState(groupSsid,
              checkLocalConnectionStateCallback, STATUS_RETRY_MS * statusRetryAttempts);
        } else {
           callback.onBeforeTerminalCallback();
           callback.onFailToRetrieveStatus(statusCode);
        }
      }
  };

  private void createUpdateRequestUrl() {
    updateRequestUrl = createFetchJetstreamUrl(new FetchHttpUrl.ResponseHandler() {
      @Override
      public void result(JSONObject response) {
        FetchJetstreamUrl.JetstreamResults results =
            FetchJetstreamUrl.getJetstreamResults(response);

        int errorCode = results.getErrorCode();
        // A value of -1 means the response carried no error; any other code is reported and
        // polling never starts.
        if (errorCode != -1) {
          callback.onBeforeTerminalCallback();
          callback.onError(errorCode);
        } else {
          // The caller is told that validation has begun before the first poll is queued.
          callback.onValidatingConfiguration();
          validateConfiguration();
        }
      }
    });
  }

  public void setWanModePppoe(String username, String password) {
    // Must be set before the send so the poll callback knows whether invalid credentials apply;
    // the send happens whatever connected value is reported.
    isSettingPppoe = true;
    connectivityManager.fetchLocalConnectionStatus(context, group,
        connected -> updateRequestUrl.sendJetstreamPpoeCredentials(username, password));
  }

  public void setWanModeStatic(String ip, String subnetMask, String defaultGateway) {
    isSettingPppoe = false;
    connectivityManager.fetchLocalConnectionStatus(context, group,
        connected -> updateRequestUrl.sendJetstreamStaticCredentials(ip, subnetMask, defaultGateway));
  }

  public void setWanModeDhcp() {
    isSettingPppoe = false;
    connectivityManager.fetchLocalConnectionStatus(context, group,
        connected -> updateRequestUrl.sendJetstreamSetDhcp());
  }

  public void validateConfiguration() {
    // Resets the retry count and restarts the 15 second window each time validation begins.
    statusRetryAttempts = 0;
    setTimer(WAN_SETUP_TOTAL_POLL_TIME_MS);
    connectivityManager.refreshLocalConnectionState(
        groupSsid, checkLocalConnectionStateCallback, STATUS_CHECK_DELAY);
  }

  public void cancel() {
    if (updateRequestUrl != null) {
      updateRequestUrl.cancel();
      updateRequestUrl = null;
    }

    // Both are cancelled because the helper may be waiting on a delayed refresh or on the initial
    // status fetch.
    connectivityManager.cancelRefreshLocal();
    connectivityManager.cancelLocalConnectivityCheck();
  }

  private FetchJetstreamUrl createFetchJetstreamUrl(FetchHttpUrl.ResponseHandler handler) {
    return DependencyFactory.get().createFetchJetstreamUrl().setCallback(handler);
  }

  public interface Callback {
    /**
     * Called immediately before any of the other terminal callbacks is called.
     */
    void onBeforeTerminalCallback();

    /**
     * Device is now configured properly and has internet connectivity.
     */
    void onDeviceOnline();

    /**
     * Device is now configured properly but has no internet connectivity.
     */
    void onDeviceOffline();

    void onValidatingConfiguration();

    /**
     * Called if the requested local url request returned a json error response.
     */
    void onError(int errorCode);

    /**
     * Called if related device is on but not connected to the LAN.
     */
    void onNoLink();

    /**
     * Called if the device is not on the expected ssid.
     */
    void onWrongSsid();

    /**
     * Called if retrying to retrieve the connection status failed.
     */
    void onFailToRetrieveStatus(int errorCode);

    /**
     * Called if the credentials for pppoe were not accepted by the device.
     */
    void onInvalidPppoeCredential();
  }
}
