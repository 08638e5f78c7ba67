/*
 * Runs the setup of one or more access points as a step machine driven by execute(). Each call
 * records the step and its start time in the shared SetupState, then either calls execute() again
 * at once for a routing step, or builds an Action that holds a reference to this flow and starts
 * it as the current action. SetupState carries every value between steps and through pause and
 * resume. The constructor either builds a fresh state or adapts a saved one. Two background
 * actions (enable mesh and app finished OOBE) run beside the steps; stop() halts them and a later
 * resume() restarts any that were stopped before finishing. Completion, failure and cancellation
 * each mark the state done and record analytics once, then stop the current action, the background
 * actions and the AP connector.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.FlowCompletionStatus$SetupFlowCompletionStatus;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowApCompleted;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowApConnectionType;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowBackend;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowGroupType;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowWiredSupport;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.AppFinishedOobeAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.cloud.EnableMeshAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.Action;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.PlugInApUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupHelpersFactory;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.ConnectionTypeRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.MeshTestResultManager;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.SetupBackendSettings;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.security.LocalIdentityHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.AppFinishedResponse;
import unnamed.AppLogger;
import unnamed.AuditClient;
import unnamed.AuditRecord;
import unnamed.AuditContextId;
import unnamed.ConnectionHelper;
import unnamed.ConsentState;
import unnamed.ElapsedRealtimeClock;
import unnamed.EncouragedUpdateStatus;
import unnamed.Group;
import unnamed.Manager;
import unnamed.SsidMatcher;
import unnamed.WifiStateManager;
import com.google.common.base.Preconditions;
import unnamed.NoPiiString;
import unnamed.PrimesPublicApi;
import com.google.common.base.Optional;

/**
 * Owns the per-flow helpers and the two background actions, while all progress lives in setupState
 * so that a saved state can be passed back into the constructor.
 */
public class SetupFlow {
  public static final String TAG = SetupFlow.class.getSimpleName();

  /**
   * Event name passed to primes.a at the START, APPLY_CODE, GET_GROOT_ONLINE,
   * SAVE_PRIVACY_SETTINGS and DONE steps.
   */
  public static final NoPiiString EVENT_NAME_OOBE =
      new NoPiiString(Preconditions.checkNotNull("googlewifi_oobe"));

  /**
   * Prefix of the SharedPreferences key for an AP's failure count; the AP id is appended with no
   * separator, so an AP id "x1" is counted under "ap_setup_fail_countx1".
   */
  public static final String AP_SETUP_FAIL_COUNT = "ap_setup_fail_count";

  public final SetupUi userInterface;
  public final String accountName;
  /**
   * May be null; the constructor searches it for the starting group, and getOwnerGroupList()
   * filters it to decide whether the user is offered a group choice.
   */
  public final List<Group> latestGroupList;
  public final JetstreamGrpcOperation$Factory grpcOperationFactory;
  public final EmailPreferencesHelper emailPreferencesHelper;
  public final PlugInApUi plugInUserInterface;
  public final MeshTestUi meshTestUserInterface;
  public final GroupListManager groupListManager;
  public final AccessPointsLimitChecker accessPointsLimitChecker;

  /**
   * Single mutable store shared by every step: current and back step, chosen AP, PSKs, group,
   * timers and counters.
   */
  public final SetupState setupState;
  public final WifiStateManager wifiStateManager;
  public final ConnectionHelper wifiConnectionManager;
  public final Context context;
  public final SetupHelpersFactory setupHelpersFactory;
  public final ElapsedRealtimeClock clock;
  public final SharedPreferences sharedPreferences;
  public final AnalyticsService analyticsService;
  public final AuditClient auditClient;
  public final PrimesPublicApi primes;
  public final Resources resources;
  /** Hears the setup code that an access point whispers (an audio token). */
  public final WhisperReceiver whisperReceiver;

  /**
   * Null until BACKGROUND_START_ENABLE_MESH or WAIT_FOR_ENABLE_MESH_COMPLETION first creates it;
   * the WAIT step waits on whichever instance this field holds.
   */
  public BackgroundAction<Integer> enableMeshBackgroundAction;
  /**
   * Null until USER_SUMMARY starts it, so resume() only restarts it after the summary step has
   * been reached.
   */
  public BackgroundAction<AppFinishedResponse> appFinishedOobeBackgroundAction;
  /**
   * Set by cancelBackgroundActions() and cleared at the end of a resume(); while set, resume()
   * recreates any background action that is no longer executing.
   */
  private boolean backgroundActionsStopped;
  /**
   * Reset to null at each START so every AP gets a new plug-in subflow; created lazily in
   * USER_PLUG_IN_AP.
   */
  public PlugInApSubFlow plugInApSubFlow;
  /**
   * Created only in the MESH_TEST_FLOW step; pause(), resume() and stop() reach it only when
   * currentStep is MESH_TEST_FLOW.
   */
  public MeshTestSubFlow meshTestSubFlow;

  public SetupFlow(
      SetupUi userInterface,
      PlugInApUi plugInUserInterface,
      MeshTestUi meshTestUserInterface,
      SetupState setupState,
      String groupId,
      List<Group> latestGroupList,
      JetstreamGrpcOperation$Factory grpcOperationFactory,
      Context context,
      String accountName,
      SetupHelpersFactory setupHelpersFactory,
      ConnectionHelper wifiConnectionManager,
      AuditClient auditClient,
      AnalyticsService analyticsService,
      EmailPreferencesHelper emailPreferencesHelper,
      Resources resources,
      GroupListManager groupListManager,
      AccessPointsLimitChecker accessPointsLimitChecker) {
    this.analyticsService = analyticsService;
    this.userInterface = userInterface;
    this.plugInUserInterface = plugInUserInterface;
    this.meshTestUserInterface = meshTestUserInterface;
    this.latestGroupList = latestGroupList;
    this.grpcOperationFactory = grpcOperationFactory;
    this.emailPreferencesHelper = emailPreferencesHelper;
    this.context = context;
    this.setupHelpersFactory = setupHelpersFactory;
    this.groupListManager = groupListManager;
    this.accessPointsLimitChecker = accessPointsLimitChecker;
    // Only this field holds the clock instance; the timing code in this class calls the static
    // ElapsedRealtimeClock.elapsedRealtime() directly.
    clock = ElapsedRealtimeClock.INSTANCE;

    this.wifiConnectionManager = wifiConnectionManager;

    // Built for every flow instance, including restored ones, with the setup Wi-Fi timeout;
    // DISCOVER_APS and ENSURE_NETWORK_CONNECTION share it, and the enable-mesh action receives it
    // too.
    wifiStateManager =
        new WifiStateManager(
            context,
            SetupUtilities.WIFI_CONNECTION_TIMEOUT_MS,
            (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));

    // A null state means a new flow; its creation time becomes the base for the step-start and
    // total-time analytics.
    if (setupState == null) {
      this.setupState = new SetupState(ElapsedRealtimeClock.elapsedRealtime());
      // The group is kept only when its id equals groupId. The loop does not break, so with
      // duplicate ids the last match wins; with no match the group stays null and the flow sets up
      // a new network.
      if (latestGroupList != null) {
        for (Group group : latestGroupList) {
          if (group.getId().equals(groupId)) {
            this.setupState.group = group;
          }
        }
      }
      // A new flow starts with no finished APs and one AP to set up; AP_READY loops back to START
      // while remainingApCount stays above zero.
      this.setupState.completedApCount = 0;
      this.setupState.remainingApCount = 1;
    } else {
      this.setupState = modifySavedSetupStateForReuse(setupState);
    }

    // Private preferences file that holds only the per-AP failure counts.
    sharedPreferences = context.getSharedPreferences("SetupFlow", Context.MODE_PRIVATE);
    this.auditClient = auditClient;
    primes = PrimesPublicApi.get();
    this.resources = resources;

    this.accountName = accountName;
    // Receiver is created once per flow; pause() and resume() forward to its onPause() and
    // onResume().
    whisperReceiver = new WhisperReceiver(context, accountName, null);
  }

