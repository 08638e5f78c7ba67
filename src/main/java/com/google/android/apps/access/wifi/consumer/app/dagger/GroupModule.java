/*
 * Supplies per-group objects from the Application: the selected group id from application
 * settings, the GroupListManager, the Group found by that id, and helpers built around them. The
 * id and the list manager feed providesGroup, and the id also keys the UsageManager, which in turn
 * feeds the usage and station retrieval helpers. The two instance fields cache a NetworkInfoHelper
 * and a UsageManager across calls on the same module instance, and each is replaced when the group
 * changes.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.NetworkInfoHelper;
import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import unnamed.AppLogger;
import unnamed.Group;

/**
 * Module which provides data elements to support the Group component.
 */
public class GroupModule {

  /**
   * Log tag; getSimpleName yields "GroupModule".
   */
  public static final String TAG = GroupModule.class.getSimpleName();

  /**
   * Cached per module instance. It is stopped and replaced when the selected group's id differs,
   * and set to null when no group is selected.
   */
  public NetworkInfoHelper networkInfoHelper;
  public UsageManager usageManager;

  /**
   * Casts to JetstreamApplication, so any other Application class fails here with
   * ClassCastException.
   */
  static String providesCurrentGroupId(Application application) {
    String groupId = ((JetstreamApplication) application).getApplicationSettings().getSelectedGroupId();
    AppLogger.debug(TAG, "Providing current groupId: [%s]", groupId);
    return groupId;
  }

  static GroupListManager providesGroupListManager(Application application) {
    return ((JetstreamApplication) application).getGroupListManager();
  }

  static Group providesGroup(GroupListManager groupListManager, String groupId) {
    AppLogger.debug(TAG, "Providing Group for groupId: [%s]", groupId);
    // Returns whatever getGroupById gives, with no null check, so a null Group can reach
    // providesNetworkInfoHelper.
    return groupListManager.getGroupById(groupId);
  }

  NetworkInfoHelper providesNetworkInfoHelper(Context context, Group selectedGroup) {
    // With no group selected, any cached helper is stopped and dropped, and null is returned.
    if (selectedGroup == null) {
      if (networkInfoHelper != null) {
        networkInfoHelper.stop();
      }
      networkInfoHelper = null;
    } else if (networkInfoHelper == null || !networkInfoHelper.getGroupId().equals(selectedGroup.getId())) {
      if (networkInfoHelper != null) {
        networkInfoHelper.stop();
      }
      AppLogger.debug(TAG, "Creating NetworkInfoHelper for: [%s]", selectedGroup.getId());
      networkInfoHelper = new NetworkInfoHelper(context, selectedGroup);
    }
    return networkInfoHelper;
  }

  UsageManager providesUsageManager(String groupId) {
    // Reuses the cached manager while its group id matches. Switching from id A to id B builds a
    // new manager for B.
    if (usageManager == null || !usageManager.getGroupId().equals(groupId)) {
      this.usageManager = new UsageManager(groupId);
    }
    return usageManager;
  }

  UsageRetrievalHelper providesUsageRetrievalHelper(UsageManager usageManager) {
    // Builds a new helper on each call around the UsageManager passed in.
    return new UsageRetrievalHelper(usageManager);
  }

  /**
   * Static, so it reads no module cache and builds a new helper on each call.
   */
  static StationsRetrievalHelper providesStationRetrievalHelper(UsageManager usageManager, String groupId) {
    return new StationsRetrievalHelper(groupId, usageManager);
  }
}
