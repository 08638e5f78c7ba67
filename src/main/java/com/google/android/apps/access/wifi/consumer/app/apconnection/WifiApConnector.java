/*
 * Runs operations against a local access point over HTTP once the phone is on that AP's Wi-Fi
 * network. Each request method builds a FetchJetstreamUrl whose response handler is this connector
 * and passes it to queueRequest, which stores a single callback and pending request before connect
 * joins the SSID, adding a WPA2-PSK configuration first when a PSK was set. onConnected executes
 * the pending request, result wraps the JSON reply in Result, and sendResult hands it to the
 * callback once. triggerWhisper runs apart from that queue: it adds and enables a temporary
 * network configuration, starts the broadcast receiver and reports success after a fixed delay.
 */
package com.google.android.apps.access.wifi.consumer.app.apconnection;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.WifiUtilities;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector.LocalApResult.Status;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ConnectionListener;
import unnamed.NetworkConfig;
import unnamed.SecurityType;
import unnamed.WifiConnectionManager;

/**
 * Communicates with an AP over HTTP on Wi-Fi.
 */
public class WifiApConnector implements ConnectionListener, ApConnector, ResponseHandler {
    public static final String TAG = WifiApConnector.class.getSimpleName();
    public static final boolean IS_SETUP_NETWORK = true;

    /**
     * How long to wait after triggering Whisper before reporting completion.
     */
    public static final int WHISPER_DELAY_MS = 4500;

    public static final int WHISPER_TIMEOUT_MS = 6000;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the connector; only the delayed Whisper completion uses it, and stop clears everything
     * queued on it.
     */
    public final Handler handler = new Handler();
    public final WifiConnectionManager connectionManager;
    public final String ssid;
    public final boolean isSetupNetwork;
    public final WifiUtilities wifiUtilities;
    /**
     * Handed to the broadcast receiver; when run it stops the receiver and sends a Whisper failure
     * event, without notifying any callback.
     */
    public final Runnable whisperFailureReporter;
    public final AnalyticsHelper analyticsHelper;
    public final WhisperTriggerBroadcastReceiver whisperTriggerBroadcastReceiver;

    /**
     * When null or empty, connect can only proceed if the connection manager already holds a
     * configuration for ssid.
     */
    public String psk;
    /**
     * Holds at most one waiting caller; sendResult clears it before delivering, so each stored
     * callback is told at most once.
     */
    public ApConnector$Callback callback;
    /**
     * Null when the caller only needs the connection, as after setPsk; otherwise executed and
     * cleared by onConnected.
     */
    public FetchHttpUrl pendingRequest;
    /**
     * The request already executing, kept so that queueing a newer request cancels it before its
     * reply arrives.
     */
    private FetchHttpUrl inFlightRequest;
    /**
     * True from a successful Whisper configuration until removeWhisperCredentials deletes it, so
     * that configuration is removed at most once.
     */
    public boolean haveWhisperWifiCredentials;

    /**
     * Constructs a new WifiApConnector.
     * @param context Used by the {@link WifiUtilities} instance to access the Wi-Fi APIs.
     * @param ssid The SSID of the network to connect to.
     */
    public WifiApConnector(Context context, WifiConnectionManager connectionManager,
                           String ssid) {
        // isSetupNetwork is false here, so finish leaves the network configuration in place.
        this(context, connectionManager, ssid, false);
    }