  /**
   * Convert restored setup state instance into a form fit for reuse.
   *
   * <p>A new connector is created for the chosen AP, and if the restored state needed an active
   * connection to the AP, the user is backed up to the APPLY_CODE step.
   *
   * @param setupState to be modified in order to reuse
   * @return A form of the setup state suitable for reuse
   */
  private SetupState modifySavedSetupStateForReuse(SetupState setupState) {
    // createConnectorForAp() finishes any connector the restored AP still holds before it sets a
    // new one, so the AP ends up with one working connector.
    if (setupState.chosenAp != null) {
      createConnectorForAp(setupHelpersFactory, setupState.chosenAp, wifiConnectionManager);
    }

    if (setupState.needsActiveApConnection) {
      AppLogger.info(null, "Resetting state to APPLY_CODE");
      setupState.currentStep = SetupFlow$Step.APPLY_CODE;
      // Clearing the back step makes canGoBack() return false, because a step reached through a
      // reset should offer no back navigation to a screen that needed the old connection.
      setupState.backStep = SetupFlow$Step.UNKNOWN;
    }

    return setupState;
  }

  /**
   * Returns the live object rather than a copy, so callers that save it will see later changes
   * too.
   */
  public SetupState getSetupState() {
    return setupState;
  }

  /**
   * Pausing keeps the connector open (stop(), not finish()) so a resume can keep using it, while
   * stop() finishes it.
   */
  public void pause() {
    AppLogger.info(null, "Pausing SetupFlow");
    // Only a SystemAction is actually halted; resume() then re-executes the step because that
    // action is no longer executing.
    cancelCurrentAction();

    if (setupState.chosenAp != null && setupState.chosenAp.getConnector() != null) {
      setupState.chosenAp.getConnector().stop();
    }

    if (!setupState.done) {
      // Stored so resume() can report how long the flow sat paused; the analytics value is the
      // time spent in the current step so far.
      setupState.pauseRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();
      analyticsService.recordSetupFlowPaused(
          setupState.currentStep.toString(),
          ElapsedRealtimeClock.elapsedRealtime() - setupState.currentStepStartRealtimeMs);
    }

    // meshTestSubFlow exists only after MESH_TEST_FLOW has run, so the call is limited to that
    // step.
    if (setupState.currentStep == SetupFlow$Step.MESH_TEST_FLOW) {
      meshTestSubFlow.pause();
    }

    whisperReceiver.onPause();
  }

  /**
   * Besides analytics, resume restarts interrupted background actions and re-executes the current
   * step if its action is no longer running.
   */
  public void resume() {
    AppLogger.info(null, "Resuming SetupFlow");

    if (!setupState.done) {
      // The pause time is null when the flow was never paused. For a pause at 10,000 ms and a
      // resume at 13,500 ms, 3,500 ms is recorded.
      if (setupState.pauseRealtimeMs != null) {
        analyticsService.recordSetupFlowResumed(
            setupState.currentStep.toString(),
            ElapsedRealtimeClock.elapsedRealtime() - setupState.pauseRealtimeMs);
      }

      // A state with no step yet starts from START.
      if (setupState.currentStep == null) {
        setupState.currentStep = SetupFlow$Step.START;
      }

      // A background action is recreated and restarted only if cancelBackgroundActions() stopped
      // it before it finished.
      if (backgroundActionsStopped && enableMeshBackgroundAction != null
          && !enableMeshBackgroundAction.getSystemAction().isExecuting()) {
        createAndRunEnableMeshBackgroundAction();
      }

      if (backgroundActionsStopped && appFinishedOobeBackgroundAction != null
          && !appFinishedOobeBackgroundAction.getSystemAction().isExecuting()) {
        createAndRunAppFinishedOobeAction();
      }
      backgroundActionsStopped = false;

      // A still-running action is left alone. A missing or stopped one causes the whole step to
      // re-execute, which resets its start time and back step and may rebuild UI and actions.
      if (setupState.currentAction == null
          || !setupState.currentAction.isExecuting()) {
        execute(setupState.currentStep);
      }
      if (setupState.currentStep == SetupFlow$Step.MESH_TEST_FLOW) {
        meshTestSubFlow.resume();
      }

      whisperReceiver.onResume();
    } else {
      // Once the flow is done, only a flow that ended in DONE re-runs that step; setupCompleted()
      // skips analytics because done is already set, but it still stops everything and tells the
      // UI again.
      if (SetupFlow$Step.DONE.equals(setupState.currentStep)) {
        execute(SetupFlow$Step.DONE);
      }
    }
  }

  /**
   * Cancelling marks the flow done, records the cancellation and counts it as a failed attempt for
   * the chosen AP.
   */
  public void cancel(boolean userInitiated) {
    setupCancelled(userInitiated);
  }

  /** Checks if there's a step the user can go back to. */
  public boolean canGoBack() {
    // Steps set backStep after execute() clears it, so this reflects only the step now shown.
    return setupState.backStep != SetupFlow$Step.UNKNOWN;
  }

  /** Goes back to the previous step. */
  public void goBack() {
    if (setupState.backStep == SetupFlow$Step.UNKNOWN) {
      AppLogger.warning(
          null, "Attempting to go back through the flow but no valid back " + "step is specified.");
      return;
    }
    // execute() clears backStep again before the earlier step runs, so each step decides its own
    // back target.
    execute(setupState.backStep);
  }

