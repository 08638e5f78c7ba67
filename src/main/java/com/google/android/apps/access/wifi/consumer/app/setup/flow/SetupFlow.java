/*
 * Runs setup of an access point as a state machine. execute(step) records the step in the shared
 * SetupState. It then either jumps straight to another step or builds an Action whose setResult,
 * timeout or exception callbacks call execute with the next step. SetupState holds what must
 * outlive this object, while the flow itself owns the UI callbacks, the background enable-mesh and
 * finished-OOBE actions and the mesh-test sub-flow. Callers pair pause with resume and end early
 * through cancel. Every terminal path logs final analytics once, guarded by SetupState.done, and
 * then calls stop to release the AP connector and running actions.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import static com.google.android.apps.access.wifi.consumer.app.setup.flow.SetupFlow$Step.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsHelper;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.Action;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.BackgroundAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.AppFinishedOobeAction;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud.EnableMeshAction;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.MeshTestUi;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.PlugInApUi;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.app.setup.util.SetupHelpersFactory;
import com.google.android.apps.access.wifi.consumer.app.setup.util.SetupUtilities;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.NewGroupPrivacySettingsHelper;
import com.google.android.apps.access.wifi.consumer.util.SetupBackendSettings;
import com.google.android.apps.access.wifi.consumer.util.WhisperReceiver;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.common.accountselection.AccountSelection;
import com.google.android.libraries.access.security.LocalIdentityHelper;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.AppFinishedOobeResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.Manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.SsidMatcher;
import unnamed.WifiConnectionManager;
import unnamed.WifiStateManager;
import unnamed.AppLogger;
import com.google.common.base.Optional;
import unnamed.AuditContextId;
import unnamed.AuditRecord;
import unnamed.CloudServicesState;
import unnamed.AuditClient;

/**
 * This class acts as a state machine for the setup flow.
 * Setup is broken up into multiple small actions, one per step.
 *
 * This flow represents the first time a Group is set up, i.e. the user is setting up their router
 * Also handles adding an AP to an existing Group, i.e. user is setting up a leaf or wifi point.
 */
public class SetupFlow {

  public static final String TAG = SetupFlow.class.getSimpleName();

  /**
   * Every duration this flow reports is the difference of two readings from this clock, or from
   * the same DependencyFactory clock read directly in a few steps.
   */
  public final Clock clock;

  public final AnalyticsHelper analyticsHelper;
  /**
   * Mutable progress shared by all steps. It is either created in the constructor or taken over
   * from a previous flow, and getSetupState hands it out so a later flow can take it over again.
   */
  public final SetupState setupState;

  // UI
  public final SetupUi userInterface;
  /**
   * Passed to PlugInApSubFlow when CONNECT_MESH first builds it.
   */
  public final PlugInApUi plugInUserInterface;
  /**
   * Passed to MeshTestSubFlow each time MESH_TEST_FLOW runs.
   */
  public final MeshTestUi meshTestUserInterface;
  /**
   * Cloud API client given to every action that talks to the access-point service.
   */
  public final AccessPoints accesspoints;
  /**
   * Source of group objects: the starting group, the refreshed group after each AP, and the owner
   * group list used at START.
   */
  public final GroupListManager groupListManager;
  public final JetstreamApplication application;
  public final EmailPreferencesHelper emailPreferencesHelper;
  public final Context context;
  public final WifiStateManager wifiStateManager;
  /**
   * Creates AP connectors and local identity helpers for the chosen AP.
   */
  public final SetupHelpersFactory setupHelpersFactory;
  /**
   * Shared by AP connectors, the enable-mesh action, BLE config commands and joining the user
   * network.
   */
  public final WifiConnectionManager wifiConnectionManager;

  /**
   * Private preferences file named "SetupFlow"; in the shown code it only stores the per-AP
   * failure counts kept under AP_SETUP_FAIL_COUNT keys.
   */
  public final SharedPreferences sharedPreferences;

  // SubFlows
  public PlugInApSubFlow plugInApSubFlow;
  /**
   * Built anew on every MESH_TEST_FLOW entry and cleared at START; pause, resume and stop forward
   * to it only while currentStep is MESH_TEST_FLOW.
   */
  public MeshTestSubFlow meshTestSubFlow;

  // Background actions
  public BackgroundAction<Integer> enableMeshBackgroundAction;
  /**
   * Both background actions live on this object rather than in SetupState, so a flow rebuilt from
   * saved state starts with them null and recreates them on demand.
   */
  public BackgroundAction<AppFinishedOobeResponse> appFinishedOobeBackgroundAction;
  /**
   * Set by cancelBackgroundActions and cleared by resume, which uses it to restart only background
   * actions that this flow stopped.
   */
  private boolean backgroundActionsStopped;

  /**
   * Each audit record write in this class wraps this client in a new AuditRecordWriter.
   */
  public final AuditClient auditClient;
  /**
   * Listens for the whisper used by RECEIVE_WHISPER; pause and resume forward to it so it follows
   * the activity lifecycle.
   */
  public final WhisperReceiver whisperReceiver;

