/*
 * Holds everything the setup flow must keep across a restart in public mutable fields, and moves
 * it to and from an Android Bundle. toBundle stamps the current elapsed time, then writes each
 * persisted field under its own string key. createFromBundle builds a fresh instance and reads the
 * same keys back. hasBundleExpired then uses that stamp to reject bundles written more than an
 * hour ago or apparently in the future. Steps are stored as enum ordinals, and the Group,
 * speed-test and room objects travel inside parcelable wrappers that are written only when
 * non-null and unwrapped under a catch that nulls the field on failure.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.flow;

import android.os.Bundle;

import com.google.android.apps.access.wifi.consumer.app.setup.actions.Action;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.NewApConfiguration;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$AvailableAp;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi$WanSettings;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupParcelableWrapper;
import com.google.android.apps.access.wifi.consumer.util.MeshSpeedTestResultParcelableWrapper;
import com.google.android.apps.access.wifi.consumer.util.RoomDataParcelableWrapper;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.MeshSpeedTestResult;
import com.google.api.services.accesspoints.v2.model.RoomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/**
 * Collection of state to be preserved across the setup flow, saved to and restored from a bundle.
 */
public class SetupState {
    /**
     * Each key names exactly one field; toBundle writes it and createFromBundle reads it with the
     * same constant, so a field added to one method needs a matching line, under the same key, in
     * the other.
     */
    public static final String STATE_CREATION_REALTIME = "creation_realtime";
    public static final String STATE_WRITE_TO_PARCEL_REALTIME = "write_to_parcel_realtime";
    public static final String STATE_PAUSE_REALTIME = "pause_realtime";
    /**
     * The step is saved as its position in SetupFlow$Step, so inserting, removing or reordering
     * enum constants changes which step a saved number restores to.
     */
    public static final String STATE_CURRENT_STEP_ORDINAL = "current_step_ordinal";
    public static final String STATE_CURRENT_STEP_START_REALTIME =
            "current_step_start_realtime";
    public static final String STATE_BACK_STEP_ORDINAL = "back_step_ordinal";
    public static final String STATE_AP_SETUP_START_REALTIME =
            "ap_setup_start_realtime";
    public static final String STATE_GROUP_PARCELABLE_WRAPPED =
            "group_parcelable_wrapped";
    public static final String STATE_REGISTRATION_TICKET = "registration_ticket";
    public static final String STATE_CHOSEN_AP = "chosen_ap";
    public static final String STATE_SETUP_PSK = "setup_psk";
    public static final String STATE_PSK_VERIFIED = "psk_verified";
    public static final String STATE_HARDWARE_TYPE = "hardware_type";
    public static final String STATE_SHOULD_WAIT_FOR_AP_ONLINE =
            "should_wait_for_ap_online";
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
    public static final String STATE_NEW_AP_CONFIGURATION =
            "new_ap_configuration";
    public static final String STATE_MESH_SPEED_TEST_RESULT_PARCELABLE_WRAPPED =
            "mesh_speed_test_result_parcelable_wrapped";
    public static final String STATE_CONNECTED_TO_USER_NETWORK =
            "connected_to_user_network";
    public static final String STATE_BLOCKING_UPDATE_START_REALTIME =
            "blocking_update_start_realtime";
    public static final String STATE_ENCOURAGED_UPDATE_START_REALTIME =
            "encouraged_update_start_realtime";
    public static final String STATE_HAS_QUEUED_ENCOURAGED_UPDATE_REBOOT =
            "has_queueud_reboot";
    public static final String STATE_ENCOURAGED_UPDATE_STATE =
            "encouraged_update_state";
    public static final String STATE_SSID_TO_PSK_MAP = "ssid_to_psk_map";
    public static final String STATE_GROUP_CONFIGURATION_ERROR = "group_configuration_error";
    public static final String STATE_ROOM_DATA_PARCELABLE_WRAPPED =
            "room_data_parcelable_wrapped";
    public static final String STATE_COMPLETED_AP_COUNT = "completed_ap_count";
    public static final String STATE_REMAINING_AP_COUNT = "remaining_ap_count";
    public static final String STATE_TRIPLET_FLOW = "triplet_flow";
    public static final String STATE_ENABLING_MESH = "enabling_mesh";
    public static final String STATE_NEEDS_ACTIVE_AP_CONNECTION =
            "needs_active_ap_connection";

    /**
     * One hour is 3,600,000 ms; hasBundleExpired treats any bundle whose write stamp is older than
     * this as stale.
     */
    public static final long SETUP_STATE_PARCEL_LIFE_TIME_MS = TimeUnit.HOURS.toMillis(1);

