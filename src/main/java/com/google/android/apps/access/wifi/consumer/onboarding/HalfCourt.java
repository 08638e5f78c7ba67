package com.google.android.apps.access.wifi.consumer.onboarding;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.access.wifi.consumer.util.Endpoints;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.httputils.ApiaryHelper;
import com.google.android.libraries.access.httputils.FetchHttpUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link HalfCourt} is a wrapper around {@link ApiaryHelper} that makes
 * the calling ApiaryHelper code easier to read and maintain. The following
 * are currently available halfcourt methods:
 *
 * - get oauth scopes {@link HALFCOURT_SCOPE}
 * - get claim id {@link getClaimId} {@link HALFCOURT_CLAIM_URL}
 * - update group settings {@link updateGroupSettings}
 *
 * extractClaimId, isOperationComplete, isValidUpdateSettingsResponse are
 * static halfcourt specific response parsing methods.
 */
public class HalfCourt {

  private static final Charset CHARSET = Charset.forName("US-ASCII");
  private static final String APIARY_VERSION = "v2";
  private static final String HALFCOURT_CLAIM_URL = "registrationTickets";
  private static final String HALFCOURT_WLAN_URL = "wirelessConfig";
  private static final String HALFCOURT_PRIVACY_URL = "dataCollection";
  private static final String HALFCOURT_CLOUDDEVICES_SCOPE =
      "https://www.googleapis.com/auth/clouddevices";
  private static final String HALFCOURT_ACCESSPOINTS_SCOPE =
      "https://www.googleapis.com/auth/accesspoints";
  /**
   * Two scopes joined by a single space into one scope string for the helper.
   */
  private static final String HALFCOURT_SCOPE = HALFCOURT_CLOUDDEVICES_SCOPE +
      " " + HALFCOURT_ACCESSPOINTS_SCOPE;

  private static final String OPERATION_NAME = "operation";
  private static final String OPERATION_ID = "operationId";
  private static final String OPERATION_STATE = "operationState";
  private static final String RESPONSE_STATE = "ssidOperationState";
  private static final String RESPONSE_DONE =  "DONE";

  /**
   * Matched ignoring case, so "done" and "DONE" both count as valid.
   */
  private static final String[] VALID_RESPONSES = {
    "CREATED",
    "IN_PROGRESS",
    RESPONSE_DONE,
  };
  private static final JSONObject EMPTY_JSON = new JSONObject();

  private ApiaryHelper apiary;

  public HalfCourt(final Activity activity, final String accountName,
      final FetchHttpUrl.ResponseHandler response) {
    // With no arguments, this logs an entry marker only.
    Logger.i();

    String url = getHalfcourtEndpoint(activity);
    apiary = createApiaryHelper(activity, accountName, url, HALFCOURT_SCOPE);
    apiary.setResponse(response);
  }

  /**
   * If the http response fails we will retry the number of times that are
   * specified with this method.
   *
   * @param retries Number of retries to attempt.
   */
  public HalfCourt setRetries(final int retries) {
    // These setters return this so calls can be chained on one instance.
    apiary.setRetries(retries);
    return this;
  }

  /**
   * Override http timeout set in the apiary library.
   *
   * @param timeout Http timeout.
   */
  public HalfCourt setTimeout(final int timeout) {
    apiary.setTimeout(timeout);
    return this;
  }

  /**
   * Add a handler to HALFCOURT that will be called when a retry is needed.
   *
   * @param errorHandler This is the http error handler that will be called
   *     if the http posts fail.
   */
  public HalfCourt setRetryErrorHandler(final FetchHttpUrl.ErrorHandler errorHandler) {
    apiary.setHttpRetryHandler(errorHandler);
    return this;
  }

  /**
   * Call the registration claim API
   */
  public void getClaimId() {
    // The claim request posts an empty JSON body.
    apiary.performRest(HALFCOURT_CLAIM_URL, EMPTY_JSON, "POST");
  }

  public static String extractClaimId(final JSONObject claim) {
    return extractClaimItem(claim, "ticketId");
  }

  public static String extractGroupId(final JSONObject item) {
    return extractClaimItem(item, "groupId");
  }

  private static String extractClaimItem(final JSONObject claim, final String key) {
    String value = null;
    try {
      // Returns null when the key is missing, and the claim is logged in redacted form.
      value = claim.getString(key);
    } catch (final JSONException e) {
      Logger.w("Missing %s in claim %s", key, Privacy.redact(claim));
    }
    return value;
  }

  private static String getHalfcourtEndpoint(final Context context) {
    // For example, a host of "h" gives the endpoint "h/v2".
    return String.format("%s/%s", Endpoints.getAccesspointsApiHostname(context), APIARY_VERSION);
  }

  public void updateGroupSettings(final String groupId, final String ssid, final String password) {
    final JSONObject credentials = createCredentialsBody(ssid, password);
    // The close flag is set per call here and in checkOperationState; the other requests do not
    // set it.
    apiary.setClose(true);
    apiary.performRest(String.format("groups/%s/%s", groupId, HALFCOURT_WLAN_URL),
        credentials, "PUT");
  }

  public void updatePrivacySettings(final String groupId, boolean rcpd, boolean rccc) {
    final JSONObject privacy = createPrivacyOptInsBody(rcpd, rccc);

    apiary.performRest(String.format("groups/%s/%s", groupId, HALFCOURT_PRIVACY_URL),
        privacy, "PUT");
  }

  public boolean cancel() {
    return apiary.cancel();
  }

