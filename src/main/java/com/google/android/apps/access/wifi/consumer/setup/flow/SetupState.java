/*
 * Holds the mutable state that setup-flow steps share, and saves it to and restores it from an
 * Android Bundle. toBundle stamps the write time on the instance and writes every persisted field
 * under one of the key constants. createFromBundle reads the same keys back into a new instance.
 * hasBundleExpired uses that stamp to reject bundles that are too old. Proto fields are stored as
 * byte arrays, the speed-test result goes through a parcelable wrapper, and the two steps are
 * stored as enum ordinals, so each encoding must match on both sides.
 */
package com.google.android.apps.access.wifi.consumer.setup.flow;

import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.setup.actions.common.Action;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.AvailableAp;
import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi.WanSettings;
import com.google.android.apps.access.wifi.consumer.util.MeshSpeedTestResultParcelableWrapper;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ElapsedRealtimeClock;
import unnamed.Group;
import unnamed.ParseException;
import unnamed.RoomSelection;

/**
 * Mutable bag-of-state that's passed from step to step through the setup UI.
 * Does not log PII.
 *
 */
public class SetupState {

  /**
   * Each key is written by toBundle and read by createFromBundle, so renaming a key's string means
   * a bundle saved under the old string restores that field as null, false or zero.
   */
  public static final String STATE_CREATION_REALTIME = "creation_realtime";
  public static final String STATE_WRITE_TO_PARCEL_REALTIME = "write_to_parcel_realtime";
  public static final String STATE_PAUSE_REALTIME = "pause_realtime";
  public static final String STATE_CURRENT_STEP_ORDINAL = "current_step_ordinal";
  public static final String STATE_CURRENT_STEP_START_REALTIME = "current_step_start_realtime";
  public static final String STATE_BACK_STEP_ORDINAL = "back_step_ordinal";
  public static final String STATE_AP_SETUP_START_REALTIME = "ap_setup_start_realtime";
  public static final String STATE_GROUP_BYTE_ARRAY = "group_byte_array";
  public static final String STATE_REGISTRATION_TICKET = "registration_ticket";
  public static final String STATE_CHOSEN_AP = "chosen_ap";
  public static final String STATE_SETUP_PSK = "setup_psk";
  public static final String STATE_PSK_VERIFIED = "psk_verified";
  public static final String STATE_HARDWARE_TYPE = "hardware_type";
  public static final String STATE_SHOULD_WAIT_FOR_AP_ONLINE = "should_wait_for_ap_online";
  public static final String STATE_USE_PPPOE = "use_pppoe";
  public static final String STATE_PPPOE_STATUS = "pppoe_status";
  public static final String STATE_WAN_SETTINGS = "wan_settings";
  public static final String STATE_IS_WIRED_LEAF_SETUP = "is_wired_leaf_setup";
  public static final String STATE_NEW_AP_ID = "new_ap_id";
  public static final String STATE_NEW_GROUP_ID = "new_group_id";
  public static final String STATE_AVAILABLE_APS = "available_aps";
  public static final String STATE_USER_SSID = "user_ssid";
  public static final String STATE_USER_PSK = "user_psk";
  public static final String STATE_MODEL_ID = "model_id";
  public static final String STATE_AP_VERSION = "ap_version";
  public static final String STATE_CERT = "cert";
  public static final String STATE_CERT_CHAIN = "cert_chain";
  public static final String STATE_SIGNED_AP_ID = "signed_ap_id";
  public static final String STATE_AP_TIMESTAMP = "ap_timestamp";
  public static final String STATE_DONE = "done";
  public static final String STATE_NEW_AP_CONFIGURATION = "new_ap_configuration";
  public static final String STATE_MESH_SPEED_TEST_RESULT_PARCELABLE_WRAPPED =
      "mesh_speed_test_result_parcelable_wrapped";
  public static final String STATE_CONNECTED_TO_USER_NETWORK = "connected_to_user_network";
  public static final String STATE_BLOCKING_UPDATE_START_REALTIME =
      "blocking_update_start_realtime";
  public static final String STATE_ENCOURAGED_UPDATE_START_REALTIME =
      "encouraged_update_start_realtime";
  public static final String STATE_HAS_QUEUED_ENCOURAGED_UPDATE_REBOOT = "has_queueud_reboot";
  public static final String STATE_ENCOURAGED_UPDATE_STATE = "encouraged_update_state";
  public static final String STATE_SSID_TO_PSK_MAP = "ssid_to_psk_map";
  public static final String STATE_GROUP_CONFIGURATION_ERROR = "group_configuration_error";
  public static final String STATE_ROOM_DATA_BYTE_ARRAY = "room_data_byte_array";
  public static final String STATE_COMPLETED_AP_COUNT = "completed_ap_count";
  public static final String STATE_REMAINING_AP_COUNT = "remaining_ap_count";
  public static final String STATE_TRIPLET_FLOW = "triplet_flow";
  public static final String STATE_ENABLING_MESH = "enabling_mesh";
  public static final String STATE_NEEDS_ACTIVE_AP_CONNECTION = "needs_active_ap_connection";

