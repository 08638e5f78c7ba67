/*
 * Loads a group's primary and guest Wi-Fi passwords from the server in two background steps, keeps
 * the result for two minutes, and turns a requested action code into an Intent handed back through
 * a Callback. doPskDependentAction acts at once when the cache is fresh; otherwise
 * startPsksRetrieval runs an UpdateHelper that creates a server operation, and on success
 * finishPsksRetrieval fetches that operation's result by its ID. The two in-flight steps are held
 * in fields so stop() can cancel them, and their onBefore hooks clear those fields. response and
 * lastSuccessfulLoadTimeMs form the shared cache. The edit and setup intents copy the passwords
 * into extras and then call clear(), so the next action loads again.
 */
package com.google.android.apps.access.wifi.consumer.app;

import static com.google.android.apps.access.wifi.consumer.app.NetworkInfoHelper.PskDependentAction.*;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.CreateOperationForGetPsksRequest;
import unnamed.CreateOperationForGetPsksResponse;
import unnamed.DefaultOperationRequest;
import unnamed.DefaultOperationResponse;
import unnamed.FlowInfo;
import unnamed.Group;
import unnamed.NetworkSettingsServiceMethods;
import unnamed.MethodDescriptor;

/**
 * Helper class encapsulating shared logic for displaying wifi credentials to the user and
 * navigating to related activities.
 */
public class NetworkInfoHelper {
  public final Context context;
  /**
   * Source of the time used both to stamp a successful load and to judge expiry in hasLoadedPsks.
   */
  public final Clock clock;
  public final Group group;
  public final JetstreamGrpcOperation$Factory grpcFactory;

  /**
   * First step of a load, which creates the get-PSKs operation on the server; set only while that
   * step runs, so stop() has something to cancel.
   */
  public UpdateHelper<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse>
      getPskOperationHelper;

  /**
   * Second step, which fetches the result of the operation created by the first step; set only
   * while it runs.
   */
  public JetstreamGrpcOperation<DefaultOperationRequest, DefaultOperationResponse>
      getPskOperation;

  /**
   * Last stored server result holding both passwords; null before any load and after clear().
   */
  public DefaultOperationResponse response;
  /**
   * Clock time of the last successful load; 0 means none, which hasLoadedPsks treats as expired
   * once the clock reads more than two minutes.
   */
  public long lastSuccessfulLoadTimeMs = 0;

  /**
   * Clock and gRPC factory come from the global DependencyFactory rather than from arguments;
   * nothing loads until an action or preload is requested.
   */
  public NetworkInfoHelper(Context context, Group group) {
    this.context = context;
    this.group = group;
    this.clock = DependencyFactory.get().getClock();
    this.grpcFactory = DependencyFactory.get().getGrpcFactory();
  }