  /**
   * With existingState null a fresh one-AP SetupState is built and groupId picks the group to
   * join; otherwise the saved state is adapted so its connectors and step are usable again.
   */
  public SetupFlow(
      SetupUi userInterface,
      PlugInApUi plugInUserInterface,
      MeshTestUi meshTestUserInterface,
      AccessPoints localAccesspoints,
      GroupListManager groupListManager,
      Context context,
      String expectedWhisperSsid,
      JetstreamApplication application,
      SetupHelpersFactory setupHelpersFactory,
      WifiConnectionManager wifiConnectionManager,
      String groupId,
      SetupState existingState,
      AuditClient auditClient) {

    analyticsHelper = application.getAnalyticsHelper();
    this.userInterface = userInterface;
    this.plugInUserInterface = plugInUserInterface;
    this.meshTestUserInterface = meshTestUserInterface;
    accesspoints = localAccesspoints;
    this.groupListManager = groupListManager;
    this.emailPreferencesHelper = application.getEmailPreferencesHelper();
    this.context = context;
    this.application = application;
    this.setupHelpersFactory = setupHelpersFactory;
    // The clock comes from DependencyFactory, not from the parameters, so tests control time
    // through that factory.
    this.clock = DependencyFactory.get().getClock();
    this.wifiConnectionManager = wifiConnectionManager;
    // WifiStateManager is given the setup connection timeout and the system WifiManager taken from
    // the application context, not the possibly shorter-lived context passed in.
    this.wifiStateManager = new WifiStateManager(context,
        SetupUtilities.WIFI_CONNECTION_TIMEOUT_MS,
        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    this.whisperReceiver = new WhisperReceiver(context, expectedWhisperSsid, null);

    if (existingState == null) {
      // fresh SetupFlow for this SetupState
      setupState = new SetupState(clock.getElapsedRealtimeMs());
      // If this lookup yields null, group stays null and addingApToExistingGroup reports false, so
      // the flow sets up a new group instead of adding a point.
      setupState.group = groupListManager.getGroupById(groupId);
      // Counts start at zero done and one to go; USER_CHOOSE_ADDITIONAL_AP_COUNT increments the
      // first and overwrites the second after each AP.
      setupState.completedApCount = 0;
      setupState.remainingApCount = 1;
    } else {
      // we are reusing the same SetupState that was previously in use
      setupState = modifySavedSetupStateForReuse(existingState);
    }

    sharedPreferences = context.getSharedPreferences("SetupFlow", Context.MODE_PRIVATE);
    this.auditClient = auditClient;
  }

  /**
   * Rebuilds the chosen AP's connector because connectors belong to the old flow, then possibly
   * rewinds the step; the same state object is returned, changed in place.
   */
  private SetupState modifySavedSetupStateForReuse(SetupState setupState) {
    // the ApConnectors from the previous SetupFlow are no longer usable. Make new ones.
    SetupUi.AvailableAp chosenAp = setupState.chosenAp;
    if (chosenAp != null) {
      // createConnectorForAp finishes any connector still attached before attaching a new one, so
      // the stale connector is shut down rather than leaked.
      createConnectorForAp(setupHelpersFactory, chosenAp, wifiConnectionManager);
    }

    // if the chosen AP was on the network, we will need to reconnect. Just start on APPLY_CODE for
    // now to make sure we connect to the network.
    if (setupState.needsActiveApConnection) {
      AppLogger.info(null, "Resetting state to APPLY_CODE");
      // APPLY_CODE re-applies setupState.setupPsk through the new connector, so the code the user
      // already supplied is reused instead of asked for again.
      setupState.currentStep = APPLY_CODE;
      setupState.backStep = UNKNOWN; // can't go back to a step that isn't on our current network
    }

    return setupState;
  }

  /**
   * Returns the live object, not a copy, so the caller can later hand it to a new SetupFlow as
   * existingState.
   */
  public SetupState getSetupState() {
    return setupState;
  }

  /**
   * Suspends without ending the flow: the current system action and the AP connector are stopped,
   * the pause time is recorded for resume's analytics, and the mesh test and whisper receiver are
   * paused.
   */
  public void pause() {
    AppLogger.info(null, "Pausing SetupFlow");
    cancelCurrentAction();
    SetupUi.AvailableAp chosenAp = setupState.chosenAp;
    if (chosenAp != null && chosenAp.getConnector() != null) {
      // The connector is only stopped here, whereas stop() calls finish on it; resume does not
      // rebuild it.
      chosenAp.getConnector().stop();
    }

    if (!setupState.done) {
      // The event's value is the time spent in the current step so far, for example 3,000 ms if
      // the step began at 7,000 ms and the pause came at 10,000 ms.
      setupState.pauseRealtimeMs = clock.getElapsedRealtimeMs();
      analyticsHelper.sendEvent("Setup", "Setup flow paused", setupState.currentStep.toString(),
          clock.getElapsedRealtimeMs() - setupState.currentStepStartRealtimeMs);
    }

    // meshTestSubFlow is only running while this step is current, so other steps skip the forward.
    if (setupState.currentStep == MESH_TEST_FLOW) {
      meshTestSubFlow.pause();
    }

    if (whisperReceiver != null) {
      whisperReceiver.onPause();
    }
  }

  /**
   * Restarts after pause: logs the paused duration, restarts background actions this flow stopped,
   * re-runs the current step if nothing is executing, and resumes the mesh test and whisper
   * receiver. When setup is already done it only replays DONE.
   */
  public void resume() {
    AppLogger.info(null, "Resuming SetupFlow");
    if (!setupState.done) {
      // Example: paused at 10,000 ms and resumed at 14,500 ms sends 4,500; clearing the field
      // afterwards keeps a second resume without a pause from sending a stale duration.
      if (setupState.pauseRealtimeMs != null) {
        analyticsHelper.sendEvent("Setup", "Setup flow resumed", setupState.currentStep.toString(),
            clock.getElapsedRealtimeMs() - setupState.pauseRealtimeMs);
        setupState.pauseRealtimeMs = null;
      }

      // A state that has never executed a step begins at START.
      if (setupState.currentStep == null) {
        setupState.currentStep = START;
      }

      // Background actions are restarted only if this flow already created them and they were
      // stopped by cancelBackgroundActions() before they finished.
      if (backgroundActionsStopped && enableMeshBackgroundAction != null
          && !enableMeshBackgroundAction.getSystemAction().isExecuting()) {
        // A new EnableMeshAction replaces the stopped one; the old instance is not restarted.
        createAndRunEnableMeshBackgroundAction();
      }

      if (backgroundActionsStopped && appFinishedOobeBackgroundAction != null
          && !appFinishedOobeBackgroundAction.getSystemAction().isExecuting()) {
        createAndRunAppFinishedOobeAction();
      }
      // Cleared after both checks so a later resume without an intervening stop does not restart
      // the actions again.
      backgroundActionsStopped = false;

      // execute builds the step's action from scratch, so a step that was interrupted starts over
      // rather than continuing its old action.
      if (setupState.currentAction == null || !setupState.currentAction.isExecuting()) {
        execute(setupState.currentStep);
      }

      if (setupState.currentStep == MESH_TEST_FLOW) {
        meshTestSubFlow.resume();
      }

      if (whisperReceiver != null) {
        whisperReceiver.onResume();
      }
    } else {
      // setupCompleted skips its analytics because done is already set, but it still calls stop
      // and tells the UI again that setup finished.
      if (DONE.equals(setupState.currentStep)) {
        execute(DONE);
      }
    }
  }

  /**
   * userCanceled only chooses the analytics action text; both cases mark the flow done and stop
   * it.
   */
  public void cancel(boolean userCanceled) {
    setupCancelled(userCanceled);
  }

  /**
   * execute resets backStep to UNKNOWN on every step, so going back is possible only while
   * USER_PLACE_LEAF (after the first AP), USER_PLUG_IN or USER_ENTER_PSK is current.
   */
  public boolean canGoBack() {
    return setupState.backStep != UNKNOWN;
  }

  public void goBack() {
    if (setupState.backStep == UNKNOWN) {
      AppLogger.warning(null, "Attempting to go back through the flow but no "
          + "valid back step is specified.");
    } else {
      // Going back runs the target step through execute, so that step's action is rebuilt and
      // backStep is reset as for any forward move.
      execute(setupState.backStep);
    }
  }

  /**
   * True only while the flow waits on the user at USER_NO_INTERNET, which CHECK_LINK reaches when
   * the AP reports no internet.
   */
  public boolean isInNoInternetStep() {
    return setupState.currentStep == USER_NO_INTERNET;
  }

  /**
   * Stops the flow without completing. Anything started up dynamically in the flow (wifi
   * connections, broadcast receivers, etc) should be cleaned up.
   */
  void stop() {
    // Unlike pause, stop finishes the AP connector, leaves the whisper receiver alone, sends no
    // analytics and marks background actions as stopped for resume.
    cancelCurrentAction();
    cancelBackgroundActions();

    SetupUi.AvailableAp chosenAp = setupState.chosenAp;
    if (chosenAp != null && chosenAp.getConnector() != null) {
      chosenAp.getConnector().finish();
    }

    if (setupState.currentStep == MESH_TEST_FLOW) {
      meshTestSubFlow.stop();
    }
  }

  /**
   * Only actions that are SystemAction instances are stopped; any other action stays as
   * currentAction until the next execute or error prompt replaces it.
   */
  private void cancelCurrentAction() {
    if (setupState.currentAction != null && setupState.currentAction instanceof SystemAction) {
      ((SystemAction) setupState.currentAction).stop();
    }
  }

  private void cancelBackgroundActions() {
    // The flag is set even if neither background action exists; resume then finds both null and
    // restarts nothing.
    backgroundActionsStopped = true;
    if (enableMeshBackgroundAction != null) {
      enableMeshBackgroundAction.getSystemAction().stop();
    }
    if (appFinishedOobeBackgroundAction != null) {
      appFinishedOobeBackgroundAction.getSystemAction().stop();
    }
  }

  /**
   * Enters a step. The previous system action is cancelled, the step and its start time are
   * recorded, backStep is reset, an analytics event is sent, and then the step's case either calls
   * execute for another step directly or builds the action that will call execute later. Chained
   * steps therefore recurse: START to BACKGROUND_START_ENABLE_MESH to USER_PLACE_LEAF runs three
   * nested calls before the user sees anything.
   */
  final void execute(SetupFlow$Step step) {
    Action action = null;
    // Stopping the old action first keeps a still-running system action from reporting into a step
    // that has already moved on.
    cancelCurrentAction();

    setupState.currentStep = step;
    setupState.currentStepStartRealtimeMs = clock.getElapsedRealtimeMs();
    // A case sets backStep again only when going back is allowed; a case that jumps on through a
    // nested execute loses any backStep it set.
    setupState.backStep = UNKNOWN;

    AppLogger.info(null, "Executing state %s", setupState.currentStep.toString());

    // The event value is the time since the flow was created, not since the previous step.
    analyticsHelper.sendEvent("Setup", "Setup flow - starting step",
        setupState.currentStep.toString(), clock.getElapsedRealtimeMs() - setupState.creationRealtimeMs);
    // Cases that delegate to another step leave action null, so this frame does not overwrite the
    // currentAction that the nested execute has already set and started.
    switch (step) {
      case START:
        // Taken per AP, so the "Individual" timing in FINISH_AP_SETUP measures only the current
        // AP.
        setupState.apSetupStartRealtimeMs = clock.getElapsedRealtimeMs();
        setupState.needsActiveApConnection = false;
        // if the user owns groups, and we are not in the leaf setup flow, then let them choose
        // a group to add a leaf too.
        List<Group> ownerGroups = getOwnerGroupList();
        // Sub-flows are dropped so each AP gets a plug-in sub-flow and mesh-test sub-flow built
        // for it.
        plugInApSubFlow = null;
        meshTestSubFlow = null;
        // Once FINISH_AP_SETUP has stored a group, every later pass through START takes this
        // branch, so additional APs are added as points to that group.
        if (addingApToExistingGroup()) {
          execute(BACKGROUND_START_ENABLE_MESH);
        } else if (ownerGroups != null && !ownerGroups.isEmpty()){
          execute(USER_CHOOSE_GROUP);
        } else {
          execute(CHECK_LOCATION_SETTINGS);
        }
        break;
      case USER_CHOOSE_GROUP:
        action = new UserAction<Group>("UserChooseGroupAction") {
          @Override
          protected void setResult(Group chosenItem) {
            // Choosing a group makes addingApToExistingGroup true for the rest of the flow; this
            // path skips BACKGROUND_START_ENABLE_MESH, so it does not set enablingMesh.
            setupState.group = chosenItem;
            SetupFlow.this.execute(CHECK_LOCATION_SETTINGS);
          }
        };
        break;
      case BACKGROUND_START_ENABLE_MESH:
        userInterface.enablingMesh();
        // WAIT_FOR_ENABLE_MESH_COMPLETION reads this flag to decide whether it has to wait for the
        // background action.
        setupState.enablingMesh = true;

        // Mesh enabling runs in the background while the user handles the placement and plug-in
        // screens; the flow waits for it only later, at WAIT_FOR_ENABLE_MESH_COMPLETION.
        createAndRunEnableMeshBackgroundAction();
        execute(USER_PLACE_LEAF);
        break;
      case USER_PLACE_LEAF:
        // if this is not the first AP we have been taken to USER_PLACE_LEAF, let the user go back
        // to the summary screen
        if (setupState.completedApCount != 0) {
          // completedApCount is above zero only after an AP has finished, so the summary screen is
          // offered as the back step only from the second AP on.
          setupState.backStep = USER_SUMMARY;
        }
        action = new UserAction<Void>("UserPlaceLeafAction") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(USER_PLUG_IN);
          }
        };
        break;
      case USER_PLUG_IN:
        setupState.backStep = USER_PLACE_LEAF;
        action = new UserAction<Void>("UserPlugInLeafAction") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(CHECK_LOCATION_SETTINGS);
          }
        };
        break;
      case CHECK_LOCATION_SETTINGS:
        action = new UserAction<Void>("UserCheckPermissionsSettings") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(REQUEST_BLUETOOTH);
          }
        };
        break;
      case REQUEST_BLUETOOTH:
        // The prompt is skipped when Bluetooth is already on or the device should not use it;
        // DISCOVER_APS then runs directly and no action is set here.
        if (SetupUtilities.isBluetoothEnabled(context) || !SetupUtilities.shouldUseBluetooth(
            context)) {
          SetupFlow.this.execute(DISCOVER_APS);
        } else {
          action = new UserAction<Void>("UserRequestBluetooth") {
            @Override
            protected void setResult(Void chosenItem) {
              SetupFlow.this.execute(DISCOVER_APS);
            }
          };
        }
        break;
      case DISCOVER_APS:
        userInterface.searchingForAps();
        // The discovered list is not stored here; USER_CHOOSE_AP gets the chosen AP from the UI. A
        // discovery timeout moves to RECOVER_AP, and exceptions are reported as not handled.
        action = new DiscoverApsAction(context) {

          @Override
          protected void setResult(List<SetupUi.AvailableAp> chosenItem) {
            SetupFlow.this.execute(USER_CHOOSE_AP);
          }

          @Override
          protected void handleTimeoutCompleted() {
            SetupFlow.this.execute(RECOVER_AP);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            return false;
          }
        };
        break;
      case RECOVER_AP:
        userInterface.searchingForAps();
        // RecoverApAction is followed by a fresh DISCOVER_APS, so discovery and recovery can
        // alternate until an AP is found.
        action = new RecoverApAction(context) {
          @Override
          protected void setResult(List<SetupUi.AvailableAp> chosenItem) {
            // perform a DISCOVER_APS again after finishing Plug In AP flow
            SetupFlow.this.execute(DISCOVER_APS);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            return false;
          }
        };
        break;
      case USER_CHOOSE_AP:
        action = new UserAction<SetupUi.AvailableAp>("UserChooseApAction") {
          @Override
          protected void setResult(SetupUi.AvailableAp chosenItem) {
            // Every later step reads this AP's id, connection medium or connector, so it must be
            // set before AP_CHOSEN runs.
            setupState.chosenAp = chosenItem;
            SetupFlow.this.execute(AP_CHOSEN);
          }
        };
        break;
      case AP_CHOSEN:
        sendApSetupConnectionTypeEvent(setupState.chosenAp);
        setConnectionTypeDimension(setupState.chosenAp);
        // The hardware type parsed from the AP id selects how CONNECT_TO_CHOSEN_AP asks for the
        // setup code, and it is also reported as the selected model.
        setupState.hardwareType = SetupUtilities.parseHardwareType(setupState.chosenAp.getId());
        analyticsHelper.setSelectedApModel(setupState.hardwareType);
        execute(CHECK_SMART_NETWORK_SWITCH);
        break;
      case CHECK_SMART_NETWORK_SWITCH:
        // The switch prompt applies only to Wi-Fi connections on one manufacturer's devices with
        // the feature on; BLE connections always skip it.
        if (setupState.chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.WIFI
            && "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US))
            && SsidMatcher.isSmartNetworkSwitchEnabled(context)) {
          execute(USER_DISABLE_SMART_NETWORK_SWITCH);
        } else {
          execute(WAIT_FOR_ENABLE_MESH_COMPLETION);
        }
        break;
      case USER_DISABLE_SMART_NETWORK_SWITCH:
        // The error prompt leaves currentStep unchanged; acknowledging it continues to
        // WAIT_FOR_ENABLE_MESH_COMPLETION.
        showUserErrorWithNextStep(R.string.setup_turn_off_smart_network_switch_description,
            WAIT_FOR_ENABLE_MESH_COMPLETION);
        break;
      case WAIT_FOR_ENABLE_MESH_COMPLETION:
        // enablingMesh is set only by BACKGROUND_START_ENABLE_MESH in this class, so the new-group
        // path and a group chosen at USER_CHOOSE_GROUP go straight to FETCH_GROUP_CONFIG.
        if (!setupState.enablingMesh) {
          SetupFlow.this.execute(FETCH_GROUP_CONFIG);
          break;
        }

        userInterface.enablingMesh();

        // The field is null when this flow was rebuilt from saved state with enablingMesh already
        // true, so the background action is started again before waiting on it.
        if (enableMeshBackgroundAction == null) {
          createAndRunEnableMeshBackgroundAction();
        }

        // The wait action watches the background action; when it completes the flow fetches the
        // group config, and a failure ends setup.
        action = new AwaitEnableMeshCompletionAction(enableMeshBackgroundAction) {
          @Override
          protected void setResult(Void chosenItem) {
            // continue onwards to joining group
            SetupFlow.this.execute(FETCH_GROUP_CONFIG);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            SetupFlow.this.setupFailed();
            // Returning true tells the action the exception was dealt with, after setupFailed has
            // already ended the flow.
            return true;
          }
        };
        break;
      case FETCH_GROUP_CONFIG:
        // The config is fetched once per AP and only when joining an existing group; a new group
        // or an already fetched config goes straight to connecting.
        if (setupState.newApConfiguration != null || !addingApToExistingGroup()) {
          execute(CONNECT_TO_CHOSEN_AP);
        } else {
          userInterface.enablingMesh();

          action = new GetApConfigToJoinAction(setupState.group, accesspoints) {
            @Override
            protected void setResult(SetupHelpers.ApConfiguration chosenItem) {
              // Stored for JOIN_GROUP, which hands this configuration to the AP.
              setupState.newApConfiguration = chosenItem;
              SetupFlow.this.execute(CONNECT_TO_CHOSEN_AP);
            }
          };

        }
        break;
      case CONNECT_TO_CHOSEN_AP:
        // A new connector is created on every entry, and any previous connector on the AP is
        // finished first.
        createConnectorForAp(setupHelpersFactory, setupState.chosenAp, wifiConnectionManager);

        // a PSK already known for this AP skips asking for the code again
        String psk = setupState.ssidToPskMap.get(setupState.chosenAp.getId());
        // A found PSK is copied into setupPsk so APPLY_CODE uses it exactly as if the user had
        // entered it.
        if (psk != null) {
          setupState.setupPsk = psk;
          execute(APPLY_CODE);
        } else if ("NLS-1304-25".equals(setupState.hardwareType)) {
          execute(USER_SCAN_QR);
        } else if ("ONHUB".equals(setupState.hardwareType)) {
          execute(USER_CONFIRM_WHISPER);
        } else {
          execute(GET_MANUAL_CODE);
        }
        break;
      case CONNECT_MESH:
        // Built once and reused if CONNECT_MESH runs again for the same AP; START clears it for
        // the next AP.
        if (plugInApSubFlow == null) {
          plugInApSubFlow = new PlugInApSubFlow(plugInUserInterface,  setupState.group,
              addingApToExistingGroup());
        }
        action = new ConnectMeshAction(plugInApSubFlow) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(CHECK_AP_ONLINE);
          }
        };
        break;
      case USER_SCAN_QR:
        action = new UserAction<String>("UserScanQrAction") {
          @Override
          protected void setResult(String chosenItem) {
            setupState.setupPsk = chosenItem;
            execute(APPLY_CODE);
          }
        };
        break;
      case USER_CONFIRM_WHISPER:
        action = new UserAction<Void>("UserConfirmWhisperAction") {
          @Override
          protected void setResult(Void chosenItem) {
            execute(RECEIVE_WHISPER);
          }
        };
        break;
      case RECEIVE_WHISPER:
        userInterface.listeningToWhisper();
        // The whisper is received through the shared receiver and the chosen AP's connector; a
        // received value becomes setupPsk for APPLY_CODE.
        action = new ReceiveWhisperAction(whisperReceiver, setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(String chosenItem) {
            setupState.setupPsk = chosenItem;
            execute(APPLY_CODE);
          }

          @Override
          public boolean exceptionHandled(Exception throwable) {
            // The whisper didn't show up; fall back to entering the code manually
            execute(GET_MANUAL_CODE);
            return true;
          }
        };
        break;
      case GET_MANUAL_CODE:
        action = new UserAction<String>("UserGetManualCodeAction") {
          @Override
          protected void setResult(String chosenItem) {
            setupState.setupPsk = chosenItem;
            execute(APPLY_CODE);
          }
        };
        break;
      case APPLY_CODE:
        userInterface.settingPsk();
        // setupPsk here comes from whichever route set it: the saved map, the QR scan, the whisper
        // or manual entry.
        action = new ApplyCodeAction(setupState.setupPsk, setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(CHECK_AP_ONLINE);
          }
        };
        break;
      case CHECK_AP_ONLINE:
        // Only the progress message differs between adding a point and setting up a new group; the
        // check is the same.
        if (addingApToExistingGroup()) {
          userInterface.preparingWifiPoint();
        } else {
          userInterface.checkingApStatus();
        }
        action = new CheckApOnlineAction(setupState.chosenAp.getConnector()) {

          @Override
          protected void setResult(Void value) {
            SetupFlow.this.execute(VERIFY_PSK);
          }

          @Override
          protected void handleTimeoutCompleted() {
            SetupFlow.this.setupFailed();
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            // Only two recoverable messages end setup here with their text shown to the user; a
            // timeout also ends it.
            if (exception instanceof UserRecoverableException) {
              if (exception.getMessage().equals(CheckApOnlineAction.ERROR_LEAF_MODE)) {
                userInterface.showError(exception.getMessage());
                SetupFlow.this.setupFailed();
                return true;
              }
              if (exception.getMessage().equals(
                  CheckApOnlineAction.ERROR_STAGING_MODE)) {
                userInterface.showError(exception.getMessage());
                SetupFlow.this.setupFailed();
                return true;
              }
            }
            // Any other exception, recoverable or not, is reported as not handled.
            return false;
          }
        };
        break;
      case CHECK_AP_STATUS:
        userInterface.checkingApStatus();
        // the wait for the AP to come online is only requested once
        boolean shouldWaitForApOnline = setupState.shouldWaitForApOnline;
        // Clearing the flag before the action starts means a second run of this step passes false
        // even if the first never finished.
        setupState.shouldWaitForApOnline = false;
        ApConnector connector = setupState.chosenAp.getConnector();
        action = new CheckApStatusAction(connector, shouldWaitForApOnline) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(VERIFY_PSK);
          }
        };
        break;
      case VERIFY_PSK:
        userInterface.preparingWifiPoint();
        action = new VerifyPskAction(setupState.chosenAp.getConnector(), false) {
          @Override
          protected void setResult(Void chosenItem) {
            // Send the rest of setup commands
            SetupFlow.this.execute(SEND_COMMANDS);
          }

          @Override
          protected void handleTimeoutCompleted() {
            SetupFlow.this.setupFailed();
          }

        };
        break;
      case SEND_COMMANDS:
        // Only BLE connections send the extra config commands; Wi-Fi connections go straight to
        // resetting mesh credentials.
        if (setupState.chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE) {
          userInterface.preparingWifiPoint();
          action = new SendBleConfigCommandsAction(context, wifiConnectionManager,
              setupState.chosenAp.getId(), setupState.setupPsk, accesspoints, wifiStateManager) {
            @Override
            protected void setResult(Void chosenItem) {
              SetupFlow.this.execute(RESET_AP_MESH_CREDENTIALS);
            }
          };
        } else {
          execute(RESET_AP_MESH_CREDENTIALS);
        }
        break;
      case RESET_AP_MESH_CREDENTIALS:
        userInterface.preparingWifiPoint();
        action = new ResetMeshSetupIdentityCommandAction(
            setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(ConnectClient.ConnectorCommandResult chosenItem){
            SetupFlow.this.execute(USER_CHOOSE_LOCATION);
          }
          @Override
          public boolean exceptionHandled(Exception exception) {
            // A recoverable failure to reset credentials is logged and setup continues to the
            // location step as if it had succeeded.
            if (exception instanceof UserRecoverableException) {
              AppLogger.error(null, exception, "Failed to reset mesh credentials");
              SetupFlow.this.execute(USER_CHOOSE_LOCATION);
              return true;
            } else {
              return false;
            }
          }
        };
        break;
      case USER_CHOOSE_LOCATION:
        action = new UserAction<Void>("UserChooseApLocation") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(USER_GET_WAN_SETTINGS);
          }
        };
        break;
      case USER_GET_WAN_SETTINGS:
        action = new UserAction<WanSettings>("UserGetWanSettings") {
          @Override
          protected void setResult(WanSettings chosenItem) {
            // The settings are kept in state so a retry of APPLY_WAN_SETTINGS after the modem
            // restart reuses them without asking again.
            setupState.wanSettings = chosenItem;
            execute(APPLY_WAN_SETTINGS);
          }
        };
        break;

      case APPLY_WAN_SETTINGS:
        userInterface.applyingWanSettings();
        action = new UserApplyWanSettingsAction(setupState.wanSettings,
            setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Boolean chosenItem) {
            // A false result goes to USER_RESTART_MODEM, whose confirmation re-applies the same
            // settings, so the two steps loop until the link works or another error ends setup.
            if (chosenItem) {
              execute(CHECK_LINK);
            } else {
              execute(USER_RESTART_MODEM);
            }
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            if (exception instanceof UserRecoverableException) {
              AppLogger.error(null, exception, "Failed to apply WAN settings");
              // BLE connections go straight to the restart prompt; others first show the
              // incorrect-settings error, and acknowledging it leads to the same prompt.
              if (setupState.chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE) {
                // For now, we handle using BLE specially.
                execute(USER_RESTART_MODEM);
                return true;
              } else {
                showUserErrorWithNextStep(
                    R.string.setup_wan_settings_incorrect, USER_RESTART_MODEM);
                return true;
              }
            }
            return false;
          }
        };
        break;
      case USER_RESTART_MODEM:
        action = new UserAction<Void>("UserRestartModem") {
          @Override
          protected void setResult(Void chosenItem) {
            execute(APPLY_WAN_SETTINGS);
          }
        };
        break;
      case JOIN_GROUP:
        userInterface.joinGroup();
        // Uses the configuration fetched in FETCH_GROUP_CONFIG; a recoverable failure leads to
        // CONFIGURATION_ERROR, whose confirmation runs JOIN_GROUP again.
        action = new UserJoinGroupAction(setupState.newApConfiguration,
            setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Void aVoid) {
            SetupFlow.this.execute(CHECK_LINK);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            if (exception instanceof UserRecoverableException) {
              AppLogger.error(null, exception, "Join group command failed");
              SetupFlow.this.execute(CONFIGURATION_ERROR);
              return true;
            } else {
              return false;
            }
          }
        };
        break;
      case UPDATE_ROUTER_CONFIG_AFTER_JOIN:
        userInterface.joinGroup();
        action = new UpdateRouterConfigAfterJoinAction(setupState.group, accesspoints) {
          @Override
          protected void setResult(Void chosenItem) {
            execute(CHECK_LINK);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            // Any failure here, recoverable or not, is logged and routed to CONFIGURATION_ERROR,
            // which then retries through JOIN_GROUP rather than this step.
            AppLogger.error(null, exception, "Failed to update group config");
            SetupFlow.this.execute(CONFIGURATION_ERROR);
            return true;
          }
        };
        break;
      case CONFIGURATION_ERROR:
        action = new UserAction<Void>("UserGroupConfigurationError") {
          @Override
          protected void setResult(Void chosenItem) {
            execute(JOIN_GROUP);
          }
        };
        break;
      case CHECK_WIRED_CHILD_LINK:
        action = new UserAction<Void>("UserCheckWiredLeafAction") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(WAIT_FOR_SCRIPTS);
          }
        };
        break;
      case CHECK_LINK:
        userInterface.joinGroup();
        // The connector is asked whether the AP reached the internet; success moves on to the
        // script wait.
        action = new CheckApHasInternetAction(setupState.chosenAp.getConnector(), false) {

          @Override
          public boolean exceptionHandled(Exception exception) {
            if (exception instanceof UserRecoverableException) {
              // The switch is on the message text: no internet goes to the user prompt and a wired
              // leaf goes to the wired check.
              switch (exception.getMessage()) {
                case CheckApHasInternetAction.ERROR_NO_INTERNET:
                  execute(USER_NO_INTERNET);
                  return true;
                case CheckApHasInternetAction.ERROR_WIRED_LEAF:
                  AppLogger.info(null, "We should inform the user they need to chain from %s",
                      setupState.chosenAp.getConnectionMedium());
                  SetupFlow.this.execute(CHECK_WIRED_CHILD_LINK);
                  return true;
              }
            }
            // Unmatched messages and non-recoverable exceptions all end setup, and true is
            // returned so the action does not handle them again.
            SetupFlow.this.setupFailed();
            return true;
          }

          @Override
          protected void setResult(Object chosenItem) {
            SetupFlow.this.execute(WAIT_FOR_SCRIPTS);
          }
        };
        break;
      case USER_NO_INTERNET:
        // Continuing from the no-internet prompt goes straight to network naming, skipping
        // WAIT_FOR_SCRIPTS and VERIFY_ONLINE_AND_SETTINGS.
        action = new UserAction<Void>("UserNoInternetAction") {
          @Override
          protected void setResult(Void chosenItem) {
            execute(USER_ENTER_SSID);
          }
        };
        break;
      case WAIT_FOR_SCRIPTS:

        // if this was the first time through, set the start time
        boolean blockingUpdateStarted
            = setupState.blockingUpdateStartRealtimeMs != 0;

        // A stored value of 0 means the wait has not begun; any later entry, such as after resume,
        // keeps the first start time.
        if (!blockingUpdateStarted) {
          // get the update start time
          setupState.blockingUpdateStartRealtimeMs =
              DependencyFactory.get().getClock().getElapsedRealtimeMs();
        }

        // The action gets the original start time and whether this is a re-entry, so a resumed
        // wait continues from when the blocking update first started rather than from now.
        action = new WaitForScriptsAction(
            setupState.chosenAp.getConnector(),
            setupState.blockingUpdateStartRealtimeMs,
            application.getResources(),
            blockingUpdateStarted) {

          @Override
          public void onUpgradeFinished() {
            if (addingApToExistingGroup()) {
              userInterface.joinGroup();
            } else {
              userInterface.checkingApStatus();
            }
          }

          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(VERIFY_ONLINE_AND_SETTINGS);
          }

          @Override
          protected void handleTimeoutCompleted() {
            SetupFlow.this.setupFailed();
          }
        };
        break;
      case VERIFY_ONLINE_AND_SETTINGS:
        if (addingApToExistingGroup()) {
          userInterface.joinGroup();
        } else {
          userInterface.checkingApStatus();
        }

        // Once the AP is verified again after the scripts, the user is asked for their network
        // name.
        action = new VerifyPskAction(setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(USER_ENTER_SSID);
          }

          @Override
          protected void handleTimeoutCompleted() {
            SetupFlow.this.setupFailed();
          }

        };
        break;
      case ADD_UPDATE_ROUTER_DEVICE:
        action = new UserAction<Void>("UserUpdateOnHubLeafAction") {
          @Override
          protected void setResult(Void chosenItem) {
            // The completion path is routed through this private helper, which only runs
            // USER_ENTER_SSID.
            goToUserEnterSsid();
          }

          private void goToUserEnterSsid() {
            SetupFlow.this.execute(USER_ENTER_SSID);
          }
        };
        break;
      case ADD_UNPLUG_WIRED_DOWNSTREAM_DEVICE:
        action = new UserAction<Void>("UserUnplugWiredLeafAction") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(USER_ENTER_SSID);
          }
        };
        break;

      case GENERATE_VERIFY_SIGNATURES:
        userInterface.preparingWifiPoint();
        // The identity helper is created for the chosen AP's connector and used with setupPsk to
        // generate and check signatures.
        LocalIdentityHelper identityHelper = setupHelpersFactory
            .createLocalIdentityHelper(setupState.chosenAp.getConnector());
        action = new GenerateAndVerifySignaturesAction(setupState.chosenAp.getConnector(),
            identityHelper, setupState.setupPsk) {

          @Override
          protected void setResult(GenerateAndVerifyPskResults chosenItem) {
            // Account id, solution and TPM bytes are kept in state for the following Vorlon
            // registration steps.
            setupState.accountId = chosenItem.accountId;
            setupState.solution = chosenItem.solution;
            setupState.tpmBytes = chosenItem.tpmBytes;
            SetupFlow.this.execute(VERIFY_TPM_BYTES);
          }
        };
        break;

      case USER_ENTER_SSID:
        action = new UserAction<String>("UserEnterSsidAction") {
          @Override
          protected void setResult(String chosenItem) {
            // The SSID is kept for CONNECT_TO_USER_NETWORK and JOIN_USER_NETWORK, together with
            // the PSK from the next step.
            setupState.userSsid = chosenItem;
            SetupFlow.this.execute(USER_ENTER_PSK);
          }
        };
        break;
      case USER_ENTER_PSK:
        // goes back to USER_ENTER_SSID
        setupState.backStep = USER_ENTER_SSID;
        // The PSK completes the user's network credentials; going back from here re-runs
        // USER_ENTER_SSID.
        action = new UserAction<String>("UserEnterPskAction") {

          @Override
          protected void setResult(String chosenItem) {
            setupState.userPsk = chosenItem;
            SetupFlow.this.execute(USER_TURN_ON_CLOUD);
          }
        };
        break;
      case USER_TURN_ON_CLOUD:
        action = new UserAction<Void>("UserTurnOnCloudServices") {
          @Override
          protected void setResult(Void chosenItem) {
            // Confirmation moves to CHOOSE_BACKEND, which decides how the AP is registered.
            SetupFlow.this.execute(CHOOSE_BACKEND);
          }
        };
        break;
      case CHOOSE_BACKEND:
        // what stage in cloud service setup are we doing now?
        if (SetupBackendSettings.useOnlyWeave(context)) {
          execute(WEAVE_CREATE_REGISTRATION_TICKET);

        } else if (SetupBackendSettings.useOnlyVorlon(context)) {
          execute(VORLON_GET_REGISTRATION_INFO);

        } else if (SetupBackendSettings.useVorlonBackground(context)) {
          if (addingApToExistingGroup()) {
            // add AP to existing group, go straight to CreateDraftAp
            execute(CREATE_DRAFT_ACCESSPOINT);
          } else {
            // setting up a new group, so register new AP first
            execute(VORLON_GET_REGISTRATION_INFO);
          }
        } else if (Config.enableVorlonOobe && !TextUtils.isEmpty(setupState.modelId)
            && !TextUtils.isEmpty(setupState.apVersion)) {
          // The Vorlon OOBE registration needs the config flag plus a non-empty model id and AP
          // version from the state; missing either one falls back to Weave.
          userInterface.registering(addingApToExistingGroup());

          // A null group id asks the registration to create a new group; adding a point passes the
          // existing group's id.
          String registrationGroupId = addingApToExistingGroup() ? setupState.group.getId() : null;
          action = new UserOobeVorlonRegisterAction(setupState.modelId, setupState.apVersion,
              registrationGroupId, accesspoints, context) {

            @Override
            protected void setResult(String newGroupId) {
              // The new group id is stored before SAVE_PRIVACY_SETTINGS, where getGroupId returns
              // it because setupState.group is still null.
              setupState.newGroupId = newGroupId;
              // Save this record to be written once the new group is known
              if (!addingApToExistingGroup() && NewGroupPrivacySettingsHelper
                  .getCloudUsageStatsOptIn(context) && NewGroupPrivacySettingsHelper
                  .getCloudAutoTuneOptIn(context)) {
                AuditRecord autoTuneAuditRecord = getCloudAutoTuneOptInAuditRecord(true);
                NewGroupPrivacySettingsHelper
                    .saveCloudAutoTuneOptInAuditRecord(context, autoTuneAuditRecord);
              }
              // This path skips the draft steps and goes straight to saving privacy settings.
              SetupFlow.this.execute(SAVE_PRIVACY_SETTINGS);
            }

            @Override
            public boolean exceptionHandled(Exception exception) {
              SetupFlow.this.setupFailed();
              return true;
            }
          };
        } else {
          execute(WEAVE_CREATE_REGISTRATION_TICKET);
        }
        break;
      case WEAVE_CREATE_REGISTRATION_TICKET:
        userInterface.registering(addingApToExistingGroup());
        // Backend dimension values set here and in VERIFY_TPM_BYTES stay on analytics until
        // clearDimensions runs at the end of setup.
        setBackendDimension("Weave");
        action = new CreateRegistrationTicketAction(
            addingApToExistingGroup() ? setupState.group.getId() : null,
            accesspoints) {
          @Override
          protected void setResult(RegistrationTicket chosenItem) {
            // The ticket is held in state for WEAVE_RUN_REGISTRATION_TICKET, the next step.
            setupState.registrationTicket = chosenItem;
            SetupFlow.this.execute(WEAVE_RUN_REGISTRATION_TICKET);
          }
        };
        break;
      case WEAVE_RUN_REGISTRATION_TICKET:
        userInterface.registering(addingApToExistingGroup());
        // An existing group's id is used when adding a point, otherwise newGroupId; the AP's
        // connector carries out the registration.
        action = new RegisterAccountAction(setupState.registrationTicket,
            addingApToExistingGroup() ?
                setupState.group.getId() : setupState.newGroupId,
            setupState.newApId,
            groupListManager,
            setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Void chosenItem) {

            SetupFlow.this.execute(UPDATE_DRAFT_ACCESSPOINT);
          }
        };
        break;

      case VERIFY_TPM_BYTES:
        userInterface.registering(addingApToExistingGroup());
        setBackendDimension("Vorlon");
        action = new VerifyTpmBytesAction(setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Void chosenItem) {
            // After the TPM bytes are verified, registration information is read from the AP
            // before the draft AP is created.
            execute(VORLON_GET_REGISTRATION_INFO);
          }

        };
        break;

      case VORLON_GET_REGISTRATION_INFO:
        userInterface.registering(addingApToExistingGroup());
        action = new VorlonGetRegistrationInfoAction(setupState.chosenAp.getConnector()) {
          @Override
          protected void setResult(Void chosenItem) {
            execute(CREATE_DRAFT_ACCESSPOINT);
          }
        };
        break;

      case CREATE_DRAFT_ACCESSPOINT:
        userInterface.registering(addingApToExistingGroup());
        // The draft carries the AP's id, certificate data, signed id and timestamp from state; a
        // null group id asks for a new group.
        action = new CreateDraftAccesspointAction(accesspoints, setupState.newApId,
            setupState.cert, setupState.certChain, setupState.signedApId, setupState.apTimestamp,
            addingApToExistingGroup() ? setupState.group.getId() : null) {
          @Override
          protected void setResult(String newGroupId) {
            // The returned id overwrites newGroupId in every case. A point then updates the draft,
            // a new group already on the user network finishes the draft, and any other new group
            // checks privacy settings first.
            setupState.newGroupId = newGroupId;
            if (addingApToExistingGroup()) {
              execute(UPDATE_DRAFT_ACCESSPOINT);
            } else if (setupState.connectedToUserNetwork) {
              SetupFlow.this.execute(FINISH_DRAFT_ACCESSPOINT);
            } else {
              SetupFlow.this.execute(CHECK_PRIVACY_SETTINGS);
            }
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            AppLogger.info(null, "Failed to create draft AP %s", setupState.newApId);
            // Any failure to create the draft ends setup, and true is returned so the action does
            // no further handling.
            SetupFlow.this.setupFailed();
            return true;
          }
        };
        break;

      case UPDATE_DRAFT_ACCESSPOINT:
        userInterface.registering(addingApToExistingGroup());
        // getGroupId prefers the existing group's id and otherwise uses the newGroupId stored by
        // an earlier registration step.
        action = new UpdateDraftAccesspointAction(accesspoints,
            getGroupId(),
            setupState.roomData,
            setupState.chosenAp.getId(),
            setupState.setupPsk) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(CHECK_PRIVACY_SETTINGS);
          }
        };
        break;

      case CHECK_PRIVACY_SETTINGS:
        // only save privacy settings when the group's usage stats choice differs
        if (GroupHelper.extractCloudStatsOptIn(setupState.group)
            != NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(context)) {
          // Saving writes the cached audit records and pushes the local opt-in choices to the
          // group.
          execute(SAVE_PRIVACY_SETTINGS);
        } else {
          execute(CONNECT_TO_USER_NETWORK);
        }
        break;

      case SAVE_PRIVACY_SETTINGS:
        userInterface.registering(addingApToExistingGroup());

        // Write the cached usage stats and auto-tune opt-in records, if any
        writeCachedCloudUsageStatsAuditRecordIfPresent();
        writeCachedCloudAutoTuneAuditRecordIfPresent();

        // A point keeps the group's current auto-tune value, while a new group takes the locally
        // chosen one; usage stats always take the local choice.
        boolean newAutoTuneOptInValue = addingApToExistingGroup()
                ? GroupHelper.extractCloudAutoTuneOptIn(setupState.group)
                : NewGroupPrivacySettingsHelper.getCloudAutoTuneOptIn(context);

        // Success continues to the user network; any failure ends setup.
        action = new UpdateGroupCloudPrivacySettingsAction(accesspoints, getGroupId(),
            newAutoTuneOptInValue,
            NewGroupPrivacySettingsHelper.getCloudUsageStatsOptIn(context)) {

          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(CONNECT_TO_USER_NETWORK);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            SetupFlow.this.setupFailed();
            return true;
          }
        };
        break;

      case USER_PLUG_IN_WAN:
        action = new UserAction<Void>("UserPlugInWanAction") {

          @Override
          protected void setResult(Void chosenItem) {
            execute(FINISH_DRAFT_ACCESSPOINT);
          }

        };
        break;

      case CONNECT_TO_USER_NETWORK:
        userInterface.registering(addingApToExistingGroup());
        // The user's SSID and PSK are sent for the new group, then the phone itself joins that
        // network in JOIN_USER_NETWORK.
        action = new UserConnectToNetworkAction(context, setupState.userSsid, setupState.userPsk,
            setupState.newGroupId, accesspoints) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(JOIN_USER_NETWORK);
          }
        };
        break;

      case JOIN_USER_NETWORK:
        userInterface.connectingToUserNetwork();
        action = new JoinUserNetworkAction(setupState.userSsid, setupState.userPsk,
            wifiConnectionManager) {
          @Override
          protected void setResult(Void chosenItem) {
            // This flag later chooses the completion message in setupCompleted and the route after
            // CREATE_DRAFT_ACCESSPOINT.
            setupState.connectedToUserNetwork = true;
            SetupFlow.this.execute(USER_PLUG_IN_WAN);
          }
        };
        break;

      case FINISH_DRAFT_ACCESSPOINT:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        // Finishing the draft uses the AP id and getGroupId, then moves on to the email opt-in
        // update.
        action = new FinishDraftAccesspointAction(setupState.newApId, getGroupId(),
            groupListManager) {

          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(UPDATE_EMAIL_OPT_IN);
          }
        };
        break;

      case UPDATE_EMAIL_OPT_IN:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action = new UpdateEmailOptInAction(emailPreferencesHelper) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(WAIT_FOR_ACCESSPOINT_ONLINE);
          }
        };
        break;

      case WAIT_FOR_ACCESSPOINT_ONLINE:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        // The flow waits until the service reports the new AP online before starting the mesh
        // test.
        action = new UserWaitForAccesspointOnline(accesspoints, setupState.newApId,
            setupState.roomData) {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(MESH_TEST_FLOW);
          }
        };
        break;

      case MESH_TEST_FLOW:
        // A new sub-flow is built every time this step runs. For a new group, setupState.group is
        // set only in FINISH_AP_SETUP, so the group is looked up by newGroupId here.
        Group meshTestGroup = addingApToExistingGroup() ? setupState.group
            : groupListManager.getGroupById(setupState.newGroupId);
        // The result manager is looked up with getGroupId, which here gives the existing group's
        // id or newGroupId, the same group the sub-flow tests.
        meshTestSubFlow =
          new MeshTestSubFlow(meshTestUserInterface,
              accesspoints,
              meshTestGroup,
              setupState.newApId,
              application.getMeshTestResultManager(getGroupId()),
              application.getConnectionTypeRetrievalHelper(meshTestGroup));
        action = new RunMeshTestFlowAction(meshTestSubFlow) {

          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(RECAP);
          }

        };

        break;

      case RECAP:
        userInterface.waitForSetupCompletion(addingApToExistingGroup());
        action = new UserRecapAction(accesspoints, setupState.newApId) {

          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(USER_CHOOSE_ADDITIONAL_AP_COUNT);
          }

        };

        break;

      case USER_CHOOSE_ADDITIONAL_AP_COUNT:
        // Example: the user asks for 2 more, so completedApCount goes from 1 to 2,
        // remainingApCount becomes 2, and FINISH_AP_SETUP restarts at START.
        action = new UserAction<Integer>("UserChooseAdditionalApCount") {
          @Override
          protected void setResult(Integer chosenItem) {
            // we are always done with the current AP, increment completed count
            setupState.completedApCount++;
            // The count is replaced rather than decremented, so the user is asked again after
            // every AP and the latest answer decides whether another pass runs.
            setupState.remainingApCount = chosenItem;
            SetupFlow.this.execute(FINISH_AP_SETUP);
          }
        };

        break;

      case FINISH_AP_SETUP:
        // "Individual" measures from this AP's START, and "First" is sent only for the AP that
        // created the group.
        sendSetupTimeAnalyticsEvent("Individual", setupState.apSetupStartRealtimeMs);

        if (!addingApToExistingGroup()) {
          sendSetupTimeAnalyticsEvent("First", setupState.apSetupStartRealtimeMs);
          // On the first run we made a new group, so pull it out locally by its new id.
          setupState.group = groupListManager.getGroupById(setupState.newGroupId);
        } else {
          // The group is re-read from the manager so later steps see its current data after this
          // AP was added.
          setupState.group = groupListManager.getGroupById(setupState.group.getId());
        }

        // Any count above 0 loops back to START, where the now non-null group sends the next AP
        // through the leaf path.
        if (setupState.remainingApCount > 0) {
          // only do this if the user wants to set up more AP's
          execute(START);
        } else {
          execute(USER_SUMMARY);
        }
        break;

      case USER_SUMMARY:
        // The finished-OOBE background action starts again every time the summary step is entered.
        createAndRunAppFinishedOobeAction();

        action = new UserAction<Void>("UserSummary") {
          @Override
          protected void setResult(Void chosenItem) {
            execute(EMAIL_OPT_IN);
          }
        };
        break;

      case EMAIL_OPT_IN:
        // The opt-in screen is shown only when email preferences have loaded and opting in is
        // still required; otherwise the flow goes on to the encouraged update check.
        if (emailPreferencesHelper.hasLoadedData() && emailPreferencesHelper
            .requiresOptingIn()) {
          action = new UserAction<Boolean>("UserEmailOptInAction") {

            @Override
            protected void setResult(Boolean optedIn) {
              // The choice is applied first and then audited with the consent values it implies.
              emailPreferencesHelper.optIn(optedIn);
              writeEmailOptInAuditRecord(optedIn);
              SetupFlow.this.execute(EMAIL_OPT_IN_RECAP);
            }
          };
        } else {
          execute(ENCOURAGED_UPDATE);
        }
        break;

      case EMAIL_OPT_IN_RECAP:
        action = new UserAction<Void>("UserEmailDoubleOptInRecap") {

          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(ENCOURAGED_UPDATE);
          }

          @Override
          public boolean exceptionHandled(Exception exception) {
            // Returning true treats any exception from the recap screen as handled, so the recap
            // step cannot end setup.
            return true;
          }
        };
        break;
      case ENCOURAGED_UPDATE:
        // shouldApplyEncouragedUpdate is false when there is no group or the group's status rules
        // out an update.
        if (shouldApplyEncouragedUpdate()) {

          // if this was the first time through, set the start time
          boolean encouragedUpdateStarted
              = this.setupState.encouragedUpdateStartRealtimeMs != 0L;

          if (!encouragedUpdateStarted) {
            // get the encouragedUpdateStartTimeMs
            setupState.encouragedUpdateStartRealtimeMs =
                DependencyFactory.get().getClock().getElapsedRealtimeMs();
          }

          // The action receives the first start time and the queued reboot flag and update state
          // kept in SetupState, so a re-entered update continues rather than starting over.
          action = new EncouragedUpdateAction(accesspoints,
              setupState.group.getId(), groupListManager,
              setupState.encouragedUpdateStartRealtimeMs,
              application.getResources(),
              setupState.hasQueuedEncouragedUpdateReboot,
              setupState.encouragedUpdateState) {
            @Override
            protected void setResult(Void chosenItem) {
              SetupFlow.this.execute(DONE);
            }
          };
        } else {
          execute(DONE);
        }
        break;
      case USER_CONTACT_SUPPORT:
        action = new UserAction<Void>("UserContactSupport") {
          @Override
          protected void setResult(Void chosenItem) {
            SetupFlow.this.execute(DONE);
          }
        };
        break;
      case DONE:
        // For a triplet flow the timing covers the whole flow from creation, not just the last AP.
        if (setupState.tripletFlow) {
          sendSetupTimeAnalyticsEvent("Triplet", setupState.creationRealtimeMs);
        }
        setupCompleted(setupState.connectedToUserNetwork);
        break;
      default:
        // Any step without a case fails at once instead of leaving the flow with no action.
        throw new AssertionError("Unimplemented case: " + step);
    }

    // The action is published as currentAction before start so pause and cancelCurrentAction can
    // find it while it runs.
    if (action != null) {
      setupState.currentAction = action;
      action.start();
    }
  }

  /**
   * Writes the cached usage-stats opt-in record, if one exists, and then clears the cache so the
   * record is written only once.
   */
  private void writeCachedCloudUsageStatsAuditRecordIfPresent() {
    Optional<AuditRecord> auditRecord =
        NewGroupPrivacySettingsHelper.getCloudUsageStatsOptInAuditRecord(context);
    writeAuditRecordIfPresent(auditRecord);
    NewGroupPrivacySettingsHelper.clearCloudUsageStatsOptInAuditRecord(context);
  }

  /**
   * Same as the usage-stats helper for the auto-tune record that the Vorlon OOBE registration may
   * have cached.
   */
  private void writeCachedCloudAutoTuneAuditRecordIfPresent() {
    Optional<AuditRecord> auditRecord =
        NewGroupPrivacySettingsHelper.getCloudAutoTuneOptInAuditRecord(context);
    writeAuditRecordIfPresent(auditRecord);
    NewGroupPrivacySettingsHelper.clearCloudAutoTuneOptInAuditRecord(context);
  }

  /**
   * Before writing, the record's group id is set through AuditRecordHelper to getGroupId, because
   * cached records can be made before the group id is known.
   */
  private void writeAuditRecordIfPresent(Optional<AuditRecord> auditRecord) {
    AuditRecordWriter auditRecordWriter = new AuditRecordWriter(auditClient);
    if (auditRecord.isPresent()) {
      auditRecordWriter.writeAsync(
          AuditRecordHelper.addOrUpdateGroupIdInAuditRecord(auditRecord.get(), getGroupId()));
    }
  }

  /**
   * Builds a cloud-services audit record for the selected account. Its log text is the resource
   * entry names, not the displayed text, of the title, description and both buttons the user saw.
   * It is built without a group id because writeAuditRecordIfPresent adds one when the cached
   * record is written.
   */
  final AuditRecord getCloudAutoTuneOptInAuditRecord(boolean optIn) {
    String accountId = AccountSelection.getSelectedAccountId(application);
    AuditRecordHelper auditRecordHelper = new AuditRecordHelper(accountId, "");
    Resources resources= application.getResources();
    List<String> logTextElements = Arrays.asList(
            resources.getResourceEntryName(R.string.setup_turn_on_cloud_services_title),
            resources.getResourceEntryName(R.string.setup_turn_on_cloud_services_description),
            resources.getResourceEntryName(R.string.action_turn_on),
            resources.getResourceEntryName(R.string.action_turn_off));
    CloudServicesState usageStatsOptInState = optIn ? CloudServicesState.ENABLED
            : CloudServicesState.DISABLED;
    return auditRecordHelper.createCloudServicesAuditRecord(
            usageStatsOptInState, AuditContextId.GOOGLE_WIFI_ANDROID_OOBE_FLOW, logTextElements);
  }

  /**
   * Writes the email opt-in audit record right away with the current group id, recording the
   * update and offer consent values from the one choice together with the resource entry names of
   * the screen's texts.
   */
  final void writeEmailOptInAuditRecord(boolean optIn) {
    Resources resources= application.getResources();
    List<String> logTextElements = Arrays.asList(
            resources.getResourceEntryName(R.string.setup_email_opt_in_title),
            resources.getResourceEntryName(R.string.setup_email_opt_in_description),
            resources.getResourceEntryName(R.string.setup_action_yes_opt_in),
            resources.getResourceEntryName(R.string.setup_action_no_thanks));
    String accountId = AccountSelection.getSelectedAccountId(application);
    AuditRecordHelper auditRecordHelper = new AuditRecordHelper(accountId, getGroupId());
    new AuditRecordWriter(auditClient).writeAsync(
            auditRecordHelper.createEmailOptInAuditRecord(
                    emailPreferencesHelper.getConsentValueForUpdates(optIn),
                    emailPreferencesHelper.getConsentValueForOffers(optIn),
                    AuditContextId.GOOGLE_WIFI_ANDROID_OOBE_FLOW, logTextElements));
  }

  /**
   * Returns the existing group's id while a group is set, otherwise newGroupId, which stays null
   * for a new group until a registration step fills it.
   */
  final String getGroupId() {
    return setupState.group != null ? setupState.group.getId() : setupState.newGroupId;
  }

  /**
   * Static so it can be used on a saved AP before a flow's fields exist; finishing the old
   * connector first means only the new one stays attached to the AP.
   */
  public static void createConnectorForAp(
      SetupHelpersFactory factory, SetupUi.AvailableAp ap, WifiConnectionManager wifiConnectionManager) {
    if (ap.getConnector() != null) {
      ap.getConnector().finish();
    }
    AppLogger.info(null, "Creating AP connector through %s", ap.getConnectionMedium().toString());
    ap.setConnector(factory.createApConnector(ap, wifiConnectionManager));
  }

  /**
   * Creates and starts a new enable-mesh action for the current group, replacing any earlier
   * instance in the field.
   */
  private void createAndRunEnableMeshBackgroundAction() {
    enableMeshBackgroundAction =
        new EnableMeshAction(accesspoints, setupState.group, wifiConnectionManager,
            wifiStateManager);

    enableMeshBackgroundAction.getSystemAction().start();
  }

  /**
   * Tied to getGroupId at creation, so it is made only at USER_SUMMARY or on resume, after the
   * group is known.
   */
  private void createAndRunAppFinishedOobeAction() {
    appFinishedOobeBackgroundAction = new AppFinishedOobeAction(accesspoints, getGroupId());

    appFinishedOobeBackgroundAction.getSystemAction().start();
  }

  /**
   * Returns null when the latest list is null and that same empty list when it is empty. Otherwise
   * it returns a new list of groups that support leaf setup, are not in bridge mode and whose
   * owner email equals the selected account's name. For example, a group with an old root, a
   * bridged group and one owned group yield a list with only the owned group.
   */
  final List<Group> getOwnerGroupList() {
    List<Group> groups = groupListManager.getLatestGroupList();
    if (groups != null && !groups.isEmpty()) {
      List<Group> ownerGroups = new ArrayList<>();
      for (Group group : groups) {
        if (!GroupHelper.isLeafSetupSupported(group)) {
          AppLogger.warning(null,
              "Hiding group with old root: %s", group.getId());
          continue;
        }
        if (GroupHelper.extractBridgeModeEnabled(group)) {
          AppLogger.warning(null, "Hiding group with root in bridge mode: %s",
              group.getId());
          continue;
        }
        Manager manager = GroupHelper.extractOwner(group);
        if (manager != null && manager.getEmailAddress() != null) {
          // Groups with no owner or no owner email are skipped without a warning.
          if (manager.getEmailAddress().equals(application.getSelectedAccount().name)) {
            ownerGroups.add(group);
          }
        }
      }
      return ownerGroups;
    }
    return groups;
  }

  /**
   * Whether a group is set is the only test, so choosing a group at USER_CHOOSE_GROUP or finishing
   * a first AP switches every later step to the add-a-point behaviour.
   */
  final boolean addingApToExistingGroup() {
    return setupState.group != null;
  }

  /**
   * Returns true only when a group is set and its encouraged update status is neither
   * "UNKNOWN_STATUS" nor "NOT_REQUIRED"; a null status therefore counts as an update to apply.
   */
  private boolean shouldApplyEncouragedUpdate() {
    Group group = setupState.group;
    boolean isEncouragedUpdatePendingOrCheckingStatus = false;
    if (group != null) {
      String extractedStatus =
          GroupHelper.extractEncouragedUpdateStatus(setupState.group);
      boolean isEncouragedUpdateStatusUnknown =
          "UNKNOWN_STATUS".equals(extractedStatus);
      boolean isEncouragedUpdateStatusNotRequired =
          "NOT_REQUIRED".equals(extractedStatus);
      isEncouragedUpdatePendingOrCheckingStatus =
          !(isEncouragedUpdateStatusUnknown || isEncouragedUpdateStatusNotRequired);
    }

    return isEncouragedUpdatePendingOrCheckingStatus;
  }

  /**
   * Keep stepping through this state.
   */
  final void showUserError(int userErrorString) {
    // Passing the current step as the next step means acknowledging the error re-runs the step it
    // was shown in.
    showUserErrorWithNextStep(userErrorString, setupState.currentStep);
  }

  /**
   * Replaces currentAction with a prompt without going through execute, so currentStep stays on
   * the step that raised the error; confirming the prompt executes nextStep.
   */
  final void showUserErrorWithNextStep(final int userErrorString, final SetupFlow$Step nextStep) {
    setupState.currentAction = new UserAction<Void>("UserShowErrorAction") {
      @Override
      public void start() {
        // start is overridden so showing the error only updates the UI and does not start the
        // usual user action.
        userInterface.showError(context.getString(userErrorString));
      }

      @Override
      protected void setResult(Void chosenItem) {
        SetupFlow.this.execute(nextStep);
      }
    };
    setupState.currentAction.start();
  }

  /**
   * Ends the flow as failed. The first call sends the failure event with total time, remaining and
   * completed AP counts, adds one to the AP's failure count and clears dimensions. Every call then
   * stops the flow and tells the UI. Example: created at 5,000 ms and failed at 65,000 ms gives
   * 60,000 ms.
   */
  final void setupFailed() {
    if (!setupState.done) {
      setupState.done = true;
      long totalTimeMs = clock.getElapsedRealtimeMs() - setupState.creationRealtimeMs;
      analyticsHelper.sendEvent(
          new EventBuilder().setCategory("Setup").setAction("Setup flow failed")
              .setLabel(setupState.currentStep.toString()).setCustomMetric(
              1,
              totalTimeMs).setCustomMetric(
              3,
              setupState.remainingApCount).setCustomMetric(
              4,
              setupState.completedApCount));

      incrementApSetupFailedCount();
      // done logging final analytics
      clearDimensions();
    }
    stop();
    userInterface.failed();
  }

  /**
   * Nothing is counted before an AP is chosen. Counts are kept per AP id, so two APs fail
   * independently, and the first failure of an AP stores 1.
   */
  private void incrementApSetupFailedCount() {
    if (setupState.chosenAp != null) {
      int apSetupFailedCount = getApSetupFailedCount();
      SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
      preferencesEditor.putInt(AP_SETUP_FAIL_COUNT + setupState.chosenAp.getId(),
          apSetupFailedCount + 1);
      // apply writes the preference in the background, so the new count reaches disk after this
      // method returns.
      preferencesEditor.apply();
    }
  }

  /**
   * The key is AP_SETUP_FAIL_COUNT followed directly by the AP id, and a missing key reads as 0;
   * the caller must have set chosenAp.
   */
  final int getApSetupFailedCount() {
    return sharedPreferences.getInt(AP_SETUP_FAIL_COUNT + setupState.chosenAp.getId(), 0);
  }

  /**
   * Ends the flow as completed. The first call sends the completed event whose text depends on
   * whether the phone reached the user's network, then clears dimensions. Every call stops the
   * flow and reports the group id to the UI.
   */
  private void setupCompleted(boolean connectedToWifi) {
    if (!setupState.done) {
      setupState.done = true;
      long totalTimeMs = clock.getElapsedRealtimeMs() - setupState.creationRealtimeMs;
      analyticsHelper.sendEvent(new EventBuilder().setCategory("Setup").setAction(
          connectedToWifi ? "Setup flow completed"
              : "Setup flow completed - Couldn't connect to wifi").setCustomMetric(
          1,
          totalTimeMs).setCustomMetric(
          4,
          setupState.completedApCount));

      // done logging final analytics
      clearDimensions();
    }
    stop();
    userInterface.setupCompleted(connectedToWifi, setupState.group.getId());
  }

  /**
   * Ends the flow as cancelled, counting it as a failure for the chosen AP; unlike setupFailed it
   * does not notify the UI.
   */
  private void setupCancelled(boolean userCanceled) {
    if (!setupState.done) {
      setupState.done = true;
      long totalTimeMs = clock.getElapsedRealtimeMs() - setupState.creationRealtimeMs;
      analyticsHelper.sendEvent(
          new EventBuilder().setCategory("Setup")
              .setAction(userCanceled ? "Setup flow cancelled by user"
                  : "Setup flow cancelled by system").setLabel(setupState.currentStep.toString())
              .setCustomMetric(1,
                  totalTimeMs).setCustomMetric(
              3,
              setupState.remainingApCount).setCustomMetric(
              4,
              setupState.completedApCount));

      incrementApSetupFailedCount();
      // done logging final analytics
      clearDimensions();
    }
    stop();
  }

  /**
   * Resets the connection type, group type and backend dimensions so they do not carry over into
   * events sent after setup ends.
   */
  private void clearDimensions() {
    analyticsHelper.unsetConnectionType();
    analyticsHelper.unsetGroupType();
    analyticsHelper.unsetBackend();
  }

  /**
   * Sends a timing event for the span from startTimeMs to now, labelled with the given action
   * name.
   */
  private void sendSetupTimeAnalyticsEvent(String action, long startTimeMs) {
    long setupTimeMs = clock.getElapsedRealtimeMs() - startTimeMs;
    analyticsHelper.sendTimingEvent("Setup", "AP Setup", action, setupTimeMs);
  }

  /**
   * Any medium other than BLE is reported as Wi-Fi.
   */
  private void sendApSetupConnectionTypeEvent(SetupUi.AvailableAp chosenAp) {
    String connectTypeString =
        chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE ? "BLE" : "Wifi";
    analyticsHelper.sendEvent("Setup", "AP Connection Type", connectTypeString);
  }

  /**
   * Uses the same BLE-or-Wi-Fi mapping as the connection type event but sets it as a lasting
   * dimension, which clearDimensions removes.
   */
  private void setConnectionTypeDimension(SetupUi.AvailableAp chosenAp) {
    String connectTypeString =
        chosenAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE ? "BLE" : "Wifi";
    analyticsHelper.setConnectionType(connectTypeString);
  }

  final void setGroupTypeDimension(String groupType) {
    analyticsHelper.setGroupType(groupType);
  }

  private void setBackendDimension(String oobeType) {
    analyticsHelper.setBackend(oobeType);
  }

  /**
   * Sends nothing unless isGleTest is true; the label reports whether the wired child setup was
   * allowed or blocked by the testing deadline.
   */
  final void sendWiredSetupAnalyticsEvents(
      boolean isGleTest, boolean iswithinDeadlineForTesting) {
    if (isGleTest) {
      analyticsHelper.sendEvent(new EventBuilder()
          .setCategory("Setup")
          .setAction("Wired Child Setup Attempt Detected")
          .setLabel(
              iswithinDeadlineForTesting
                  ? "Allowing Wired Child Setup"
                  : "Blocking Wired Child Setup"));
    }
  }

  /**
   * Prefix of the per-AP failure-count keys in this flow's preferences file.
   */
  public static final String AP_SETUP_FAIL_COUNT = "ap_setup_fail_count";
}