  // Limit the lifetime of the parcel.
  public static final long SETUP_STATE_PARCEL_LIFE_TIME_MS = TimeUnit.HOURS.toMillis(1);

  public final ElapsedRealtimeClock clock = ElapsedRealtimeClock.INSTANCE;

  /**
   * The realtimeMs of when the state was created {@link SetupState#SetupState(long)} or {@link
   * SetupState#createFromBundle(Bundle)}.
   */
  public final long creationRealtimeMs;

  /**
   * The realtimeMs of when the state was last written to a Bundle {@link SetupState#toBundle()}.
   */
  public long writeToBundleRealtimeMs = -1;

  /** The realtimeMs of when the setup flow was paused, or null if unset. */
  public Long pauseRealtimeMs = null;

  /**
   * toBundle calls ordinal() on this field, so it must be set before saving, or saving throws
   * NullPointerException.
   */
  public SetupFlow$Step currentStep;
  public long currentStepStartRealtimeMs;
  /**
   * Not written to the bundle, so it is always null on an instance built by createFromBundle.
   */
  public Action currentAction;
  /**
   * Like currentStep, this must be non-null when toBundle runs, because it is saved by ordinal.
   */
  public SetupFlow$Step backStep;

  public long apSetupStartRealtimeMs;

  // State shared between steps.
  public Group group;
  /**
   * Not persisted: createFromBundle restores group but leaves this field null.
   */
  public Group updatedGroup;
  public String registrationTicket;
  public AvailableAp chosenAp;
  public String setupPsk;
  public boolean pskVerified;
  public String hardwareType;
  public boolean shouldWaitForApOnline;
  public boolean usePppoe;
  /**
   * On restore, only 0, 1 and 2 are kept, and any other stored value becomes 0.
   */
  public int pppoeStatus;
  public WanSettings wanSettings;
  public boolean isWiredLeafSetup;
  public String newApId;
  public String newGroupId;
  /**
   * A null list is saved as an empty list, so after a round trip this is an empty list rather than
   * null.
   */
  public List<AvailableAp> availableAps;
  public String userSsid;
  public String userPsk;
  public String modelId;
  public String apVersion;
  public String cert;
  public String certChain;
  public String signedApId;
  public long apTimestamp;
  public boolean done;
  public NewApConfiguration newApConfiguration;
  public MeshSpeedTestResult meshSpeedTestResult;
  /** True when the app is connected to the user's network. */
  public boolean connectedToUserNetwork;

  public long blockingUpdateStartRealtimeMs = 0;
  public long encouragedUpdateStartRealtimeMs = 0;
  public boolean hasQueuedEncouragedUpdateReboot = false;
  public int encouragedUpdateState = 0;
  /**
   * Saved as a Serializable. If the key is missing on restore, Bundle.getSerializable returns
   * null, which replaces this empty-map default.
   */
  public HashMap<String, String> ssidToPskMap = new HashMap<>();
  public int groupConfigurationError;
  /**
   * Saved only when non-null, as proto bytes; a parse failure on restore leaves it null.
   */
  public RoomSelection roomData;
  public int completedApCount;
  public int remainingApCount;
  public boolean tripletFlow;
  public boolean enablingMesh = false;

  // Whether an active AP connection is needed.
  public boolean needsActiveApConnection = false;

  /**
   * Package-private, so outside this package an instance can only come from createFromBundle.
   */
  SetupState(long creationRealtimeMs) {
    this.creationRealtimeMs = creationRealtimeMs;
  }