  /** Checks if the flow is in the step where the user has no internet. */
  public boolean isInNoInternetStep() {
    return setupState.currentStep == SetupFlow$Step.USER_NO_INTERNET;
  }

  /**
   * Unlike pause(), this is terminal: the connector is finished and both background actions are
   * stopped, which also sets backgroundActionsStopped.
   */
  void stop() {
    cancelCurrentAction();
    cancelBackgroundActions();
    if (setupState.chosenAp != null && setupState.chosenAp.getConnector() != null) {
      setupState.chosenAp.getConnector().finish();
    }
    if (setupState.currentStep == SetupFlow$Step.MESH_TEST_FLOW) {
      meshTestSubFlow.stop();
    }
  }

  /**
   * Actions that aren't SystemAction instances have no stop call here and are left as they are.
   */
  private void cancelCurrentAction() {
    if (setupState.currentAction != null) {
      if (setupState.currentAction instanceof SystemAction) {
        ((SystemAction) setupState.currentAction).stop();
      }
    }
  }

  /**
   * The flag is set even when neither action exists, and resume() checks it together with each
   * field's null check.
   */
  private void cancelBackgroundActions() {
    backgroundActionsStopped = true;
    if (enableMeshBackgroundAction != null) {
      enableMeshBackgroundAction.getSystemAction().stop();
    }
    if (appFinishedOobeBackgroundAction != null) {
      appFinishedOobeBackgroundAction.getSystemAction().stop();
    }
  }

