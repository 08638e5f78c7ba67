package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.libraries.access.common.accountselection.AccountSelection;

import unnamed.AppLogger;

/**
 * Manage saving and loading a deferred email preference setting for the current user, so that it
 * isn't saved to cloud until it is applied.
 */
public class EmailOptInDeferredSettingHelper {

  public static final String TAG = EmailOptInDeferredSettingHelper.class.getSimpleName();

  // Shared preference keys
  private static final String EMAIL_OPT_IN_ACCOUNT_NAME_PREF = "email_opt_in_account_name";
  private static final String EMAIL_OPT_IN_STATE_PREF = "email_opt_in_state";

  /**
   * Save the (currently) logged in user information, and email opt in choice for that user.
   */
  public static void setEmailOptInForCurrentUser(Context context, boolean optedIn) {
    // Only one pending choice is stored, so saving for a different account overwrites the earlier
    // one.
    String accountName = AccountSelection.getSelectedAccountName(context);
    AppLogger.debug(TAG, "Saving deferred email opt-in: %s - %s", accountName, optedIn);
    SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(
        context).edit();
    sharedPreferencesEditor.putString(EMAIL_OPT_IN_ACCOUNT_NAME_PREF, accountName);
    sharedPreferencesEditor.putBoolean(EMAIL_OPT_IN_STATE_PREF, optedIn);
    // apply writes to disk in the background, but reads through SharedPreferences see the new
    // values at once.
    sharedPreferencesEditor.apply();
  }

  /**
   * Get whether or not the current user has a deferred email opt in setting saved that needs to be
   * applied.
   */
  public static boolean shouldSaveEmailOptInToCloud(Context context) {
    String currentAccountName = AccountSelection.getSelectedAccountName(context);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    String storedAccountName = sharedPreferences
        .getString(EMAIL_OPT_IN_ACCOUNT_NAME_PREF, null);
    // A stored choice counts only for the account it was saved under. A null or empty current
    // account, or nothing stored, gives false.
    boolean emailOptInSaved =
        !TextUtils.isEmpty(currentAccountName) && currentAccountName.equals(storedAccountName);
    AppLogger.debug(TAG, "Should save email opt in settings: %s", emailOptInSaved);
    return emailOptInSaved;
  }

  /**
   * Returns the deferred email opt in state saved for the current user.
   */
  public static boolean getEmailOptInStateForCurrentUser(Context context) {
    // This returns false rather than another account's stored choice.
    if (!shouldSaveEmailOptInToCloud(context)) {
      AppLogger.wtf(TAG, "Getting email opt in state for the wrong user");
      return false;
    }

    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    return sharedPreferences.getBoolean(EMAIL_OPT_IN_STATE_PREF, false);
  }

  /**
   * Remove deferred email opt in setting for current user. This should be called after the
   * email setting is successfully saved to cloud.
   */
  public static void onEmailOptInSaved(Context context) {
    AppLogger.debug(TAG, "Email opt in successfully saved");
    SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(
        context).edit();
    // Both keys are removed regardless of which account is current.
    sharedPreferencesEditor.remove(EMAIL_OPT_IN_STATE_PREF);
    sharedPreferencesEditor.remove(EMAIL_OPT_IN_ACCOUNT_NAME_PREF);
    sharedPreferencesEditor.apply();
  }
}
