package com.google.android.apps.access.wifi.consumer.app.setup.flow;

/**
 * Enumerates the steps taken by the SetupFlow and its subflows.
 */
public enum SetupFlow$Step {
    /**
     * Ordinals are saved in SetupState bundles and mapped back through values()[ordinal], so
     * adding, removing or reordering constants changes which step a saved bundle restores to.
     * UNKNOWN is ordinal 0, the value a bundle without a step key reads back as.
     */
    UNKNOWN,

    // Beginning step when the flow is started.
    START,

    // Steps for selecting an AP to set up a new mesh network (group creation flow).
    USER_CHOOSE_GROUP,
    BACKGROUND_START_ENABLE_MESH,
    USER_PLACE_LEAF,
    USER_PLUG_IN_LEAF,
    CHECK_LOCATION_SETTINGS,
    USER_REQUEST_BLUETOOTH,
    ENABLE_BLUETOOTH,
    DISCOVER_APS,
    USER_CHOOSE_AP,
    PARSE_HARDWARE_TYPE,

    CHECK_SMART_NETWORK_SWITCH,
    USER_DISABLE_SMART_NETWORK_SWITCH,

    WAIT_FOR_ENABLE_MESH_COMPLETION,


    // Steps for adding an AP to an existing mesh network, or a wired leaf to an AP.
    FETCH_GROUP_CONFIG,
    CONNECT_TO_CHOSEN_AP,
    USER_PLUG_IN_AP,
    USER_SCAN_QR,
    USER_CONFIRM_WHISPER,
    LISTEN_TO_WHISPER,
    GET_MANUAL_CODE,
    APPLY_CODE,
    GET_AP_INFO,
    GET_GROOT_ONLINE,
    CHECK_LEAF_STATUS,
    ENSURE_NETWORK_CONNECTION,
    RESET_AP_MESH_CREDENTIALS,
    USER_CHOOSE_AP_LOCATION,
    USER_GET_WAN_SETTINGS,
    APPLY_WAN_SETTINGS,
    USER_RESTART_MODEM,
    JOIN_GROUP,
    FETCH_USER_PSK,
    USER_GROUP_CONFIGURATION_ERROR,
    USER_CHECK_WIRED_LEAF,

    CHECK_LEAF_BLOCKING_UPDATE,
    USER_NO_INTERNET,
    USER_WAIT_FOR_BLOCKING_UPDATE,
    GET_POST_UPDATE_AP_INFO,

    USER_UPDATE_ONHUB_LEAF,

    USER_UNPLUG_WIRED_LEAF,

    // Steps related to setting up a new mesh network (group creation flow).
    CHECK_TPM,
    USER_ENTER_SSID,
    USER_ENTER_PSK,
    USER_TURN_ON_CLOUD_SERVICES,
    CHECK_OOBE_FLOW,
    WEAVE_CREATE_REGISTRATION_TICKET,
    WEAVE_REGISTER,
    VORLON_GET_REGISTRATION_INFO,
    VORLON_SEND_REGISTRATION_INFO,
    VORLON_NOTIFY_AP_REGISTRATION_COMPLETE,
    CREATE_DRAFT_ACCESSPOINT,
    CHECK_PRIVACY_SETTINGS_CHANGED,
    USER_PLUG_IN_WAN,
    SET_SSID_PSK,

    WAIT_FOR_AP_SETUP_COMPLETION,
    FETCH_EMAIL_PREFERENCES,
    CONNECT_TO_USER_NETWORK,
    UPDATE_ROOM_TYPE,
    SAVE_PRIVACY_SETTINGS,
    MESH_TEST_FLOW,
    CHECK_FOR_BUNDLED_APS,
    USER_CHOOSE_ADDITIONAL_AP_COUNT,
    AP_READY,
    USER_SUMMARY,
    USER_EMAIL_OPT_IN,
    USER_EMAIL_DOUBLE_OPT_IN_RECAP,
    ENCOURAGED_UPDATE,
    USER_CONTACT_SUPPORT,
    DONE,
}