  /**
   * Many cases call execute() again before returning, so a single call can pass through several
   * routing steps. Each nested call overwrites currentStep, resets backStep and records its own
   * step-started event.
   */
  final void execute(SetupFlow$Step step) {
    // Stops the current action, so only call this when moving on to the next step.
    cancelCurrentAction();

    setupState.currentStep = step;
    setupState.currentStepStartRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();
    // Cleared for every step; only the cases below that assign backStep allow going back from that
    // step.
    setupState.backStep = SetupFlow$Step.UNKNOWN;
    AppLogger.info(null, "Executing state %s", setupState.currentStep.toString());
    // The reported value is the time since the flow was created, not since the previous step.
    analyticsService.recordStepStarted(
        setupState.currentStep.toString(),
        ElapsedRealtimeClock.elapsedRealtime() - setupState.creationRealtimeMs);

    // If a case leaves this null, setupState.currentAction still holds the action cancelled above.
    // resume() then sees an action that is not executing and runs currentStep again.
    Action action = null;
    switch (step) {
      case START:
        // START runs again for each additional AP, reached through AP_READY, so per-AP timing
        // and the subflows are reset here.
        setupState.apSetupStartRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();
        setupState.needsActiveApConnection = false;
        primes.a(EVENT_NAME_OOBE);
        List<Group> groupList = getOwnerGroupList();

        // Reset SubFlow state
        plugInApSubFlow = null;
        meshTestSubFlow = null;

        // With a known group, mesh enabling starts first. If the filtered owner list is null or
        // empty, the flow goes to the location check for a new network; otherwise the user picks a
        // group.
        if (addingApToExistingGroup()) {
          execute(SetupFlow$Step.BACKGROUND_START_ENABLE_MESH);
        } else if (groupList == null || groupList.isEmpty()) {
          execute(SetupFlow$Step.CHECK_LOCATION_SETTINGS);
        } else {
          execute(SetupFlow$Step.USER_CHOOSE_GROUP);
        }
        break;

      case USER_CHOOSE_GROUP:
        action = new SetupFlow$1(this, "UserChooseGroupAction");
        break;

      case BACKGROUND_START_ENABLE_MESH:
        userInterface.enablingMesh();
        // The flag is read by WAIT_FOR_ENABLE_MESH_COMPLETION to decide whether there is anything
        // to wait for.
        setupState.enablingMesh = true;
        createAndRunEnableMeshBackgroundAction();
        // Mesh enabling runs in the background while the user places and plugs in the new point,
        // so the two overlap.
        execute(SetupFlow$Step.USER_PLACE_LEAF);
        break;

      case USER_PLACE_LEAF:
        // Going back to the summary only makes sense once at least one AP has finished in this
        // flow.
        if (setupState.completedApCount != 0) {
          setupState.backStep = SetupFlow$Step.USER_SUMMARY;
        }
        action = new SetupFlow$2(this, "UserPlaceLeafAction");
        break;

      case USER_PLUG_IN_LEAF:
        setupState.backStep = SetupFlow$Step.USER_PLACE_LEAF;
        action = new SetupFlow$3(this, "UserPlugInLeafAction");
        break;

      case CHECK_LOCATION_SETTINGS:
        action = new SetupFlow$4(this, "UserCheckPermissionsSettings");
        break;

      case USER_REQUEST_BLUETOOTH:
        // The Bluetooth prompt appears only when Bluetooth is off and the device should use it; in
        // every other case scanning starts at once.
        if (!SetupUtilities.isBluetoothEnabled(context)
            && SetupUtilities.shouldUseBluetooth(context)) {
          action = new SetupFlow$5(this, "UserRequestBluetooth");
        } else {
          execute(SetupFlow$Step.DISCOVER_APS);
        }
        break;

      case ENABLE_BLUETOOTH:
        action = new SetupFlow$6(this, context);
        break;

      case DISCOVER_APS:
        userInterface.searchingForAps();
        action =
            new ScanApStep(
                this,
                context,
                wifiStateManager,
                addingApToExistingGroup() ? setupState.group : null);
        break;

      case USER_PLUG_IN_AP:
        // The subflow survives re-entries of this step within one AP, for example going back,
        // because START is the only place that resets it.
        if (plugInApSubFlow == null) { // Lazy initialization
          plugInApSubFlow =
              new PlugInApSubFlow(
                  plugInUserInterface,
                  setupState.group,
                  addingApToExistingGroup(),
                  analyticsService);
        }
        action = new SubFlowStep(this, plugInApSubFlow);
        break;

      case USER_CHOOSE_AP:
        action = new ChooseApStep(this, "UserChooseApAction");
        break;

      case PARSE_HARDWARE_TYPE:
        // chosenAp must be set by now; its medium is recorded both as an event and as a dimension
        // on later analytics.
        sendApSetupConnectionTypeEvent(setupState.chosenAp);
        setConnectionTypeDimension(setupState.chosenAp);
        // The hardware type is parsed from the AP id, and CONNECT_TO_CHOSEN_AP later uses it to
        // pick how the setup code is obtained.
        setupState.hardwareType = SetupUtilities.parseHardwareType(setupState.chosenAp.getId());
        analyticsService.setSelectedApModel(setupState.hardwareType);
        execute(SetupFlow$Step.CHECK_SMART_NETWORK_SWITCH);
        break;

      case CHECK_SMART_NETWORK_SWITCH:
        // Upper-casing with Locale.US keeps the manufacturer comparison independent of the
        // device's language setting.
        boolean isSamsung = "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US));
        // The extra prompt applies only to Wi-Fi connections on matching devices that have the
        // setting turned on; BLE connections go straight on.
        if (setupState.chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.WIFI
            && isSamsung
            && SsidMatcher.isSmartNetworkSwitchEnabled(context)) {
          execute(SetupFlow$Step.USER_DISABLE_SMART_NETWORK_SWITCH);
          break;
        }

        execute(SetupFlow$Step.WAIT_FOR_ENABLE_MESH_COMPLETION);
        break;

      case USER_DISABLE_SMART_NETWORK_SWITCH:
        // The error screen carries its next step, so the flow continues to
        // WAIT_FOR_ENABLE_MESH_COMPLETION after the message.
        showUserErrorWithNextStep(
            R$string.setup_turn_off_smart_network_switch_description,
            SetupFlow$Step.WAIT_FOR_ENABLE_MESH_COMPLETION);
        break;

      case WAIT_FOR_ENABLE_MESH_COMPLETION:
        // If no mesh enabling was started for this AP, there is nothing to wait for.
        if (!setupState.enablingMesh) {
          execute(SetupFlow$Step.FETCH_GROUP_CONFIG);
          break;
        }

        userInterface.enablingMesh();

        // If this flow instance has no enable-mesh action yet, one is created and started so that
        // the waiting action has something to observe.
        if (enableMeshBackgroundAction == null) {
          createAndRunEnableMeshBackgroundAction();
        }
        action = new SetupFlow$10(this, enableMeshBackgroundAction);
        break;

      case FETCH_GROUP_CONFIG:
        // The group configuration is fetched only once per AP and only when adding to an existing
        // group; a new network goes straight to connecting.
        if (setupState.newApConfiguration != null || !addingApToExistingGroup()) {
          execute(SetupFlow$Step.CONNECT_TO_CHOSEN_AP);
          break;
        }

        userInterface.enablingMesh();
        action = new SetupFlow$11(this, setupState.group, grpcOperationFactory);
        break;

      case CONNECT_TO_CHOSEN_AP:
        // A fresh connector is made each time this step runs, and the old one is finished first.
        createConnectorForAp(setupHelpersFactory, setupState.chosenAp, wifiConnectionManager);

        // A PSK already known for this AP id skips code entry. A unit with a printed QR code is
        // scanned; an older unit can whisper its code.
        String psk =
            setupState.ssidToPskMap.get(setupState.chosenAp.getId());
        if (psk != null) {
          setupState.setupPsk = psk;
          execute(SetupFlow$Step.APPLY_CODE);
        } else if ("NLS-1304-25".equals(setupState.hardwareType)) {
          execute(SetupFlow$Step.USER_SCAN_QR);
        } else if ("ONHUB".equals(setupState.hardwareType)) {
          execute(SetupFlow$Step.USER_CONFIRM_WHISPER);
        } else {
          execute(SetupFlow$Step.GET_MANUAL_CODE);
        }
        break;

      case USER_SCAN_QR:
        action = new SetupFlow$12(this, "UserScanQrAction");
        break;

      case USER_CONFIRM_WHISPER:
        action = new ConfirmWhisperStep(this, "UserConfirmWhisperAction");
        break;

      case LISTEN_TO_WHISPER:
        userInterface.listeningToWhisper();
        action = new ListenToWhisperStep(this, whisperReceiver, setupState.chosenAp.getConnector());
        break;

      case GET_MANUAL_CODE:
        action = new SetupFlow$13(this, "UserGetManualCodeAction");
        break;

      case APPLY_CODE:
        userInterface.settingPsk();
        primes.a(EVENT_NAME_OOBE);
        // Uses the PSK stored in setupPsk by whichever earlier path supplied it: the map, a QR
        // scan, the whisper or manual entry.
        action = new SetupFlow$14(this, setupState.setupPsk, setupState.chosenAp.getConnector());
        break;

      case GET_AP_INFO:
        // The AP-info step is the same; only the status text differs between adding a point and
        // setting up a new network.
        if (addingApToExistingGroup()) {
          userInterface.preparingWifiPoint();
        } else {
          userInterface.checkingApStatus();
        }
        action = new SetupFlow$15(this, setupState.chosenAp.getConnector());
        break;

      case GET_GROOT_ONLINE:
        {
          userInterface.checkingApStatus();
          primes.a(EVENT_NAME_OOBE);
          // The flag is consumed: it is read and then reset, so only the first run of this step
          // after it was set waits for the AP to come online.
          boolean shouldWaitForApOnline = setupState.shouldWaitForApOnline;
          setupState.shouldWaitForApOnline = false;
          action =
              new SetupFlow$19(
                  this, setupState.chosenAp.getConnector(), shouldWaitForApOnline);
          break;
        }

      case CHECK_LEAF_STATUS:
        userInterface.preparingWifiPoint();
        action = new SetupFlow$16(this, setupState.chosenAp.getConnector(), false);
        break;

      case USER_UPDATE_ONHUB_LEAF:
        action = new SetupFlow$17(this, "UserUpdateOnHubLeafAction");
        break;

      case USER_UNPLUG_WIRED_LEAF:
        action = new SetupFlow$18(this, "UserUnplugWiredLeafAction");
        break;

      case USER_PLUG_IN_WAN:
        action = new SetupFlow$20(this, "UserPlugInWanAction");
        break;

      case USER_GET_WAN_SETTINGS:
        action = new SetupFlow$21(this, "UserGetWanSettings");
        break;

      case APPLY_WAN_SETTINGS:
        userInterface.applyingWanSettings();
        action =
            new SetupFlow$22(this, setupState.wanSettings, setupState.chosenAp.getConnector());
        break;

      case USER_RESTART_MODEM:
        action = new SetupFlow$23(this, "UserRestartModem");
        break;

      case USER_NO_INTERNET:
        action = new SetupFlow$24(this, "UserNoInternetAction");
        break;

      case USER_WAIT_FOR_BLOCKING_UPDATE:
        // A zero start time marks the first entry. Re-entry, for example after resume(), keeps the
        // original start so elapsed update time is measured from the first entry and the action is
        // told it is restarting.
        boolean restart = setupState.blockingUpdateStartRealtimeMs != 0;
        if (!restart) {
          setupState.blockingUpdateStartRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();
        }

        action =
            new SetupFlow$25(
                this,
                setupState.chosenAp.getConnector(),
                setupState.blockingUpdateStartRealtimeMs,
                resources,
                restart,
                setupState.setupPsk);
        break;

      case GET_POST_UPDATE_AP_INFO:
        userInterface.preparingWifiPoint();
        action = new SetupFlow$26(this, setupState.chosenAp.getConnector());
        break;

      case ENSURE_NETWORK_CONNECTION:
        userInterface.preparingWifiPoint();
        action =
            new SetupFlow$27(
                this,
                context,
                wifiConnectionManager,
                setupState.chosenAp.getId(),
                setupState.setupPsk,
                grpcOperationFactory,
                wifiStateManager);
        break;

      case CHECK_BLOCKING_UPDATE_IN_CLOUD:
        userInterface.preparingWifiPoint();
        // With the background backend selected, the cloud check is skipped and the flow goes to
        // the on-device update wait.
        if (SetupBackendSettings.useVorlonBackground(context)) {
          AppLogger.info(TAG, "Overriding check blocking update in cloud, BGOOBE selected");
          execute(SetupFlow$Step.USER_WAIT_FOR_BLOCKING_UPDATE);
        } else {
          action =
              new SetupFlow$28(
                  this, grpcOperationFactory, setupState.apVersion, setupState.modelId);
        }
        break;

      case RESET_AP_MESH_CREDENTIALS:
        userInterface.preparingWifiPoint();
        action = new SetupFlow$29(this, setupState.chosenAp.getConnector());
        break;

      case CHECK_TPM:
        {
          userInterface.preparingWifiPoint();
          // The identity helper is bound to the chosen AP's connector, so it must be created after
          // CONNECT_TO_CHOSEN_AP has set that connector.
          LocalIdentityHelper localIdentityHelper =
              setupHelpersFactory.createLocalIdentityHelper(setupState.chosenAp.getConnector());
          action =
              new SetupFlow$30(
                  this,
                  setupState.chosenAp.getConnector(),
                  localIdentityHelper,
                  setupState.setupPsk);
          break;
        }

      case JOIN_GROUP:
        userInterface.joinGroup();
        // newApConfiguration is filled by FETCH_GROUP_CONFIG when adding to an existing group.
        action =
            new SetupFlow$31(
                this, setupState.newApConfiguration, setupState.chosenAp.getConnector());
        break;

      case FETCH_USER_PSK:
        userInterface.joinGroup();
        action = new SetupFlow$32(this, setupState.group, grpcOperationFactory);
        break;

      case USER_GROUP_CONFIGURATION_ERROR:
        action = new SetupFlow$33(this, "UserGroupConfigurationError");
        break;

      case USER_CHECK_WIRED_LEAF:
        action = new SetupFlow$34(this, "UserCheckWiredLeafAction");
        break;

      case CHECK_LEAF_BLOCKING_UPDATE:
        userInterface.joinGroup();
        action = new SetupFlow$35(this, setupState.chosenAp.getConnector(), false);
        break;

      case USER_CHOOSE_AP_LOCATION:
        action = new SetupFlow$36(this, "UserChooseApLocation");
        break;

      case USER_ENTER_SSID:
        action = new SetupFlow$37(this, "UserEnterSsidAction");
        break;

      case USER_ENTER_PSK:
        setupState.backStep = SetupFlow$Step.USER_ENTER_SSID;
        action = new SetupFlow$38(this, "UserEnterPskAction");
        break;

      case USER_TURN_ON_CLOUD_SERVICES:
        action = new SetupFlow$39(this, "UserTurnOnCloudServices");
        break;

      case CHECK_OOBE_FLOW:
        // The backend settings are checked in order: weave-only, then vorlon-only, then
        // background. Only when none is set does the cloud pick the flow.
        if (SetupBackendSettings.useOnlyWeave(context)) {
          execute(SetupFlow$Step.WEAVE_CREATE_REGISTRATION_TICKET);
        } else if (SetupBackendSettings.useOnlyVorlon(context)) {
          execute(SetupFlow$Step.VORLON_GET_REGISTRATION_INFO);
        } else if (SetupBackendSettings.useVorlonBackground(context)) {
          AppLogger.info(TAG, "Overriding check OOBE flow, BGOOBE selected");

          if (addingApToExistingGroup()) {
            execute(SetupFlow$Step.CREATE_DRAFT_ACCESSPOINT);
          } else {
            execute(SetupFlow$Step.VORLON_GET_REGISTRATION_INFO);
          }
        } else {
          // When no backend is forced, the cloud chooses the flow; the group id is sent only when
          // adding to an existing group.
          userInterface.registering(addingApToExistingGroup());
          String regGroupId = addingApToExistingGroup() ? setupState.group.getId() : null;
          action =
              new SetupFlow$40(
                  this,
                  setupState.modelId,
                  setupState.apVersion,
                  regGroupId,
                  grpcOperationFactory,
                  context);
        }
        break;

      case WEAVE_CREATE_REGISTRATION_TICKET:
        userInterface.registering(addingApToExistingGroup());
        // The backend dimension is set on the first step of each backend path so that later
        // analytics carry it.
        setBackendDimension(SetupFlowBackend.WEAVE);
        action =
            new SetupFlow$41(
                this,
                addingApToExistingGroup() ? setupState.group.getId() : null,
                grpcOperationFactory);
        break;

      case WEAVE_REGISTER:
        userInterface.registering(addingApToExistingGroup());
        // Registration targets either the existing group or the group id created earlier in this
        // flow for a new network.
        action =
            new SetupFlow$42(
                this,
                grpcOperationFactory,
                setupState.registrationTicket,
                addingApToExistingGroup() ? setupState.group.getId() : setupState.newGroupId,
                setupState.newApId,
                setupState.chosenAp.getConnector());
        break;

      case VORLON_GET_REGISTRATION_INFO:
        userInterface.registering(addingApToExistingGroup());
        setBackendDimension(SetupFlowBackend.VORLON);
        action = new SetupFlow$43(this, setupState.chosenAp.getConnector());
        break;

      case VORLON_SEND_REGISTRATION_INFO:
        userInterface.registering(addingApToExistingGroup());
        // Sends the certificate, chain, signed id and timestamp gathered by
        // VORLON_GET_REGISTRATION_INFO, plus the group id only when adding to a group.
        action =
            new SetupFlow$44(
                this,
                grpcOperationFactory,
                setupState.newApId,
                setupState.cert,
                setupState.certChain,
                setupState.signedApId,
                setupState.apTimestamp,
                addingApToExistingGroup() ? setupState.group.getId() : null);
        break;

      case VORLON_NOTIFY_AP_REGISTRATION_COMPLETE:
        userInterface.registering(addingApToExistingGroup());
        action = new SetupFlow$45(this, setupState.chosenAp.getConnector());
        break;

      case CREATE_DRAFT_ACCESSPOINT:
        userInterface.registering(addingApToExistingGroup());
        setBackendDimension(SetupFlowBackend.VORLON);
        // getGroupId() falls back to newGroupId when no group exists yet.
        action =
            new SetupFlow$46(
                this,
                grpcOperationFactory,
                getGroupId(),
                setupState.roomData,
                setupState.userSsid,
                setupState.userPsk);
        break;

      case REFRESH_GROUPS_POST_CREATE_DRAFT_ACCESSPOINT:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action = new SetupFlow$47(this, getGroupId(), groupListManager);
        break;

      case CHECK_PRIVACY_SETTINGS_CHANGED:
        // Privacy settings are saved only if the cloud usage opt-in has changed for this group;
        // otherwise the flow moves straight to the user network.
        if (NewGroupPrivacySettingsHelper.hasCloudUsageStatsOptInChanged(
            context, setupState.group)) {
          execute(SetupFlow$Step.SAVE_PRIVACY_SETTINGS);
        } else {
          execute(SetupFlow$Step.CONNECT_TO_USER_NETWORK);
        }
        break;

      case SAVE_PRIVACY_SETTINGS:
        userInterface.registering(addingApToExistingGroup());
        primes.a(EVENT_NAME_OOBE);
        // Cached consent records are written and cleared before the save action starts, so each
        // cached record is written at most once.
        writeCachedCloudUsageStatsAuditRecordIfPresent();
        writeCachedCloudAutoTuneAuditRecordIfPresent();
        // For an existing group the auto-tune choice comes from the group itself; for a new
        // network it comes from the locally stored choice.
        boolean autoTune =
            addingApToExistingGroup()
                ? SetupUtilities.getCloudAutoTuneOptIn(setupState.group)
                : NewGroupPrivacySettingsHelper.getCloudAutoTuneOptIn(context);
        action =
            new SetupFlow$48(
                this,
                grpcOperationFactory,
                getGroupId(),
                autoTune,
                NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(context));
        break;

      case SET_SSID_PSK:
        userInterface.registering(addingApToExistingGroup());
        action =
            new SetupFlow$49(
                this,
                context,
                setupState.userSsid,
                setupState.userPsk,
                getGroupId(),
                grpcOperationFactory);
        break;

      case CONNECT_TO_USER_NETWORK:
        userInterface.connectingToUserNetwork();
        // Connects the phone to the network using the SSID and PSK the user entered earlier.
        action =
            new SetupFlow$50(
                this, setupState.userSsid, setupState.userPsk, wifiConnectionManager);
        break;

      case UPDATE_ROOM_TYPE:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action =
            new SetupFlow$51(
                this, grpcOperationFactory, setupState.newApId, setupState.roomData);
        break;

      case WAIT_FOR_AP_SETUP_COMPLETION:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action =
            new SetupFlow$52(this, groupListManager, setupState.newApId, getGroupId());
        break;

      case FETCH_EMAIL_PREFERENCES:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action = new SetupFlow$53(this, emailPreferencesHelper);
        break;

      case MESH_TEST_FLOW:
        // Requires setupState.group to be non-null here, since its id keys the result manager. The
        // subflow is rebuilt each time the step runs.
        meshTestSubFlow =
            new MeshTestSubFlow(
                meshTestUserInterface,
                grpcOperationFactory,
                setupState.group,
                setupState.newApId,
                new MeshTestResultManager(setupState.group.getId()),
                new ConnectionTypeRetrievalHelper(
                    context, setupState.group, grpcOperationFactory),
                analyticsService);
        action = new SetupFlow$54(this, meshTestSubFlow);
        break;

      case CHECK_FOR_BUNDLED_APS:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action = new SetupFlow$55(this, grpcOperationFactory, setupState.newApId);
        break;

      case USER_CHOOSE_ADDITIONAL_AP_COUNT:
        action = new SetupFlow$56(this, "UserChooseAdditionalApCount");
        break;

      case AP_READY:
        // The completion type is ROOT for the first point of a new network and CHILD when a group
        // already existed. The duration is measured from this AP's START.
        if (addingApToExistingGroup()) {
          sendApCompletedAnalyticsEvent(
              SetupFlowApCompleted.CHILD, setupState.apSetupStartRealtimeMs);
        } else {
          sendApCompletedAnalyticsEvent(
              SetupFlowApCompleted.ROOT, setupState.apSetupStartRealtimeMs);
        }

        if (setupState.updatedGroup != null) {
          // Sync setupState.group to the updated version.
          setupState.group = setupState.updatedGroup;
          setupState.updatedGroup = null;
        }
        // With remainingApCount at 2 the flow starts another AP; at 0 it shows the summary. The
        // count is not changed in this method.
        if (setupState.remainingApCount > 0) {
          execute(SetupFlow$Step.START);
        } else {
          execute(SetupFlow$Step.USER_SUMMARY);
        }
        break;

      case USER_SUMMARY:
        // Starting the action here assigns the field, which lets resume() restart it if stop()
        // interrupts it.
        createAndRunAppFinishedOobeAction();
        action = new SetupFlow$57(this, "UserSummary");
        break;

      case USER_EMAIL_OPT_IN:
        // The opt-in screen is shown only once the email preferences have loaded and opting in is
        // required; otherwise the flow goes on to the encouraged update check.
        if (emailPreferencesHelper.hasLoadedData()
            && emailPreferencesHelper.requiresOptingIn()) {
          action = new SetupFlow$58(this, "UserEmailOptInAction");
        } else {
          execute(SetupFlow$Step.ENCOURAGED_UPDATE);
        }
        break;

      case USER_EMAIL_DOUBLE_OPT_IN_RECAP:
        action = new SetupFlow$59(this, "UserEmailDoubleOptInRecap");
        break;

      case ENCOURAGED_UPDATE:
        if (shouldApplyEncouragedUpdate()) {
          // As with the blocking update, a zero start time marks the first entry; later entries
          // keep the original time and pass the queued-reboot flag and saved update state.
          if (setupState.encouragedUpdateStartRealtimeMs == 0) {
            setupState.encouragedUpdateStartRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();
          }

          action =
              new SetupFlow$60(
                  this,
                  grpcOperationFactory,
                  groupListManager,
                  setupState.group,
                  setupState.encouragedUpdateStartRealtimeMs,
                  resources,
                  setupState.hasQueuedEncouragedUpdateReboot,
                  setupState.encouragedUpdateState);
        } else {
          execute(SetupFlow$Step.DONE);
        }
        break;

      case USER_CONTACT_SUPPORT:
        setupState.backStep = SetupFlow$Step.USER_NO_INTERNET;
        action = new SetupFlow$61(this, "UserContactSupport");
        break;

      case DONE:
        // The triplet event is sent at most once, since setupCompleted() below sets done; its
        // duration covers the whole flow.
        if (setupState.tripletFlow && !setupState.done) {
          sendApCompletedAnalyticsEvent(
              SetupFlowApCompleted.TRIPLET, setupState.creationRealtimeMs);
        }

        setupCompleted(setupState.connectedToUserNetwork);
        primes.a(EVENT_NAME_OOBE);
        break;

      case UNKNOWN:
      default:
        // UNKNOWN is only a marker for "no back step" and is never a real step to run.
        throw new AssertionError("Unimplemented case: " + step);
    }
    // Only a newly built action replaces the stored one and is started; routing cases have already
    // run their nested execute().
    if (action != null) {
      setupState.currentAction = action;
      setupState.currentAction.start(analyticsService);
    }
  }

