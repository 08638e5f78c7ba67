/*
 * Keeps the launcher shortcuts in step with the current group. updateShortcuts builds up to two
 * station-set shortcuts ranked by stored click counts, then one Family Wifi shortcut and one
 * network check shortcut, and installs them as the dynamic set. It then enables or disables each
 * pinned shortcut by whether its id is in that set. When the feature flag is off or there is no
 * group, every dynamic shortcut is removed and every pinned one disabled. Click counts are read
 * from default SharedPreferences under keys built by createSharedPreferenceKey.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiStationSetActivity;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppLogger;
import unnamed.Group;
import unnamed.StationGroup;

/**
 * Manager that provides functions to update the app's dynamic and pinned
 * shortcuts.
 */

public class AppShortcutManager {
  // Tag for logging
  public static final String TAG = "AppShortcutManager";

  // The shortcut intents set no explicit action.
  public static final String BLANK_ACTION = "";

  // The default click count value when the count hasn't been set
  public static final long DEFAULT_TOGGLE_COUNT = -1;

  // The maximum number of dynamic shortcuts.
  public static final int MAX_SHORTCUTS = 4;
  /**
   * The network check, station set and Family Wifi counts sum to MAX_SHORTCUTS (1 + 2 + 1 = 4),
   * the longest list updateShortcuts can build.
   */
  public static final int NETWORK_CHECK_SHORTCUT_COUNT = 1;
  public static final int MAX_STATION_SET_SHORTCUT_COUNT = 2;
  public static final int FAMILY_WIFI_SHORTCUT_COUNT = 1;

  // A delimiter used in creating the shared preference keys.
  public static final String STATION_SET_COUNT_DELIMITER = "/";

  // A prefix string used in creating the shared preference keys.
  public static final String STATION_SET_COUNT_PREFIX =
          "station_set_shortcut_click_count_";

  // The ShortcutInfo id of the network check shortcut
  public static final String NETWORK_CHECK_SHORTCUT_ID = "networkCheck";

  // The ShortcutInfo id of the Family Wifi shortcut
  public static final String FAMILY_WIFI_SHORTCUT_ID = "familyWifi";

  /** Update the FamilyWifi and NetworkCheck dynamic shortcuts. */
  @TargetApi(Build.VERSION_CODES.N_MR1)
  public static void updateShortcuts(Context context,
      ShortcutManager shortcutManager, Group group) {
    // The SDK check runs first so that no ShortcutManager method is reached below API 25; a null
    // manager also returns silently here, unlike removeOrDisableAllShortcuts, which logs it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
      return;
    } else if (shortcutManager == null) {
      return;
    }

    // Update the shortcuts if the flag is enabled and a group exists
    if (!Config.enableAppShortcuts || group == null) {
      // Pinned shortcuts stay on the launcher after removeAllDynamicShortcuts, so they are
      // disabled as well.
      removeOrDisableAllShortcuts(shortcutManager);
      return;
    }

    // The final list order is station sets first, then Family Wifi, then the network check
    // appended last.
    List<ShortcutInfo> newShortcutList = createFamilyWifiShortcuts(context,
            group);
    newShortcutList.add(createNetworkCheckShortcut(context, group));