    /**
     * Every realtime stamp in this class is read from this clock, which is fetched once per
     * instance and not persisted; a restored state gets its own.
     */
    public final Clock clock = DependencyFactory.get().getClock();
    public final long creationRealtimeMs;
    /**
     * Stays -1 until toBundle runs. With -1 and a clock at 5,000,000 ms, hasBundleExpired computes
     * 5,000,001 > 3,600,000 and reports expiry.
     */
    public long writeToBundleRealtimeMs = -1;
    /**
     * Null means not paused. toBundle stores null as -1, and createFromBundle turns any stored
     * value of 0 or less back into null.
     */
    public Long pauseRealtimeMs = null;
    /**
     * Must be non-null before toBundle, which calls ordinal() on it directly and would throw a
     * NullPointerException; the same holds for backStep.
     */
    public SetupFlow$Step currentStep;
    public long currentStepStartRealtimeMs;
    public SetupFlow$Step backStep;
    /**
     * Not written to the bundle, so a state rebuilt by createFromBundle always has a null action
     * here.
     */
    public Action currentAction;
    public long apSetupStartRealtimeMs;
    public Group group;
    public String registrationTicket;
    public SetupUi$AvailableAp chosenAp;
    public String setupPsk;
    public boolean pskVerified;
    public String hardwareType;
    public boolean shouldWaitForApOnline;
    public boolean usePppoe;
    public int pppoeStatus;
    public SetupUi$WanSettings wanSettings;
    public boolean isWiredLeafSetup;
    public String newApId;
    public String newGroupId;
    /**
     * A null list is written as an empty list, so after a round trip this field is an empty list
     * rather than null.
     */
    public List<SetupUi$AvailableAp> availableAps;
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
    public boolean connectedToUserNetwork;
    public long blockingUpdateStartRealtimeMs = 0;
    public long encouragedUpdateStartRealtimeMs = 0;
    public boolean hasQueuedEncouragedUpdateReboot = false;
    public int encouragedUpdateState = 0;
    /**
     * Starts as an empty map, but createFromBundle replaces it with whatever is stored under its
     * key, which is null if the key is absent.
     */
    public HashMap<String, String> ssidToPskMap = new HashMap<>();
    public int groupConfigurationError;
    public RoomData roomData;
    public int completedApCount;
    public int remainingApCount;
    public boolean tripletFlow;
    public boolean enablingMesh = false;
    public boolean needsActiveApConnection = false;

    /**
     * Package-private; the creation time is fixed here and carried through every bundle round trip
     * unchanged.
     */
    SetupState(long creationRealtimeMs) {
        this.creationRealtimeMs = creationRealtimeMs;
    }

    /**
     * Both conditions count as expired. With a write stamp of 1,000 and a clock at 3,700,000, the
     * age is 3,699,000 > 3,600,000, so it is expired. With the clock at 500, the stamp lies in the
     * future, which is also expired. An age of exactly one hour is not expired because the
     * comparison is strict.
     */
    public boolean hasBundleExpired() {
        // Verify that the write to parcel time is not in the future, and not older than the parcel's
        // life time.
        boolean hasWriteTimeInFuture = writeToBundleRealtimeMs > clock.getElapsedRealtimeMs();
        return clock.getElapsedRealtimeMs() - writeToBundleRealtimeMs
                > SETUP_STATE_PARCEL_LIFE_TIME_MS
                || hasWriteTimeInFuture;
    }