  private void writeCachedCloudUsageStatsAuditRecordIfPresent() {
    Optional<AuditRecord> auditRecordOpt =
        NewGroupPrivacySettingsHelper.getCloudUsageStatsOptInAuditRecord(context);
    // Writing happens asynchronously and only if a record was cached.
    writeAuditRecordIfPresent(auditRecordOpt);

    // Clear audit record even if not present.
    NewGroupPrivacySettingsHelper.clearCloudUsageStatsOptInAuditRecord(context);
  }

  private void writeCachedCloudAutoTuneAuditRecordIfPresent() {
    Optional<AuditRecord> auditRecordOpt =
        NewGroupPrivacySettingsHelper.getCloudAutoTuneOptInAuditRecord(context);
    writeAuditRecordIfPresent(auditRecordOpt);

    // Clear audit record even if not present.
    NewGroupPrivacySettingsHelper.clearCloudAutoTuneOptInAuditRecord(context);
  }

  /**
   * The group id is added when the record is written because a cached record may predate the
   * group's existence.
   */
  private void writeAuditRecordIfPresent(Optional<AuditRecord> auditRecordOpt) {
    final AuditRecordWriter auditRecordWriter = new AuditRecordWriter(auditClient, accountName);

    if (auditRecordOpt.isPresent()) {
      AuditRecord auditRecord = auditRecordOpt.get();
      String groupId = getGroupId();

      AuditRecord updated = AuditRecordHelper.addOrUpdateGroupIdInAuditRecord(auditRecord, groupId);

      auditRecordWriter.writeAsync(updated);
    }
  }

