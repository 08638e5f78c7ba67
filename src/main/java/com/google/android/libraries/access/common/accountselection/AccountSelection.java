/*
 * Static helpers that keep a selected account id and a most-recent-first trio of account names
 * (selected, recent1, recent2) in the app's default SharedPreferences. setSelectedAccountName
 * pushes a name to the front, shifting older names down and dropping repeats; the getters read the
 * stored strings back. Every call goes through the application context. Writes use apply, so they
 * are committed asynchronously.
 */
package com.google.android.libraries.access.common.accountselection;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AppLogger;

/**
 * Persists and manages which accounts are selected in the user's preference.
 */
public final class AccountSelection {
  public static final String TAG = AccountSelection.class.getSimpleName();

  /**
   * Each key is the class's full name with a suffix appended directly, with no separator.
   */
  public static final String PREFERENCE_SELECTED_ACCOUNT_ID =
      AccountSelection.class.getName() + "selectedAccountId";

  public static final String PREFERENCE_SELECTED_ACCOUNT_NAME =
      AccountSelection.class.getName() + "selectedAccountName";

  public static final String PREFERENCE_RECENT1_ACCOUNT_NAME =
      AccountSelection.class.getName() + "recent1AccountName";

  public static final String PREFERENCE_RECENT2_ACCOUNT_NAME =
      AccountSelection.class.getName() + "recent2AccountName";

  private AccountSelection() {
    // Not instantiable, used only for providing convenience methods.
  }

  /**
   * Builds the ordered set of the new name, the current selected, recent1 and recent2;
   * LinkedHashSet keeps first-insertion order and drops repeats. Example: with A, B, C stored and
   * new name B, the set is B, A, C, so A moves to recent1 and C stays recent2.
   */
  public static void setSelectedAccountName(Context context, String accountName) {
    // A null or empty name returns before any preference is touched, so the stored trio is left as
    // it was.
    if (TextUtils.isEmpty(accountName)) {
      AppLogger.warning(TAG, "An account without name is selected");
      return;
    }
    context = context.getApplicationContext();
    Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
    Set<String> accounts = new LinkedHashSet<>();
    accounts.add(accountName);
    // Unset slots come back as null, and null is a legal set member, so it takes a position.
    // Example: with only A stored and new name B, the set is B, A, null, giving recent1 A and
    // recent2 null.
    accounts.add(getSelectedAccountName(context));
    accounts.add(getRecent1AccountName(context));
    accounts.add(getRecent2AccountName(context));
    // The set never holds more than four entries and only the first three are written, so the
    // oldest of four distinct names is dropped.
    String[] array = new String[accounts.size()];
    accounts.toArray(array);
    edit.putString(
        PREFERENCE_SELECTED_ACCOUNT_NAME,
        array.length > 0 ? array[0] : null);
    // A null value passed to putString removes the key, so the matching getter later returns its
    // null default.
    edit.putString(
        PREFERENCE_RECENT1_ACCOUNT_NAME,
        array.length > 1 ? array[1] : null);
    edit.putString(
        PREFERENCE_RECENT2_ACCOUNT_NAME,
        array.length > 2 ? array[2] : null);
    edit.apply();
  }

  public static String getSelectedAccountName(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(
        context.getApplicationContext()).getString(PREFERENCE_SELECTED_ACCOUNT_NAME, null);
  }

  /**
   * Unlike the name getters, this one defaults to an empty string rather than null when nothing is
   * stored.
   */
  public static String getSelectedAccountId(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(
        context.getApplicationContext()).getString(PREFERENCE_SELECTED_ACCOUNT_ID, "");
  }

  public static void setSelectedAccountId(Context context, String accountId) {
    AppLogger.debug(TAG, "Save selected accountId: [%s]", accountId);
    Editor edit = PreferenceManager.getDefaultSharedPreferences(
        context.getApplicationContext()).edit();
    edit.putString(PREFERENCE_SELECTED_ACCOUNT_ID, accountId);
    edit.apply();
  }

  public static String getRecent1AccountName(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(
        context.getApplicationContext()).getString(PREFERENCE_RECENT1_ACCOUNT_NAME, null);
  }

  public static String getRecent2AccountName(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(
        context.getApplicationContext()).getString(PREFERENCE_RECENT2_ACCOUNT_NAME, null);
  }

  /**
   * Only the three name keys are removed; the selected account id survives a clear.
   */
  public static void clear(Context context) {
    Editor edit = PreferenceManager.getDefaultSharedPreferences(
        context.getApplicationContext()).edit();
    edit.remove(PREFERENCE_SELECTED_ACCOUNT_NAME);
    edit.remove(PREFERENCE_RECENT1_ACCOUNT_NAME);
    edit.remove(PREFERENCE_RECENT2_ACCOUNT_NAME);
    edit.apply();
  }
}
