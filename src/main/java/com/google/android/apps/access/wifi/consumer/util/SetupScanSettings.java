/*
 * Stores and reads a developer choice of setup scan medium under the preference key
 * SETUP_SCAN_SETTINGS. showDialog saves one of three option strings when OK is pressed.
 * shouldScanUsingWifi and shouldScanUsingBle read the value through getSelectedScanSetting and
 * each accept the combined option or their own single option. Config.enableSetupScanSettings gates
 * both the dialog and the stored value.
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
 * Helper for determining how the app will scan for devices during setup.
 */
public final class SetupScanSettings {
  private SetupScanSettings() {
    // Avoid instantiation.
  }

  /**
   * The default setup scan setting.
   */
  public static final String DEFAULT_SCAN_SETTING = "BLE and WiFi";

  /**
   * Equal to DEFAULT_SCAN_SETTING, so a missing or empty preference means scanning with both
   * media.
   */
  public static final String SCAN_BOTH = "BLE and WiFi";
  public static final String SCAN_WIFI = "Only WiFi";
  public static final String SCAN_BLE = "Only BLE";

  /*
   * Returns the currently selected setup scan setting.
   */
  private static String getSelectedScanSetting(Context context) {
    // With the flag off, the default is returned and both shouldScan methods return true.
    if (!Config.enableSetupScanSettings) return DEFAULT_SCAN_SETTING;

    // A null context leaves this empty, and the isEmpty check turns it into the default.
    String result = "";
    if (context != null) {
      result =
          PreferenceManager.getDefaultSharedPreferences(context)
              .getString("SETUP_SCAN_SETTINGS", DEFAULT_SCAN_SETTING);
    }

    if (TextUtils.isEmpty(result)) result = DEFAULT_SCAN_SETTING;
    return result;
  }

  /**
   * For example, a stored "Only WiFi" gives true here and false from shouldScanUsingBle; an
   * unrecognized stored value gives false from both.
   */
  public static boolean shouldScanUsingWifi(Context context) {
    String selection = getSelectedScanSetting(context);
    return SCAN_BOTH.equals(selection) || SCAN_WIFI.equals(selection);
  }

  public static boolean shouldScanUsingBle(Context context) {
    String selection = getSelectedScanSetting(context);
    return SCAN_BOTH.equals(selection) || SCAN_BLE.equals(selection);
  }

  public static void showDialog(final Context context) {
    if (!Config.enableSetupScanSettings) return;

    // The order of the array sets the indexes that the OK handler maps back to the saved string.
    CharSequence[] items = new CharSequence[3];
    items[0] = SCAN_BOTH;
    items[1] = SCAN_WIFI;
    items[2] = SCAN_BLE;

    final String selected = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("SETUP_SCAN_SETTINGS", DEFAULT_SCAN_SETTING);
    int optionIndex = 0;
    // Item 0 is the fallback, so matching starts at index 1; an unmatched stored value opens the
    // dialog with the first item checked.
    for (int i = 1; i < items.length; i++) {
      if (items[i].equals(selected)) {
        optionIndex = i;
        break;
      }
    }

    new AlertDialog.Builder(context)
        .setTitle("Select the preferred scan medium for setup.")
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
            // The checked row, not the most recent click, decides the saved text.
            int selectedOption = dialogInstance.getListView().getCheckedItemPosition();
            SharedPreferences.Editor sp =
                PreferenceManager.getDefaultSharedPreferences(dialogInstance.getContext()).edit();
            sp.putString("SETUP_SCAN_SETTINGS",
                items[selectedOption].toString());
            // commit() is synchronous and its boolean result chooses the success or failure toast.
            if (sp.commit()) {
              Toast.makeText(
                      dialogInstance.getContext(),
                      "Setup scan settings changed.",
                      Toast.LENGTH_LONG)
                  .show();
            } else {
              Toast.makeText(
                      dialogInstance.getContext(),
                      "Setup scan settings change failed!",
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