  /**
   * Builds the record without writing it. The screen text list holds the resource entry names of
   * the title, description and both buttons, not the translated text.
   */
  final AuditRecord getCloudAutoTuneOptInAuditRecord(boolean isOn) {
    String accountId = AccountSelection.getSelectedAccountId(context);
    String groupId = "";
    AuditRecordHelper auditRecordHelper = new AuditRecordHelper(accountId, groupId);
    return auditRecordHelper.createCloudServicesAuditRecord(
        isOn ? ConsentState.ENABLED : ConsentState.DISABLED,
        AuditContextId.GOOGLE_WIFI_ANDROID_OOBE_FLOW,
        Arrays.asList(
            resources.getResourceEntryName(R$string.setup_turn_on_cloud_services_title),
            resources.getResourceEntryName(R$string.setup_turn_on_cloud_services_description),
            resources.getResourceEntryName(R$string.action_turn_on),
            resources.getResourceEntryName(R$string.action_turn_off)));
  }

  final void writeEmailOptInAuditRecord(boolean isOn) {
    List<String> screenText =
        Arrays.asList(
            resources.getResourceEntryName(R$string.setup_email_opt_in_title),
            resources.getResourceEntryName(R$string.setup_email_opt_in_description),
            resources.getResourceEntryName(R$string.setup_action_yes_opt_in),
            resources.getResourceEntryName(R$string.setup_action_no_thanks));

    // Unlike the auto-tune record, this one carries the current group id and is written at once.
    String accountId = AccountSelection.getSelectedAccountId(context);
    String groupId = getGroupId();
    AuditRecordHelper auditRecordHelper = new AuditRecordHelper(accountId, groupId);

    AuditRecordWriter auditRecordWriter = new AuditRecordWriter(auditClient, accountName);

    // The chosen switch state is mapped to separate consent values for updates and for offers.
    AuditRecord auditRecord =
        auditRecordHelper.createEmailOptInAuditRecord(
            emailPreferencesHelper.getConsentValueForUpdates(isOn),
            emailPreferencesHelper.getConsentValueForOffers(isOn),
            AuditContextId.GOOGLE_WIFI_ANDROID_OOBE_FLOW,
            screenText);

    auditRecordWriter.writeAsync(auditRecord);
  }