  /**
   * Returns true if the state was written to a bundle more than an hour ago, or if its write time
   * lies in the future.
   */
  public boolean hasBundleExpired() {
    // A write time ahead of the current clock reading also counts as expired. For example, written
    // at 1,000,000 ms and checked at 4,700,000 ms, the gap of 3,700,000 is over 3,600,000 (one
    // hour), so the bundle has expired. If toBundle was never called, the stamp is -1, so the
    // check expires only once the clock passes one hour.
    boolean writeRealtimeIsInFuture = writeToBundleRealtimeMs > ElapsedRealtimeClock.elapsedRealtime();
    return ElapsedRealtimeClock.elapsedRealtime() - writeToBundleRealtimeMs
            > SETUP_STATE_PARCEL_LIFE_TIME_MS
        || writeRealtimeIsInFuture;
  }

  /** Returns a bundle of the state instance. */
  public Bundle toBundle() {
    AppLogger.info(null, "Writing state to bundle");
    // The stamp is taken before building the bundle so the stored value and the field agree, and
    // hasBundleExpired measures age from this same moment.
    writeToBundleRealtimeMs = ElapsedRealtimeClock.elapsedRealtime();

    Bundle bundle = new Bundle(this.getClass().getClassLoader());

    bundle.putLong(STATE_CREATION_REALTIME, creationRealtimeMs);
    bundle.putLong(STATE_WRITE_TO_PARCEL_REALTIME, writeToBundleRealtimeMs);
    // Null is encoded as -1 because a Bundle long cannot hold null; createFromBundle turns it back
    // into null.
    bundle.putLong(STATE_PAUSE_REALTIME, pauseRealtimeMs == null ? -1 : pauseRealtimeMs);
    // Steps are stored as ordinals, so reordering or inserting SetupFlow$Step constants makes
    // older bundles restore as different steps.
    bundle.putInt(STATE_CURRENT_STEP_ORDINAL, currentStep.ordinal());
    bundle.putLong(STATE_CURRENT_STEP_START_REALTIME, currentStepStartRealtimeMs);
    bundle.putInt(STATE_BACK_STEP_ORDINAL, backStep.ordinal());
    bundle.putLong(STATE_AP_SETUP_START_REALTIME, apSetupStartRealtimeMs);
    // Skipping null leaves the key absent; getByteArray then returns null on restore and group
    // stays null.
    if (group != null) {
      bundle.putByteArray(STATE_GROUP_BYTE_ARRAY, group.toByteArray());
    }
    bundle.putString(STATE_REGISTRATION_TICKET, registrationTicket);
    bundle.putParcelable(STATE_CHOSEN_AP, chosenAp);
    bundle.putString(STATE_SETUP_PSK, setupPsk);
    bundle.putBoolean(STATE_PSK_VERIFIED, pskVerified);
    bundle.putString(STATE_HARDWARE_TYPE, hardwareType);
    bundle.putBoolean(STATE_SHOULD_WAIT_FOR_AP_ONLINE, shouldWaitForApOnline);
    bundle.putBoolean(STATE_USE_PPPOE, usePppoe);
    bundle.putInt(STATE_PPPOE_STATUS, pppoeStatus);
    bundle.putParcelable(STATE_WAN_SETTINGS, wanSettings);
    bundle.putBoolean(STATE_IS_WIRED_LEAF_SETUP, isWiredLeafSetup);
    bundle.putString(STATE_NEW_AP_ID, newApId);
    bundle.putString(STATE_NEW_GROUP_ID, newGroupId);
    // putParcelableArrayList needs an ArrayList, so the list is copied into one whatever its
    // concrete type.
    bundle.putParcelableArrayList(
        STATE_AVAILABLE_APS,
        (availableAps == null ? new ArrayList<>() : new ArrayList<>(availableAps)));
    bundle.putString(STATE_USER_SSID, userSsid);
    bundle.putString(STATE_USER_PSK, userPsk);
    bundle.putString(STATE_MODEL_ID, modelId);
    bundle.putString(STATE_AP_VERSION, apVersion);
    bundle.putString(STATE_CERT, cert);
    bundle.putString(STATE_CERT_CHAIN, certChain);
    bundle.putString(STATE_SIGNED_AP_ID, signedApId);
    bundle.putLong(STATE_AP_TIMESTAMP, apTimestamp);
    bundle.putBoolean(STATE_DONE, done);
    bundle.putParcelable(STATE_NEW_AP_CONFIGURATION, newApConfiguration);
    // The result is wrapped because it is not parcelable itself; a null result leaves the key
    // absent.
    if (meshSpeedTestResult != null) {
      bundle.putParcelable(
          STATE_MESH_SPEED_TEST_RESULT_PARCELABLE_WRAPPED,
          new MeshSpeedTestResultParcelableWrapper(meshSpeedTestResult));
    }
    bundle.putBoolean(STATE_CONNECTED_TO_USER_NETWORK, connectedToUserNetwork);

    bundle.putLong(STATE_BLOCKING_UPDATE_START_REALTIME, blockingUpdateStartRealtimeMs);
    bundle.putLong(STATE_ENCOURAGED_UPDATE_START_REALTIME, encouragedUpdateStartRealtimeMs);
    bundle.putBoolean(STATE_HAS_QUEUED_ENCOURAGED_UPDATE_REBOOT, hasQueuedEncouragedUpdateReboot);
    bundle.putInt(STATE_ENCOURAGED_UPDATE_STATE, encouragedUpdateState);
    // A null map is stored as null here and restored as null.
    bundle.putSerializable(STATE_SSID_TO_PSK_MAP, ssidToPskMap);
    bundle.putInt(STATE_GROUP_CONFIGURATION_ERROR, groupConfigurationError);
    if (roomData != null) {
      bundle.putByteArray(STATE_ROOM_DATA_BYTE_ARRAY, roomData.toByteArray());
    }
    bundle.putInt(STATE_COMPLETED_AP_COUNT, completedApCount);
    bundle.putInt(STATE_REMAINING_AP_COUNT, remainingApCount);
    bundle.putBoolean(STATE_TRIPLET_FLOW, tripletFlow);
    bundle.putBoolean(STATE_ENABLING_MESH, enablingMesh);
    bundle.putBoolean(STATE_NEEDS_ACTIVE_AP_CONNECTION, needsActiveApConnection);

    return bundle;
  }

