package com.google.android.libraries.access.httputils;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ErrorHandler;
import com.google.android.libraries.access.httputils.FetchHttpUrl.ResponseHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class collects functions that know how to generate HTTP requests to an
 * OnHub device using FetchHttpUrl.
 *
 *
 * @see FetchHttpUrl
 */
public class FetchJetstreamUrl {

    /** The router's name on its own network; a run elsewhere may name another host[:port]. */
    public static String DEFAULT_ROUTER_NAME = "onhub.here";

    public static final String API_VERSION = "v1";
    public static final String URL_FORMAT = "http://%s/api/%s/%s";

    public static final String WAN_CONFIGURATION_COMMAND = "wan-configuration";
    public static final String DIAGNOSTIC_REPORT_COMMAND = "diagnostic-report";
    public static final String PROVE_IDENTITY_COMMAND = "prove-identity";
    public static final String REGISTER_DEVICE_COMMAND = "register-device";
    public static final String JOIN_GROUP_COMMAND = "join-group";
    public static final String VORLON_REGISTRATION_INFO_COMMAND = "vorlon-registration-info";
    public static final String VORLON_REGISTRATION_COMPLETE = "vorlon-registration-complete";
    public static final String RESET_MESH_CREDENTIALS = "prepare-for-setup";
    public static final String GET_SHMAC_COMMAND = "get-shmac";
    public static final String GET_ATTESTATION_INFORMATION_COMMAND = "get-attestation-information";
    public static final String GET_ENDORSEMENT_INFORMATION_COMMAND = "get-endorsement-information";

    public static final String STATUS_COMMAND = "status";
    public static final String STATUS_TYPE_WAN = "wan";
    public static final String STATUS_TYPE_SYSTEM = "system";
    public static final String STATUS_TYPE_SOFTWARE = "software";
    /**
     * Empty, so requestJetstreamStatus sends the status command without any type query parameter.
     */
    public static final String STATUS_TYPE_ALL = "";

    public static final String SUBMIT_FEEDBACK_COMMAND = "submit-feedback";
    /**
     * Read from the submit-feedback response and passed as the uuid argument of logSubmitFeedback.
     */
    public static final String BLOB_ID_HEADER = "X-Feedback-GUID";
    /**
     * Sent with value "1" on every FetchHttpUrl request built here and on the log-fetch
     * connections.
     */
    public static final String XSRF_HEADER = "X-XSRF-Protection";