  /**
   * Returns the existing group's id or, for a new network, the id stored in newGroupId, which is
   * null until that id is set.
   */
  private String getGroupId() {
    return setupState.group != null ? setupState.group.getId() : setupState.newGroupId;
  }

  /**
   * Static, so restored state can be given a connector from the constructor path; finishing the
   * old connector first ensures the AP holds only one.
   */
  public static void createConnectorForAp(
      SetupHelpersFactory setupHelpersFactory,
      SetupUi.AvailableAp ap,
      ConnectionHelper connectionHelper) {
    if (ap.getConnector() != null) {
      ap.getConnector().finish();
    }
    AppLogger.info(
        null, "Creating AP connector through %s", ap.getConnectionMedium().toString());

    ap.setConnector(setupHelpersFactory.createApConnector(ap, connectionHelper));
  }

  /** Starts the enable-mesh action in the background. */
  private void createAndRunEnableMeshBackgroundAction() {
    // The action is bound to setupState.group as it is now, and replaces any earlier instance held
    // in the field.
    enableMeshBackgroundAction =
        new EnableMeshAction(
            grpcOperationFactory,
            setupState.group,
            wifiConnectionManager,
            wifiStateManager);
    enableMeshBackgroundAction.getSystemAction().start(analyticsService);
  }

  /** Starts the app-finished-OOBE action in the background. */
  private void createAndRunAppFinishedOobeAction() {
    // The group id is taken when this method runs, so it must run after the group or new group id
    // is known.
    appFinishedOobeBackgroundAction = new AppFinishedOobeAction(grpcOperationFactory, getGroupId());
    appFinishedOobeBackgroundAction.getSystemAction().start(analyticsService);
  }

  final List<Group> getOwnerGroupList() {
    // A null or empty list is returned unchanged; otherwise a new list is built and the input is
    // left untouched.
    if (latestGroupList != null && !latestGroupList.isEmpty()) {
      List<Group> hiddenLeafGroupList = new ArrayList<>();
      for (Group group : latestGroupList) {
        // If any groups where Leaf setup is not allowed, remove them from the list
        if (!SetupUtilities.isLeafSetupSupported(group)) {
          AppLogger.warning(null, "Hiding group with old root: %s", group.getId());
          continue;
        }
        if (GroupHelper.extractBridgeModeEnabled(group)) {
          AppLogger.warning(null, "Hiding group with root in bridge mode: %s", group.getId());
          continue;
        }
        Manager groupOwner = SetupUtilities.getGroupOwner(group);
        // A group is kept only if it supports leaf setup, isn't in bridge mode and its owner's
        // email equals accountName exactly. If every group is dropped, the result is empty and
        // START goes to the location check.
        if (groupOwner != null
            && !TextUtils.isEmpty(groupOwner.getEmail())
            && groupOwner.getEmail().equals(accountName)) {
          hiddenLeafGroupList.add(group);
        }
      }
      return hiddenLeafGroupList;
    } else {
      return latestGroupList;
    }
  }

