/*
 * Runs a device-setup flow as a state machine: it scans for a setup network, gets that network's
 * code from pState, persisted storage, a whisper message or the user, and joins it. It then checks
 * the device's status and identity, registers it, and sends the user's Wi-Fi SSID and PSK through
 * halfCourt. Finally it joins the new network and verifies internet access. Each step ends in
 * doStateAction, which posts stateAction to the main looper, and stateAction switches on the
 * ordinal of pState.state to start the next request and choose the next state. Async helpers
 * answer through the two result() callbacks, which store the value and post the next action, so
 * each answer is read by whichever state is current when it arrives. onResume must run first,
 * since it creates pState, the whisper receiver and halfCourt, and onPause cancels every
 * outstanding task, handler and receiver.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Endpoints;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.SsidUtilities;
import com.google.android.apps.access.wifi.consumer.util.StringResult;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.apps.access.wifi.consumer.util.WifiUtilities;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.factory.CommonDependencies;
import com.google.android.libraries.access.httputils.FetchHttpUrl;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both result callbacks itself, so every helper given this as its target resumes the
 * machine when it answers.
 */
public class StateMachine implements StringResult, FetchHttpUrl.ResponseHandler {
  /**
   * Bundle keys used by saveInstanceState and restoreState; the time stamp is an elapsedRealtime
   * value compared against STALE_RESUME_MS.
   */
  public static final String PERSIST_STATE = "state";
  public static final String PERSIST_TIME_STAMP = "timeStamp";
  private static final String HTTP_CODE = "code";  // JSON tag name in response
  /**
   * Fetched by verifyInternetConnectivity after joining the new network; only the fetch's error
   * code is examined, never the body.
   */
  private static final String HTTP_204_URL =
      "https://clients3.google.com/generate_204";
  private static final String DISPLAY_NAME = "OnHub";
  /**
   * CONNECTION_LAST_RETRY_MS (15000 ms) is not a wait: retryHttp pushes the state timer that far
   * ahead at a fetcher's last retry, while CONNECTION_RETRY_MS (2000 ms) is the wait before an
   * ordinary retry.
   */
  private static final int CONNECTION_LAST_RETRY_MS = 15 * 1000;
  private static final int CONNECTION_RETRY_MS = 1 * 2000;
  /**
   * Serves both as the default for a missing "code" field and as the success value, so a response
   * with no code counts as success.
   */
  private static final int HTTP_NO_ERROR = 0;
  /**
   * Used as the error-retry count of the jetstream fetcher and the retry count of halfCourt, and
   * also as retryHttp's switch value once the timer has expired, which lands in its default
   * branch.
   */
  private static final int HTTP_RETRIES = 2;
  // whisper settings
  private static final int WHISPER_MESSAGE_SIZE_BYTES = 10;
  /**
   * Each whisper listen lasts up to 6000 ms, and fetchCode waits 4500 ms after enabling the setup
   * network before posting TIMEOUT.
   */
  private static final int WHISPER_TIMEOUT_MS = 6 * 1000;
  private static final int WHISPER_DELAY_MS = 1 * 4500;

  /**
   * Every accepted whisper message must begin with this character; see the validator in
   * setupWhisper.
   */
  static final String WHISPER_VERSION_CODE = "0";

  /**
   * Shared instance that getJsonResult returns in place of null, so lookups fall back to their
   * defaults instead of throwing; callers must not add to it, because every null lookup returns
   * this same object.
   */
  private static final JSONObject EMPTY_JSON_OBJECT = new JSONObject();

