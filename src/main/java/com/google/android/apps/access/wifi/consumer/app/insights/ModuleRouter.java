/*
 * Turns a validated ModuleLink into an explicit Intent for the activity that handles its module,
 * or returns null when that cannot be done. The static map chooses the activity class, the
 * module's need flags decide which id extras are copied, and a final branch adds module-specific
 * flags. ModuleLink.createInstance already rejects empty required ids, so for links built that way
 * the id extras copied here are non-empty.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;
import com.google.android.apps.access.wifi.consumer.app.ConnectedHomeSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.DeviceNetworkDetailsActivity;
import com.google.android.apps.access.wifi.consumer.app.FactoryResetActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;
import com.google.android.apps.access.wifi.consumer.app.NetworkModeSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.PriorityClientActivity;
import com.google.android.apps.access.wifi.consumer.app.PrivacySettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity;
import com.google.android.apps.access.wifi.consumer.app.ShowPasswordActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiScheduleListActivity;
import com.google.android.apps.access.wifi.consumer.app.familywifi.FamilyWifiSetupActivity;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.SpeedTestActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;

import java.util.Map;

import unnamed.AppLogger;
import com.google.common.collect.ImmutableMap;

/**
 * A router that handles the intent logic for module links.
 */
class ModuleRouter {

  /**
   * Several modules share one activity and are told apart only by the extras added in
   * createIntentForModuleLink. For instance, DEREGISTER_ACCESS_POINT and DEREGISTER_GROUP both
   * open FactoryResetActivity and differ only in whether an apId extra is added. The builder
   * throws on a repeated key.
   */
  public static final Map<ModuleLink$Module, Class<?>> linkToActivityMap =
      ImmutableMap.<ModuleLink$Module, Class<?>>builder()
          .put(ModuleLink$Module.ADD_MANAGER, AddManagerActivity.class)
          .put(ModuleLink$Module.ADD_NEW_AP_TO_GROUP, SetupActivity.class)
          .put(ModuleLink$Module.DEREGISTER_ACCESS_POINT, FactoryResetActivity.class)
          .put(ModuleLink$Module.DEREGISTER_GROUP, FactoryResetActivity.class)
          .put(ModuleLink$Module.EDIT_NETWORK_MODE, NetworkModeSettingsActivity.class)
          .put(ModuleLink$Module.EDIT_PRIORITIZED_STATION, PriorityClientActivity.class)
          .put(ModuleLink$Module.EDIT_PRIVACY_SETTINGS, PrivacySettingsActivity.class)
          .put(ModuleLink$Module.END_PRIORITIZED_STATION, PriorityClientActivity.class)
          .put(ModuleLink$Module.FAMILY_WIFI_SCHEDULE_LIST, FamilyWifiScheduleListActivity.class)
          .put(ModuleLink$Module.MANAGE_STATION_BLOCKING_SETTINGS, FamilyWifiActivity.class)
          .put(ModuleLink$Module.NETWORK_CHECK_HISTORY, DeviceNetworkDetailsActivity.class)
          .put(ModuleLink$Module.SETUP_CONNECTED_HOME_DEVICE, ConnectedHomeSettingsActivity.class)
          .put(ModuleLink$Module.SETUP_FAMILY_WIFI_SCHEDULE, FamilyWifiSetupActivity.class)
          .put(ModuleLink$Module.SETUP_GUEST_WIFI, SetupGuestAccessActivity.class)
          .put(ModuleLink$Module.SETUP_NEW_GROUP, SetupActivity.class)
          .put(ModuleLink$Module.SETUP_STATION_BLOCKING, FamilyWifiSetupActivity.class)
          .put(ModuleLink$Module.SHOW_PASSWORD, ShowPasswordActivity.class)
          .put(ModuleLink$Module.START_MESH_TEST, SpeedTestActivity.class)
          .put(ModuleLink$Module.START_NETWORK_CHECK, SpeedTestActivity.class)
          .put(ModuleLink$Module.WAN_USAGE_HISTORY, DeviceNetworkDetailsActivity.class)
          .build();

  private ModuleRouter() {}

  /**
   * Callers must handle a null return, which comes with a logged warning when the link has no
   * module or the module has no mapped activity.
   */
  static Intent createIntentForModuleLink(JetstreamApplication application, ModuleLink moduleLink) {
    if (moduleLink.getModule() == null) {
      AppLogger.warning(null, "Invalid link");
      return null;
    }

    Class<?> target = linkToActivityMap.get(moduleLink.getModule());
    if (target == null) {
      AppLogger.warning(null, "No valid target for link: %s", moduleLink.getModule());
      return null;
    }

    // Example: EDIT_PRIORITIZED_STATION needs a group id and a station id but no access point id,
    // so its intent targets PriorityClientActivity and carries only the extras groupId and
    // stationId.
    Intent intent = new Intent(application, target);
    ModuleLink$Module module = moduleLink.getModule();
    if (module.isGroupIdNeeded()) {
      intent.putExtra("groupId", moduleLink.getGroupId());
    }

    // In case there is a station id or ap id associated with the input link, add its value as an
    // intent extra.
    if (module.isApIdNeeded()) {
      intent.putExtra("apId", moduleLink.getApId());
    }
    if (module.isStationIdNeeded()) {
      intent.putExtra("stationId", moduleLink.getStationId());
    }

    // Handle all the specific logic required for each case here.
    if (module.equals(ModuleLink$Module.NETWORK_CHECK_HISTORY)) {
      // NETWORK_CHECK_HISTORY and WAN_USAGE_HISTORY open the same DeviceNetworkDetailsActivity;
      // this flag is true for the first and false for the second, and it is all that separates
      // their intents.
      intent.putExtra("shouldShowSpeedFragment", true);
    } else if (module.equals(ModuleLink$Module.START_MESH_TEST)) {
      // START_MESH_TEST and START_NETWORK_CHECK both open SpeedTestActivity; only the mesh test
      // gets a testToRun extra, so the network check intent carries none.
      intent.putExtra("testToRun", 2);
    } else if (module.equals(ModuleLink$Module.WAN_USAGE_HISTORY)) {
      intent.putExtra("shouldShowSpeedFragment", false);
    } else if (module.equals(ModuleLink$Module.SETUP_FAMILY_WIFI_SCHEDULE)) {
      // This flag separates this module from SETUP_STATION_BLOCKING, which opens the same
      // FamilyWifiSetupActivity without it.
      intent.putExtra("shouldOnlyCreateSchedule", true);
    }

    return intent;
  }
}
