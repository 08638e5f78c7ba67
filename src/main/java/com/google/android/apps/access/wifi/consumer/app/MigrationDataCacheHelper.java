package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.access.wifi.consumer.app.insights.MigrationInsightCardModel;
import com.google.android.apps.access.wifi.consumer.util.AccountUtilities;
import com.google.common.base.Strings;
import com.google.common.flogger.FluentLogger;

import java.util.HashMap;


/**
 * Helper class which interacts with {@link android.content.SharedPreferences} to persist migration
 * related data.
 */
public final class MigrationDataCacheHelper {

  private static final FluentLogger logger = FluentLogger.forEnclosingClass();

  private static final String PREF_MIGRATION_CARD_TITLE = "migration_card_title";
  private static final String PREF_MIGRATION_CARD_BODY = "migration_card_body";
  private static final String PREF_MIGRATION_CARD_HAS_MIGRATABLE_NETWORKS =
      "migration_card_has_migratable_networks";
  private static final String PREF_MIGRATION_CARD_ACTION_TEXT =
      "migration_card_action_text";
  private static final String PREF_MIGRATION_CARD_ACTION_URL = "migration_card_url";

  private static final String PREF_GNA_WIFI_GWAEL_INTERSTITIAL_SNOOZE_END_DATE =
      "gna_gwael_interstitial_snooze_end_date";

  /**
   * One preferences handle per account name, looked up once and reused on later calls.
   */
  private final HashMap<String, SharedPreferences> accountSharedPreferencesMap = new HashMap<>();
  private final Context context;

  public MigrationDataCacheHelper(Context context) {
    // Holding the application context keeps this helper from retaining an Activity.
    this.context = context.getApplicationContext();
  }

  /**
   * Deletes the saved network migration card.
   */
  public void deleteMigrationCard() {
    logger.atInfo().log("Deleting saved network migration card.");
    // Only the five card keys are removed; the snooze end time is kept.
    getAccountSharedPreferences()
        .edit()
        .remove(PREF_MIGRATION_CARD_TITLE)
        .remove(PREF_MIGRATION_CARD_BODY)
        .remove(PREF_MIGRATION_CARD_HAS_MIGRATABLE_NETWORKS)
        .remove(PREF_MIGRATION_CARD_ACTION_TEXT)
        .remove(PREF_MIGRATION_CARD_ACTION_URL)
        .apply();
  }

  private SharedPreferences getAccountSharedPreferences() {
    // The selected account is read on every call, so switching accounts switches which file is
    // read and written.
    String accountName = AccountUtilities.getSelectedAccountName(context);
    SharedPreferences sharedPreferences = accountSharedPreferencesMap.get(accountName);
    if (sharedPreferences == null) {
      sharedPreferences =
          context.getSharedPreferences(String.format("account_%s", accountName), 0);
      accountSharedPreferencesMap.put(accountName, sharedPreferences);
    }
    return sharedPreferences;
  }

  /**
   * Invoked to retrieve the saved network migration insight card.
   *
   * @return An instance of MigrationInsightCardModel in case there is a saved card. Null,
   *     otherwise.
   */
  public MigrationInsightCardModel getMigrationInsightCard() {
    logger.atInfo().log("Retrieving saved network migration card.");
    SharedPreferences accountSharedPreferences = getAccountSharedPreferences();

    String title = accountSharedPreferences.getString(PREF_MIGRATION_CARD_TITLE, null);
    String body = accountSharedPreferences.getString(PREF_MIGRATION_CARD_BODY, null);
    // A card needs both a title and a body; if either is missing or empty, there is no card. The
    // other fields are optional: the flag defaults to false, and the action text and URL may be
    // null.
    if (Strings.isNullOrEmpty(title) || Strings.isNullOrEmpty(body)) {
      return null;
    }

    boolean hasMigratableNetworks =
        accountSharedPreferences.getBoolean(PREF_MIGRATION_CARD_HAS_MIGRATABLE_NETWORKS, false);
    String actionText =
        accountSharedPreferences.getString(PREF_MIGRATION_CARD_ACTION_TEXT, null);
    String actionUrl = accountSharedPreferences.getString(PREF_MIGRATION_CARD_ACTION_URL, null);
    return new MigrationInsightCardModel(
        title, body, hasMigratableNetworks, actionText, actionUrl);
  }

  /**
   * Invoked to get the time in millis that the user has to wait for snoozing the network migration
   * to end.
   *
   * @return The time when snoozing ends in millis.
   */
  public long getMigrationSnoozeEndTimeInMillis() {
    logger.atInfo().log("Retrieving network migration snooze end time");
    SharedPreferences accountSharedPreferences = getAccountSharedPreferences();
    // Returns 0 when no end time has been saved for this account.
    long snoozeEndTimeInMillis =
        accountSharedPreferences.getLong(PREF_GNA_WIFI_GWAEL_INTERSTITIAL_SNOOZE_END_DATE, 0);
    return snoozeEndTimeInMillis;
  }

  /**
   * Invoked to save the network migration insight card details.
   *
   * @param migrationInsightCard - insight card details.
   */
  public void saveMigrationCard(MigrationInsightCardModel migrationInsightCard) {
    logger.atInfo().log("Saving network migration insight card.");
    // apply() updates the in-memory values at once and writes to disk in the background, so a read
    // right after this sees the new card.
    getAccountSharedPreferences()
        .edit()
        .putString(PREF_MIGRATION_CARD_TITLE, migrationInsightCard.getMigrationTitle())
        .putString(PREF_MIGRATION_CARD_BODY, migrationInsightCard.getMigrationBody())
        .putBoolean(
            PREF_MIGRATION_CARD_HAS_MIGRATABLE_NETWORKS,
            migrationInsightCard.hasMigratableNetworks)
        .putString(
            PREF_MIGRATION_CARD_ACTION_TEXT, migrationInsightCard.getMigrationButtonText())
        .putString(PREF_MIGRATION_CARD_ACTION_URL, migrationInsightCard.getMigrationUrl())
        .apply();
  }

  /**
   * Invoked to set end time for the network migration snooze. For example, if snooze time is 3 days
   * and snooze starts now, the snoozeEndTimeInMillis should be 3 days from now.
   *
   * @param snoozeEndTimeInMillis - The time when snoozing ends in millis.
   */
  public void setMigrationSnoozeEndTime(long snoozeEndTimeInMillis) {
    logger.atInfo().log("Saving network migration snooze end time");
    SharedPreferences.Editor accountSharedPreferencesEditor = getAccountSharedPreferences().edit();
    // For example, starting a 3-day snooze at 1,000,000 ms stores 1,000,000 + 259,200,000 =
    // 260,200,000.
    accountSharedPreferencesEditor.putLong(
        PREF_GNA_WIFI_GWAEL_INTERSTITIAL_SNOOZE_END_DATE, snoozeEndTimeInMillis);
    accountSharedPreferencesEditor.apply();
  }
}