    /**
     * Constructs a new WifiApConnector.
     * @param context Used by the {@link WifiUtilities} instance to access the Wi-Fi APIs.
     * @param ssid The SSID of the network to connect to.
     * @param isSetupNetwork Specifies if the given Wi-Fi network is a setup network. Setup networks
     * are added as such and removed again when finishing.
     */
    public WifiApConnector(Context context, WifiConnectionManager connectionManager, String ssid,
                           boolean isSetupNetwork) {
        AppLogger.info(null, "Creating Wi-Fi AP connector");

        this.connectionManager = connectionManager;
        this.ssid = ssid;
        this.isSetupNetwork = isSetupNetwork;
        wifiUtilities = DependencyFactory.get().createWifiUtilities(context);
        analyticsHelper = AnalyticsHelper.getInstance();
        // The receiver field is read only when run executes, which happens after the constructor
        // has assigned it below.
        whisperFailureReporter = new Runnable() {
            @Override
            public void run() {
                whisperTriggerBroadcastReceiver.stop();
                analyticsHelper.sendEvent("Whisper", "Attempt to Connect to Setup Network",
                        "Failure");
            }
        };
        whisperTriggerBroadcastReceiver = new WhisperTriggerBroadcastReceiver(context,
            new Handler(),
            whisperFailureReporter,
            10500L);
    }

    /**
     * Sets the pre-shared key (PSK) to use when connecting to the setup network.
     */
    @Override
    public void setPsk(ApConnector$Callback callback, String psk) {
        this.psk = psk;
        // A null request makes onConnected report SUCCESS once connected, so setPsk doubles as a
        // connect-only operation that checks the PSK works.
        queueRequest(callback, null /* request */);
    }