  static JSONObject createCredentialsBody(final String ssid, final String password) {
    JSONObject credentials = null;
    try {
      credentials = new JSONObject()
          .put("ssid", ssid)
          .put("psk", password);
      // Only a hash is logged because the body contains the psk.
      Logger.i(Privacy.hash(credentials.toString()));
    } catch (final JSONException e) {
      // This shouldn't happen unless the system is really corrupted.
      Logger.e("Impossible json error", e);
    }

    return credentials;
  }

  public static boolean isValidUpdateSettingsResponse(final JSONObject json) {
    Logger.i(Privacy.redact(json));
    boolean match = false;
    try {
      // Settings updates report their state under "ssidOperationState", not "operationState".
      match = isValidOperationState(json.getString(RESPONSE_STATE));
    } catch (final JSONException e) {
      // This shouldn't happen unless the system is really corrupted.
      Logger.e("Impossible json error", e);
    }

    return match;
  }

  static JSONObject createPrivacyOptInsBody(boolean rcpd, boolean rccc) {
    JSONObject privacyOptIns = null;
    try {
      privacyOptIns = new JSONObject()
          .put("anonymousStatsOptIn", rcpd)
          .put("backgroundDataCollectionOptIn", rccc);
      Logger.i(privacyOptIns.toString());
    } catch (final JSONException e) {
      // This shouldn't happen unless the system is really corrupted.
      Logger.e("Impossible json error", e);
    }

    return privacyOptIns;
  }

  /**
   * Returns the id of the privacy settings operation if its state is valid
   * and not yet done, otherwise null.
   *
   * @param operationResult This is json returned from the settings finish api.
   */
  public static /* @Nullable */ String getPrivacySettingsOperationId(final JSONObject operationResult) {
    Logger.i(Privacy.redact(operationResult));
    String id = null;

    try {
      final JSONObject operation = operationResult.getJSONObject(OPERATION_NAME);
      // Despite its name, this variable holds the operation state, not the id.
      final String operationId = operation.getString(OPERATION_STATE);

      // The id is returned only for CREATED or IN_PROGRESS; DONE, an unknown state or a missing
      // field all give null.
      if (isValidOperationState(operationId) && !RESPONSE_DONE.equalsIgnoreCase(operationId)) {
        id = operation.getString(OPERATION_ID);
      } else {
        Logger.i("Didn't find valid operation state (%s)", operationId);
      }
    } catch (final JSONException e) {
      // This shouldn't happen unless the system is really corrupted.
      Logger.e("Impossible json error", e);
    }

    return id;
  }

  /**
   * checkOperationState requests the state of the operation id provided.
   *
   * @param operationId The id of the operation to check the state for.
   */
  public void checkOperationState(final String operationId) {
    apiary.setClose(false);
    try {
      // URL-encodes the id so it stays a single path segment; for example, "a/b" becomes "a%2Fb".
      final String encoded = URLEncoder.encode(operationId, "utf-8");
      apiary.performRest("operations/" + encoded,
          null, "GET");
    } catch (final UnsupportedEncodingException e) {
      Logger.w("Error encoding operation id");
    }
  }

  public static boolean isValidOperationState(final JSONObject json) {
    Logger.i(Privacy.redact(json));
    boolean match = false;
    try {
      match = isValidOperationState(json.getString(OPERATION_STATE));
    } catch (final JSONException e) {
      // This shouldn't happen unless the system is really corrupted.
      Logger.e("Impossible json error", e);
    }

    return match;
  }

  private static boolean isValidOperationState(final String operationState) {
    boolean match = false;

    for (final String validResponse : VALID_RESPONSES) {
      if (validResponse.equalsIgnoreCase(operationState)) {
        match = true;
        break;
      }
    }

    if (!match) {
      Logger.i("Invalid operation state (%s)", operationState);
    }

    return match;
  }

  public static boolean isOperationComplete(final JSONObject json) {
    boolean match = false;
    try {
      // Only DONE, in any case, counts as complete; a missing state gives false.
      match = RESPONSE_DONE.equalsIgnoreCase(json.getString(OPERATION_STATE));
    } catch (final JSONException e) {
      // This shouldn't happen unless the system is really corrupted.
      Logger.e("Impossible json error", e);
    }
    return match;
  }

  /**
   * This method takes the contents of the GET groups api and returns true if it is a valid response
   *
   * @return true if it is a valid response.
   */
  public static boolean isValidGroupList(final JSONObject groupList) {
    // Requires only that a "groups" key is present; its contents are not checked, and a null list
    // gives false.
    return groupList != null && groupList.has("groups");
  }

  /* Start Apiary */

  ApiaryHelper createApiaryHelper(final Activity activity, final String accountName,
      final String halfcourtEndpoint, final String halfcourtScope) {
    return new ApiaryHelper(activity, accountName, halfcourtEndpoint, halfcourtScope);
  }

  /**
   * Calls DELETE on the group with the given id.
   * @param groupId
   */
  public void factoryReset(final String groupId) {
    // The group id is appended to the path as given, without encoding.
    final String requestString = "groups/" + groupId;
    apiary.performRest(requestString, null, "DELETE");
  }

  /**
   * Calls GET on the group with the given id.
   */
  public void listGroup(final String groupId) {
    final String requestString = "groups/" + groupId;
    apiary.performRest(requestString, null, "GET");
  }

  public void listGroups() {
    apiary.performRest("groups", null, "GET");
  }

}
