package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.AppLogger;

/** The wrapper class for application preferences. */
public class ApplicationSettings {
  /**
   * The application context is kept, so an Activity passed to the constructor is not held by this
   * object.
   */
  public Context appContext;
  public SharedPreferences sharedPreferences;
  /**
   * Kept only in memory and never persisted. Each new instance starts at false.
   */
  public boolean shouldShowMacAddresses;
  /**
   * Caches one preferences file per device ID so each file is opened once. Entries are never
   * removed.
   */
  public HashMap<String, SharedPreferences> deviceSharedPreferencesMap = new HashMap<>();

  // Keys for shared preferences - API hosts.
  public static final String ACCESSPOINTS_API_HOST = "ACCESSPOINTS_API_HOST";

  public static final String WIFI_CONFIG_API_HOST = "WIFI_CONFIG_API_HOST";

  // Key for shared preferences - the selected group ID.
  public static final String PREF_SELECTED_GROUP_ID = "selected_group_id";

  // Key for shared preferences - Google Cloud Messages registration info.
  public static final String PREF_GCM_REG_ID = "gcm_registration_id";
  public static final String PREF_GCM_REG_APP_VERSION = "gcm_registered_app_version";
  /**
   * File name for per-device preferences. For example, device ID "abc" gives "device_abc".
   */
  public static final String DEVICE_SHARED_PREFERENCES_NAME_FORMAT = "device_%s";
  public static final String PREF_GUNS_REG_ACCOUNTS = "guns_registered_accounts";
  public static final String PREF_STATION_BLOCKING_SETUP_COMPLETE =
      "station_blocking_setup_complete";

  public static final String PREF_KEY_EMAIL_OPT_IN_STATE = "email_opt_in_state";
  public static final String PREF_KEY_EMAIL_OPT_IN_ACCOUNT_NAME = "email_opt_in_account_name";
  public static final String PREF_KEY_LOCAL_USAGE_OPT_OUT = "local_usage_opt_out";

  /**
   * The stored key strings differ from the constant names. Changing a string orphans values
   * already saved under it.
   */
  public static final String PREF_KEY_NEW_GROUP_PRIVACY_GROUP_ID =
      "new_device_privacy_device_id";
  public static final String PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN =
          "new_device_privacy_auto_tune_opt_in";
  public static final String PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN =
          "new_device_privacy_usage_stats_opt_in";
  public static final String PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN_AUDIT_RECORD =
          "new_device_privacy_auto_tune_opt_in_audit_record";
  public static final String PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN_AUDIT_RECORD =
          "new_device_privacy_usage_stats_opt_in_audit_record";

  public static final String PREF_SHOULD_OPEN_DRAWER_AFTER_OOBE = "open_drawer_after_oobe";

  // Keys for setup settings.
  public static final String SETUP_BACKEND_SETTINGS = "SETUP_BACKEND_SETTINGS";

  public static final String SETUP_WIRED_AP_SETTINGS = "SETUP_WIRED_AP_SETTINGS";

  public static final String SETUP_SCAN_SETTINGS = "SETUP_SCAN_SETTINGS";

  /**
   * Settings not tied to a device go to the default preferences file.
   */
  public ApplicationSettings(Context context) {
    appContext = context.getApplicationContext();
    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
  }

  public SharedPreferences getSharedPreferences() {
    return sharedPreferences;
  }

  /**
   * A null device ID is formatted as "device_null" and cached under a null key. Mode 0 makes the
   * file private to the app.
   */
  private SharedPreferences getDeviceSharedPreferences(String deviceId) {
    SharedPreferences deviceSharedPreferences = deviceSharedPreferencesMap.get(deviceId);
    if (deviceSharedPreferences == null) {
      deviceSharedPreferences =
          appContext.getSharedPreferences(
              String.format(DEVICE_SHARED_PREFERENCES_NAME_FORMAT, deviceId), 0);
      deviceSharedPreferencesMap.put(deviceId, deviceSharedPreferences);
    }
    return deviceSharedPreferences;
  }

  /**
   * Used for getting the selected group id.
   *
   * @return group id
   */
  public String getSelectedGroupId() {
    // Returns null until a group has been selected.
    return sharedPreferences.getString(PREF_SELECTED_GROUP_ID, null);
  }

  public void setSelectedGroupId(String groupId) {
    AppLogger.debug(null, "Save selected group: [%s]", groupId);
    SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
    preferencesEditor.putString(PREF_SELECTED_GROUP_ID, groupId);
    preferencesEditor.apply();
  }

  /**
   * Get the registration ID.
   *
   * @return registration ID or empty string if there is no existing registration ID.
   */
  public String getGcmRegistrationId() {
    return sharedPreferences.getString(PREF_GCM_REG_ID, "");
  }

  /**
   * Get application's version code from the last time a GCM registration id was
   * stored.
   *
   * @return Application's version code or empty string if there is no existing registration ID.
   */
  public String getGcmRegisteredAppVersion() {
    return sharedPreferences.getString(PREF_GCM_REG_APP_VERSION, "");
  }

  /** Store the registration ID and app versionCode in the application's {@code SharedPreferences}. */
  public void setGcmRegistrationId(String regId, String appVersion) {
    // Both values go through one editor, so they are applied together and the stored version
    // always matches the stored ID.
    SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
    preferencesEditor.putString(PREF_GCM_REG_ID, regId);
    preferencesEditor.putString(PREF_GCM_REG_APP_VERSION, appVersion);
    preferencesEditor.apply();
  }

  /** Set the accounts that have been registered with the GUNS service. */
  public void setGunsRegisteredAccounts(Set<String> accounts) {
    SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
    preferencesEditor.putStringSet(PREF_GUNS_REG_ACCOUNTS, accounts);
    preferencesEditor.apply();
  }

  /** Return the accounts that have been registered with the GUNS service. */
  public Set<String> getGunsRegisteredAccounts() {
    // The default is an empty set when nothing is stored.
    Set<String> accounts =
        sharedPreferences.getStringSet(PREF_GUNS_REG_ACCOUNTS, new HashSet<String>());
    // Returns a copy, because the set from getStringSet must not be modified by callers.
    return new HashSet<String>(accounts);
  }

  /**
   * @return true if the user opted out of local usage analytics
   */
  public boolean getAnalyticsOptOut() {
    return sharedPreferences.getBoolean(PREF_KEY_LOCAL_USAGE_OPT_OUT, false);
  }

  /** Sets whether the user opted out of local usage analytics. */
  public void setAnalyticsOptOut(boolean optOut) {
    SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
    preferencesEditor.putBoolean(PREF_KEY_LOCAL_USAGE_OPT_OUT, optOut);
    preferencesEditor.apply();
  }

  public void putBoolean(String deviceId, String key, boolean value) {
    SharedPreferences.Editor preferencesEditor = getDeviceSharedPreferences(deviceId).edit();
    preferencesEditor.putBoolean(key, value);
    preferencesEditor.apply();
  }

  public boolean getBoolean(String deviceId, String key) {
    // Returns false when the key was never written for this device.
    return getDeviceSharedPreferences(deviceId).getBoolean(key, false);
  }

  public boolean shouldShowMacAddresses() {
    return shouldShowMacAddresses;
  }

  public void toggleShouldShowMacAddresses() {
    shouldShowMacAddresses = !shouldShowMacAddresses;
  }
}