  public String getGroupId() {
    return group.getId();
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({PSK_ACTION_SILENT_PRELOAD, PSK_ACTION_SHOW_PRIMARY, PSK_ACTION_SHARE_PRIMARY,
      PSK_ACTION_EDIT_PRIMARY, PSK_ACTION_SHOW_GUEST, PSK_ACTION_SHARE_GUEST,
      PSK_ACTION_EDIT_GUEST, PSK_ACTION_TURN_ON_GUEST, PSK_ACTION_SETUP_GUEST,
      PSK_ACTION_LOAD_ONLY})
  public @interface PskDependentAction {
    int PSK_ACTION_SILENT_PRELOAD = 0; // Just load the PSKs in background.

    // Start ShowPasswordActivity for the guest or primary network.
    int PSK_ACTION_SHOW_PRIMARY = 1;
    // Share variants open the same password screen as the show variants, with sharePasswordOnShown
    // set.
    int PSK_ACTION_SHARE_PRIMARY = 2;
    int PSK_ACTION_SHOW_GUEST = 4;
    int PSK_ACTION_SHARE_GUEST = 5;

    int PSK_ACTION_EDIT_PRIMARY = 3; // Starts Wifi settings activity.
    int PSK_ACTION_TURN_ON_GUEST = 7; // Starts Edit guest network settings activity.
    int PSK_ACTION_EDIT_GUEST = 6; // Starts Guest Wifi settings activity.
    int PSK_ACTION_SETUP_GUEST = 8; // Start guest setup process.
    int PSK_ACTION_LOAD_ONLY = 9; // No specific action.
  }

  // Whether the guest network should be turned on in the edit screen.
  public static final boolean ADD_TURN_ON_INTENT = true;
  public static final boolean DONT_ADD_TURN_ON_INTENT = false;

  // Passed to the callback to indicate whether PSK load succeeded.
  public static final boolean SUCCESS = true;
  /**
   * FAILURE is always reported with a null intent; SUCCESS also carries null for the preload and
   * load-only actions.
   */
  public static final boolean FAILURE = false;

  // Whether the password should be shared as soon as it is shown.
  public static final boolean SHARE_ON_SHOWN = true;
  public static final boolean DONT_SHARE_ON_SHOWN = false;

  // Whether the password shown is for the guest network.
  public static final boolean IS_GUEST_NETWORK = true;
  public static final boolean IS_NOT_GUEST_NETWORK = false;

  /** Listener that's notified after Wifi PSKs are loaded in background. */
  public interface Callback {
    /**
     * Called only when a real server load begins and the action is not a silent preload; a cached
     * load never triggers it.
     */
    void onPskLoadStarted();

    // Called after PSK load is finished.
    // @param success true if PSK load was a success, false otherwise.
    // @param intentToLaunch if success is true and intentToLaunch is not null, intent should be
    // launched immediately.
    void onPskLoadFinished(boolean success, @Nullable Intent intentToLaunch);
  }

  /** Factory for NetworkInfoHelper instances. */
  public interface Factory {
    NetworkInfoHelper getNetworkInfoHelper(Group group);
  }

  /**
   * Loads PSKs from server, if not already available, and does the action specified in pskAction
   * argument.
   */
  public void doPskDependentAction(
      Callback callback, @PskDependentAction int pskAction) {
    // A fresh cache skips the network and reports the outcome synchronously on the caller's
    // thread.
    if (hasLoadedPsks()) {
      doAction(callback, pskAction);
    } else {
      startPsksRetrieval(callback, pskAction);
    }
  }

  /**
   * Maps the action code to an Intent built from the cached passwords; with a non-null callback
   * every path calls onPskLoadFinished exactly once. The edit and setup builders clear the cache
   * even when no callback is given.
   */
  final void doAction(Callback callback, @PskDependentAction int pskAction) {
    Intent intentToLaunch = null;
    switch (pskAction) {
      case PSK_ACTION_SHOW_PRIMARY:
        intentToLaunch =
            getShowPasswordActivityIntent(context, IS_NOT_GUEST_NETWORK, DONT_SHARE_ON_SHOWN);
        break;
      case PSK_ACTION_SHARE_PRIMARY:
        intentToLaunch =
            getShowPasswordActivityIntent(context, IS_NOT_GUEST_NETWORK, SHARE_ON_SHOWN);
        break;
      case PSK_ACTION_SHOW_GUEST:
        intentToLaunch = getShowPasswordActivityIntent(context, IS_GUEST_NETWORK, DONT_SHARE_ON_SHOWN);
        break;
      case PSK_ACTION_SHARE_GUEST:
        intentToLaunch = getShowPasswordActivityIntent(context, IS_GUEST_NETWORK, SHARE_ON_SHOWN);
        break;
      case PSK_ACTION_EDIT_PRIMARY:
        intentToLaunch = getEditPrimaryNetworkIntent();
        break;
      case PSK_ACTION_TURN_ON_GUEST:
        intentToLaunch = getEditGuestNetworkIntent(ADD_TURN_ON_INTENT);
        break;
      case PSK_ACTION_EDIT_GUEST:
        intentToLaunch = getEditGuestNetworkIntent(DONT_ADD_TURN_ON_INTENT);
        break;
      case PSK_ACTION_SETUP_GUEST:
        // Guest setup needs the primary password; a missing or empty one reports failure with no
        // intent instead of launching setup.
        if (TextUtils.isEmpty(getPrimaryPsk())) {
          AppLogger.error(null, "Primary PSK is empty, not continuing to guest network setup");
          if (callback != null) {
            callback.onPskLoadFinished(FAILURE, null);
          }
          return;
        }
        intentToLaunch = getSetupGuestNetworkIntent();
        break;
      // These two codes only fill the cache, so success is reported with a null intent.
      case PSK_ACTION_SILENT_PRELOAD:
      case PSK_ACTION_LOAD_ONLY:
        intentToLaunch = null;
        break;
      // An unrecognized code is logged and reported as failure; the cache stays loaded.
      default:
        AppLogger.error(null, "Unknown PSK action: " + pskAction);
        if (callback != null) {
          callback.onPskLoadFinished(FAILURE, null);
        }
        return;
    }
    if (callback != null) {
      callback.onPskLoadFinished(SUCCESS, intentToLaunch);
    }
  }

  /**
   * 2 minutes is 120,000 ms; any load older than that counts as absent in hasLoadedPsks.
   */
  public static final long PSK_EXPIRY_TIME_MS = TimeUnit.MINUTES.toMillis(2);

  /** Shared logic to retrieve guest and primary PSKs from server. */
  private void startPsksRetrieval(final Callback callback, final int pskAction) {
    // Cancels any earlier load so only the newest request is running; the earlier request's
    // pending step is cancelled.
    stop(); // Stop any already running instances.

    getPskOperationHelper =
        new UpdateHelper<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse>(
            context,
            group,
            grpcFactory,
            new UpdateHelper.Callback() {
              // Taken from the first FlowInfo when the operation starts; stays null if the list is
              // empty, and that value is what onSuccess passes on.
              private String operationId;

              @Override
              public void onBeforeTerminalCallback() {
                // Dropping the reference here keeps a later stop() from cancelling an operation
                // that has already finished.
                getPskOperationHelper = null;
              }

              @Override
              protected void onOperationStarted(List<FlowInfo> operations) {
                if (!operations.isEmpty()) {
                  operationId = operations.get(0).getOperationId();
                }
              }

              @Override
              public void onSuccess() {
                AppLogger.debug(
                    null, "Received an operation ID: " + Privacy.redact(operationId));
                // Chains the second step, carrying the original callback and action through so
                // doAction runs once the passwords arrive.
                finishPsksRetrieval(operationId, callback, pskAction);
              }

              @Override
              public void onGroupOffline() {
                // Offline group, request failure and state-poll failure all end the same way:
                // failure with no intent and the cache untouched.
                if (callback != null) {
                  callback.onPskLoadFinished(FAILURE, null);
                }
              }

              @Override
              public void onRequestFailed(Exception e) {
                if (callback != null) {
                  callback.onPskLoadFinished(FAILURE, null);
                }
              }

              @Override
              public void onGetOperationStateFailed() {
                if (callback != null) {
                  callback.onPskLoadFinished(FAILURE, null);
                }
              }
            }) {
          @Override
          protected CreateOperationForGetPsksRequest getUpdateRequest() {
            // The request names only the group; the server answers with an operation whose ID is
            // later used to fetch the passwords.
            return CreateOperationForGetPsksRequest.newBuilder().setGroupId(group.getId()).build();
          }

          @Override
          protected List<FlowInfo> getOperationsFromResponse(
              CreateOperationForGetPsksResponse response) {
            // The response carries a single status, wrapped as a one-element list for the helper.
            return ImmutableList.of(response.getStatus());
          }

          @Override
          protected MethodDescriptor<CreateOperationForGetPsksRequest, CreateOperationForGetPsksResponse>
              getMethodDescriptor() {
            return NetworkSettingsServiceMethods.getCreateOperationForGetPsksMethod();
          }
        };
    // Starts the request on a thread pool, then the start is reported to the caller below.
    getPskOperationHelper.executeOnThreadPool();

    // Silent preloads get no start notice, though onPskLoadFinished still follows if a callback
    // was given.
    if (callback != null && pskAction != PSK_ACTION_SILENT_PRELOAD) {
      callback.onPskLoadStarted();
    }
  }

  /**
   * Fetches the passwords by operation ID; on a non-null result the load time is stamped before
   * doAction runs, so the cache counts as fresh inside it.
   */
  final void finishPsksRetrieval(
      String operationId, final Callback callback, final int pskAction) {
    getPskOperation =
        grpcFactory.create(
            NetworkSettingsServiceMethods.getGetPsksResultMethod(),
            DefaultOperationRequest.newBuilder().setOperationId(operationId).build(),
            new JetstreamGrpcOperation$Callback<DefaultOperationResponse>() {

              @Override
              public void onBeforeCallback() {
                // Cleared before the outcome is handled so a later stop() does not cancel a
                // finished call.
                getPskOperation = null;
              }

              @Override
              public void onOk(DefaultOperationResponse result) {
                // A null result is stored too, replacing any earlier response, and is then
                // reported as failure.
                response = result;
                if (response != null) {
                  // Stamped before doAction because the edit and setup intents call clear(), which
                  // sets this back to 0 afterwards.
                  lastSuccessfulLoadTimeMs = clock.getCurrentTime();
                  doAction(callback, pskAction);
                  return; // Load successful, return.
                }
                if (callback != null) {
                  callback.onPskLoadFinished(FAILURE, null);
                }
              }

              @Override
              public void onError(Exception e) {
                if (callback != null) {
                  callback.onPskLoadFinished(FAILURE, null);
                }
              }
            });

    getPskOperation.executeOnThreadPool();
  }

  /** Cancels any running PSK retrieval. */
  public void stop() {
    // Does nothing when no load is running; the loaded passwords are kept.
    if (getPskOperationHelper != null) {
      getPskOperationHelper.cancel();
      getPskOperationHelper = null;
    }
    if (getPskOperation != null) {
      getPskOperation.cancel();
      getPskOperation = null;
    }
  }

  /** Stops any running retrieval and discards the loaded PSKs. */
  public void clear() {
    stop();
    response = null;
    // With the time back at 0, hasLoadedPsks is false and the next action fetches again.
    lastSuccessfulLoadTimeMs = 0;
  }

  /** Starts preloading PSKs, if not already loaded. */
  public void preloadIfNeeded() {
    if (!hasLoadedPsks()) {
      // Passes no callback, so the outcome is visible only through the cache.
      doPskDependentAction(null, PSK_ACTION_SILENT_PRELOAD);
    }
  }

  /** Returns true if PSKs were loaded successfully within the expiry time. */
  public boolean hasLoadedPsks() {
    // Example with expiry 120,000: loaded at 1,000,000, at 1,100,000 the test is 1,000,000 >
    // 980,000, true; at 1,130,000 it is 1,000,000 > 1,010,000, false.
    return lastSuccessfulLoadTimeMs > clock.getCurrentTime() - PSK_EXPIRY_TIME_MS;
  }

  @Nullable
  public String getPrimaryPsk() {
    // Null when nothing is loaded; otherwise whatever the response holds.
    return response == null ? null : response.getPrimaryPsk();
  }

  @Nullable
  public String getGuestPsk() {
    return response == null ? null : response.getGuestPsk();
  }
  /**
   * Both passwords are always attached; the flags choose which network is shown and whether
   * sharing starts at once. The cache is left loaded.
   */
  private Intent getShowPasswordActivityIntent(
      Context context, boolean isGuestNetwork, boolean sharePasswordOnShown) {
    final Intent intent = new Intent(context, ShowPasswordActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("guestPsk", getGuestPsk());
    intent.putExtra("primaryPsk", getPrimaryPsk());
    intent.putExtra("sharePasswordOnShown", sharePasswordOnShown);
    intent.putExtra("isGuestNetwork", isGuestNetwork);
    return intent;
  }

  /**
   * Extras are filled first, then clear() discards the cache, so the passwords leave this helper
   * only inside the intent and the next action reloads them.
   */
  private Intent getEditPrimaryNetworkIntent() {
    final Intent intent = new Intent(context, EditWifiSettingsActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("primaryPsk", getPrimaryPsk());
    intent.putExtra("guestPsk", getGuestPsk());
    clear();
    return intent;
  }

  private Intent getEditGuestNetworkIntent(final boolean shouldTurnOnGuestNetwork) {
    final Intent intent = new Intent(context, EditGuestNetworkSettingsActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("guestPsk", getGuestPsk());
    intent.putExtra("primaryPsk", getPrimaryPsk());
    if (shouldTurnOnGuestNetwork) {
      // Added only when requested, so otherwise the receiving activity finds no such extra at all
      // rather than false.
      intent.putExtra("shouldTurnOnGuestNetwork", true);
    }
    clear();
    return intent;
  }

  /** Returns the intent to start guest network setup process. */
  Intent getSetupGuestNetworkIntent() {
    // Only the primary password is passed; when reached through doAction it has already been
    // checked to be non-empty. The cache is cleared afterwards.
    final Intent intent = new Intent(context, SetupGuestAccessActivity.class);
    intent.putExtra("groupId", group.getId());
    intent.putExtra("primaryPsk", getPrimaryPsk());
    clear();
    return intent;
  }
}
