/*
 * Stores and reads a developer choice of setup backend in the default shared preferences under the
 * key SETUP_BACKEND_SETTINGS. showDialog lets the user pick one of the option strings and saves
 * that exact text when OK is pressed. The three use* predicates read it back through
 * getSelectedBackendSetting and compare it with the constants. Config.enableSetupBackendSettings
 * gates everything: when it is false the dialog does nothing and the reader always reports the
 * default.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.config.Config;

import unnamed.AppLogger;

/**
 * Helper for determining how the app should try to perform setup during the OOBE.
 */
public final class SetupBackendSettings {
  private SetupBackendSettings() {
    // Avoid instantiation.
  }

  /**
   * The default backend setup setting.
   */
  public static final String DEFAULT_BACKEND_SETTING =
    "Default (Halfcourt decides between Weave/Vorlon)";

  /**
   * Holds the same text as DEFAULT_BACKEND_SETTING, so a missing value and an explicit choice of
   * this option are stored and compared alike, and neither makes any use* method return true.
   */
  public static final String BACKEND_BOTH = "Default (Halfcourt decides between Weave/Vorlon)";
  public static final String BACKEND_WEAVE = "Only Weave";
  public static final String BACKEND_VORLON = "Only Vorlon";
  public static final String BACKEND_VORLON_BACKGROUND = "Vorlon with background child setup";


  /*
   * Returns the currently selected setup backend setting.
   */
  private static String getSelectedBackendSetting(Context context) {
    // With the flag off, stored preferences are ignored and the default is returned, so
    // useOnlyWeave, useOnlyVorlon and useVorlonBackground all return false.
    if (!Config.enableSetupBackendSettings) return DEFAULT_BACKEND_SETTING;

    // A null context leaves this empty, and the isEmpty check below turns it into the default; an
    // empty stored string is handled the same way.
    String result = "";
    if (context != null) {
      result =
          PreferenceManager.getDefaultSharedPreferences(context)
              .getString("SETUP_BACKEND_SETTINGS", DEFAULT_BACKEND_SETTING);
    }

    if (TextUtils.isEmpty(result)) result = DEFAULT_BACKEND_SETTING;
    return result;
  }

  /**
   * Each predicate needs an exact text match: a stored "Only Weave" makes this return true and the
   * other two false, while an unrecognized stored value makes all three false.
   */
  public static boolean useOnlyWeave(Context context) {
    return BACKEND_WEAVE.equals(getSelectedBackendSetting(context));
  }

  public static boolean useOnlyVorlon(Context context) {
    return BACKEND_VORLON.equals(getSelectedBackendSetting(context));
  }

  public static boolean useVorlonBackground(Context context) {
    return BACKEND_VORLON_BACKGROUND.equals(getSelectedBackendSetting(context));
  }

  public static void showDialog(final Context context) {
    if (!Config.enableSetupBackendSettings) return;

    CharSequence[] items;
    // The background option is listed only when this debug flag is set; with the flag off, a
    // previously stored background value matches no item and the dialog opens on option 0.
    if (Config.enableForceBackgroundOobeDbgOption) {
      items =
          new CharSequence[]{
              BACKEND_BOTH,
              BACKEND_WEAVE,
              BACKEND_VORLON,
              BACKEND_VORLON_BACKGROUND
          };
    } else {
      items =
          new CharSequence[]{
              BACKEND_BOTH,
              BACKEND_WEAVE,
              BACKEND_VORLON
          };
    }

    final String selected = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("SETUP_BACKEND_SETTINGS", DEFAULT_BACKEND_SETTING);
    int optionIndex = 0;
    // Index 0 is the fallback, so the search starts at 1; a stored value that matches no item
    // leaves the first item checked.
    for (int i = 1; i < items.length; i++) {
      if (items[i].equals(selected)) {
        optionIndex = i;
        break;
      }
    }

    new AlertDialog.Builder(context)
        .setTitle("Select the preferred backend for setup.")
        .setSingleChoiceItems(items, optionIndex, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Only log the selection; it is saved when OK is pressed.
            AppLogger.info(null,
                new StringBuilder(36)
                    .append("User has selected option ")
                    .append(which)
                    .toString());
          }
        })
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            AlertDialog dialogInstance = (AlertDialog) dialog;
            // The saved value comes from the list's checked position, not from the last click, so
            // tapping items and then pressing Cancel stores nothing.
            int selectedOption = dialogInstance.getListView().getCheckedItemPosition();
            SharedPreferences.Editor sp =
                PreferenceManager.getDefaultSharedPreferences(dialogInstance.getContext()).edit();
            sp.putString("SETUP_BACKEND_SETTINGS",
                items[selectedOption].toString());
            // commit() writes synchronously and returns whether the write succeeded, which picks
            // the toast shown.
            if (sp.commit()) {
              Toast.makeText(
                      dialogInstance.getContext(),
                      "Setup backend settings changed.",
                      Toast.LENGTH_LONG)
                  .show();
            } else {
              Toast.makeText(
                      dialogInstance.getContext(),
                      "Setup backend settings change failed!",
                      Toast.LENGTH_LONG)
                  .show();
            }
          }
        })
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // do nothing
          }
        })
        .show();
  }
}
