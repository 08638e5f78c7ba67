/*
 * Stores several things in the app's default shared preferences until they can be written to the
 * cloud: the id of a newly set up network, its two privacy opt-ins, and an audit record for each
 * opt-in. The stored id gates saving: shouldSavePrivacyOptInsToCloud is true only for that exact
 * id. onPrivacyOptInsSuccessfullySaved then forgets the id and both opt-ins. Opt-ins read as
 * DEFAULT_OPT_IN until they are set. Audit records are kept as Base64 text of their serialized
 * bytes and read back as Optional values.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.common.base.Optional;

import unnamed.AppLogger;
import unnamed.AuditRecord;
import unnamed.Group;
import unnamed.ParseException;

/**
 * Keeps the privacy choices made while a new network is set up (cloud services, usage statistics)
 * and the audit records of those choices until the network exists and they are saved to the cloud.
 */
public final class NewGroupPrivacySettingsHelper {
  public static final String TAG = NewGroupPrivacySettingsHelper.class.getSimpleName();
  /** Both opt-ins default to on, as the setup screens show them. */
  public static final boolean DEFAULT_OPT_IN = true;

  private NewGroupPrivacySettingsHelper() {}

  /**
   * The application context means every caller reaches the same preferences, whichever activity or
   * service supplies the context.
   */
  private static SharedPreferences preferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
  }

  /** The network just set up, whose choices are still to be saved. */
  public static void setNewGroupId(Context context, String groupId) {
    // apply() updates memory at once and writes to disk in the background, so a read right after
    // this already sees the new id.
    preferences(context).edit()
        .putString(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_GROUP_ID, groupId)
        .apply();
  }

  /** Whether the choices made while setting up {@code groupId} still have to be saved. */
  public static boolean shouldSavePrivacyOptInsToCloud(Context context, String groupId) {
    // False for a null id, and also when no id is stored, since equals(null) is false.
    return groupId != null && groupId.equals(preferences(context)
        .getString(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_GROUP_ID, null));
  }

  /** The choices are in the cloud: they are forgotten here. */
  public static void onPrivacyOptInsSuccessfullySaved(Context context) {
    AppLogger.debug(TAG, "Privacy opt-ins of the new network saved");
    // Audit records are not removed here; the clear methods remove them separately. Afterwards
    // both opt-in getters return DEFAULT_OPT_IN again.
    preferences(context).edit()
        .remove(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_GROUP_ID)
        .remove(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN)
        .remove(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN)
        .apply();
  }

  /**
   * Returns the choice made during setup, or DEFAULT_OPT_IN when none was made or it was forgotten
   * after a successful save.
   */
  public static boolean getCloudAutoTuneOptIn(Context context) {
    return preferences(context)
        .getBoolean(
            ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN, DEFAULT_OPT_IN);
  }

  public static void setCloudAutoTuneOptIn(Context context, boolean optIn) {
    preferences(context).edit()
        .putBoolean(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN, optIn)
        .apply();
  }

  public static boolean getCloudUsageStatsOptIn(Context context) {
    return preferences(context).getBoolean(
        ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN, DEFAULT_OPT_IN);
  }

  public static void setCloudUsageStatsOptIn(Context context, boolean optIn) {
    preferences(context).edit()
        .putBoolean(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN, optIn)
        .apply();
  }

  /** Whether the usage statistics choice differs from the one {@code group} has. */
  public static boolean hasCloudUsageStatsOptInChanged(Context context, Group group) {
    // With no stored choice the default true is compared, so a group whose stats opt-in is off
    // reads as changed.
    return getCloudUsageStatsOptIn(context) != GroupHelper.extractCloudStatsOptIn(group);
  }

  public static Optional<AuditRecord> getCloudAutoTuneOptInAuditRecord(Context context) {
    return getAuditRecord(context,
        ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN_AUDIT_RECORD);
  }

  public static void setCloudAutoTuneOptInAuditRecord(Context context, AuditRecord record) {
    setAuditRecord(context,
        ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN_AUDIT_RECORD, record);
  }

  /**
   * Separate from onPrivacyOptInsSuccessfullySaved, which leaves the audit records in place.
   */
  public static void clearCloudAutoTuneOptInAuditRecord(Context context) {
    preferences(context).edit()
        .remove(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_AUTO_TUNE_OPT_IN_AUDIT_RECORD)
        .apply();
  }

  public static Optional<AuditRecord> getCloudUsageStatsOptInAuditRecord(Context context) {
    return getAuditRecord(context,
        ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN_AUDIT_RECORD);
  }

  public static void setCloudUsageStatsOptInAuditRecord(Context context, AuditRecord record) {
    setAuditRecord(context,
        ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN_AUDIT_RECORD, record);
  }

  public static void clearCloudUsageStatsOptInAuditRecord(Context context) {
    preferences(context).edit()
        .remove(ApplicationSettings.PREF_KEY_NEW_GROUP_PRIVACY_USAGE_STATS_OPT_IN_AUDIT_RECORD)
        .apply();
  }

  /**
   * NO_WRAP keeps the Base64 text on one line; getAuditRecord decodes with the same flag.
   */
  private static void setAuditRecord(Context context, String key, AuditRecord record) {
    preferences(context).edit()
        .putString(key, Base64.encodeToString(record.toByteArray(), Base64.NO_WRAP))
        .apply();
  }

  /**
   * Absent when nothing is stored, or when the stored text cannot be decoded or parsed.
   */
  private static Optional<AuditRecord> getAuditRecord(Context context, String key) {
    String encoded = preferences(context).getString(key, null);
    if (encoded == null) {
      return Optional.absent();
    }
    try {
      // Base64.decode throws IllegalArgumentException for malformed text, and bytes that do not
      // form a record fail in parseFrom with ParseException.
      return Optional.of(AuditRecord.parseFrom(Base64.decode(encoded, Base64.NO_WRAP)));
    } catch (ParseException | IllegalArgumentException e) {
      // The unreadable value is not removed here. It stays until a set or clear call replaces it,
      // so each later read logs again.
      AppLogger.error(TAG, "Dropping an unreadable audit record: %s", e.getMessage());
      return Optional.absent();
    }
  }
}