    // Pinned states are settled from the new list's ids before it is installed; a pinned station
    // set that dropped out of the top two is disabled here.
    updatePinnedShortcutsEnabledness(
            newShortcutList, context, shortcutManager);
    shortcutManager.setDynamicShortcuts(newShortcutList);
  }

  @TargetApi(Build.VERSION_CODES.N_MR1)
  public static void removeOrDisableAllShortcuts(ShortcutManager shortcutManager) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
      return;
    }

    if (shortcutManager != null) {
      AppLogger.debug(TAG, "Removing or disabling all shortcuts");
      shortcutManager.removeAllDynamicShortcuts();
      disableAllPinnedShortcuts(shortcutManager);
    } else {
      AppLogger.wtf(TAG, "Attempted to remove/disable shortcuts with a null shortcutManager");
    }
  }

  public static String createSharedPreferenceKey(
          String groupId, String stationSetId) {
    // For example, groupId "g1" and stationSetId "s2" give
    // "station_set_shortcut_click_count_g1/s2", so the same station set id in two groups keeps
    // separate counts.
    return (STATION_SET_COUNT_PREFIX + groupId) +
            STATION_SET_COUNT_DELIMITER + stationSetId;
  }

  @SuppressLint("NewApi")
  private static ShortcutInfo createNetworkCheckShortcut(Context context,
        Group group) {
    // ShortcutInfo.Builder.setIntent rejects an intent with no action, so the empty BLANK_ACTION
    // fills that slot while the explicit class routes to SpeedTestActivity.
    Intent networkCheckShortcutIntent = new Intent(BLANK_ACTION, Uri.EMPTY,
            context, SpeedTestActivity.class);
    networkCheckShortcutIntent.putExtra("groupId", group.getGroupId());
    networkCheckShortcutIntent.putExtra("testToRun", 1);
    // Set up an intent for back stack
    networkCheckShortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TOP);

    // A fixed id lets a pinned network check shortcut match the new list on every update, whatever
    // the group.
    return new ShortcutInfo.Builder(context, NETWORK_CHECK_SHORTCUT_ID)
        .setShortLabel(context.getResources().getString(
                R.string.app_shortcut_test_internet_label))
        .setIcon(Icon.createWithResource(context,
                R.drawable.app_shortcut_network_check))
        .setIntent(networkCheckShortcutIntent)
        .build();
  }

  @SuppressLint("NewApi")
  private static List<ShortcutInfo> createFamilyWifiShortcuts(Context context,
        Group group) {

    List<ShortcutInfo> newShortcutList = new ArrayList<>();

    // Sorting happens on this fresh ArrayList rather than on the collection GroupHelper returns.
    List<StationGroup> stationSetList = new ArrayList<>(
            GroupHelper.extractStationSets(group));

    // Sort the station set list by the shared preference click count,
    // highest first
    final SharedPreferences sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(
                    context.getApplicationContext());
    final String currentGroupId = group.getGroupId();
    // Reading set2 into countA and set1 into countB reverses the order, giving highest count
    // first: with A at 5 and B at 2, compare(A, B) sees countA=2, countB=5 and returns -1, so A
    // sorts first. Sets never clicked read DEFAULT_TOGGLE_COUNT (-1) and fall to the end;
    // Collections.sort is stable, so ties keep GroupHelper's order.
    Collections.sort(stationSetList, (set1, set2) -> {
      long countA = sharedPreferences.getLong(createSharedPreferenceKey(
              currentGroupId, set2.getGroupId()), DEFAULT_TOGGLE_COUNT);
      long countB = sharedPreferences.getLong(createSharedPreferenceKey(
              currentGroupId, set1.getGroupId()), DEFAULT_TOGGLE_COUNT);
      return (countA < countB) ? -1 : (countA == countB) ? 0 : 1;
    });

    for (StationGroup set : stationSetList) {
      // Add the two most commonly toggled station sets to the dynamic shortcuts
      if (newShortcutList.size() >= MAX_STATION_SET_SHORTCUT_COUNT) {
        break;
      }
      String stationSetName = set.getGroupName();
      String stationSetId = set.getGroupId();
      Intent shortcutIntent = new Intent(BLANK_ACTION, Uri.EMPTY, context,
          FamilyWifiStationSetActivity.class);
      shortcutIntent.putExtra("groupId", group.getGroupId());
      shortcutIntent.putExtra("stationSetId", stationSetId);
      shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
              Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Icon shortcutIcon = Icon.createWithResource(
          context, R.drawable.app_shortcut_station_set);

      // The id joins group id and station set id with no delimiter, so a pinned station-set
      // shortcut matches again only while the same group is current.
      newShortcutList.add(new ShortcutInfo.Builder(context,
              group.getGroupId() + stationSetId)
          .setShortLabel(stationSetName)
          .setIcon(shortcutIcon)
          .setIntent(shortcutIntent)
          .build());
    }

    Intent familyWifiIntent = new Intent(BLANK_ACTION, Uri.EMPTY,
            context, FamilyWifiActivity.class);
    familyWifiIntent.putExtra("groupId", group.getGroupId());
    // Set up an intent for back stack
    familyWifiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TOP);

    // Like the network check, this uses a fixed id, so a pinned copy matches across updates.
    newShortcutList.add(new ShortcutInfo.Builder(context, FAMILY_WIFI_SHORTCUT_ID)
            .setShortLabel(context.getResources().getString(
                    R.string.app_shortcut_family_wifi_label))
            .setIcon(Icon.createWithResource(context,
                    R.drawable.app_shortcut_family_wifi))
          .setIntent(familyWifiIntent)
          .build());

    return newShortcutList;
  }

  @SuppressLint("NewApi")
  private static void disableAllPinnedShortcuts(ShortcutManager shortcutManager) {
    // Every pinned id is collected and disabled in one call, with no custom message, unlike
    // updatePinnedShortcutsEnabledness.
    List<ShortcutInfo> pinnedShortcutList =
          shortcutManager.getPinnedShortcuts();
    List<String> pinnedShortcutIdList = new ArrayList<>();
    for (ShortcutInfo shortcut : pinnedShortcutList) {
      pinnedShortcutIdList.add(shortcut.getId());
    }
    shortcutManager.disableShortcuts(pinnedShortcutIdList);
  }

  @SuppressLint("NewApi")
  private static void updatePinnedShortcutsEnabledness(
          List<ShortcutInfo> newShortcutList,
      Context context, ShortcutManager shortcutManager) {
    List<ShortcutInfo> pinnedShortcutList = shortcutManager
            .getPinnedShortcuts();
    List<String> newShortcutIdList = new ArrayList<>();
    for (ShortcutInfo newShortcut : newShortcutList) {
      newShortcutIdList.add(newShortcut.getId());
    }
    // Pinned shortcuts whose ids are in the new list are re-enabled, which revives ones disabled
    // by an earlier removeOrDisableAllShortcuts; the rest are disabled with the
    // app_shortcut_pinned_disabled text, which the launcher shows when a disabled shortcut is
    // tapped.
    for (ShortcutInfo pinnedShortcut : pinnedShortcutList) {
      if (!newShortcutIdList.contains(pinnedShortcut.getId())) {
        shortcutManager.disableShortcuts(Arrays.asList(pinnedShortcut.getId()),
            context.getResources().getString(
              R.string.app_shortcut_pinned_disabled));
      } else {
        shortcutManager.enableShortcuts(Arrays.asList(pinnedShortcut.getId()));
      }
    }
  }
}
