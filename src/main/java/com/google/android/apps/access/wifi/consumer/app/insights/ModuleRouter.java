package com.google.android.apps.access.wifi.consumer.app.insights;

import android.content.Intent;

import com.google.android.apps.access.wifi.consumer.app.JetstreamApplication;

import java.util.Map;

import unnamed.AppLogger;
import com.google.common.collect.ImmutableMap;

/**
 * A router that handles the intent logic for module links.
 */
class ModuleRouter {

  /** The package of the screens, named by class name (each joins the build with its part). */
  public static final String SCREENS = "com.google.android.apps.access.wifi.consumer.app.";

  /**
   * Several modules share an activity. The per-module extras added in createIntentForModuleLink
   * tell them apart.
   */
  public static final Map<ModuleLink$Module, String> linkToActivityMap =
      ImmutableMap.<ModuleLink$Module, String>builder()
          .put(ModuleLink$Module.ADD_MANAGER, SCREENS + "AddManagerActivity")
          .put(ModuleLink$Module.ADD_NEW_AP_TO_GROUP, SCREENS + "setup.SetupActivity")
          .put(ModuleLink$Module.DEREGISTER_ACCESS_POINT, SCREENS + "FactoryResetActivity")
          .put(ModuleLink$Module.DEREGISTER_GROUP, SCREENS + "FactoryResetActivity")
          .put(ModuleLink$Module.EDIT_NETWORK_MODE, SCREENS + "NetworkModeSettingsActivity")
          .put(ModuleLink$Module.EDIT_PRIORITIZED_STATION, SCREENS + "PriorityClientActivity")
          .put(ModuleLink$Module.EDIT_PRIVACY_SETTINGS, SCREENS + "PrivacySettingsActivity")
          .put(ModuleLink$Module.END_PRIORITIZED_STATION, SCREENS + "PriorityClientActivity")
          .put(ModuleLink$Module.FAMILY_WIFI_SCHEDULE_LIST,
              SCREENS + "familywifi.FamilyWifiScheduleListActivity")
          .put(ModuleLink$Module.MANAGE_STATION_BLOCKING_SETTINGS,
              SCREENS + "familywifi.FamilyWifiActivity")
          .put(ModuleLink$Module.NETWORK_CHECK_HISTORY, SCREENS + "DeviceNetworkDetailsActivity")
          .put(ModuleLink$Module.SETUP_CONNECTED_HOME_DEVICE,
              SCREENS + "ConnectedHomeSettingsActivity")
          .put(ModuleLink$Module.SETUP_FAMILY_WIFI_SCHEDULE,
              SCREENS + "familywifi.FamilyWifiSetupActivity")
          .put(ModuleLink$Module.SETUP_GUEST_WIFI, SCREENS + "SetupGuestAccessActivity")
          .put(ModuleLink$Module.SETUP_NEW_GROUP, SCREENS + "setup.SetupActivity")
          .put(ModuleLink$Module.SETUP_STATION_BLOCKING,
              SCREENS + "familywifi.FamilyWifiSetupActivity")
          .put(ModuleLink$Module.SHOW_PASSWORD, SCREENS + "ShowPasswordActivity")
          .put(ModuleLink$Module.START_MESH_TEST, SCREENS + "networkcheck.SpeedTestActivity")
          .put(ModuleLink$Module.START_NETWORK_CHECK, SCREENS + "networkcheck.SpeedTestActivity")
          .put(ModuleLink$Module.WAN_USAGE_HISTORY, SCREENS + "DeviceNetworkDetailsActivity")
          .build();

  private ModuleRouter() {}

  /**
   * Returns null when the link has no module or no mapped activity, so callers must handle a null
   * Intent.
   */
  static Intent createIntentForModuleLink(JetstreamApplication application, ModuleLink moduleLink) {
    if (moduleLink.getModule() == null) {
      AppLogger.warning(null, "Invalid link");
      return null;
    }

    String target = linkToActivityMap.get(moduleLink.getModule());
    if (target == null) {
      AppLogger.warning(null, "No valid target for link: %s", moduleLink.getModule());
      return null;
    }

    Intent intent = new Intent().setClassName(application, target);
    ModuleLink$Module module = moduleLink.getModule();
    // Extras are added only for flags the module sets, so SETUP_NEW_GROUP gets no groupId extra.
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
      intent.putExtra("shouldShowSpeedFragment", true);
    } else if (module.equals(ModuleLink$Module.START_MESH_TEST)) {
      intent.putExtra("testToRun", 2);
    } else if (module.equals(ModuleLink$Module.WAN_USAGE_HISTORY)) {
      intent.putExtra("shouldShowSpeedFragment", false);
    } else if (module.equals(ModuleLink$Module.SETUP_FAMILY_WIFI_SCHEDULE)) {
      intent.putExtra("shouldOnlyCreateSchedule", true);
    }

    return intent;
  }
}
