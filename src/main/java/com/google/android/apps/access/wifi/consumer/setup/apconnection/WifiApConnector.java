/*
 * Joins an access point's Wi-Fi network and sends JetStream HTTP requests to it, turning each JSON
 * reply into a LocalApResult for the caller. Each public request method builds a FetchJetstreamUrl
 * through createRequest, with this connector as its response handler. queueRequest then stores the
 * callback and request and calls connect. connect either goes straight on when already joined, or
 * relies on a saved or freshly added WPA2-PSK configuration before asking ConnectionHelper to
 * connect with this connector as listener. On connection the pending request executes, result
 * wraps the reply, and sendResult hands it once to the stored callback. The nested Result reads
 * fields from the reply and falls back to defaults when they are absent.
 */
package com.google.android.apps.access.wifi.consumer.setup.apconnection;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ConnectionHelper;
import unnamed.ConnectionListener;
import unnamed.NetworkConfig;
import unnamed.SecurityType;

/**
 * Wi-Fi based {@link ApConnector}.
 */
public class WifiApConnector implements ConnectionListener, ApConnector,
    ResponseHandler {
  public static final boolean IS_SETUP_NETWORK = true;

  /**
   * How long to wait after triggering Whisper before reporting completion.
   */
  public static final int WHISPER_DELAY_MS = 4500;

  /**
   * Joining the setup network with this password is refused, which makes the access point whisper
   * its setup code.
   */
  public static final String WHISPER_TRIGGER_PASSWORD = "Trigger Whisper Password";

  /**
   * Local AP result of a JetStream request with a WiFi connection.
   */
  static class Result extends ApConnector$LocalApResult {
    // Returned when the result carries no usable error code.
    public static final int NO_ERROR_CODE = -1;
    /**
     * The reply from the access point; the status-only constructor sets it to an empty object, so
     * every getter returns its default (null, false, 0 or NO_ERROR_CODE) instead of failing.
     */
    public JSONObject jsonResult;

    public Result(JSONObject jsonResult) {
      // The status must be passed to super before any field can be set, hence the static helper; a
      // reply with an "error" key is FAILURE even if it also carries data.
      super(parseStatus(jsonResult));
      this.jsonResult = jsonResult;
    }

    public Result(ApConnector$LocalApResult$Status status) {
      super(status);
      this.jsonResult = new JSONObject();
    }

    /**
     * Returns {@code FAILURE} if the given JSON result contains an error, else {@code SUCCESS}.
     */
    private static ApConnector$LocalApResult$Status parseStatus(JSONObject jsonResult) {
      if (jsonResult.has("error")) {
        return ApConnector$LocalApResult$Status.FAILURE;
      }
      return ApConnector$LocalApResult$Status.SUCCESS;
    }

    @Override
    public boolean isOnline() {
      // isTrue yields false when "wan" or "online" is absent, so a missing section reads as
      // offline.
      return isTrue("wan", "online");
    }

    @Override
    public boolean hasLink() {
      return isTrue("wan", "ethernetLink");
    }

    @Override
    public boolean supportsLanLinkCheck() {
      try {
        // A missing "system" section throws and yields false. Support depends only on the key
        // being present, while hasLanLink also needs it to be true.
        JSONObject system = jsonResult.getJSONObject("system");
        return system != null && system.has("lan0Link");
      } catch (JSONException e) {
        return false;
      }
    }

    @Override
    public boolean hasLanLink() {
      return isTrue("system", "lan0Link");
    }

    @Override
    public String getEncodedResponseBody() {
      // Top-level key, unlike the two-level lookups under "system", "software" and "wan".
      return getJsonString("encodedResponseBody");
    }

    @Override
    public String getUpdateStatus() {
      return getJsonString("software", "updateStatus");
    }

    @Override
    public String getGroupConfiguration() {
      return getJsonString("groupConfiguration");
    }

    @Override
    public String getModelId() {
      return getJsonString("system", "modelId");
    }

    @Override
    public String getApVersion() {
      return getJsonString("software", "softwareVersion");
    }

    @Override
    public String getApId() {
      return getJsonString("deviceId");
    }

    @Override
    public String getCert() {
      return getJsonString("cert");
    }

    @Override
    public String getCertChain() {
      return getJsonString("certChain");
    }

    @Override
    public String getSignedApId() {
      return getJsonString("signedDeviceId");
    }

    @Override
    public long getApTimestamp() {
      try {
        // A missing timestamp makes getJsonString return null, and Long.parseLong(null) throws
        // NumberFormatException, so absent and malformed values both log and give 0.
        return Long.parseLong(getJsonString("timestamp"));
      } catch (NumberFormatException e) {
        AppLogger.error(TAG, "Unable to parse AP timestamp.");
        return 0;
      }
    }

    @Override
    public boolean getRegistrationCompleteSuccess() {
      // equalsIgnoreCase(null) is false, so a missing status means not completed.
      return "success".equalsIgnoreCase(getJsonString("status"));
    }

    @Override
    public String getErrorString() {
      return getJsonString("error");
    }

    @Override
    public int getErrorCode() {
      // Absent key and non-numeric value both map to NO_ERROR_CODE.
      if (!jsonResult.has("code")) {
        return NO_ERROR_CODE;
      }
      try {
        return jsonResult.getInt("code");
      } catch (JSONException e) {
        return NO_ERROR_CODE;
      }
    }

    @Override
    public double getUpdateProgress() {
      try {
        // Missing "software" section or progress value yields 0.
        return jsonResult.getJSONObject("software").getDouble("updateProgress");
      } catch (JSONException e) {
        return 0;
      }
    }

    @Override
    public boolean shouldBlockForUpdate() {
      return isTrue("software", "updateRequired");
    }

    // Leaf setup needs a major software version of at least 8743.
    @Override
    public boolean isLeafSetupSupported() {
      String softwareVersion = getJsonString("software", "softwareVersion");
      if (TextUtils.isEmpty(softwareVersion)) {
        AppLogger.warning(null, "Software version not found");
        return false;
      }

      // split takes a regex, so the dot is escaped. For example, "8743.12.3" gives "8743" as its
      // first part, which passes. "8742.99" fails the check, and "abc.1" fails to parse and
      // returns false.
      String[] parsedSoftwareVersion = softwareVersion.split("\\.");
      if (parsedSoftwareVersion.length <= 0) {
        AppLogger.warning(null, "Badly formatted software version");
        return false;
      }

      int versionValue;
      try {
        versionValue = Integer.parseInt(parsedSoftwareVersion[0]);
      } catch (NumberFormatException ex) {
        AppLogger.warning(null, "Could not parse software version");
        return false;
      }

      return (versionValue >= 8743);
    }

    @Override
    public boolean shouldUsePppoe() {
      return isTrue("wan", "pppoeDetected");
    }

    @Override
    public boolean haveInvalidCredentials() {
      return isTrue("wan", "invalidCredentials");
    }

    @Override
    public int getGroupConfigurationError() {
      // "invalidKey" maps to 2 and "validationFailed" to 3; any other value, including a missing
      // one, maps to 1.
      String error = getJsonString("result");
      if ("invalidKey".equals(error)) {
        return 2;
      }
      if ("validationFailed".equals(error)) {
        return 3;
      }
      return 1;
    }

    /**
     * Returns a string for the given key, or {@code null}.
     */
    final String getJsonString(String key) {
      // The has check makes an absent key return null without going through an exception.
      if (!jsonResult.has(key)) {
        return null;
      }
      try {
        return jsonResult.getString(key);
      } catch (JSONException e) {
        return null;
      }
    }

    /**
     * Two-level lookup; a missing category or key yields null.
     */
    private String getJsonString(String category, String key) {
      try {
        return jsonResult.getJSONObject(category).getString(key);
      } catch (JSONException e) {
        return null;
      }
    }

    /**
     * A missing category or key yields false.
     */
    private boolean isTrue(String category, String key) {
      try {
        return jsonResult.getJSONObject(category).getBoolean(key);
      } catch (JSONException e) {
        return false;
      }
    }
  }

  public static final String TAG = WifiApConnector.class.getSimpleName();
  /**
   * Created on the thread that constructs the connector; it carries the delayed whisper
   * completion, which stop cancels.
   */
  public final Handler handler = new Handler();
  public final ConnectionHelper connectionManager;
  public final String ssid;
  public final boolean isSetupNetwork;
  /**
   * Null until setPsk; connect adds a network configuration only when this is non-empty.
   */
  public String psk;
  /**
   * Single-shot: sendResult clears it before calling it, so each operation reports at most once,
   * and a non-null value means an operation still awaits its result.
   */
  public ApConnector$Callback callback;
  /**
   * Waits here until the network is joined; onConnected moves it to inFlightRequest when it
   * executes.
   */
  public FetchHttpUrl pendingRequest;
  private FetchHttpUrl inFlightRequest;

  public WifiApConnector(ConnectionHelper connectionManager, String ssid, boolean isSetupNetwork) {
    AppLogger.info(null, "Creating Wi-Fi AP connector");
    this.connectionManager = connectionManager;
    this.ssid = ssid;
    this.isSetupNetwork = isSetupNetwork;
  }

  @Override
  public void setPsk(ApConnector$Callback callback, String psk) {
    this.psk = psk;
    // A null request means onConnected finds nothing to run and reports SUCCESS, so this callback
    // only learns whether the network could be joined with the new key.
    queueRequest(callback, null);
  }

  @Override
  public void stop() {
    AppLogger.info(null, "Stopping Wi-Fi AP connector");
    // Drops the pending whisper completion, and clearing the callback makes any later result be
    // logged and discarded by sendResult.
    handler.removeCallbacksAndMessages(null);
    connectionManager.stopConnecting();
    callback = null;
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
  }

  @Override
  public void finish() {
    AppLogger.info(null, "Finishing Wi-Fi AP connector");
    // Only a setup network is removed; other saved networks are kept.
    if (isSetupNetwork) {
      AppLogger.info(null, "Removing setup network");
      connectionManager.removeNetwork(ssid);
    }
  }

  @Override
  public void requestApEndorsementInfo(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createEndorsementInfoRequest());
  }

  @Override
  public void requestApAttestationInfo(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createAttestationInfoRequest());
  }

  @Override
  public void sendApProveIdentity(ApConnector$Callback callback, byte[] nonce) {
    queueRequest(callback, createRequest().createProveIdentityRequest(nonce));
  }

  @Override
  public void requestApFullStatus(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createFullStatusRequest());
  }

  @Override
  public void sendResetApMeshCredentials(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createResetMeshCredentialsRequest());
  }

  @Override
  public void joinGroup(ApConnector$Callback callback, String ssid, String passphrase,
      String meshCredentials) {
    queueRequest(callback, createRequest().createJoinGroupRequest(ssid, passphrase, meshCredentials));
  }

  @Override
  public void sendApGcdToken(ApConnector$Callback callback, String gcdToken) {
    queueRequest(callback, createRequest().createRegisterRequest(gcdToken, "OnHub"));
  }

  @Override
  public void sendApPppoeCredentials(ApConnector$Callback callback, String username, String password) {
    queueRequest(callback, createRequest().createSetPppoeRequest(username, password));
  }

  @Override
  public void sendApStaticCredentials(
      ApConnector$Callback callback, String ipAddress, String networkMask, String gateway) {
    queueRequest(callback, createRequest().createSetStaticIpRequest(ipAddress, networkMask, gateway));
  }

  @Override
  public void sendApSetDhcp(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createSetDhcpRequest());
  }

  @Override
  public void requestApId(ApConnector$Callback callback) {
    // Sends the same full status request as requestApFullStatus and requestApInfo; callers read
    // different fields of the Result.
    queueRequest(callback, createRequest().createFullStatusRequest());
  }

  @Override
  public void requestApInfo(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createFullStatusRequest());
  }

  @Override
  public void requestApRegistrationInfo(ApConnector$Callback callback) {
    // The wrapper receives every result, including connection failures whose JSON is empty.
    // Anything other than a "ready" status, compared case-insensitively, is therefore replaced by
    // a plain FAILURE, losing codes such as AUTHENTICATION_ERROR. The cast holds because
    // sendResult only delivers Result instances.
    queueRequest(result -> {
      if ("ready".equalsIgnoreCase(((Result) result).getJsonString("status"))) {
        callback.onLocalApOperationComplete(result);
      } else {
        callback.onLocalApOperationComplete(new Result(ApConnector$LocalApResult$Status.FAILURE));
      }
    }, createRequest().createRegistrationInfoRequest());
  }

  @Override
  public void notifyRegistrationComplete(ApConnector$Callback callback) {
    queueRequest(callback, createRequest().createRegistrationCompleteRequest());
  }

  /**
   * Asks the access point to whisper its setup code: a join of the setup network with a wrong
   * password is refused, and the access point answers it by playing the code. Completion is
   * reported once it has had time to start, and the temporary network is removed again.
   */
  @Override
  public void triggerWhisper(final ApConnector$Callback callback) {
    // Sets the callback directly instead of through queueRequest, so no request is queued and
    // connect is not called.
    this.callback = callback;
    NetworkConfig config = new NetworkConfig();
    config.ssid = ssid;
    config.psk = WHISPER_TRIGGER_PASSWORD;
    config.securityType = SecurityType.WPA2_PSK;
    if (connectionManager.addNetwork(config, isSetupNetwork) == null) {
      AppLogger.warning(null, "Can't create whisper configuration");
      sendResult(new Result(ApConnector$LocalApResult$Status.UNABLE_TO_CREATE_CONNECTION_CONFIGURATION));
      return;
    }
    // No listener is passed, so onConnectionComplete and onConnectionFailed are not called for
    // this attempt.
    connectionManager.connect(ssid, null, false);
    // After WHISPER_DELAY_MS (4500 ms) the attempt is stopped, the temporary network removed and
    // SUCCESS reported, whether or not the access point whispered.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        connectionManager.stopConnecting();
        connectionManager.removeNetwork(ssid);
        sendResult(new Result(ApConnector$LocalApResult$Status.SUCCESS));
      }
    }, WHISPER_DELAY_MS);
  }

  /**
   * Creates a default JetStream request for the connected AP.
   */
  private FetchJetstreamUrl createRequest() {
    // Passing this as handler routes the reply into result.
    return new FetchJetstreamUrl().setCallback(this);
  }

  // Only one request is tracked; a new one replaces any request still in progress.
  private void queueRequest(ApConnector$Callback callback, FetchHttpUrl request) {
    // The new request still proceeds; the earlier callback is overwritten without being called.
    if (this.callback != null) {
      AppLogger.warning(null, "Request already in progress");
    }
    // A request that has already executed is cancelled and forgotten before the new callback is
    // stored.
    if (inFlightRequest != null) {
      inFlightRequest.cancel();
      inFlightRequest = null;
    }
    this.callback = callback;
    this.pendingRequest = request;
    connect();
  }

  private void connect() {
    // Already joined: the request runs at once and no configuration is added.
    if (connectionManager.isConnectedTo(ssid)) {
      onConnected();
      return;
    }
    // Try to use a saved configuration.
    if (TextUtils.isEmpty(psk)) {
      if (connectionManager.hasConfiguration(ssid)) {
        // OK - will fall through and use the saved configuration.
      } else {
        // Empty key and no saved configuration leave nothing to connect with.
        sendResult(new Result(ApConnector$LocalApResult$Status.NO_PSK_SPECIFIED));
        return;
      }
    } else {
      // A given key always adds a fresh WPA2-PSK configuration before each connect, marked as
      // setup network per isSetupNetwork.
      NetworkConfig config = new NetworkConfig();
      config.ssid = ssid;
      config.psk = psk;
      config.securityType = SecurityType.WPA2_PSK;
      if (connectionManager.addNetwork(config, isSetupNetwork) == null) {
        AppLogger.warning(null,
            "Couldn't create configuration when trying to connect to setup ssid: %s",
            Privacy.redactSsid(ssid));
        sendResult(new Result(ApConnector$LocalApResult$Status.UNABLE_TO_CREATE_CONNECTION_CONFIGURATION));
        return;
      }
    }
    // This connector is the listener, so the outcome arrives via onConnectionComplete or
    // onConnectionFailed.
    connectionManager.connect(ssid, this, true);
  }

  @Override
  public void onConnectionComplete() {
    onConnected();
  }

  @Override
  public void onConnectionFailed(int reason) {
    switch (reason) {
      // Reason 1 becomes AUTHENTICATION_ERROR; every other code becomes UNABLE_TO_CONNECT.
      case 1:
        sendResult(new Result(ApConnector$LocalApResult$Status.AUTHENTICATION_ERROR));
        break;
      default: // Just use unable-to-connect.
        sendResult(new Result(ApConnector$LocalApResult$Status.UNABLE_TO_CONNECT));
        break;
    }
  }

  private void onConnected() {
    if (pendingRequest != null) {
      // Recorded as in flight before executing, so a later queueRequest can cancel it.
      inFlightRequest = pendingRequest;
      pendingRequest.exec();
      pendingRequest = null;
    } else {
      sendResult(new Result(ApConnector$LocalApResult$Status.SUCCESS));
    }
  }

  @Override
  public void result(JSONObject jsonResult) {
    // Every reply becomes a Result whose status is FAILURE only when it holds an "error" key.
    sendResult(new Result(jsonResult));
  }

  private void sendResult(Result result) {
    if (callback == null) {
      AppLogger.warning(null, "Can't send result because no callback is registered");
      return;
    }
    ApConnector$Callback callbackToSignal = callback;
    // Cleared before the call so the callback can queue its next request from inside
    // onLocalApOperationComplete without tripping the in-progress warning or having its new
    // callback wiped.
    callback = null;
    callbackToSignal.onLocalApOperationComplete(result);
  }
}