  // Length of time to wait for a successful connection before giving up.
  private static final long WAIT_FOR_CONNECTION_MS =
      TimeUnit.MILLISECONDS.convert(60, TimeUnit.SECONDS);
  private static final long MAX_WAIT_204_MS =
      TimeUnit.MILLISECONDS.convert(15, TimeUnit.SECONDS);
  /**
   * Deadline for PPPoE credentials to bring the link online, started when the flow enters
   * CHECK_PPPOE_CREDENTIALS and checked on each PPPoE poll.
   */
  private static final long PPPOE_SETUP_MS =
      TimeUnit.MILLISECONDS.convert(25, TimeUnit.SECONDS);
  /**
   * Deadline started each time the flow enters RESTORE_CONNECTION after the new credentials were
   * sent, both from stateAction and from checkRestart.
   */
  private static final long JETSTREAM_REBOOT_MS =
      TimeUnit.MILLISECONDS.convert(90, TimeUnit.SECONDS);
  /**
   * Also the spacing between connectivity retries in the verify step, 3000 ms each.
   */
  static final long MIN_SCAN_INTERVAL_MS =
      TimeUnit.MILLISECONDS.convert(3, TimeUnit.SECONDS);
  /**
   * A saved state older than this (3,600,000 ms) makes onResume stop in ERROR_STALE instead of
   * resuming.
   */
  static final long STALE_RESUME_MS =
      TimeUnit.MILLISECONDS.convert(60, TimeUnit.MINUTES);
  private static final long MAX_WAIT_FOR_IP_ADDR_MS =
      TimeUnit.MILLISECONDS.convert(20, TimeUnit.SECONDS);
  /**
   * Delay between status polls while waiting on updates or PPPoE, 3000 ms.
   */
  private static final int STATUS_CHECK_INTERVAL_MS = (int)
      TimeUnit.MILLISECONDS.convert(3, TimeUnit.SECONDS);
  /**
   * Base of the growing status-retry delay: the nth retry waits n times 2000 ms.
   */
  private static final int STATUS_RETRY_MS = (int)
      TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);
  private static final int HALFCOURT_TIMEOUT_MS = (int)
      TimeUnit.MILLISECONDS.convert(12, TimeUnit.SECONDS);
  private static final int WIFI_TURNON_MAX_MS = (int)
      TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);
  private static final int DELAY_CHECK_HALFCOURT_OPERATION_STATE_MS = (int)
      TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);
  private static final int MAX_POLL_TIME_TO_SAVE_PRIVACY_SETTINGS_MS = (int)
      TimeUnit.MILLISECONDS.convert(20, TimeUnit.SECONDS);
  private static final int TOGGLE_INSTALLING_MS = (int)
      TimeUnit.MILLISECONDS.convert(15, TimeUnit.SECONDS);
  private static final int WLAN_CONFIG_WAIT_MS = (int)
      TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);
  /**
   * VERIFY_RETRIES bounds the connectivity retries at 10 and STATUS_RETRIES bounds the status
   * retries that carry an error string at 3; both count through the shared retryAttempts field.
   */
  private static final int VERIFY_RETRIES = 10;
  private static final int STATUS_RETRIES = 3;
  private static final int STATETYPE_NORMAL = 0;
  private static final int STATETYPE_ERROR = 1;
  private static final int STATETYPE_INPUT = 2;
  private static final int STATETYPE_MESSAGE = 3;

  /**
   * Created in onResume only when wifi exists, an account is found and the save is not stale; it
   * stays null otherwise, which onPause allows for.
   */
  public HalfCourt halfCourt;
  /**
   * SSID supplied from outside through setIntentSsid; the scan-results step reads it once and
   * clears it whether it was used or not.
   */
  private String intentSsid;

  private Context context;
  /**
   * Latest cancellable background task; each result callback drops the reference and onPause
   * cancels it.
   */
  private AsyncTask<?, ?, ?> pendingTask;
  /**
   * Handler of the latest delayed action from doAfter, replaced on every call; onPause removes
   * callbacks posted through it.
   */
  private Handler pendingHandler;
  /**
   * One fetcher serves every request to the device; each request first installs its own callback
   * with setCallback.
   */
  private FetchJetstreamUrl fetchJetstreamUrl;

  /**
   * Holds all that must survive a restart: the current state, SSIDs, codes, tokens, flags and the
   * timer deadline; saveInstanceState parcels it into the Bundle.
   */
  StateMachine$ParcelableState pState;
  /**
   * Created by registerReceivers and reset to null by unregisterReceivers, so they exist only
   * between checkRestart and onPause.
   */
  StateMachine$ScanResultsReceiver scanResults;
  StateMachine$WifiConnectedReceiver wifiConnected;
  // Pointer to visual summary of state (usually an activity)
  private VisualState visualState;
  // State persisted in bundle to restart after orientation change
  private Bundle savedState;
  private String stringResult;
  private JSONObject jsonResult;
  private WhisperReceiver whisper = null;
  /**
   * Set by restoreState when the saved state is older than STALE_RESUME_MS.
   */
  private boolean isStale;
  /**
   * Counter shared by the claim-id retry, the forced-wifi retries, the connectivity retries and
   * the status retries; each of these sequences resets it before it starts, and onResume resets it
   * as well.
   */
  private int retryAttempts = 0;
  // Operation ID received when saving the privacy settings.
  // null means there's no operation to wait for.
  String operationId = null;
  /**
   * True while a dummy-password configuration for the setup SSID exists, so that the whisper
   * result and onPause know to remove it.
   */
  private boolean haveWhisperWifiCredentials;
  /**
   * Records why the flow last entered SETUP_PPPOE; read through getPppoeMessageCode and reset on
   * each resume.
   */
  private StateMachine$PppoeMessage lastPppoeMessageCode = StateMachine$PppoeMessage.NONE;
  /**
   * Set after the first offline status so that, with the connection wizard off, a second offline
   * status shows CONTACT_SUPPORT instead of NO_INTERNET.
   */
  private boolean retryInternetConnection;
  /**
   * Handler of the latest doStateAction post, kept so onPause can remove a pending action.
   */
  Handler postStateHandler;
  WifiUtilities wifiUtilities;
  Utilities utilities;

  private LocalIdentityHelper identityHelper;

  /**
   * Attached to both the jetstream fetcher and halfCourt, so their retryable failures share this
   * policy and the one state timer.
   */
  FetchHttpUrl.ErrorHandler retryHttp =
      new FetchHttpUrl.ErrorHandler() {
        // Drops the failure only once an error state is set, so a late failure never overwrites
        // that error; every other path asks for one more try.
        @Override
        public void retryableError(FetchHttpUrl.RetryError error) {
          FetchHttpUrl target = error.fetchHttpUrl;
          if (pState.state.isErrorState()) {
            // The error handler may get called after setting the state to a
            // particular error state. Make sure this doesn't overwrite the
            // error.
            return;
          }
          int delayMs = 0;
          // With the timer expired the switch sees HTTP_RETRIES, which is 2, and takes the default
          // 2000 ms wait. Otherwise it sees getRetries minus getErrorRetries: 0 triggers the
          // last-retry handling and 1 retries at once.
          switch(isTimerExpired()
              ? HTTP_RETRIES
              : (target.getRetries() - target.getErrorRetries())) {
            case 0:
              // In the three status-check states the flow moves to RETRY_JETSTREAM_STATUS_CHECK,
              // and in every state the timer is pushed 15000 ms ahead, so for that window later
              // failures do not see it as expired.
              if (isState(StateMachine$ConfigState.LOCAL_DNS_FAILURE)
                  || isState(StateMachine$ConfigState.RETRY_JETSTREAM_STATUS_CHECK)
                  || isState(StateMachine$ConfigState.CHECK_JETSTREAM_STATUS)) {
                setState(StateMachine$ConfigState.RETRY_JETSTREAM_STATUS_CHECK,
                    "Jetstream not responding after multiple retries");
              }
              setTimerMs(CONNECTION_LAST_RETRY_MS);
              break;
            case 1:
              break;
            default:
              Logger.w("Retry attempt failed, waiting %d ms",
                  CONNECTION_RETRY_MS);
              // The retry waits CONNECTION_RETRY_MS (1 * 2000 = 2000 ms) on the fetcher's thread.
              delayMs = CONNECTION_RETRY_MS;
              break;
          }
          Logger.w("Try again");
          // Cases 0 and 1 leave the delay at 0 ms, so the retry starts immediately.
          error.setRetryDelayMs(delayMs);
          error.retry();
        }
      };

  /**
   * Builds every collaborator through the factory methods below; pState stays null until
   * restoreState runs from onResume.
   */
  public StateMachine(Context context, VisualState visualState,
      Bundle savedState) {
    this.context = context;
    this.visualState = visualState;
    this.savedState = savedState;
    this.utilities = createUtilities(context);
    this.wifiUtilities = createWifiUtilities(context);
    this.identityHelper = createIdentityHelper(context);
    // Each request that stateAction sends installs its own callback first, replacing this one.
    this.fetchJetstreamUrl = createFetchJetstreamUrl()
        .setCallback(new StateMachine$DebugJsonResult(this, null, "generic jetstream url"))
        .setRetryHandler(retryHttp)
        .setErrorRetries(HTTP_RETRIES);
  }

  /**
   * Returns this so the call can be chained after construction; the SSID is used only if a scan
   * also finds it and a saved configuration for it exists.
   */
  public StateMachine setIntentSsid(String newSsid) {
    Logger.i("%s", Privacy.redactSsid(newSsid));
    intentSsid = newSsid;
    return this;
  }

  /**
   * Begins from a fresh START state and, when a Bundle was saved, replaces pState with the
   * parceled copy. For example, a save at elapsedRealtime 1,000,000 read back at 4,700,000 gives
   * 3,700,000 ms, which is above 3,600,000, so isStale is set.
   */
  private void restoreState() {
    StateMachine$ConfigState state = StateMachine$ConfigState.START;
    pState = new StateMachine$ParcelableState(StateMachine$ConfigState.START);
    // setState reads and writes pState, which is why the fresh object is assigned before this
    // call.
    setState(state);
    isStale = false;
    if (savedState != null) {
      pState = (StateMachine$ParcelableState) savedState.getParcelable(PERSIST_STATE);
      state = pState.state;
      // The local state keeps the saved value for the log below, while pState moves to RESUME
      // unless RESUME is a message-only state.
      setState(StateMachine$ConfigState.RESUME, "keep going");
      long lastSaveTime = savedState.getLong(PERSIST_TIME_STAMP);
      isStale = (SystemClock.elapsedRealtime() - lastSaveTime) > STALE_RESUME_MS;
    }
    Logger.i(pState.toString());
    // Cleared so that a later onResume with no fresh save starts over from START.
    savedState = null;
    Logger.i("resumed state: %s", state.name());
  }

  /**
   * The factory methods are package-private and not final, so a subclass can substitute each
   * collaborator.
   */
  FetchJetstreamUrl createFetchJetstreamUrl() {
    return new FetchJetstreamUrl();
  }

  HalfCourt createHalfCourt(Activity context, String account,
      FetchHttpUrl.ResponseHandler target) {
    return new HalfCourt(context, account, target);
  }

  WifiUtilities createWifiUtilities(Context context) {
    return new WifiUtilities(CommonDependencies.get().getWifiManager(context), context);
  }

  Utilities createUtilities(Context context) {
    return new Utilities(context);
  }

  LocalIdentityHelper createIdentityHelper(Context context) {
    return new LocalIdentityHelper(context, null);
  }

  WhisperReceiver createWhisperReceiver(Context context,
      String deviceAccount, StringResult target) {
    return new WhisperReceiver(context, deviceAccount, target);
  }

  /**
   * Valid only after onResume has created pState.
   */
  public StateMachine$ConfigState getState() {
    return pState.state;
  }

  public boolean isState(StateMachine$ConfigState current) {
    return current.equals(pState.state);
  }

  public StateMachine$WifiConnectedReceiver getWifiConnected() {
    return wifiConnected;
  }

  /**
   * Always passes the state to the display, but a message-only state never becomes pState.state.
   * When a notice state is set and then a regular one, both reach the display and the machine
   * continues from the second.
   */
  void setState(StateMachine$ConfigState state, String reason) {
    Logger.i("state: %s -> %s [%s]", pState.state,
        state, reason);
    visualState.setVisualState(state, reason);
    if (!state.isMessageOnlyState()) {
      pState.state = state;
    }
  }

  private void setState(StateMachine$ConfigState state) {
    setState(state, "no reason provided");
  }

  /**
   * A single receiver takes the supplicant, network and wifi-state broadcasts; checkRestart
   * registers both receivers afresh on each resume and onPause removes them.
   */
  void registerReceivers() {
    Logger.i("registering broadcast receivers");
    wifiConnected = new StateMachine$WifiConnectedReceiver(this);
    context.registerReceiver(wifiConnected,
        new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
    context.registerReceiver(wifiConnected,
        new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    context.registerReceiver(wifiConnected,
        new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    scanResults = new StateMachine$ScanResultsReceiver(this);
    context.registerReceiver(scanResults,
        new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
  }

  // after scan, only call this method.  Simplifies error handling.
  Set<String> getMatchedScanResults() {
    return scanResults.getMatched();
  }

  public List<String> getSavedSsidNames() {
    return wifiUtilities.getSavedSsidNames();
  }

  /**
   * Does nothing when no connection receiver is registered.
   */
  public void cancelTimer() {
    if (wifiConnected != null) {
      getWifiConnected().disableTimer();
    }
  }

  /**
   * Terminates at most once: after TERMINATING_ERROR becomes current, further calls do nothing.
   */
  void restoreNetworkState() {
    if (!isState(StateMachine$ConfigState.TERMINATING_ERROR)) {
      Logger.i("Restoring (%s)", pState.initialSsid);
      setState(StateMachine$ConfigState.TERMINATING_ERROR, "restoring network state");
      doStateAction(StateMachine$Reason.OK);
    }
  }

  public void clearInitialSsid() {
    pState.initialSsid = null;
  }

  /**
   * Requires registerReceivers to have run, since the slow path calls the connection receiver. If
   * the supplicant is COMPLETED on the same SSID, it posts CONNECTED at once with that SSID as the
   * string result; otherwise it enables the network and arms a 60000 ms timeout that posts
   * TIMEOUT.
   */
  void connectToWifiNetwork(String desiredSsid) {
      String currentSsid = wifiUtilities.getConnectedSsid();
      SupplicantState currentState = wifiUtilities.getSupplicantState();
      Logger.i("connect to %s (currently %s) %s",
          Privacy.redactSsid(desiredSsid),
          Privacy.redactSsid(currentSsid), currentState.name());

      if (currentState.equals(SupplicantState.COMPLETED)
          && SsidUtilities.areTheSameSsid(currentSsid, desiredSsid)) {
        // Already on the requested network, so short circuit most of the dance.
        Logger.i("Already connected to %s", Privacy.redactSsid(desiredSsid));
        setStringResult(desiredSsid);
        doStateAction(StateMachine$Reason.CONNECTED);

      } else {
        if (wifiUtilities.enableNetwork(desiredSsid)) {
          getWifiConnected().init(desiredSsid);
          getWifiConnected().setTimeout((int) WAIT_FOR_CONNECTION_MS,
              new Runnable() {
                @Override
                public void run() {
                  doStateAction(StateMachine$Reason.TIMEOUT);
                }
              });
        } else {
          setState(StateMachine$ConfigState.ERROR_CANNOT_ENABLE_NETWORK);
        }
      }
    }


  /**
   * Never runs the action inline: posting defers it until the current callback returns, so an
   * action that posts another still completes its own work and log first. A new Handler is stored
   * each time so onPause can drop the latest post.
   */
  void doStateAction(final StateMachine$Reason reason) {
      Logger.i("Posting %s", pState.state);
      postStateHandler = new Handler(Looper.getMainLooper());
      postStateHandler.post(
          new Runnable() {
            @Override
            public void run() {
              stateAction(reason);
            }
          });
    }

    // State action runs in ui thread by virtue of being posted to the
    // main looper
    void stateAction(StateMachine$Reason reason) {
      // Snapshot of the last string result, which the callbacks set just before posting; each case
      // reads it as the answer to the request its state made.
      final String oldResult = stringResult;
      final String extra = Privacy.redact(oldResult);
      Logger.i("Starting %s reason(%s) [extra=%s]", pState.state, reason, extra);
      // Captured now because the cases change pState.state before the closing log.
      String state = pState.state.name();
      // Most cases leave through break done, so the code after the switch runs only for the cases
      // that use a plain break or break checkReason.
      done: {
        checkReason: {
          // Cases are ordinals of the current config state.  A plain break
          // leaves the switch to rescan for the desired network; breaking
          // checkReason continues with the claim id request.
          switch (pState.state.ordinal()) {
            // Scans for SSIDs made of "setup" followed by four hex digits and an optional fifth.
            // The callback passes one matched SSID, or null when none matched, through result, and
            // the scan-results case reads it as oldResult.
            case 0:
              scanResults.startScan("^setup([0-9A-F]{4})([0-9A-F])?$",
                  new StringResult() {
                    @Override
                    public void result(String found) {
                      // A Set has no order, so with several matches the SSID passed on is
                      // whichever the iterator yields first; the multi-match branch ignores it and
                      // asks the user to choose.
                      Set<String> matched = getMatchedScanResults();
                      StateMachine.this.result(
                          matched.isEmpty() ? null : matched.iterator().next());
                    }
                  });
              setState(StateMachine$ConfigState.LOOKING_FOR_JETSTREAM,
                  "Looking for a jetstream setup ssid");
              break done;
            case 1:
              setState(StateMachine$ConfigState.CHECK_LOCATION_PERMISSION);
              break done;
            // Treats an oldResult of "false" as wifi failing to turn on; any other value goes on
            // to checkRestart only if wifi scanning is possible.
            case 2:
              // Examine requirements: wifi enabled, location available
              if ("false".equals(oldResult)) {
                setState(StateMachine$ConfigState.ERROR_WIFI_WONT_ENABLE,
                    "Wifi failed to turn on");
              } else if (!utilities.canScanWifi()) {
                setState(StateMachine$ConfigState.ERROR_NO_SCAN,
                    "Location not enabled");
              } else {
                checkRestart();
              }
              break done;
            // Claim-id response: 403 is final. Any other failure is retried once through
            // retryAttempts, which the request path below the switch set to 0, and a second
            // failure ends in ERROR_GCD_FAILURE.
            case 3: {
              String reset = HalfCourt.extractClaimId(getJsonResult());
              if (null == reset) {
                String cause = getJsonString("cause");
                if (403 == getJsonErrorCode()) {
                  setState(StateMachine$ConfigState.ERROR_GCD_FAILURE_FORBIDDEN, cause);
                } else if (retryAttempts ==  0) {
                  retryAttempts++;
                  Logger.w("Registration ticket failed, try again");
                  halfCourt.getClaimId();
                } else {
                  setState(StateMachine$ConfigState.ERROR_GCD_FAILURE, cause);
                }
              } else {
                // On success the token and group id are kept in pState for the registration and
                // settings requests, and the device identity is then checked against the sticker
                // code.
                pState.halfcourtApToken = reset;
                pState.halfcourtGroupId = HalfCourt.extractGroupId(getJsonResult());
                setState(StateMachine$ConfigState.VERIFY_DEVICE_IDENTITY,
                    "Verifying JS identity");
                try {
                  if (pState.stickerCode == null) {
                    // Falls back to the code persisted under the setup SSID when pState has none.
                    pState.stickerCode = utilities.getPersistedValue(
                        pState.setupSsid);
                  }
                  identityHelper.verifyIdentity(
                      new StateMachine$DebugJsonResult(this, this, "verify Identity"),
                      pState.stickerCode);
                } catch (Exception e) {
                  // An exception becomes an ERROR reason posted for the current state instead of
                  // escaping the main-looper callback.
                  Logger.e("Fatal error verifying identity", e);
                  doStateAction(StateMachine$Reason.ERROR);
                }
              }
              break done;
            }
            // A TIMEOUT reason ends in ERROR_INVALID_CREDENTIALS. Any other reason records the
            // BSSIDs of the provisional SSID for isSetupBssid, forces wifi, and resets
            // retryAttempts for the forced-wifi retries.
            case 4:
              if (reason.equals(StateMachine$Reason.TIMEOUT)) {
                setState(StateMachine$ConfigState.ERROR_INVALID_CREDENTIALS);
              } else {
                wifiUtilities.getBssids(getProvisionalSsid(), pState.setupBssids);
                utilities.forceWifiCallback(new StateMachine$DebugStringResult(this,
                            this, "forcing wifi"));
                setState(StateMachine$ConfigState.CHECKING_FORCED_WIFI, "W");
                retryAttempts = 0;
              }
              break done;
            // Credentials step: CANCELLED stops. With both SSID and PSK set, an existing saved
            // config for that SSID asks for confirmation; otherwise the reason is forced to OK and
            // the flow goes to the claim-id request.
            case 5:
              if (reason.equals(StateMachine$Reason.CANCELLED)) {
                setState(StateMachine$ConfigState.ERROR_NO_WIFI_CREDENTIALS);
                break done;
              }
              if (getDesiredSsid() != null && getPsk() != null) {
                if (wifiUtilities.getWifiConfiguration(getDesiredSsid()) != null) {
                  setState(StateMachine$ConfigState.CONFIRMATION_REQUIRED,
                      "Verify overriding wifi config");
                  break done;
                }
                // Get here if no configuration and we have credentials.
                reason = StateMachine$Reason.OK;
                break checkReason;
              }
              Logger.e("StateMachine error - missing credentials: try again!");
              setState(StateMachine$ConfigState.FETCHING_CREDENTIALS,
                  "Prompt user for credentials");
              break done;
            // Polls while the device blocks on an update; every pass ends by requesting full
            // status again, after 3000 ms, or after 10000 ms once unblocked.
            case 53: {
              int delay = STATUS_CHECK_INTERVAL_MS;
              FetchJetstreamUrl.JetstreamResults updateResults =
                  FetchJetstreamUrl.getJetstreamResults(getJsonResult());
              // Any error code other than -1 counts as a bad response; if the phone has also lost
              // its network, the setup SSID is re-enabled and only a message is shown.
              if (updateResults.getErrorCode() != -1) {
                Logger.w("Bad response waiting for blocking update: %s",
                    Privacy.redact(getJsonResult()));
                if (utilities.isNetworkLost()) {
                  Logger.w("We lost our network connection, force connection and try again");
                  wifiUtilities.enableNetwork(pState.setupSsid);
                  setState(StateMachine$ConfigState.MESSAGE_ONLY, "Wrong network, try again");
                }
              } else if (updateResults.isInstallingUpdate()) {
                // Alternate between the two installing notices
                setState((SystemClock.uptimeMillis() / TOGGLE_INSTALLING_MS & 1L) == 1L
                    ? StateMachine$ConfigState.NOTICE_ONLY_UPDATE_INSTALLING_A
                    : StateMachine$ConfigState.NOTICE_ONLY_UPDATE_INSTALLING_B,
                    debugUpdateBlockedMessage(updateResults));
              } else if (updateResults.hasUpdateProgress()) {
                // Like the installing notices above, which alternate every 15000 ms of uptime
                // (40000 ms gives 2, even, so B; 50000 ms gives 3, odd, so A), download progress
                // selects one of four notices.
                setState(updateProgressToState(updateResults.getUpdateProgress()),
                    debugUpdateBlockedMessage(updateResults));
              } else if (updateResults.isCheckingForUpdate()) {
                setState(StateMachine$ConfigState.NOTICE_ONLY_UPDATE_CHECKING,
                    debugUpdateBlockedMessage(updateResults));
              } else {
                // Both calls go through setState, and the second decides which state reads the
                // next status response.
                setState(StateMachine$ConfigState.UPDATE_UNBLOCKED, "Now unblocked");
                setState(StateMachine$ConfigState.CHECK_JETSTREAM_STATUS, "After unblocking");
                delay = WLAN_CONFIG_WAIT_MS;
              }
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "full"))
                .requestJetstreamFullStatus(delay);
              break done;
            }
            // Compares against the exact permission strings delivered as the string result:
            // granted restarts from START, and any unknown string leaves the state unchanged.
            case 62:
              if ("Permission granted.".equals(oldResult)) {
                setState(StateMachine$ConfigState.START);
                doStateAction(StateMachine$Reason.OK);
              } else if ("Permission denied.".equals(oldResult)) {
                setState(StateMachine$ConfigState.ERROR_NO_LOCATION_PERMISSION);
              } else {
                Logger.e("Unknown permission result.");
              }
              break done;
            // Uses the scan results in priority order: first a previously chosen setup SSID, then
            // an SSID supplied by intent, then the number of matching SSIDs.
            case 63: {
              if (!scanResults.haveResults) {
                Logger.e("Trying to use scan results before we have them: statemachine violation");
                scanResults.computeMatchingSsids();
              }
              if (scanResults.failedDueToSecurityException()) {
                Logger.e("Wifi scan failed");
                setState(StateMachine$ConfigState.ERROR_WIFI_SCAN_EXCEPTION);
                break done;
              }
              int matchedSsidCount = scanResults.getMatchedSsidCount();
              Logger.i("Found %d jetstreams ready to setup", matchedSsidCount);
              // A setup SSID seen again reuses a known code, first from pState and then from
              // persisted storage, before falling back to manual entry or asking the user to move
              // closer.
              if (scanResults.hasSsid(pState.setupSsid)) {
                Logger.i("Found previously selected jetstream: %s",
                    Privacy.redactSsid(pState.setupSsid));
                if (pState.stickerCode != null) {
                  setState(StateMachine$ConfigState.HAVE_SETUP_CREDENTIALS);
                  // result posts the next action, so the known code reaches HAVE_SETUP_CREDENTIALS
                  // as its string result.
                  result(pState.stickerCode);
                } else if ((pState.stickerCode =
                    utilities.getPersistedValue(pState.setupSsid)) != null) {
                  setState(StateMachine$ConfigState.HAVE_SETUP_CREDENTIALS);
                  result(pState.stickerCode);
                } else if (pState.isManualCode) {
                  setState(StateMachine$ConfigState.GET_MANUAL_CODE);
                } else {
                  setState(StateMachine$ConfigState.MOVE_CLOSER);
                }
                break done;
              }
              // Used only when a saved config exists for the quoted form of the SSID; either way
              // it is cleared, so it is tried just once.
              if (scanResults.hasSsid(intentSsid)) {
                if (wifiUtilities.getWifiConfiguration(
                    wifiUtilities.escapeStringSsid(intentSsid)) != null) {
                  Logger.i("Found intended Ssid in scan, try to connect to existing config");
                  pState.setupSsid = intentSsid;
                  utilities.lockNetworkToSsid(intentSsid);
                  setState(StateMachine$ConfigState.CONNECTING_TO_SETUP,
                      "Connecting to intent wifi network");
                  connectToWifiNetwork(intentSsid);
                  intentSsid = null;
                  break done;
                }
                Logger.w("Ignore ssid (%s) specified in intent, not found in scan",
                    Privacy.redactSsid(intentSsid));
                intentSsid = null;
              }
              if (matchedSsidCount == 0) {
                setState(StateMachine$ConfigState.NO_JETSTREAMS, "No Jetstreams found");
              } else if (matchedSsidCount == 1) {
                // With exactly one match, oldResult is the SSID that the scan callback passed to
                // result.
                pState.setupSsid = oldResult;
                setState(StateMachine$ConfigState.MOVE_CLOSER);
              } else {
                setState(StateMachine$ConfigState.SELECT_JETSTREAM,
                    "Multiple jetstreams, choose one");
              }
              break done;
            }
            // Manual entry is switched off before fetchCode starts the whisper trigger.
            case 65:
              pState.isManualCode = false;
              fetchCode();
              break done;
            // Counts the attempt in pState and listens for up to 6000 ms for a 10-byte message.
            case 71:
              pState.whisperAttempts++;
              whisper.startReceive(WHISPER_MESSAGE_SIZE_BYTES, WHISPER_TIMEOUT_MS);
              setState(StateMachine$ConfigState.HEARD_WHISPER, "Listening for whisper");
              break done;
            // Whisper result: the trigger configuration is removed first either way. A value
            // starting with "Error: " sends the user to the sticker; any other value is a code
            // whose first character is dropped before it is posted as the string result.
            case 72:
              wifiUtilities.removeNetwork(pState.setupSsid);
              haveWhisperWifiCredentials = false;
              if (oldResult == null) {
                Logger.e("StateMachine error - missing Whisper response, ignored!");
              } else if (oldResult.startsWith("Error: ")) {
                setState(StateMachine$ConfigState.NOTICE_ONLY_WHISPER_FAILED, oldResult);
                setState(StateMachine$ConfigState.WHISPER_FAILED,
                    "Whisper failed, enter code from sticker");
              } else {
                pState.wasWhisperSuccessful = true;
                setState(StateMachine$ConfigState.NOTICE_ONLY_WHISPER_SUCCEEDED, oldResult);
                setState(StateMachine$ConfigState.READY_TO_CONNECT, "Already have a code");
                pState.stickerCode = oldResult.substring(1);
                result(pState.stickerCode);
              }
              break done;
            case 74:
              pState.isManualCode = true;
              break done;
            // oldResult is the setup code; it is persisted under the provisional SSID so a later
            // resume can reuse it, and a network config is then built from it.
            case 77:
              utilities.storePersistedValue(getProvisionalSsid(), oldResult);
              setState(StateMachine$ConfigState.CONNECTING_TO_SETUP,
                  "Connecting to setup wifi");
              // BAD_CONFIGURATION means the network config could not be created.
              if (wifiUtilities.createNetworkConfiguration(
                  getProvisionalSsid(), oldResult) == WifiUtilities.BAD_CONFIGURATION) {
                setState(StateMachine$ConfigState.ERROR_CONFIG_CREATION_FAILED,
                    "Creating provisional network");
              } else {
                // We have a configuration, enable it only
                utilities.lockNetworkToSsid(getProvisionalSsid());
                connectToWifiNetwork(getProvisionalSsid());
              }
              break done;
            // Accepts only "true" or "false" from the DNS check, and both continue to the
            // credentials prompt; any other value is ignored and the state is left unchanged.
            case 79:
              if ("false".equals(oldResult)) {
                Logger.w("DNS failed, but keep going anyway");
              } else if (!"true".equals(oldResult)) {
                Logger.e("Got bogus response (%s) expecting true/false, ignore", oldResult);
                break done;
              }
              setState(StateMachine$ConfigState.FETCHING_CREDENTIALS,
                  "Prompt user for credentials");
              break done;
            // A missing DHCP address is only logged; the flow still checks whether the device name
            // resolves.
            case 80:
              if ("false".equals(oldResult)) {
                Logger.w("Failed to find wifi dhcp address!");
              }
              // The router's name is a setting, FetchJetstreamUrl.DEFAULT_ROUTER_NAME; its host part
              // is looked up.
              pendingTask = utilities.isHostReachable(
                  Uri.parse("http://" + FetchJetstreamUrl.DEFAULT_ROUTER_NAME).getHost(),
                  new StateMachine$DebugStringResult(this, this,
                  "local host reachable"));
              setState(StateMachine$ConfigState.LOCAL_REACHABLE,
                  "Can we reach the router via its dns entry?");
              break done;
            // Forced-wifi answer: "false" moves to WIFI_LOCK_FAILED and reposts at once; any other
            // value waits up to 20000 ms for an IP address.
            case 81:
              if ("false".equals(oldResult)) {
                setState(StateMachine$ConfigState.WIFI_LOCK_FAILED);
                doStateAction(StateMachine$Reason.OK);
              } else {
                pendingTask =
                    wifiUtilities.waitForWifiIpAddress(MAX_WAIT_FOR_IP_ADDR_MS,
                      new StateMachine$DebugStringResult(this, this,
                      "wait for wifi address"));
                setState(StateMachine$ConfigState.CHECKING_IP_ADDR,
                    "Looking for a valid IP address");
              }
              break done;
            // Retries while the post-incremented counter is at most 3. Starting from 0, the calls
            // that see 0, 1, 2 and 3 retry, and the fifth call, seeing 4, ends in
            // ERROR_WIFI_LOCK_FAILED.
            case 82:
              if (retryAttempts++ > 3) {
                setState(StateMachine$ConfigState.ERROR_WIFI_LOCK_FAILED);
              } else {
                wifiUtilities.enableNetwork(getProvisionalSsid());
                utilities.forceWifiCallback(new StateMachine$DebugStringResult(this,
                            this, "retry forcing wifi " + retryAttempts));
                setState(StateMachine$ConfigState.CHECKING_FORCED_WIFI, "W");
              }
              break done;
            // PPPoE poll: online returns to the status check. Invalid credentials, or an expired
            // 25000 ms deadline, send the user back to SETUP_PPPOE with the matching message code;
            // otherwise it polls again in 3000 ms.
            case 84: {
              FetchJetstreamUrl.JetstreamResults result =
                FetchJetstreamUrl.getJetstreamResults(getJsonResult());
              if (result.isOnline()) {
                setState(StateMachine$ConfigState.CHECK_JETSTREAM_STATUS,
                    "Valid pppoe, back to the normal flow");
                doStateAction(StateMachine$Reason.OK);
              } else if (result.haveInvalidCredentials()) {
                lastPppoeMessageCode = StateMachine$PppoeMessage.INVALID_CREDENTIALS;
                setState(StateMachine$ConfigState.SETUP_PPPOE,
                    "Invalid PPPoE credentials");
                doStateAction(StateMachine$Reason.OK);
              } else if (isTimerExpired()) {
                lastPppoeMessageCode = StateMachine$PppoeMessage.TIMEOUT;
                setState(StateMachine$ConfigState.SETUP_PPPOE, "Pppoe Timelimit expired");
                doStateAction(StateMachine$Reason.OK);
              } else {
                fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "full"))
                  .requestJetstreamFullStatus(STATUS_CHECK_INTERVAL_MS);
              }
              break done;
            }
            case 85:
            case 101:
            case 109:
              // Do nothing; wait for the user or a callback
              break done;
            // GCD registration answer: 504 and 4 map to their own timeout errors, and any other
            // non-zero code except 403 maps to a generic failure. Codes 0 and 403 go on to send
            // the Wi-Fi settings.
            case 86: {
              String cause = FetchJetstreamUrl.
                  getJetstreamResults(getJsonResult()).getErrorString();
              int errorCode = getJsonErrorCode();
              if (504 == errorCode) {
                setState(StateMachine$ConfigState.ERROR_GCD_GATEWAY_TIMEOUT, cause);
              } else if (4 == errorCode) {
                setState(StateMachine$ConfigState.ERROR_GCD_REGISTRATION_TIMEOUT, cause);
              } else if (errorCode != HTTP_NO_ERROR && errorCode != 403) {
                setState(StateMachine$ConfigState.ERROR_GCD_REGISTRATION, "GCD registration failure");
              } else {
                updateGroupSettings();
                setState(StateMachine$ConfigState.HALFCOURT_RESPONSE,
                    "setting AP configuration via halfcourt");
                if (errorCode == 403) {
                  Logger.w("Got 403 from AP registration request, assume OK");
                }
              }
              break done;
            }
            // Goes straight to the reason check: OK requests a claim id, and any other reason ends
            // in ERROR_PASSWORD_FAILURE.
            case 88:
              break checkReason;
            case 89:
              // Leaves with a plain break, so after RESTORE_CONNECTION is set the code below the
              // switch scans for the desired network.
              setState(StateMachine$ConfigState.RESTORE_CONNECTION, "All done");
              pState.hasSentReconfiguration = true;
              setTimerMs(JETSTREAM_REBOOT_MS);
              break;
            // Settings response: a retryable code counts as success, while any other non-zero code
            // or an invalid response is a failure. Success then enters RESTORE_CONNECTION and
            // rescans, like the case above.
            case 90: {
              int errorCode = getJsonErrorCode();
              if (FetchHttpUrl.isRetryableError(errorCode)) {
                Logger.w("Halfcourt connection dropped, assume success (%s)",
                    Privacy.redact(getJsonResult()));
              } else if (errorCode != HTTP_NO_ERROR) {
                setState(StateMachine$ConfigState.ERROR_HALFCOURT_FAILED,
                    "Unexpected Halfcourt response");
                break done;
              } else if (!HalfCourt.isValidUpdateSettingsResponse(getJsonResult())) {
                setState(StateMachine$ConfigState.ERROR_HALFCOURT_FAILED,
                    "Halfcourt failed to configure JS");
                break done;
              } else {
                Logger.i("new credentials transmitted");
              }
              setState(StateMachine$ConfigState.RESTORE_CONNECTION, "All done");
              pState.hasSentReconfiguration = true;
              setTimerMs(JETSTREAM_REBOOT_MS);
              break;
            }
            // The user's choice among several setup networks; an empty or null choice ends in
            // ERROR_NO_JETSTREAM_CHOSEN.
            case 91:
              if (!TextUtils.isEmpty(oldResult)) {
                pState.setupSsid = oldResult;
                setState(StateMachine$ConfigState.MOVE_CLOSER);
              } else {
                setState(StateMachine$ConfigState.ERROR_NO_JETSTREAM_CHOSEN);
              }
              break done;
            // Local name check: "false" moves to LOCAL_DNS_FAILURE and reposts, and any other
            // value resets retryAttempts and asks for full status.
            case 92:
              if ("false".equals(oldResult)) {
                setState(StateMachine$ConfigState.LOCAL_DNS_FAILURE, oldResult);
                doStateAction(StateMachine$Reason.OK);
              } else {
                retryAttempts = 0;
                fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "status"))
                  .requestJetstreamFullStatus();
                setState(StateMachine$ConfigState.CHECK_JETSTREAM_STATUS, "Check JS status");
              }
              break done;
            // Falls back to the DHCP gateway address as the device address, then re-enters
            // LOCAL_REACHABLE and posts "true" as the string result, so the next action sees a
            // successful reachability answer.
            case 93: {
              String gateway = wifiUtilities.getDhcpGatewayAddress();
              if (gateway != null) {
                Logger.i("Retry jetstream using ip address (%s) instead of name",
                    Privacy.redact(gateway));
                // Succeed with deferred callback to jetstream status check
                fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(
                    this, this, "set router name")).setRouterName(gateway);
                setState(StateMachine$ConfigState.LOCAL_REACHABLE, "true");
                result("true");
              } else {
                setState(StateMachine$ConfigState.ERROR_ROUTER_API_FAILURE);
              }
              break done;
            }
            case 94:
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this,
                  "full status"))
                .requestJetstreamFullStatus(STATUS_CHECK_INTERVAL_MS);
              setState(StateMachine$ConfigState.CHECK_JETSTREAM_STATUS,
                  "Retry JS status check");
              break done;
            // Plain break: goes straight to the rescan for the desired network.
            case 95:
              break;
            case 96:
              setState(StateMachine$ConfigState.CONNECTED_TO_NEW,
                  "Waiting for connection to new network");
              connectToWifiNetwork(getDesiredSsid());
              break done;
            // Answer from joining the new network: "false" is final; any other value starts the
            // connectivity fetch with a fresh retry count.
            case 97:
              if ("false".equals(oldResult)) {
                setState(StateMachine$ConfigState.ERROR_CANNOT_CONNECT_TO_NEW, oldResult);
              } else {
                retryAttempts = 0;
                setState(StateMachine$ConfigState.VERIFY_CONNECTION);
                pendingTask = verifyInternetConnectivity(
                    new StateMachine$DebugStringResult(this, this, "204 check"));
              }
              break done;
            // Connectivity check: success sends the privacy opt-ins, and failures retry every 3000
            // ms, giving ten retries from 0. After that, the error names the device when the phone
            // is on a setup BSSID or on none, and is the general failure when it is on another
            // access point.
            case 98:
              if ("true".equals(oldResult)) {
                setState(StateMachine$ConfigState.SENDING_PRIVACY_SETTINGS,
                    "saving privacy settings via halfcourt");
                halfCourt.updatePrivacySettings(
                    pState.halfcourtGroupId,
                    NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(context),
                    NewGroupPrivacySettingsHelper.getCloudAutoTuneOptIn(context));
              } else if (retryAttempts++ < VERIFY_RETRIES) {
                final StateMachine$DebugStringResult retry =
                    new StateMachine$DebugStringResult(this, this, "verify connection");
                doAfter(new Runnable() {
                  @Override
                  public void run() {
                    pendingTask = verifyInternetConnectivity(retry);
                  }
                }, (int) MIN_SCAN_INTERVAL_MS);
              } else if (!isSetupBssid(wifiUtilities.getConnectedBssid())
                  && !TextUtils.isEmpty(wifiUtilities.getConnectedBssid())) {
                setState(StateMachine$ConfigState.ERROR_VERIFY_CONNECTION_FAILED,
                    "can't contact Google");
              } else {
                setState(StateMachine$ConfigState.ERROR_VERIFY_CONNECTION_FAILED_JETSTREAM,
                    "can't contact Google");
              }
              break done;
            // Privacy-settings step, entered first with the save response and then with each
            // operation-state response; group listing starts only when no operation is left to
            // wait for.
            case 99:
              if (operationId == null) {
                processUpdatePrivacySettingsResponse();
              } else {
                processCheckOperationStateResponse();
              }
              if (processPendingOperations()) {
                setState(StateMachine$ConfigState.FETCHING_GROUP_LIST);
                halfCourt.listGroups();
              }
              break done;
            case 100:
              setState(StateMachine$ConfigState.TERMINATING_OK,
                  "Connected to new network, done");
              doStateAction(StateMachine$Reason.OK);
              break done;
            // Main status decision. The checks run in a fixed order and the first match wins, so
            // reordering them changes which error a status with several problems shows.
            case 102: {
              Logger.i("Status from Jetstream: %s",
                  Privacy.redact(getJsonResult()));
              // A null result, unlike an empty one, asks again with no delay and does not add to
              // retryAttempts.
              if (jsonResult == null) {
                Logger.e("Bad state: jsonResult is null");
                // Call ourselves, retry a few times
                fetchJetstreamUrl.setCallback(
                    new StateMachine$DebugJsonResult(this, this, "Bad status, retry"))
                    .requestJetstreamFullStatus();
                break done;
              }
              FetchJetstreamUrl.JetstreamResults results =
                  FetchJetstreamUrl.getJetstreamResults(getJsonResult());
              String uploadResult = results.getErrorString();
              String deviceId = results.getStatusDeviceId();
              // With an error string, the retries wait 2000, 4000 and 6000 ms as retryAttempts
              // goes from 1 to 3; a fourth error string ends in ERROR_GETTING_STATUS.
              if (retryAttempts < STATUS_RETRIES &&
                  !TextUtils.isEmpty(uploadResult)) {
                // Don't erase deviceId here, may have partial results
                retryAttempts++;
                Logger.w("Failed to retrieve status, retry %d (%s)",
                    retryAttempts, Privacy.redact(uploadResult));
                // Call ourselves, retry a few times
                fetchJetstreamUrl.setCallback(
                    new StateMachine$DebugJsonResult(this, this, "full retry"))
                    .requestJetstreamFullStatus(STATUS_RETRY_MS * retryAttempts);
                break done;
              }
              if (!TextUtils.isEmpty(uploadResult)) {
                setState(StateMachine$ConfigState.ERROR_GETTING_STATUS, uploadResult);
                break done;
              }
              // A device id after this flow has sent registration leads to resending only the
              // settings; a device id without that flag is reported as ERROR_ALREADY_REGISTERED.
              if (!TextUtils.isEmpty(deviceId)
                  && pState.hasSentRegistration) {
                updateGroupSettings();
                setState(StateMachine$ConfigState.HALFCOURT_RESPONSE,
                    "Retry setting AP ssid/psk");
                break done;
              }
              if (!TextUtils.isEmpty(deviceId)) {
                setState(StateMachine$ConfigState.ERROR_ALREADY_REGISTERED);
                break done;
              }
              if (!results.hasLink()) {
                setState(StateMachine$ConfigState.JETSTREAM_NOT_CONNECTED,
                    "No link");
                break done;
              }
              if (!results.isOnline() && results.shouldUsePppoe()) {
                lastPppoeMessageCode = StateMachine$PppoeMessage.DETECTED;
                setState(StateMachine$ConfigState.SETUP_PPPOE, "PPPoE detected");
                break done;
              }
              // With the wizard off, the first offline status shows NO_INTERNET and the next one
              // shows CONTACT_SUPPORT; onResume clears the flag.
              if (!results.isOnline()) {
                if (Config.enableConnectionIssueWizard) {
                  setState(StateMachine$ConfigState.NO_INTERNET);
                } else if (retryInternetConnection) {
                  setState(StateMachine$ConfigState.CONTACT_SUPPORT);
                } else {
                  setState(StateMachine$ConfigState.NO_INTERNET);
                  retryInternetConnection = true;
                }
                // Do nothing, incomplete status, pause here
                break done;
              }
              // Blocking for an update hands the polling to the update case, which keeps asking
              // for status every 3000 ms.
              if (results.shouldBlockForUpdate()) {
                // Use the full end point - with a listener
                fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "full"))
                  .requestJetstreamFullStatus(STATUS_CHECK_INTERVAL_MS);
                setState(StateMachine$ConfigState.UPDATE_BLOCKING);
                break done;
              }
              // Checks that the API host the registration talks to resolves before the flow goes
              // further.
              String apiHost =
                  Uri.parse("https://" + Endpoints.getAccesspointsApiHostname(context)).getHost();
              pendingTask = utilities.isHostReachable(apiHost,
                  new StateMachine$DebugStringResult(this, this, "remote dns"));
              setState(StateMachine$ConfigState.CHECKING_DNS, "dns query on " + apiHost);
              break done;
            }
            // The PPPoE, static and DHCP cases read their values from the JSON result and send
            // them to the device; the reply posts back to the state set here.
            case 103: {
              Cards.PppoeCredentials pppoeCredentials =
                  new Cards.PppoeCredentials(getJsonResult());
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this,
                  this, "ppoe")).sendJetstreamPpoeCredentials(
                  pppoeCredentials.getUserName(), pppoeCredentials.getPassword());
              setState(StateMachine$ConfigState.SENDING_PPPOE_CREDENTIALS,
                  Privacy.redact(getJsonResult()));
              break done;
            }
            case 104: {
              Cards.StaticCredentials staticCredentials =
                  new Cards.StaticCredentials(getJsonResult());
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "status"))
                .sendJetstreamStaticCredentials(
                  staticCredentials.getIp(),
                  staticCredentials.getNetmask(),
                  staticCredentials.getGateway());
              setState(StateMachine$ConfigState.SENDING_WLAN_CREDENTIALS,
                  Privacy.redact(getJsonResult()));
              break done;
            }
            case 105:
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "dhcp"))
                .sendJetstreamSetDhcp();
              setState(StateMachine$ConfigState.SENDING_WLAN_CREDENTIALS,
                  Privacy.redact(getJsonResult()));
              break done;
            // Asks for status after WLAN_CONFIG_WAIT_MS, 10000 ms, and returns to the status
            // check.
            case 106:
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this,
                  "full status - wlan credentials"))
                .requestJetstreamFullStatus(WLAN_CONFIG_WAIT_MS);
              setState(StateMachine$ConfigState.CHECK_JETSTREAM_STATUS,
                  "Retry JS status check");
              break done;
            // Starts the 25000 ms deadline that the PPPoE poll checks.
            case 107:
              setState(StateMachine$ConfigState.CHECK_PPPOE_CREDENTIALS,
                  "Wait for PPPoE status change");
              setTimerMs(PPPOE_SETUP_MS);
              fetchJetstreamUrl.setCallback(new StateMachine$DebugJsonResult(this, this, "full"))
                .requestJetstreamFullStatus(STATUS_CHECK_INTERVAL_MS);
              break done;
            // The identity helper decides the outcome; in both branches the follow-up runs through
            // a fresh OK post.
            case 110:
              if (identityHelper.isIdentityVerified()) {
                setState(StateMachine$ConfigState.TPM_COMPLETED, "Device passed all checks");
              } else {
                setState(StateMachine$ConfigState.TPM_ERROR, identityHelper.getStateReason());
              }
              doStateAction(StateMachine$Reason.OK);
              break done;
            case 111:
              setState(StateMachine$ConfigState.START_TRANSACTION, "A TPM check failed");
              doStateAction(StateMachine$Reason.OK);
              break done;
            case 112:
              setState(StateMachine$ConfigState.START_TRANSACTION, "TPM checks passed");
              doStateAction(StateMachine$Reason.OK);
              break done;
            // Sends the claim token to the device and sets hasSentRegistration, which checkRestart
            // and the status case read.
            case 113:
              setState(StateMachine$ConfigState.STARTING_GCD_REGISTRATION,
                  "fetching GCD token with %s");
              fetchJetstreamUrl.setCallback(
                  new StateMachine$DebugJsonResult(this, this, "token"))
                .sendJetstreamGcdToken(pState.halfcourtApToken, DISPLAY_NAME);
              pState.hasSentRegistration = true;
              break done;
            // Input states are left as they are because they wait for the user; any other
            // unhandled state becomes ERROR, carrying the state, the reason and the redacted
            // result.
            default:
              // Error state if we get here
              if (!pState.state.isInputState()) {
                setState(StateMachine$ConfigState.ERROR, String.format(
                    "missing state=%s, reason=%s, (%s)",
                    pState.state, reason, Privacy.redact(oldResult)));
              }
              break done;
          } // switch
          // Look for the new network before connecting to it
          utilities.unLockWifi();
          scanResults.startScan(Pattern.quote(getDesiredSsid()),
              new StringResult() {
                @Override
                public void result(String found) {
                  // Every scan callback leads to the connection attempt; if the network is never
                  // joined, connectToWifiNetwork's 60000 ms timeout posts TIMEOUT.
                  setState(StateMachine$ConfigState.CONNECTED_TO_NEW,
                      "Waiting for connection to new network");
                  connectToWifiNetwork(getDesiredSsid());
                }
              });
          break done;
        }
        // Reached only through break checkReason; retryAttempts is reset so the claim-id case gets
        // its single retry.
        if (!reason.equals(StateMachine$Reason.OK)) {
          setState(StateMachine$ConfigState.ERROR_PASSWORD_FAILURE);
        } else {
          retryAttempts = 0;
          setState(StateMachine$ConfigState.FETCHING_GCD_TOKEN, "fetching GCD token");
          halfCourt.getClaimId();
          Logger.i("Already sent claimid %s (%s)",
              pState.halfcourtGroupId, Privacy.redact(pState.halfcourtApToken));
        }
      }
      Logger.i("Ending %s (next state will be %s)", state, pState.state.name());
    }

    /**
     * Builds a phone-side config for the new SSID and PSK, sends both to halfCourt for the group,
     * then forgets the persisted setup code. Both callers set HALFCOURT_RESPONSE right after, so
     * that state reads the JSON reply.
     */
    private void updateGroupSettings() {
      // BAD_CONFIGURATION is logged but not treated as an error. The settings are still sent to
      // the router.
      if (wifiUtilities.createNetworkConfiguration(
            getDesiredSsid(), getPsk()) == WifiUtilities.BAD_CONFIGURATION) {
        // This may occur if we've got conflicting credentials, like
        // a desired ssid that is associated with an existing
        // configuration.  Nothing interesting would happen here, so
        // just swallow the errror.
        Logger.w("Config creation failed, likely existing config on M;"
        + "continue anyway");
      }
      halfCourt.updateGroupSettings(pState.halfcourtGroupId,
          pState.desiredSsid, pState.desiredPsk);
      // Forget the setup code persisted for the provisional ssid
      utilities.forgetPersistedValue(pState.setupSsid);
    }

    StateMachine$PppoeMessage getPppoeMessageCode() {
      return lastPppoeMessageCode;
    }

    /**
     * Quarter buckets: 0.3 gives DOWNLOADING_2, 0.75 gives DOWNLOADING_4, and any value below
     * 0.25, negatives included, gives DOWNLOADING_1.
     */
    private StateMachine$ConfigState updateProgressToState(double progress) {
      return (progress < 0.25 ?
          StateMachine$ConfigState.NOTICE_ONLY_UPDATE_DOWNLOADING_1:
          (progress < 0.5?
            StateMachine$ConfigState.NOTICE_ONLY_UPDATE_DOWNLOADING_2:
            (progress < 0.75 ?
                StateMachine$ConfigState.NOTICE_ONLY_UPDATE_DOWNLOADING_3 :
                StateMachine$ConfigState.NOTICE_ONLY_UPDATE_DOWNLOADING_4)));
    }


  /**
   * Posts to the main looper after delay ms and returns whether the Handler accepted the post; the
   * handler is kept so onPause can remove its pending callbacks.
   */
  final boolean doAfter(Runnable action, int delay) {
    pendingHandler = new Handler(Looper.getMainLooper());
    return pendingHandler.postDelayed(action, delay);
  }

  /**
   * Called only while operationId is null: a zero code takes the operation id and starts a 20000
   * ms deadline, and any error leaves nothing to wait for.
   */
  private void processUpdatePrivacySettingsResponse() {
    if (getJsonErrorCode() != HTTP_NO_ERROR) {
      // Saving failed; there is no operation to wait for
    } else {
      operationId = HalfCourt.getPrivacySettingsOperationId(getJsonResult());
      setTimerMs(MAX_POLL_TIME_TO_SAVE_PRIVACY_SETTINGS_MS);
    }
  }

  /**
   * Every outcome except a still-running operation clears operationId, which ends the polling: an
   * error, an invalid state, completion (which also records the opt-ins as saved) or an expired
   * deadline.
   */
  private void processCheckOperationStateResponse() {
    if (operationId == null) {
      Logger.w("operationIds should not be null here");
    } else if(getJsonErrorCode() != HTTP_NO_ERROR) {
      operationId = null;
    } else if(!HalfCourt.isValidOperationState(getJsonResult())) {
      Logger.w("Invalid operation state, assume saving privacy settings failed");
      operationId = null;
    } else if (HalfCourt.isOperationComplete(getJsonResult())){
      if (operationId != null) {
        operationId = null;
        NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(context);
      }
    } else if (isTimerExpired()) {
      Logger.w("Timed out waiting for the privacy settings to be saved");
      operationId = null;
    }
  }

  /**
   * While an operation id is set, schedules a state check 2000 ms later and returns false so the
   * caller waits; the response comes back into the privacy case through result. Returns true when
   * nothing is pending.
   */
  private boolean processPendingOperations() {
    if (operationId != null){
      if (operationId != null) {
        doAfter(new Runnable() {
          @Override
          public void run() {
            halfCourt.checkOperationState(operationId);
          }},
          DELAY_CHECK_HALFCOURT_OPERATION_STATE_MS);
        return false;
      } else {
        NewGroupPrivacySettingsHelper.onPrivacyOptInsSuccessfullySaved(context);
      }
    }
    return true;
  }

  /**
   * Succeeds only when the callback gets a non-null object whose "code" is 0 or absent, while a
   * null object gives -1 and "false". Returns the background task so onPause can cancel it.
   */
  final AsyncTask<?, ?, ?> verifyInternetConnectivity(
      final StringResult response) {
    return new FetchHttpUrl().setUrlString(HTTP_204_URL)
        .setTimeout((int) MAX_WAIT_204_MS)
        .setCallback(new FetchHttpUrl.ResponseHandler() {
          @Override
          public void result(JSONObject value) {
            int code = value == null ? -1 : value.optInt(HTTP_CODE, HTTP_NO_ERROR);
            // The 204 check succeeds only when the fetch reported no error
            response.result(code == HTTP_NO_ERROR ? "true" : "false");
          }
        }).exec().getBackgroundTask();
  }

  /**
   * For example, status "x" with progress 0.456 rounds to 46 and gives "Updating jetstream: x (46
   * complete)".
   */
  private String debugUpdateBlockedMessage(FetchJetstreamUrl.JetstreamResults results) {
    String updateStatus = results.getUpdateStatus();
    String value;
    if (results.hasUpdateProgress()) {
      int completed = (int) Math.round(results.getUpdateProgress() * 100);
      value = String.format(Locale.US, "Updating jetstream: %s (%d complete)",
        updateStatus, completed);
    } else {
        value = String.format("Updating jetstream: %s", updateStatus);
    }
    return value;
  }

  public void reset() {
    pState.reset();
  }

  /**
   * The deadline lives in pState, so it survives saveInstanceState, and elapsedRealtime keeps
   * counting during sleep.
   */
  private void setTimerMs(long msInFuture) {
    pState.futureTimeMs = SystemClock.elapsedRealtime() + msInFuture;
  }

  /**
   * For example, a deadline set 25000 ms ahead and read 10000 ms later gives 15000.
   */
  final int timeLeftMs() {
    return (int) (pState.futureTimeMs - SystemClock.elapsedRealtime());
  }

  /**
   * Strictly negative, so at the exact deadline the timer is not yet expired. The PPPoE wait,
   * privacy polling, restore and retryHttp all share one deadline, so setting it for one step
   * replaces any earlier value.
   */
  final boolean isTimerExpired() {
    return timeLeftMs() < 0;
  }

  /**
   * Only a hash of the password is logged.
   */
  void setWifiCredentials(String ssid, String password) {
    Logger.i("%s/%s", ssid, Privacy.hash(password));
    pState.desiredSsid = ssid;
    pState.desiredPsk = password;
  }

  String getProvisionalSsid() {
    return pState.setupSsid;
  }

  String getDesiredSsid() {
    return pState.desiredSsid;
  }

  String getHalfcourtId() {
    return pState.halfcourtGroupId;
  }

  private String getPsk() {
    return pState.desiredPsk;
  }

  void setStringResult(String result) {
    Logger.i("Setting StringResult (%s)", Privacy.redact(result));
    stringResult = result;
  }

  void setJsonResult(JSONObject result) {
    Logger.i("JSONresult (%s)", Privacy.redact(result));
    jsonResult = result;
  }

  /**
   * Never returns null; with no result stored, the shared empty object makes getJsonString return
   * null and getJsonInt return its default.
   */
  JSONObject getJsonResult() {
    Logger.i("Retrieving: (%s)", Privacy.redact(jsonResult));
    return jsonResult == null ? EMPTY_JSON_OBJECT : jsonResult;
  }

  /**
   * Returns null when the key is missing.
   */
  private String getJsonString(String name) {
    String value = null;
    try {
      value = getJsonResult().getString(name);
    } catch (JSONException ignore) {
    }
    return value;
  }

  private int getJsonInt(String name, int defaultValue) {
    int value = defaultValue;
    try {
      value = getJsonResult().getInt(name);
    } catch (JSONException ignore) {
    }
    return value;
  }

  /**
   * A response with no "code" reads as HTTP_NO_ERROR, which is 0.
   */
  private int getJsonErrorCode() {
    return getJsonInt(HTTP_CODE, HTTP_NO_ERROR);
  }

  int getWhisperAttempts() {
    return pState.whisperAttempts;
  }

  boolean wasWhisperSuccessful() {
    return pState.wasWhisperSuccessful;
  }

  void resetWhisperAttemptInformation() {
    pState.whisperAttempts = 0;
    pState.wasWhisperSuccessful = false;
  }

  /**
   * Reports connected only when the broadcast's NetworkInfo is CONNECTED and a valid SSID is
   * known; without a NetworkInfo extra the answer is false.
   */
  static boolean isConnected(WifiUtilities wifiUtilities, Intent intent) {
    boolean connected = false;
    final NetworkInfo networkInfo =
        (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
    if (networkInfo != null) {
      String ssid = networkInfo.getExtraInfo();
      final NetworkInfo.DetailedState state = networkInfo.getDetailedState();
      Logger.i("%s, %s", state == null
          ? null : Privacy.redact(state.toString()),
          Privacy.redactSsid(ssid));
      connected = NetworkInfo.DetailedState.CONNECTED.equals(state)
          && haveValidConnectedSsid(wifiUtilities, ssid);
    }
    return connected;
  }

  /**
   * When the broadcast carries no SSID, asks wifiUtilities for the current one before validating
   * it.
   */
  private static boolean haveValidConnectedSsid(WifiUtilities wifiUtilities, String ssid) {
    if (ssid == null) {
      ssid = wifiUtilities.getConnectedSsid();
      Logger.w("Ssid not available in extraInfo, finding (%s)",
          Privacy.redactSsid(ssid));
    }
    return WifiUtilities.isValidSsid(ssid);
  }

  /**
   * Also keeps the Bundle, so restoreState on the next onResume reads it, and the stored timestamp
   * feeds the stale check.
   */
  public void saveInstanceState(Bundle savedState) {
    savedState.putParcelable(PERSIST_STATE, pState);
    savedState.putLong(PERSIST_TIME_STAMP, SystemClock.elapsedRealtime());
    this.savedState = savedState;
    if (!Config.extraPrivacy) {
      Logger.i(pState.toString());
    }
  }

  /**
   * Rebuilds the machine on each resume: it restores or restarts the state, clears per-session
   * counters, then stops on missing wifi, a missing account or a stale save. Otherwise it prepares
   * whisper and halfCourt and waits up to 10000 ms for wifi, whose answer arrives through
   * result().
   */
  public void onResume(Activity context) {
    Logger.i();
    this.context = context;

    restoreState();
    this.retryAttempts = 0;
    this.lastPppoeMessageCode = StateMachine$PppoeMessage.NONE;
    this.retryInternetConnection = false;
    // Check credentials and network availability first so that we exit
    // before silently trying to connect to an unusable network.
    if (!wifiUtilities.hasWifi()) {
      setState(StateMachine$ConfigState.ERROR_NO_WIFI);
    } else {
      String account = utilities.getAccountName();
      if (account == null) {
        setState(StateMachine$ConfigState.ERROR_NO_ACCOUNT, "No user account available");
      } else if (isStale) {
        setState(StateMachine$ConfigState.ERROR_STALE);
      } else {
        setupWhisper(account);
        halfCourt = createHalfCourt(context, account,
            new StateMachine$DebugJsonResult(this, this, "halfcourt"))
            .setRetries(HTTP_RETRIES)
            .setTimeout(HALFCOURT_TIMEOUT_MS)
            .setRetryErrorHandler(retryHttp);
        // First step for real work is always to turn on wifi
        setState(StateMachine$ConfigState.WAIT_FOR_WIFI_ON, "Turning on Wifi");
        pendingTask = wifiUtilities.waitForWifiEnabled(WIFI_TURNON_MAX_MS,
            new StateMachine$DebugStringResult(this, this, "wifi enabled"));
      }
    }
  }

  /**
   * Registers the receivers, then takes one of three paths. On a setup SSID before registration
   * was sent, it skips to CONNECTING_TO_SETUP; after reconfiguration, it finishes if already on
   * the desired SSID and otherwise restores with a fresh 90000 ms deadline; in all other cases it
   * resumes with reason RESUME.
   */
  private void checkRestart() {
    String currentSsid = SsidUtilities.stripSsidQuotes(
        wifiUtilities.getConnectedSsid());
    String currentBssid = wifiUtilities.getConnectedBssid();
    Logger.i("Connected to: %s/%s", Privacy.redactSsid(currentSsid), Privacy.hash(currentBssid));
    registerReceivers();
    if (!pState.hasSentRegistration
        && currentSsid != null
        && currentSsid.matches("^setup([0-9A-F]{4})([0-9A-F])?$")) {
      // Specialized code path to skip ahead, user was already on a
      // provisional network
      Logger.i("Starting on setup network: %s, skip ahead",
          Privacy.redactSsid(currentSsid));
      pState.setupSsid = currentSsid;
      utilities.lockNetworkToSsid(getProvisionalSsid());
      setState(StateMachine$ConfigState.CONNECTING_TO_SETUP,
        "Connecting to setup wifi");
      doStateAction(StateMachine$Reason.OK);
    } else if (pState.hasSentReconfiguration) {
      Logger.i("Resuming with reconfiguration complete");
      if (SsidUtilities.areTheSameSsid(currentSsid, pState.desiredSsid)) {
        setState(StateMachine$ConfigState.TERMINATING_OK,
            "Connected to new network after resume, done");
      } else {
        setTimerMs(JETSTREAM_REBOOT_MS);
        setState(StateMachine$ConfigState.RESTORE_CONNECTION);
        doStateAction(StateMachine$Reason.OK);
      }
    } else {
      Logger.i("Wifi connected to %s/%s", Privacy.hash(currentSsid), Privacy.hash(currentBssid));
      setState(StateMachine$ConfigState.RESUME);
      doStateAction(StateMachine$Reason.RESUME);
    }
  }

  // Create a whisper receiver that *connects* to the
  // listener defined in this class.
  private void setupWhisper(String deviceAccount) {
    // Builds the receiver once per StateMachine, and its answers arrive as string results. The
    // validator accepts only 10-character messages that start with "0", such as "0123456789", and
    // rejects "1123456789" or any 9-character message.
    if (whisper == null) {
      whisper = createWhisperReceiver(context, deviceAccount,
          new StateMachine$DebugStringResult(this, this, "whisper result"));
      whisper.setValidator(new WhisperReceiver.ValidateToken() {
        public boolean isValid(String s) {
          if (s == null || s.length() != WHISPER_MESSAGE_SIZE_BYTES) {
            return false;
          }
          // Messages carry the version code as a prefix
          if (!s.startsWith(WHISPER_VERSION_CODE)) {
            return false;
          }
          return true;
        }
      });
    }
    // Listening resumes only while no sticker code is known.
    if (pState.stickerCode == null) {
      whisper.onResume();
    }
  }

  // Trigger the whisper by trying to join the setup network with a dummy password
  void fetchCode() {
    // Creates the dummy-password config for the setup SSID. If that fails, it connects directly;
    // otherwise it flags the config for removal, enables it, and posts TIMEOUT after 4500 ms while
    // in TRIGGERING_WHISPER.
    if (wifiUtilities.createNetworkConfiguration(pState.setupSsid,
        "Trigger Whisper Password")
        == WifiUtilities.BAD_CONFIGURATION) {
      Logger.w(
          "Can't create whisper configuration: trying to connect anyway");
      setState(StateMachine$ConfigState.CONNECTING_TO_SETUP,
          "Can't create setup nework, connect anyway");
      connectToWifiNetwork(pState.setupSsid);
    } else {
      haveWhisperWifiCredentials = true;
      // Put the network into ready state so that we can connect to
      // it quickly after sending the whisper
      wifiUtilities.enableNetwork(pState.setupSsid);
      doAfter(new Runnable() {
        @Override
        public void run() {
          doStateAction(StateMachine$Reason.TIMEOUT);
        }
      }, WHISPER_DELAY_MS);
      setState(StateMachine$ConfigState.TRIGGERING_WHISPER, "Listening for whisper");
    }
  }

  /**
   * Cancels scans, receivers, every fetcher, the pending task and both handlers, then stops
   * whisper and removes the trigger config before wifi is unlocked.
   */
  public void onPause() {
    Logger.i();
    if (scanResults != null) {
      scanResults.cancelScanResults();
    }
    unregisterReceivers();
    if (fetchJetstreamUrl != null) {
      Logger.i("jetstream transaction cancelled: %b",
          fetchJetstreamUrl.cancel());
    }
    if (identityHelper != null) {
      Logger.i("identity helper transaction cancelled: %b",
          identityHelper.cancel());
    }
    if (halfCourt != null) {
      Logger.i("halfcourt transaction cancelled: %b",
          halfCourt.cancel());
    }
    if (pendingTask != null) {
      Logger.i("Cancelling pending task %b", pendingTask.cancel(false));
      pendingTask = null;
    }
    if (pendingHandler != null) {
      Logger.i("Cancelling pending wifi scan");
      pendingHandler.removeCallbacksAndMessages(null);
      pendingHandler = null;
    }
    if (postStateHandler != null) {
      Logger.i("Cancelling pending state Action");
      postStateHandler.removeCallbacksAndMessages(null);
      postStateHandler = null;
    }
    if (whisper != null) {
      whisper.onPause();
    }
    if (haveWhisperWifiCredentials) {
      if (pState.setupSsid != null) {
        wifiUtilities.removeNetwork(pState.setupSsid);
        Logger.i("Removing network config for triggering Whisper");
        haveWhisperWifiCredentials = false;
      }
    }
    // Unlock only needed after creating the configuration, but
    // must be done after removing the config
    utilities.unLockWifi();
  }

  /**
   * Shared endpoint for helpers given this as their target: stores the value, drops the pending
   * task and handler references, and posts the next action with RESULT_CALLBACK.
   */
  @Override
  public void result(String value) {
    Logger.i("StringResult for state %s: [%s]", getState(), Privacy.redact(value));
    setStringResult(value);
    pendingTask = null;
    pendingHandler = null;
    doStateAction(StateMachine$Reason.RESULT_CALLBACK);
  }

  /**
   * Same as the string variant, but with JSON_CALLBACK as the reason.
   */
  @Override
  public void result(JSONObject value) {
    Logger.i("JsonResult for state %s: [%s]", getState(), Privacy.redact(value));
    setJsonResult(value);
    pendingTask = null;
    pendingHandler = null;
    doStateAction(StateMachine$Reason.JSON_CALLBACK);
  }

  /**
   * Nulls both fields so that the next checkRestart builds and registers new receivers.
   */
  private void unregisterReceivers() {
    if (scanResults != null) {
      context.unregisterReceiver(scanResults);
    }
    if (wifiConnected != null) {
      wifiConnected.disableTimer();
      context.unregisterReceiver(wifiConnected);
    }
    scanResults = null;
    wifiConnected = null;
  }

  /**
   * Checks membership in the BSSIDs recorded for the provisional SSID when credentials were
   * accepted.
   */
  private boolean isSetupBssid(String bssid) {
    boolean result = pState.setupBssids.contains(bssid);
    Logger.i("Bssid (%s) matches (%s): %b", bssid, pState.setupBssids, result);
    return result;
  }
}