    /**
     * Converts to 10000 ms; baseJetstreamRequest applies it, and the shmac, join-group and
     * registration builders override it afterwards.
     */
    public static final int REQUEST_TIMEOUT_MS =
        (int) TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);

    /**
     * Applied only to the get-shmac station lookup, replacing the 10 s default.
     */
    public static final int GET_SHMAC_REQUEST_TIMEOUT_MS = 500;

    /**
     * Used only by setupFetchFeedbackConnection, not by the FetchHttpUrl requests.
     */
    public static final int LOG_CONNECT_TIMEOUT_MS = 5000;
    public static final int LOG_READ_TIMEOUT_MS = 60000;

    /**
     * Converts to 25000 ms, applied to register-device requests.
     */
    public static final int REGISTRATION_TIMEOUT_MS =
        (int) TimeUnit.MILLISECONDS.convert(25, TimeUnit.SECONDS);
    /**
     * Converts to 30000 ms, applied to join-group requests.
     */
    public static final int JOIN_GROUP_TIME_MS =
        (int) TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);

    /**
     * Highest bit of an int, used when checking that a netmask is contiguous.
     */
    public static final int LEFT_BIT = 0x80000000;

    /**
     * Host, optionally with port, placed in every URL built by getUrl; instance-level, so each
     * FetchJetstreamUrl can target a different host.
     */
    public String routerName = DEFAULT_ROUTER_NAME;
    /**
     * The most recently built request; each create call overwrites it, so cancel reaches only the
     * latest one. Null until the first request is built.
     */
    public FetchHttpUrl fetchHttpUrl;
    /**
     * Default reply handler that only logs the JSON; each request keeps the handler that was set
     * when it was built.
     */
    public ResponseHandler response = new ResponseHandler() {
        @Override
        public void result(JSONObject result) {
            Logger.i(result.toString());
        }
    };
    /**
     * Passed unchanged to every new request, null by default.
     */
    public ErrorHandler retryHandler = null;
    /**
     * Passed unchanged to FetchHttpUrl.setErrorRetries on every new request; no range check here.
     */
    public int errorRetries = 0;

    /**
     * Returns this for chaining; requests already built keep their old callback.
     */
    public FetchJetstreamUrl setCallback(ResponseHandler callback) {
        this.response = callback;
        return this;
    }

    public FetchJetstreamUrl setRouterName(String routerName) {
        this.routerName = TextUtils.isEmpty(routerName) ? DEFAULT_ROUTER_NAME : routerName;
        return this;
    }

    public FetchJetstreamUrl setRetryHandler(ErrorHandler retryHandler) {
        this.retryHandler = retryHandler;
        return this;
    }

    public FetchJetstreamUrl setErrorRetries(int retries) {
        this.errorRetries = retries;
        return this;
    }

    /**
     * Returns false when no request has been built yet; otherwise returns FetchHttpUrl.cancel on
     * the latest request only, leaving earlier ones running.
     */
    public boolean cancel() {
        Logger.i("Cancel: %s", fetchHttpUrl);
        if (fetchHttpUrl == null) {
            return false;
        }
        return fetchHttpUrl.cancel();
    }

    /**
     * The host and command are inserted as they are, with no URL encoding.
     */
    private String getUrl(String command) {
        return String.format(URL_FORMAT, routerName, API_VERSION, command);
    }

    public void requestJetstreamEndorsementInfo() {
        createEndorsementInfoRequest().exec();
    }

    /**
     * Sets no method and no body, so the request goes out with the base settings only.
     */
    public FetchHttpUrl createEndorsementInfoRequest() {
        return baseJetstreamRequest(getUrl(GET_ENDORSEMENT_INFORMATION_COMMAND));

    }

    public void requestJetstreamAttestationInfo() {
        createAttestationInfoRequest().exec();
    }

    public FetchHttpUrl createAttestationInfoRequest() {
        return baseJetstreamRequest(getUrl(GET_ATTESTATION_INFORMATION_COMMAND));
    }

    public void sendJetstreamProveIdentity(byte[] identityProvingBytes) {
        createProveIdentityRequest(identityProvingBytes).exec();
    }

    /**
     * Sends the bytes as the raw POST body under the protobuf content type, not wrapped in JSON.
     */
    public FetchHttpUrl createProveIdentityRequest(byte[] identityProvingBytes) {
        return baseJetstreamRequest(
                getUrl(PROVE_IDENTITY_COMMAND),
                identityProvingBytes,
                "application/x-protobuf");
    }

    /**
     * Triggers an immediate call to the Jetstream status command.
     */
    public void requestJetstreamFullStatus() {
        createFullStatusRequest().exec();
    }

    /**
     * Unlike requestJetstreamFullStatus(int), this sets no initial delay and leaves the caller to
     * call exec.
     */
    public FetchHttpUrl createFullStatusRequest() {
        return baseJetstreamRequest(getUrl(STATUS_COMMAND));
    }

    /**
     * Passes the empty type, so no type parameter is added and only the delay differs from the
     * no-argument overload.
     */
    public void requestJetstreamFullStatus(int delay) {
        requestJetstreamStatus(STATUS_TYPE_ALL, delay);
    }

    public void joinGroup(String groupConfiguration, String kek, String mac) {
        createJoinGroupRequest(groupConfiguration, kek, mac).exec();
    }

    public FetchHttpUrl createJoinGroupRequest(String groupConfiguration, String kek, String mac) {
        // Keys and values alternate; the resulting object is sent as a JSON POST body.
        JSONObject requestBody = buildPostBody(
                "groupConfiguration", groupConfiguration,
                "kek", kek,
                "mac", mac);
        return baseJetstreamRequest(getUrl(JOIN_GROUP_COMMAND), requestBody)
                .setTimeout(JOIN_GROUP_TIME_MS);
    }

    public void requestStationIdByIp(String clientIp) {
        createGetStationIdRequest(clientIp).exec();
    }

    public FetchHttpUrl createGetStationIdRequest(String clientIp) {
        // setTimeout runs after baseJetstreamRequest, so the 500 ms value replaces the 10 s
        // default; the client IP travels as the "ip" query parameter on a GET.
        return baseJetstreamRequest(getUrl(GET_SHMAC_COMMAND))
                .setMethod("GET")
                .setHeader("Content-Type", "application/json")
                .setTimeout(GET_SHMAC_REQUEST_TIMEOUT_MS)
                .setQueryParameter("ip", clientIp);
    }

    public void requestConnectionCheck() {
        Logger.i("Requesting connection check");
        FetchHttpUrl req = baseJetstreamRequest(getUrl(STATUS_COMMAND));
        // Sets the type parameter explicitly to an empty string, whereas requestJetstreamStatus
        // leaves it out when the type is empty.
        req.setQueryParameter("type", "");
        req.exec();
    }

    /**
     * Requests the status of the given type (all fields if the type is empty)
     * after the given delay.
     */
    public void requestJetstreamStatus(String type, int delay) {
        Logger.i("Requesting status (%s) in %dms", type, delay);
        FetchHttpUrl req = baseJetstreamRequest(getUrl(STATUS_COMMAND));
        if (!TextUtils.isEmpty(type)) {
            req.setQueryParameter("type", type);
        }
        // The delay is handed to FetchHttpUrl, so this method returns at once and the request runs
        // after the delay.
        req.setInitialDelayMs(delay).exec();
    }

    public void requestConnectionType() {
        baseJetstreamRequest(getUrl(WAN_CONFIGURATION_COMMAND)).exec();
    }

    public void sendJetstreamGcdToken(String oauthToken, String deviceDisplayName) {
        createRegisterRequest(oauthToken, deviceDisplayName).exec();
    }

    public FetchHttpUrl createRegisterRequest(String oauthToken, String deviceDisplayName) {
        // The token goes under the "ticketId" key and the display name under "displayName".
        JSONObject requestBody = buildPostBody(
                "ticketId", oauthToken,
                "displayName", deviceDisplayName);
        return baseJetstreamRequest(getUrl(REGISTER_DEVICE_COMMAND), requestBody)
                .setTimeout(REGISTRATION_TIMEOUT_MS);
    }

    public FetchHttpUrl createResetMeshCredentialsRequest() {
        // The empty JSON object makes this a POST with body "{}" rather than a bodiless request.
        return baseJetstreamRequest(getUrl(RESET_MESH_CREDENTIALS), new JSONObject());
    }

    public void sendJetstreamPpoeCredentials(String username, String password) {
        createSetPppoeRequest(username, password).exec();
    }

    public FetchHttpUrl createSetPppoeRequest(String username, String password) {
        // Same wan-configuration command as the static and DHCP setters; only the "type" value and
        // its extra fields differ.
        JSONObject requestBody = buildPostBody(
                "type", "pppoe",
                "username", username,
                "password", password);
        return baseJetstreamRequest(getUrl(WAN_CONFIGURATION_COMMAND), requestBody);
    }

    public void sendJetstreamStaticCredentials(String ipAddress, String netmask, String gateway) {
        createSetStaticIpRequest(ipAddress, netmask, gateway).exec();
    }

    public FetchHttpUrl createSetStaticIpRequest(String ipAddress, String netmask, String gateway) {
        final Object[] values = new Object[] { ipAddress, netmask, gateway };
        // Short-circuit order matters: isValidNetmask runs only after the netmask has matched
        // Patterns.IP_ADDRESS, so its split and parseInt see four decimal octets. Any failure
        // throws IllegalArgumentException, which callers of sendJetstreamStaticCredentials must
        // expect.
        if (!isValidIpAddress(ipAddress) || !isValidIpAddress(netmask) || !isValidIpAddress(gateway)
                || !isValidNetmask(netmask)) {
            throw new IllegalArgumentException("invalid values");
        }
        JSONObject requestBody = buildPostBody(
                "type", "static",
                "ipAddress", ipAddress,
                "netmask", netmask,
                "gateway", gateway);
        return baseJetstreamRequest(getUrl(WAN_CONFIGURATION_COMMAND), requestBody);
    }

    public void sendJetstreamSetDhcp() {
        createSetDhcpRequest().exec();
    }

    public FetchHttpUrl createSetDhcpRequest() {
        // The body is just {"type":"dhcp"}, with no address fields.
        JSONObject requestBody = buildPostBody(
                "type", "dhcp");
        return baseJetstreamRequest(getUrl(WAN_CONFIGURATION_COMMAND), requestBody);
    }

    public FetchHttpUrl createRegistrationInfoRequest() {
        return baseJetstreamRequest(getUrl(VORLON_REGISTRATION_INFO_COMMAND));
    }

    public FetchHttpUrl createRegistrationCompleteRequest() {
        // As with the reset request, the empty object turns this into a POST with body "{}".
        return baseJetstreamRequest(getUrl(VORLON_REGISTRATION_COMPLETE), new JSONObject());
    }

    private static boolean isValidIpAddress(String ip) {
        return Patterns.IP_ADDRESS.matcher(ip).matches();
    }

    public static boolean isValidNetmask(String netmask) {
        int value = 0;
        for (String s : netmask.split("\\.")) {
            // Each part fills the next eight bits, so the first octet ends up in the top byte.
            // When that octet is 128 or more the int turns negative, which is harmless because
            // only the bit pattern is tested.
            value = (value << 8) + Integer.parseInt(s);
        }
        // Shift out the leading ones; a valid mask leaves nothing behind.
        while ((value & LEFT_BIT) != 0) {
            value = value << 1;
        }
        return value == 0;
    }

    /* Support for Jetstream feedback/diagnostic report commands */

    public interface JetstreamLogCallback {

        /**
         * Receives the raw response body of a successful diagnostic-report fetch.
         */
        public void logDiagnosticReport(byte[] data);

        /**
         * The uuid comes from the X-Feedback-GUID header and may be null if the router omits it.
         */
        public void logSubmitFeedback(String uuid, byte[] data);

        /**
         * The error JSON comes from FetchHttpUrl.jsonError, and the flag says which of the two
         * fetches failed.
         */
        public void errorReceivingLogs(boolean wasFetchingDiagnosticReport, JSONObject error);
    }

    /**
     * This method fetches the requested feedback log. It calls the
     * JetstreamLogCallback with the data or error information upon completion.
     *
     * @param isDiagnosticReport
     *            Whether to fetch diagnostic report logs or submit feedback
     *            logs
     * @param reqLimitBytes
     *            Size of the feedback blob to request (may be ignored) --
     *            ignored if isDiagnosticReport is false
     * @throws IOException
     *             Unable to set up the HTTP connection
     */
    public void fetchJetstreamLogs(final boolean isDiagnosticReport,
            final int reqLimitBytes, final JetstreamLogCallback cb) throws IOException {

        // Built on the caller's thread, so an IOException from URL parsing or openConnection
        // escapes before the task starts and the callback is never called.
        final HttpURLConnection connection = setupFetchFeedbackConnection(
                isDiagnosticReport,
                reqLimitBytes);

        // The network work runs in doInBackground; its results pass through the fields below to
        // onPostExecute, which calls the callback on the main thread.
        new AsyncTask<Void, Void, Void>() {

            private byte[] blob;
            private String uuid;
            // A non-null ioError marks failure, and in that case blob and uuid stay null.
            private JSONObject ioError = null;

            @Override
            protected Void doInBackground(Void... args) {
                try {
                    connection.connect();
                    // On an unsuccessful status, the response message and code become the error
                    // and the body is not read.
                    if (!FetchHttpUrl.isRequestSuccessful(connection)) {
                        ioError = FetchHttpUrl.jsonError(connection.getResponseMessage(), "",
                                connection.getResponseCode());
                    } else {
                        blob = FetchHttpUrl.readStream(connection.getInputStream());
                        // For diagnostic reports this header is read but never passed on.
                        uuid = connection.getHeaderField(BLOB_ID_HEADER);
                    }
                } catch (IOException ioe) {
                    Logger.i("Exception during Jetstream log fetch", ioe);
                    // A fixed code of 1 marks transport failures, as opposed to the HTTP status
                    // codes used above.
                    ioError = FetchHttpUrl.jsonError("IO Exception", ioe.getMessage(), 1);
                    return null;
                } finally {
                    // Runs on every path, including the early return after an exception, so the
                    // connection is released before onPostExecute.
                    connection.disconnect();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // The error is checked first, so each fetch triggers exactly one of the three
                // callback methods.
                if (ioError != null) {
                    cb.errorReceivingLogs(isDiagnosticReport, ioError);
                } else if (isDiagnosticReport) {
                    cb.logDiagnosticReport(blob);
                } else {
                    cb.logSubmitFeedback(uuid, blob);
                }
            }

        }.execute();
    }

    /**
     * Only prepares the connection; connect is left to the caller. Diagnostic reports use GET with
     * a size limit, and feedback uses POST with no body written.
     */
    HttpURLConnection setupFetchFeedbackConnection(boolean isDiagnosticReport,
            int reqLimitBytes)
            throws IOException {
        String urlPath = isDiagnosticReport ? DIAGNOSTIC_REPORT_COMMAND : SUBMIT_FEEDBACK_COMMAND;
        String url = getUrl(urlPath);
        if (isDiagnosticReport) {
            // The limit is appended only when the URL has no query yet. For example, reqLimitBytes
            // 4096 gives ".../diagnostic-report?limit=4096"; otherwise the fetch goes ahead
            // without a limit and an error is logged. Locale.ENGLISH keeps the digits in ASCII.
            if (!url.contains("?")) {
                url = String.format(
                        Locale.ENGLISH, "%s?limit=%d", url, reqLimitBytes);
            } else {
                Logger.e("Couldn't append size limit to diagnostic report fetch.");
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.addRequestProperty(XSRF_HEADER, "1");
        connection.setReadTimeout(LOG_READ_TIMEOUT_MS);
        connection.setConnectTimeout(LOG_CONNECT_TIMEOUT_MS);
        connection.setRequestMethod(isDiagnosticReport ? "GET" : "POST");
        Logger.i(connection.toString());
        return connection;
    }

    /**
     * Returns a callback that only logs: the blob is decoded as UTF-8 and logged whole, and an
     * unsupported encoding skips the blob log.
     */
    private JetstreamLogCallback createCallback() {
        return new JetstreamLogCallback() {
            @Override
            public void logDiagnosticReport(byte[] data) {
                try {
                    Logger.i("blob=(%s)", new String(data, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // skip logging of unsupported blob
                }
            }

            @Override
            public void logSubmitFeedback(String uuid, byte[] data) {
                Logger.i("uuid=%s", uuid);
                try {
                    Logger.i("blob=(%s)", new String(data, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // skip logging of unsupported blob
                }
            }

            @Override
            public void errorReceivingLogs(boolean isDiagnosticReport, JSONObject error) {
                Logger.i("wasFetchingDiagnosticReport: %s, error: %s", isDiagnosticReport,
                        error.toString());
            }
        };
    }

    /**
     * Every request starts here. Going through createFetchHttpUrl also replaces the fetchHttpUrl
     * field, and the current response, errorRetries and retryHandler values are copied in at this
     * moment.
     */
    private FetchHttpUrl baseJetstreamRequest(String url) {
        return createFetchHttpUrl().setTimeout(REQUEST_TIMEOUT_MS).setHeader(XSRF_HEADER, "1")
                .setUrlString(url).setCallback(response).setErrorRetries(errorRetries)
                .setRetryErrorHandler(retryHandler);
    }

    /**
     * Serializes the JSON once with toString and sends it as a JSON POST body.
     */
    private FetchHttpUrl baseJetstreamRequest(String url, JSONObject body) {
        return baseJetstreamRequest(url)
                .setMethod("POST")
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }

    /**
     * Same POST setup as the JSON overload, but with caller-chosen content type and raw bytes.
     */
    private FetchHttpUrl baseJetstreamRequest(String url, byte[] bytes, String contentType) {
        return baseJetstreamRequest(url)
                .setMethod("POST")
                .setHeader("Content-Type", contentType)
                .setBodyBytes(bytes);
    }

    /**
     * Builds the JSON body of a Jetstream command from alternating key and
     * value arguments.
     */
    private static JSONObject buildPostBody(String... paramPairs) {
        // Example: ("type","dhcp","mac","m") gives {"type":"dhcp","mac":"m"}. A repeated key keeps
        // its last value, and a trailing key without a value is dropped.
        JSONObject json = new JSONObject();
        String key = null;
        for (String value : paramPairs) {
            if (key == null) {
                key = value;
            } else {
                try {
                    // If put throws, the error is logged and only that pair is skipped; the loop
                    // continues.
                    json.put(key, value);
                } catch (JSONException e) {
                    Logger.e("Error %s=%s: %s", key, value, e.toString());
                }
                // Resetting here makes the next argument a key again, which keeps the pairing
                // aligned.
                key = null;
            }
        }
        return json;
    }

    /**
     * Package-private and not only a factory: it also records the new request in fetchHttpUrl,
     * which is what cancel relies on.
     */
    FetchHttpUrl createFetchHttpUrl() {
        fetchHttpUrl = new FetchHttpUrl();
        return fetchHttpUrl;
    }

    /**
     * Helper class for building results of jetstream commands. Contains a bunch
     * of boilerplate.
     */
    public static class JetstreamResults {

        /**
         * Returned by getErrorCode when the reply has no integer "code", so a reply whose code
         * really is -1 cannot be told apart.
         */
        public static final int NO_ERROR_CODE = -1;

        /**
         * The wrapped reply; every getter reads it directly on each call.
         */
        public JSONObject jo;

        public JetstreamResults(JSONObject result) {
            jo = result;
        }

        /**
         * Reads a top-level field, and returns null when the field is absent.
         */
        public String getEncodedResponseBody() {
            return getJsonString("encodedResponseBody");
        }

        // /////////////////////////////////////////////////////
        // System status commands

        public boolean isOnline() {
            // Reads wan.online; false when the wan section or the field is missing or not boolean.
            return isTrue(STATUS_TYPE_WAN, "online");
        }

        public boolean hasLink() {
            return isTrue(STATUS_TYPE_WAN, "ethernetLink");
        }

        public String getStatusDeviceId() {
            return getJsonString(STATUS_TYPE_SYSTEM, "deviceId");
        }

        public String getCountryIso() {
            return getJsonString(STATUS_TYPE_SYSTEM, "countryCode");
        }

        public String getUpdateStatus() {
            return getJsonString(STATUS_TYPE_SOFTWARE, "updateStatus");
        }

        public boolean hasUpdateProgress() {
            // True only when an update is required and the status is exactly "downloading".
            return shouldBlockForUpdate() && "downloading".equals(getUpdateStatus());
        }

        /**
         * Returns 0 when the software section or updateProgress is missing, so 0 also stands for
         * "unknown".
         */
        public double getUpdateProgress() {
            try {
                return jo.getJSONObject(STATUS_TYPE_SOFTWARE).getDouble("updateProgress");
            } catch (JSONException e) {
                return 0;
            }
        }

        public boolean isInstallingUpdate() {
            // Both "updating" and "updated" count as installing, and only when an update is
            // required.
            return shouldBlockForUpdate() && (("updating".equals(getUpdateStatus())
                    || "updated".equals(getUpdateStatus())));
        }

        public boolean isCheckingForUpdate() {
            // The status is read once; a null status matches none of the four values, so the
            // result is false.
            String status = getUpdateStatus();
            return shouldBlockForUpdate() && (("unknown".equals(status) || "idle".equals(status)
                    || "checking".equals(status) || "waiting".equals(status)));
        }

        public String getStationId() {
            // Reads the top-level "id" field rather than a nested one.
            return getJsonString("id");
        }

        public boolean shouldBlockForUpdate() {
            // The gate used by all three update-phase checks above: without
            // software.updateRequired they are all false.
            return isTrue(STATUS_TYPE_SOFTWARE, "updateRequired");
        }

        public boolean shouldUsePppoe() {
            return isTrue(STATUS_TYPE_WAN, "pppoeDetected");
        }

        public boolean haveInvalidCredentials() {
            return isTrue(STATUS_TYPE_WAN, "invalidCredentials");
        }

        /** If something went wrong, returns the error string. */
        public String getErrorString() {
            return getJsonString("error");
        }

        /** Returns the integer from the JSONObject's 'code' field. */
        public int getErrorCode() {
            try {
                return jo.getInt("code");
            } catch (JSONException e) {
                return NO_ERROR_CODE;
            }
        }

        /**
         * Returns null for a missing key, so callers cannot tell an absent field from a lookup
         * error.
         */
        private String getJsonString(String key) {
            try {
                return jo.getString(key);
            } catch (JSONException e) {
                return null;
            }
        }

        /**
         * Returns null when either the container or the key is missing.
         */
        private String getJsonString(String containerKey, String key) {
            try {
                return jo.getJSONObject(containerKey).getString(key);
            } catch (JSONException e) {
                return null;
            }
        }

        /**
         * Returns false when either the container or the key is missing, or the value is not a
         * boolean.
         */
        private boolean isTrue(String containerHash, String valueGetter) {
            try {
                return jo.getJSONObject(containerHash).getBoolean(valueGetter);
            } catch (JSONException e) {
                return false;
            }
        }

    }

    /**
     * Static shortcut that only wraps the given JSON; no parsing happens until a getter is called.
     */
    public static JetstreamResults getJetstreamResults(JSONObject result) {
        return new JetstreamResults(result);
    }
}
