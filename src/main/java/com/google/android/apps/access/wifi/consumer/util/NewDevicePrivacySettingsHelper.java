package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A class to help retrieve and reset the "new device" privacy settings (Usage stats opt-in and
 * automatic tuning opt-in).
 */
public class NewDevicePrivacySettingsHelper {
  /** The default usage stats opt-in setting. */
  private static final boolean DEFAULT_USAGE_STATS_OPT_IN = true;

  /** The default automatic tuning opt-in setting. */
  private static final boolean DEFAULT_AUTO_TUNE_OPT_IN = true;

  /** Get the usage stats opt-in setting. */
  public static boolean getCloudUsageStatsOptIn(Context context) {
    // Defaults to true when nothing is stored, including after onPrivacyOptInsSuccessfullySaved
    // has cleared the key.
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
        "new_device_privacy_usage_stats_opt_in", DEFAULT_USAGE_STATS_OPT_IN);
  }

  /** Get the automatic tuning opt-in setting. */
  public static boolean getCloudAutoTuneOptIn(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
        "new_device_privacy_auto_tune_opt_in", DEFAULT_AUTO_TUNE_OPT_IN);
  }

  /**
   * Get the new device ID. Returns {@code null} if none is stored.
   */
  public static String getNewDeviceId(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString(
        "new_device_privacy_device_id", null);
  }

  /**
   * Set the current usage stats opt-in and delete the device ID. Repeated calls are idempotent.
   */
  public static void setCloudUsageStatsOptIn(Context context, boolean optIn) {
    (new Object[1])[0] = optIn;
    SharedPreferences.Editor editor =
        PreferenceManager.getDefaultSharedPreferences(context).edit();
    editor.putBoolean("new_device_privacy_usage_stats_opt_in", optIn);
    // Changing an opt-in drops the device ID, so shouldSavePrivacyOptInsToCloud returns false
    // until setNewDeviceId is called again.
    editor.remove("new_device_privacy_device_id");
    // apply() writes to disk asynchronously, but later reads in this process already see the new
    // values.
    editor.apply();
  }

  /**
   * Set the current automatic tuning opt-in and delete the device ID. Repeated calls are
   * idempotent.
   */
  public static void setCloudAutoTuneOptIn(Context context, boolean optIn) {
    (new Object[1])[0] = optIn;
    SharedPreferences.Editor editor =
        PreferenceManager.getDefaultSharedPreferences(context).edit();
    editor.putBoolean("new_device_privacy_auto_tune_opt_in", optIn);
    editor.remove("new_device_privacy_device_id");
    editor.apply();
  }

  /** Set the new device ID. Repeated calls are idempotent. */
  public static void setNewDeviceId(Context context, String newDeviceId) {
    (new Object[1])[0] = newDeviceId;
    SharedPreferences.Editor editor =
        PreferenceManager.getDefaultSharedPreferences(context).edit();
    // Passing null here removes the key, so shouldSavePrivacyOptInsToCloud then returns false.
    editor.putString("new_device_privacy_device_id", newDeviceId);
    editor.apply();
  }

  /** Returns true if a new device ID is stored, so the opt-ins must be sent to the cloud. */
  public static boolean shouldSavePrivacyOptInsToCloud(Context context) {
    // Only the stored device ID decides this; stored opt-in values alone never trigger a save.
    boolean shouldSave = getNewDeviceId(context) != null;
    (new Object[1])[0] = shouldSave;
    return shouldSave;
  }

  /** Clear the sync keys after settings have successfully been saved to the cloud. */
  public static void onPrivacyOptInsSuccessfullySaved(Context context) {
    SharedPreferences.Editor editor =
        PreferenceManager.getDefaultSharedPreferences(context).edit();
    // After this, both opt-in getters fall back to their defaults of true.
    editor.remove("new_device_privacy_usage_stats_opt_in");
    editor.remove("new_device_privacy_auto_tune_opt_in");
    editor.remove("new_device_privacy_device_id");
    editor.apply();
  }
}