    /**
     * Calling this changes the instance as well as producing the bundle: the write stamp is
     * updated first so the bundle and this object agree on when it was saved.
     */
    public Bundle toBundle() {
        AppLogger.log(null, "Writing state to bundle");
        writeToBundleRealtimeMs = clock.getElapsedRealtimeMs();

        // The bundle uses this class's class loader so the app's own parcelable types can be
        // unmarshalled when the bundle is read.
        Bundle bundle = new Bundle(getClass().getClassLoader());
        bundle.putLong(STATE_CREATION_REALTIME, creationRealtimeMs);
        bundle.putLong(STATE_WRITE_TO_PARCEL_REALTIME, writeToBundleRealtimeMs);
        // A Bundle long cannot hold null, so -1 marks "not paused".
        bundle.putLong(STATE_PAUSE_REALTIME,
                pauseRealtimeMs == null ? -1 : pauseRealtimeMs);
        bundle.putInt(STATE_CURRENT_STEP_ORDINAL, currentStep.ordinal());
        bundle.putLong(
                STATE_CURRENT_STEP_START_REALTIME, currentStepStartRealtimeMs);
        bundle.putInt(STATE_BACK_STEP_ORDINAL, backStep.ordinal());
        bundle.putLong(STATE_AP_SETUP_START_REALTIME, apSetupStartRealtimeMs);
        // The key is omitted when group is null; getParcelable then returns null on restore and
        // the field stays null.
        if (group != null) {
            bundle.putParcelable(
                    STATE_GROUP_PARCELABLE_WRAPPED, new GroupParcelableWrapper(group));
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
        // A copy is written, so later edits to availableAps do not reach the bundle.
        bundle.putParcelableArrayList(STATE_AVAILABLE_APS, availableAps == null
                ? new ArrayList<SetupUi$AvailableAp>()
                : new ArrayList<>(availableAps));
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
        if (meshSpeedTestResult != null) {
            bundle.putParcelable(STATE_MESH_SPEED_TEST_RESULT_PARCELABLE_WRAPPED,
                    new MeshSpeedTestResultParcelableWrapper(meshSpeedTestResult));
        }
        bundle.putBoolean(STATE_CONNECTED_TO_USER_NETWORK, connectedToUserNetwork);
        bundle.putLong(STATE_BLOCKING_UPDATE_START_REALTIME, blockingUpdateStartRealtimeMs);
        bundle.putLong(STATE_ENCOURAGED_UPDATE_START_REALTIME, encouragedUpdateStartRealtimeMs);
        bundle.putBoolean(STATE_HAS_QUEUED_ENCOURAGED_UPDATE_REBOOT,
                hasQueuedEncouragedUpdateReboot);
        bundle.putInt(STATE_ENCOURAGED_UPDATE_STATE, encouragedUpdateState);
        // The map goes in as a Serializable; createFromBundle casts it back to HashMap.
        bundle.putSerializable(STATE_SSID_TO_PSK_MAP, ssidToPskMap);
        bundle.putInt(STATE_GROUP_CONFIGURATION_ERROR, groupConfigurationError);
        if (roomData != null) {
            bundle.putParcelable(STATE_ROOM_DATA_PARCELABLE_WRAPPED,
                    new RoomDataParcelableWrapper(roomData));
        }
        bundle.putInt(STATE_COMPLETED_AP_COUNT, completedApCount);
        bundle.putInt(STATE_REMAINING_AP_COUNT, remainingApCount);
        bundle.putBoolean(STATE_TRIPLET_FLOW, tripletFlow);
        bundle.putBoolean(STATE_ENABLING_MESH, enablingMesh);
        bundle.putBoolean(STATE_NEEDS_ACTIVE_AP_CONNECTION, needsActiveApConnection);

        return bundle;
    }

    // Keeps only the known PPPoE status values 0, 1 and 2; anything else becomes 0.
    private static int parsePppoeStatus(int status) {
        switch (status) {
            case 0:
            case 1:
            case 2:
                return status;

            default:
                return 0;
        }
    }

    /**
     * Builds a new state from the keys that toBundle wrote. It does not call hasBundleExpired, but
     * it restores the write stamp so a caller can. A missing int, long or boolean key reads as 0
     * or false.
     */
    public static SetupState createFromBundle(Bundle bundle) {
        AppLogger.log(null, "Creating state from bundle");
        SetupState state = new SetupState(
                bundle.getLong(STATE_CREATION_REALTIME));
        state.writeToBundleRealtimeMs = bundle.getLong(STATE_WRITE_TO_PARCEL_REALTIME);
        long pauseRealtimeMs = bundle.getLong(STATE_PAUSE_REALTIME);
        // For example, a stored -1 (never paused) or 0 becomes null, while 12,345 becomes a Long
        // of 12,345.
        state.pauseRealtimeMs = pauseRealtimeMs > 0 ? pauseRealtimeMs : null;
        // A missing key reads as 0, which maps to UNKNOWN; a stored number beyond the enum's
        // length throws ArrayIndexOutOfBoundsException.
        state.currentStep =
                SetupFlow$Step.values()[bundle.getInt(STATE_CURRENT_STEP_ORDINAL)];
        state.currentStepStartRealtimeMs =
                bundle.getLong(STATE_CURRENT_STEP_START_REALTIME);
        state.backStep = SetupFlow$Step.values()[bundle.getInt(STATE_BACK_STEP_ORDINAL)];
        state.apSetupStartRealtimeMs = bundle.getLong(STATE_AP_SETUP_START_REALTIME);
        // An IllegalArgumentException from unwrapping is logged and the group is left null, so one
        // unreadable object does not stop the rest of the state from being restored.
        try {
            GroupParcelableWrapper groupParcelableWrapped =
                    bundle.getParcelable(STATE_GROUP_PARCELABLE_WRAPPED);
            if (groupParcelableWrapped != null) {
                state.group = (Group) groupParcelableWrapped.getValue();
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logError(null,
                    "Runtime exception when parsing GroupParcelableWrapper", e);
            state.group = null;
        }
        state.registrationTicket = bundle.getString(STATE_REGISTRATION_TICKET);
        state.chosenAp = bundle.getParcelable(STATE_CHOSEN_AP);
        state.setupPsk = bundle.getString(STATE_SETUP_PSK);
        state.pskVerified = bundle.getBoolean(STATE_PSK_VERIFIED);
        state.hardwareType = bundle.getString(STATE_HARDWARE_TYPE);
        state.shouldWaitForApOnline = bundle.getBoolean(STATE_SHOULD_WAIT_FOR_AP_ONLINE);
        state.usePppoe = bundle.getBoolean(STATE_USE_PPPOE);
        // The stored status goes through parsePppoeStatus, so a value such as 7 is restored as 0.
        state.pppoeStatus = parsePppoeStatus(bundle.getInt(STATE_PPPOE_STATUS));
        state.wanSettings = bundle.getParcelable(STATE_WAN_SETTINGS);
        state.isWiredLeafSetup = bundle.getBoolean(STATE_IS_WIRED_LEAF_SETUP);
        state.newApId = bundle.getString(STATE_NEW_AP_ID);
        state.newGroupId = bundle.getString(STATE_NEW_GROUP_ID);
        // Restored as stored; a bundle from toBundle always has a list here, possibly empty.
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
        // Same recovery as for the group: a failed unwrap is logged and the speed-test result
        // stays null.
        try {
            MeshSpeedTestResultParcelableWrapper meshSpeedTestResultParcelableWrapper =
                    bundle.getParcelable(STATE_MESH_SPEED_TEST_RESULT_PARCELABLE_WRAPPED);
            if (meshSpeedTestResultParcelableWrapper != null) {
                state.meshSpeedTestResult =
                        (MeshSpeedTestResult) meshSpeedTestResultParcelableWrapper.getValue();
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logError(null,
                    "Runtime exception when parsing MeshSpeedTestResultParcelableWrapper", e);
            state.meshSpeedTestResult = null;
        }
        state.connectedToUserNetwork = bundle.getBoolean(STATE_CONNECTED_TO_USER_NETWORK);
        state.blockingUpdateStartRealtimeMs =
                bundle.getLong(STATE_BLOCKING_UPDATE_START_REALTIME);
        state.encouragedUpdateStartRealtimeMs =
                bundle.getLong(STATE_ENCOURAGED_UPDATE_START_REALTIME);
        state.hasQueuedEncouragedUpdateReboot =
                bundle.getBoolean(STATE_HAS_QUEUED_ENCOURAGED_UPDATE_REBOOT);
        state.encouragedUpdateState = bundle.getInt(STATE_ENCOURAGED_UPDATE_STATE);
        // Unchecked cast of the stored Serializable; it is null if the key was never written.
        state.ssidToPskMap = (HashMap<String, String>) bundle.getSerializable(STATE_SSID_TO_PSK_MAP);
        state.groupConfigurationError = bundle.getInt(STATE_GROUP_CONFIGURATION_ERROR);
        // Same recovery again: a failed unwrap of the room wrapper is logged and roomData is set
        // to null.
        try {
            RoomDataParcelableWrapper roomDataParcelableWrapped = bundle.getParcelable(
                    STATE_ROOM_DATA_PARCELABLE_WRAPPED);
            if (roomDataParcelableWrapped != null) {
                state.roomData = (RoomData) roomDataParcelableWrapped.getValue();
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logError(null,
                    "Runtime exception when parsing RoomDataParcelableWrapper", e);
            state.roomData = null;
        }
        state.completedApCount = bundle.getInt(STATE_COMPLETED_AP_COUNT);
        state.remainingApCount = bundle.getInt(STATE_REMAINING_AP_COUNT);
        state.tripletFlow = bundle.getBoolean(STATE_TRIPLET_FLOW);
        state.enablingMesh = bundle.getBoolean(STATE_ENABLING_MESH);
        state.needsActiveApConnection = bundle.getBoolean(STATE_NEEDS_ACTIVE_AP_CONNECTION);
        return state;
    }
}