  /**
   * The whole flow branches on this: a known group means adding a point, null means building a new
   * network.
   */
  final boolean addingApToExistingGroup() {
    return setupState.group != null;
  }

  private boolean shouldApplyEncouragedUpdate() {
    // With no group there is no update status to read, so the update step is skipped.
    if (setupState.group == null) {
      return false;
    }

    EncouragedUpdateStatus updateStatus =
        GroupHelper.extractEncouragedUpdateStatus(setupState.group);
    // Both NOT_REQUIRED and UNKNOWN_STATUS skip the update; any other status starts it.
    return !(EncouragedUpdateStatus.NOT_REQUIRED.equals(updateStatus)
        || EncouragedUpdateStatus.UNKNOWN_STATUS.equals(updateStatus));
  }

  final void showUserError(int message) {
    // Shows the message and then continues with the current step.
    showUserErrorWithNextStep(message, setupState.currentStep);
  }

  final void showUserErrorWithNextStep(int message, SetupFlow$Step nextStep) {
    // Replaces the stored action and starts the error screen without changing currentStep.
    setupState.currentAction = new SetupFlow$62(this, "UserShowErrorAction", message, nextStep);
    setupState.currentAction.start(analyticsService);
  }

  final void setupFailed() {
    // The done guard makes failure analytics and the failure count happen once; stop() and the UI
    // failure call run on every call.
    if (!setupState.done) {
      setupState.done = true;
      long setupTimeMs = ElapsedRealtimeClock.elapsedRealtime() - setupState.creationRealtimeMs;
      analyticsService.recordSetupFlowFailed(
          FlowCompletionStatus$SetupFlowCompletionStatus.FAILURE,
          setupState.currentStep.toString(),
          setupTimeMs,
          setupState.completedApCount,
          setupState.remainingApCount);
      incrementApSetupFailedCount();
      clear();
    }
    stop();
    userInterface.failed();
  }

  private void incrementApSetupFailedCount() {
    // With no AP chosen, nothing is counted. With a stored count of 2 for that AP, the new value
    // is 3.
    if (setupState.chosenAp != null) {
      int apSetupFailedCount = getApSetupFailedCount();
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putInt(AP_SETUP_FAIL_COUNT + setupState.chosenAp.getId(), ++apSetupFailedCount);
      editor.apply();
    }
  }

  final int getApSetupFailedCount() {
    // An AP with no stored count reads as 0; callers must have set chosenAp.
    return sharedPreferences.getInt(
        AP_SETUP_FAIL_COUNT + setupState.chosenAp.getId(),
        0);
  }

  private void setupCompleted(boolean connectedToUserNetwork) {
    if (!setupState.done) {
      setupState.done = true;
      long setupTimeMs = ElapsedRealtimeClock.elapsedRealtime() - setupState.creationRealtimeMs;
      // The status depends only on whether the phone reached the user's network. The total time
      // runs from flow creation.
      analyticsService.recordSetupFlowCompleted(
          connectedToUserNetwork
              ? FlowCompletionStatus$SetupFlowCompletionStatus.SUCCESS
              : FlowCompletionStatus$SetupFlowCompletionStatus.COMPLETED_NO_WIFI,
          setupTimeMs,
          setupState.completedApCount);
      clear();
    }
    stop();
    // Runs even when done was already set, which is how resume() repeats the completion callback
    // after DONE.
    userInterface.setupCompleted(connectedToUserNetwork, setupState.group.getId());
  }

  private void setupCancelled(boolean userInitiated) {
    if (!setupState.done) {
      setupState.done = true;
      long setupTimeMs = ElapsedRealtimeClock.elapsedRealtime() - setupState.creationRealtimeMs;
      analyticsService.recordSetupFlowCancelled(
          userInitiated
              ? FlowCompletionStatus$SetupFlowCompletionStatus.CANCELLED_BY_USER
              : FlowCompletionStatus$SetupFlowCompletionStatus.CANCELLED_BY_SYSTEM,
          setupState.currentStep.toString(),
          setupTimeMs,
          setupState.completedApCount,
          setupState.remainingApCount);
      // A cancellation, whether by the user or the system, is counted as a failed attempt for the
      // chosen AP.
      incrementApSetupFailedCount();
      clear();
    }
    stop();
  }

  private void clear() {
    analyticsService.clear();
  }

  private void sendApCompletedAnalyticsEvent(SetupFlowApCompleted apCompletedType, long startTime) {
    // The duration is now minus the given start time, for example a start at 5,000 ms and now
    // 65,000 ms give 60,000 ms.
    analyticsService.recordApCompleted(
        apCompletedType, ElapsedRealtimeClock.elapsedRealtime() - startTime);
  }

  private void sendApSetupConnectionTypeEvent(SetupUi.AvailableAp chosenAp) {
    // Any medium other than BLE is reported as WIFI.
    SetupFlowApConnectionType connectionType =
        chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE
            ? SetupFlowApConnectionType.BLE
            : SetupFlowApConnectionType.WIFI;
    analyticsService.recordSetupFlowApConnectionType(connectionType);
  }

  private void setConnectionTypeDimension(SetupUi.AvailableAp chosenAp) {
    // Same mapping as the event above, set as a dimension on later analytics.
    SetupFlowApConnectionType connectionType =
        chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE
            ? SetupFlowApConnectionType.BLE
            : SetupFlowApConnectionType.WIFI;
    analyticsService.setConnectionType(connectionType);
  }

  final void setGroupTypeDimension(SetupFlowGroupType groupType) {
    analyticsService.setGroupType(groupType);
  }

  private void setBackendDimension(SetupFlowBackend backend) {
    analyticsService.setBackend(backend);
  }

  final void sendWiredSetupAnalyticsEvents(
      boolean hasWiredConnectionSetupScreen, boolean userAllowsWiredSetup) {
    // Nothing is recorded when the wired-setup screen was not shown; otherwise the user's answer
    // is recorded as allowing or blocking.
    if (hasWiredConnectionSetupScreen) {
      analyticsService.recordSetupFlowWiredSetup(
          userAllowsWiredSetup ? SetupFlowWiredSupport.ALLOWING : SetupFlowWiredSupport.BLOCKING);
    }
  }
}