    /**
     * Stops all queued operations.
     */
    @Override
    public void stop() {
        AppLogger.info(null, "Stopping Wi-Fi AP connector");
        // Drops the pending Whisper completion, so its captured callback will not fire after stop.
        handler.removeCallbacksAndMessages(null);
        whisperTriggerBroadcastReceiver.stop();
        connectionManager.stopConnecting();
        removeWhisperCredentials();
        // Later connection outcomes or HTTP replies reach sendResult with no callback and are only
        // logged.
        callback = null;
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    /**
     * Removes the network configuration if this is a setup network.
     */
    @Override
    public void finish() {
        AppLogger.info(null, "Finishing Wi-Fi AP connector");
        // Only removes the stored network; finish does not cancel requests or clear callbacks,
        // which stop does.
        if (isSetupNetwork) {
            AppLogger.info(null, "Removing setup network");
            connectionManager.removeNetwork(ssid);
        }
    }

    /**
     * Called by stop and by the delayed Whisper completion; the flag makes a second call do
     * nothing.
     */
    final void removeWhisperCredentials() {
        if (haveWhisperWifiCredentials) {
            wifiUtilities.removeNetwork(ssid);
            AppLogger.info(null, "Removing network config for triggering Whisper");
            haveWhisperWifiCredentials = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestApEndorsementInfo(ApConnector$Callback callback) {
        // Like the request methods below, it builds a fresh request and lets queueRequest join the
        // network before executing it.
        queueRequest(callback, createRequest().createEndorsementInfoRequest());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestApAttestationInfo(ApConnector$Callback callback) {
        queueRequest(callback, createRequest().createAttestationInfoRequest());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendApProveIdentity(ApConnector$Callback callback, byte[] challenge) {
        queueRequest(callback, createRequest().createProveIdentityRequest(challenge));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestApFullStatus(ApConnector$Callback callback) {
        queueRequest(callback, createRequest().createFullStatusRequest());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendResetApMeshCredentials(ApConnector$Callback callback) {
        queueRequest(callback, createRequest().createResetMeshCredentialsRequest());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void joinGroup(ApConnector$Callback callback, String configurationUrl, String ssid, String psk) {
        queueRequest(callback, createRequest().createJoinGroupRequest(configurationUrl, ssid, psk));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendApGcdToken(ApConnector$Callback callback, String token) {
        queueRequest(callback, createRequest().createRegisterRequest(token, "OnHub"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendApPppoeCredentials(ApConnector$Callback callback, String username, String password) {
        queueRequest(callback, createRequest().createSetPppoeRequest(username, password));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendApStaticCredentials(ApConnector$Callback callback, String ipAddress, String subnet,
                                        String gateway) {
        queueRequest(callback,
                     createRequest().createSetStaticIpRequest(ipAddress, subnet, gateway));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendApSetDhcp(ApConnector$Callback callback) {
        queueRequest(callback, createRequest().createSetDhcpRequest());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void triggerWhisper(final ApConnector$Callback callback) {
        // The completion below calls the captured parameter directly; this field is stored so that
        // stop can clear it.
        this.callback = callback;
        int id = wifiUtilities.createNetworkConfiguration(ssid, "Trigger Whisper Password");
        // A returned id of -1 means no configuration was created; the caller is told at once and
        // the flag stays false, so nothing needs removing.
        if (id == -1) {
            AppLogger.warning(null, "Can't create whisper configuration");
            analyticsHelper.sendEvent("Whisper", "Create Network Configuration",
                    "Failure");
            callback.onLocalApOperationComplete(new Result(
                    Status.UNABLE_TO_CREATE_CONNECTION_CONFIGURATION));
            return;
        }
        haveWhisperWifiCredentials = true;

        // A failure to enable is only logged and reported to analytics; the receiver and the
        // delayed completion still run.
        if (wifiUtilities.enableNetwork(ssid)) {
            analyticsHelper.sendEvent("Whisper", "Enable Network",
                    "Success");
        } else {
            AppLogger.warning(null, "Cannot enable setup network: [%s]", ssid);
            analyticsHelper.sendEvent("Whisper", "Enable Network",
                    "Failure");
        }

        whisperTriggerBroadcastReceiver.start();

        // After 4500 ms the temporary configuration is removed and SUCCESS is reported whether or
        // not the receiver saw anything.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeWhisperCredentials();
                callback.onLocalApOperationComplete(new Result(Status.SUCCESS));
            }
        }, WHISPER_DELAY_MS);
    }

    @Override
    public void requestApId(ApConnector$Callback callback) {
        // Uses the full-status request, like requestApInfo; callers read the fields they need
        // through the Result getters.
        queueRequest(callback, createRequest().createFullStatusRequest());
    }

    @Override
    public void requestApInfo(ApConnector$Callback callback) {
        queueRequest(callback, createRequest().createFullStatusRequest());
    }

    @Override
    public void requestApRegistrationInfo(final ApConnector$Callback callback) {
        // Passes the result on only when its JSON "status" equals "ready", ignoring case, so
        // {"status":"Ready"} is forwarded. A missing status, or a connection error whose Result
        // holds empty JSON, yields null and becomes FAILURE. The cast holds because sendResult
        // only ever delivers Result objects.
        queueRequest(new ApConnector$Callback() {
            @Override
            public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
                if ("ready".equalsIgnoreCase(((Result) result).getJsonString("status"))) {
                    callback.onLocalApOperationComplete(result);
                } else {
                    callback.onLocalApOperationComplete(new Result(Status.FAILURE));
                }
            }
        }, createRequest().createRegistrationInfoRequest());
    }

    @Override
    public void notifyRegistrationComplete(ApConnector$Callback callback) {
        queueRequest(callback, createRequest().createRegistrationCompleteRequest());
    }

    private FetchJetstreamUrl createRequest() {
        // Setting this connector as the callback routes the reply to result().
        return new FetchJetstreamUrl().setCallback(this);
    }

    private void queueRequest(ApConnector$Callback callback, FetchHttpUrl request) {
        // Only a warning: the new callback replaces the old one, so the earlier caller is never
        // answered.
        if (this.callback != null) {
            AppLogger.warning(null, "Request already in progress");
        }
        // Cancelling here stops a reply to the older request from reaching the newly stored
        // callback.
        if (inFlightRequest != null) {
            inFlightRequest.cancel();
            inFlightRequest = null;
        }

        this.callback = callback;
        pendingRequest = request;
        connect();
    }

    private void connect() {
        // Already on the SSID, so no configuration is needed and the request runs at once.
        if (connectionManager.isConnectedTo(ssid)) {
            onConnected();
            return;
        }

        if (TextUtils.isEmpty(psk)) {
            // Without a PSK the connection can still go ahead on a configuration the manager
            // already has; otherwise NO_PSK_SPECIFIED is reported.
            if (!connectionManager.hasConfiguration(ssid)) {
                sendResult(new Result(Status.NO_PSK_SPECIFIED));
                return;
            }
        } else {
            // Whenever a PSK is set, a WPA2-PSK configuration is added before each connection
            // attempt, marked as a setup network when isSetupNetwork is true.
            NetworkConfig config = new NetworkConfig();
            config.ssid = ssid;
            config.psk = psk;
            config.securityType = SecurityType.WPA2_PSK;

            boolean isSetupNetwork = this.isSetupNetwork;
            Object result = connectionManager.addNetwork(config, isSetupNetwork);
            if (result == null) {
                AppLogger.warning(null, "Couldn't create configuration when trying to "
                                        + "connect to setup ssid: %s",
                        Privacy.redactSsid(ssid));
                sendResult(new Result(Status.UNABLE_TO_CREATE_CONNECTION_CONFIGURATION));
                return;
            }
        }
        // The outcome arrives through onConnectionComplete or onConnectionFailed, since this
        // connector is passed as the listener.
        connectionManager.connect(ssid, this, true);
    }

    /**
     * Invoked when the connection to the AP's network succeeds.
     */
    @Override
    public void onConnectionComplete() {
        onConnected();
    }

    /**
     * Invoked when connecting to the AP's network fails.
     * @param reason Why the connection failed: 1 for a bad PSK, anything else for a failed
     * connection.
     */
    @Override
    public void onConnectionFailed(int reason) {
        switch(reason) {
            case 1:
                sendResult(new Result(Status.AUTHENTICATION_ERROR));
                break;
            default:
                sendResult(new Result(Status.UNABLE_TO_CONNECT));
                break;
        }
    }

    /**
     * With nothing pending, as after setPsk, the connection itself is the result.
     */
    private void onConnected() {
        if (pendingRequest != null) {
            // Connection was established for a queued request.
            inFlightRequest = pendingRequest;
            pendingRequest.exec();
            pendingRequest = null;
        } else {
            sendResult(new Result(Status.SUCCESS));
        }
    }

    /**
     * Invoked by {@link FetchHttpUrl} when it finishes fetching the JSON request's response.
     * @param data The JSON response.
     */
    @Override
    public void result(JSONObject data) {
        sendResult(new Result(data));
    }

    private void sendResult(Result result) {
        if (callback == null) {
            AppLogger.warning(null, "Can't send result because no callback is registered");
        } else {
            // The field is cleared before the call, so a callback that queues a new request from
            // inside onLocalApOperationComplete keeps its new callback instead of losing it
            // afterwards.
            ApConnector$Callback c = callback;
            callback = null;
            c.onLocalApOperationComplete(result);
        }
    }

    /**
     * Results built from a status alone hold an empty JSONObject, so every getter returns its
     * default: null, false, 0 or NO_ERROR_CODE.
     */
    static class Result extends ApConnector$LocalApResult {
        public static final int NO_ERROR_CODE = -1;
        public JSONObject jsonResult;

        public Result(JSONObject result) {
            super(parseStatus(result));
            jsonResult = result;
        }

        public Result(ApConnector$LocalApResult.Status result) {
            super(result);
            jsonResult = new JSONObject();
        }

        private static Status parseStatus(JSONObject result) {
            // Only the presence of "error" counts; its value is not read, and any reply without it
            // is SUCCESS.
            return result.has("error")
                    ? Status.FAILURE
                            : Status.SUCCESS;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isOnline() {
            return isTrue("wan", "online");
        }

        @Override
        public boolean hasLink() {
            return isTrue("wan", "ethernetLink");
        }

        @Override
        public boolean supportsLanLinkCheck() {
            // Checks only that system.lan0Link exists, while hasLanLink reads its value; a missing
            // "system" object throws and leaves false.
            boolean success = false;
            JSONObject object;
            try {
                object = jsonResult.getJSONObject("system");
                if (object != null && object.has("lan0Link")) {
                    success = true;
                }
            } catch (JSONException ignored) {
            }
            return success;
        }

        @Override
        public boolean hasLanLink() {
            return isTrue("system", "lan0Link");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getEncodedResponseBody() {
            return getJsonString("encodedResponseBody");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getUpdateStatus() {
            return getJsonString("software", "updateStatus");
        }

        @Override
        public String getGroupConfiguration() {
            return getJsonString("groupConfiguration");
        }

        /**
         * {@inheritDoc}
         */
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
            // A missing key gives null, which Long.parseLong rejects with NumberFormatException,
            // so the result is 0 and an error is logged.
            String jsonTimestamp = getJsonString("timestamp");
            long timestamp = 0;

            try {
                timestamp = Long.parseLong(jsonTimestamp);
            } catch (NumberFormatException e) {
                AppLogger.error(TAG, "Unable to parse AP timestamp.");
            }

            return timestamp;
        }

        @Override
        public boolean getRegistrationCompleteSuccess() {
            return "success".equalsIgnoreCase(getJsonString("status"));
        }

        @Override
        public String getErrorString() {
            return getJsonString("error");
        }

        @Override
        public int getErrorCode() {
            // Returns -1 when "code" is absent or cannot be read as an int.
            if (jsonResult.has("code")) {
                try {
                    return jsonResult.getInt("code");
                } catch (JSONException ignored) {
                }
            }
            return NO_ERROR_CODE;
        }

        @Override
        public double getUpdateProgress() {
            try {
                // Returns 0 when either "software" or its "updateProgress" is missing or not a
                // number.
                return jsonResult.getJSONObject("software").getDouble("updateProgress");
            } catch (JSONException e) {
                return 0;
            }
        }

        @Override
        public boolean shouldBlockForUpdate() {
            return isTrue("software", "updateRequired");
        }

        @Override
        public boolean isLeafSetupSupported() {
            boolean supported = false;
            // Only the part before the first dot is compared with 8743: "8743.1.2" gives 8743,
            // which is supported; "8700.5" is not; "abc.1" fails to parse and is not supported.
            String fullVersion = getJsonString("software", "softwareVersion");
            if (TextUtils.isEmpty(fullVersion)) {
                AppLogger.warning(null, "Software version not found");
            } else {
                String versions[] = fullVersion.split("\\.");
                // split always returns at least one element unless the string is only dots, as in
                // "..", which yields an empty array.
                if (versions.length <= 0) {
                    AppLogger.warning(null, "Badly formatted software version");
                } else {
                    try {
                        String majorVersion = versions[0];
                        if (Integer.parseInt(majorVersion) >= 8743) {
                            supported = true;
                        }
                    } catch (NumberFormatException nfe) {
                        AppLogger.warning(null, "Could not parse software version");
                    }
                }
            }
            return supported;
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
        /**
         * {@inheritDoc}
         */
        public int getGroupConfigurationError() {
            // "invalidKey" maps to 2 and "validationFailed" to 3; any other value, including a
            // missing "result", maps to 1.
            String code = getJsonString("result");
            return "invalidKey".equals(code)
                    ? 2
                    : "validationFailed".equals(code)
                            ? 3
                            : // Generic error
                              1;
        }

        final String getJsonString(String key) {
            String result = null;
            // The has check means a missing key returns null without going through the exception
            // path.
            if (jsonResult.has(key)) {
                try {
                    result = jsonResult.getString(key);
                } catch (JSONException e) {
                    result = null;
                }
            }
            return result;
        }

        /**
         * Returns null when either the outer object or the inner key is missing, since both
         * lookups throw JSONException.
         */
        private String getJsonString(String dictionaryKey, String key) {
            String result = null;
            try {
                result = jsonResult.getJSONObject(dictionaryKey).getString(key);
            } catch (JSONException e) {
                result = null;
            }
            return result;
        }

        /**
         * Any missing object or key, or a value that cannot be read as a boolean, counts as false.
         */
        private boolean isTrue(String dictionaryKey, String key) {
            boolean result = false;
            try {
                result = jsonResult.getJSONObject(dictionaryKey).getBoolean(key);
            } catch (JSONException e) {
                result = false;
            }
            return result;
        }
    }
}