  /** Creates a state instance from the given bundle. */
  public static SetupState createFromBundle(Bundle bundle) {
    AppLogger.info(null, "Creating state from bundle");
    // Missing keys read back as the Bundle defaults: 0 for longs and ints, false for booleans,
    // null for objects.
    SetupState state = new SetupState(bundle.getLong(STATE_CREATION_REALTIME));
    state.writeToBundleRealtimeMs = bundle.getLong(STATE_WRITE_TO_PARCEL_REALTIME);
    long pauseRealtimeMs = bundle.getLong(STATE_PAUSE_REALTIME);
    // Only positive values count as a pause time, so both the -1 written for null and a stored 0
    // restore as null.
    state.pauseRealtimeMs = pauseRealtimeMs > 0 ? pauseRealtimeMs : null;
    // Indexes values() directly, so an ordinal outside the current enum range throws
    // ArrayIndexOutOfBoundsException and the restore fails.
    state.currentStep = SetupFlow$Step.values()[bundle.getInt(STATE_CURRENT_STEP_ORDINAL)];
    state.currentStepStartRealtimeMs = bundle.getLong(STATE_CURRENT_STEP_START_REALTIME);
    state.backStep = SetupFlow$Step.values()[bundle.getInt(STATE_BACK_STEP_ORDINAL)];
    state.apSetupStartRealtimeMs = bundle.getLong(STATE_AP_SETUP_START_REALTIME);

    // A ParseException on the group bytes is logged, group is left null, and the rest of the
    // fields are still restored.
    try {
      byte[] byteArray = bundle.getByteArray(STATE_GROUP_BYTE_ARRAY);
      if (byteArray != null) {
        state.group = Group.parseFrom(byteArray);
      }
    } catch (ParseException ex) {
      AppLogger.warning(null, "Runtime exception when parsing Group proto", ex);
      state.group = null;
    }

    state.registrationTicket = bundle.getString(STATE_REGISTRATION_TICKET);
    state.chosenAp = bundle.getParcelable(STATE_CHOSEN_AP);
    state.setupPsk = bundle.getString(STATE_SETUP_PSK);
    state.pskVerified = bundle.getBoolean(STATE_PSK_VERIFIED);
    state.hardwareType = bundle.getString(STATE_HARDWARE_TYPE);
    state.shouldWaitForApOnline = bundle.getBoolean(STATE_SHOULD_WAIT_FOR_AP_ONLINE);
    state.usePppoe = bundle.getBoolean(STATE_USE_PPPOE);
    // Passes the stored int through parsePppoeStatus so that values outside 0 to 2 cannot reach
    // the field.
    state.pppoeStatus = parsePppoeStatus(bundle.getInt(STATE_PPPOE_STATUS));
    state.wanSettings = bundle.getParcelable(STATE_WAN_SETTINGS);
    state.isWiredLeafSetup = bundle.getBoolean(STATE_IS_WIRED_LEAF_SETUP);
    state.newApId = bundle.getString(STATE_NEW_AP_ID);
    state.newGroupId = bundle.getString(STATE_NEW_GROUP_ID);
    state.availableAps = bundle.getParcelableArrayList(STATE_AVAILABLE_APS);
    state.userSsid = bundle.getString(STATE_USER_SSID);
    state.userPsk = bundle.getString(STATE_USER_PSK);
    state.modelId = bundle.getString(STATE_MODEL_ID);
    state.apVersion = bundle.getString(STATE_AP_VERSION);
    state.cert = bundle.getString(STATE_CERT);
    state.certChain = bundle.getString(STATE_CERT_CHAIN);
    state.signedApId = bundle.getString(STATE_SIGNED_AP_ID);
    state.apTimestamp = bundle.getLong(STATE_AP_TIMESTAMP);
    state.done = bundle.getBoolean(STATE_DONE);
    state.newApConfiguration = bundle.getParcelable(STATE_NEW_AP_CONFIGURATION);

    // An IllegalArgumentException while reading the wrapper is caught, logged and leaves the
    // result null instead of aborting the restore.
    try {
      MeshSpeedTestResultParcelableWrapper meshSpeedTestResultParcelableWrapper =
          bundle.getParcelable(STATE_MESH_SPEED_TEST_RESULT_PARCELABLE_WRAPPED);
      if (meshSpeedTestResultParcelableWrapper != null) {
        state.meshSpeedTestResult = meshSpeedTestResultParcelableWrapper.getValue();
      }
    } catch (IllegalArgumentException ex) {
      AppLogger.warning(
          null, "Runtime exception when parsing MeshSpeedTestResultParcelableWrapper", ex);
      state.meshSpeedTestResult = null;
    }

    state.connectedToUserNetwork = bundle.getBoolean(STATE_CONNECTED_TO_USER_NETWORK);

    state.blockingUpdateStartRealtimeMs = bundle.getLong(STATE_BLOCKING_UPDATE_START_REALTIME);
    state.encouragedUpdateStartRealtimeMs = bundle.getLong(STATE_ENCOURAGED_UPDATE_START_REALTIME);
    state.hasQueuedEncouragedUpdateReboot =
        bundle.getBoolean(STATE_HAS_QUEUED_ENCOURAGED_UPDATE_REBOOT);
    state.encouragedUpdateState = bundle.getInt(STATE_ENCOURAGED_UPDATE_STATE);
    // Unchecked cast of whatever Serializable is stored under this key. A bundle without the key
    // yields null rather than an empty map.
    state.ssidToPskMap = (HashMap<String, String>) (bundle.getSerializable(STATE_SSID_TO_PSK_MAP));
    state.groupConfigurationError = bundle.getInt(STATE_GROUP_CONFIGURATION_ERROR);

    // Same handling as group: absent bytes leave roomData null, and parse errors are logged and
    // also leave it null.
    try {
      byte[] byteArray = bundle.getByteArray(STATE_ROOM_DATA_BYTE_ARRAY);
      if (byteArray != null) {
        state.roomData = RoomSelection.parseFrom(byteArray);
      }
    } catch (ParseException ex) {
      AppLogger.warning(null, "Runtime exception when parsing RoomData proto", ex);
      state.roomData = null;
    }

    state.completedApCount = bundle.getInt(STATE_COMPLETED_AP_COUNT);
    state.remainingApCount = bundle.getInt(STATE_REMAINING_AP_COUNT);
    state.tripletFlow = bundle.getBoolean(STATE_TRIPLET_FLOW);
    state.enablingMesh = bundle.getBoolean(STATE_ENABLING_MESH);
    state.needsActiveApConnection = bundle.getBoolean(STATE_NEEDS_ACTIVE_AP_CONNECTION);

    return state;
  }

  /** Restores PPPoeStatus from integer i; unknown values fall back to 0. */
  private static int parsePppoeStatus(int i) {
    // Cases 0, 1 and 2 fall through to return the input unchanged, and every other value maps to
    // 0. For example, 2 returns 2 and 7 returns 0.
    switch (i) {
      case 0:
      case 1:
      case 2:
        return i;
      default:
        return 0;
    }
  }
}
