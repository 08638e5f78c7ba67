/*
 * Ties each in-app link type that an insight can carry to a module constant, and records which
 * identifiers that module requires: group, access point and station. A static map indexes the
 * constants by link type. findModuleForInsightInAppLinkValue looks a type up in that map and
 * throws ModuleLink$InvalidInAppLinkException when no constant matches. ModuleLink checks the
 * three flags when it builds a link, and ModuleRouter reads them when it fills intent extras.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import static com.google.android.apps.access.wifi.consumer.app.insights.ModuleLink.NEEDS_AP_ID;
import static com.google.android.apps.access.wifi.consumer.app.insights.ModuleLink.NEEDS_GROUP_ID;
import static com.google.android.apps.access.wifi.consumer.app.insights.ModuleLink.NEEDS_STATION_ID;
import static com.google.android.apps.access.wifi.consumer.app.insights.ModuleLink.NO_AP_ID;
import static com.google.android.apps.access.wifi.consumer.app.insights.ModuleLink.NO_GROUP_ID;
import static com.google.android.apps.access.wifi.consumer.app.insights.ModuleLink.NO_STATION_ID;

import java.util.Arrays;

import com.google.common.collect.ImmutableMap;
import unnamed.InAppLinkType;
import com.google.common.collect.Maps;

/** Modules available in Insights. */
enum ModuleLink$Module {
  /**
   * Constants written with three arguments go through the shorter constructor, which sets
   * needsGroupId to true, so every module except SETUP_NEW_GROUP requires a group id.
   */
  ADD_MANAGER(InAppLinkType.ADD_MANAGER, NO_AP_ID, NO_STATION_ID),
  ADD_NEW_AP_TO_GROUP(InAppLinkType.ADD_NEW_AP_TO_GROUP, NO_AP_ID, NO_STATION_ID),
  DEREGISTER_ACCESS_POINT(InAppLinkType.DEREGISTER_ACCESS_POINT, NEEDS_AP_ID, NO_STATION_ID),
  DEREGISTER_GROUP(InAppLinkType.DEREGISTER_GROUP, NO_AP_ID, NO_STATION_ID),
  EDIT_NETWORK_MODE(InAppLinkType.EDIT_NETWORK_MODE, NO_AP_ID, NO_STATION_ID),
  EDIT_PRIORITIZED_STATION(InAppLinkType.EDIT_PRIORITIZED_STATION, NO_AP_ID, NEEDS_STATION_ID),
  EDIT_PRIVACY_SETTINGS(InAppLinkType.EDIT_PRIVACY_SETTINGS, NO_AP_ID, NO_STATION_ID),
  END_PRIORITIZED_STATION(InAppLinkType.END_PRIORITIZED_STATION, NO_AP_ID, NO_STATION_ID),
  FAMILY_WIFI_SCHEDULE_LIST(InAppLinkType.FAMILY_WIFI_SCHEDULE_LIST, NO_AP_ID, NO_STATION_ID),
  MANAGE_STATION_BLOCKING_SETTINGS(
      InAppLinkType.MANAGE_STATION_BLOCKING_SETTINGS, NO_AP_ID, NO_STATION_ID),
  NETWORK_CHECK_HISTORY(InAppLinkType.NETWORK_CHECK_HISTORY, NO_AP_ID, NO_STATION_ID),
  SETUP_CONNECTED_HOME_DEVICE(InAppLinkType.SETUP_CONNECTED_HOME_DEVICE, NO_AP_ID, NEEDS_STATION_ID),
  SETUP_FAMILY_WIFI_SCHEDULE(InAppLinkType.SETUP_FAMILY_WIFI_SCHEDULE, NO_AP_ID, NO_STATION_ID),
  SETUP_GUEST_WIFI(InAppLinkType.SETUP_GUEST_WIFI, NO_AP_ID, NO_STATION_ID),
  /**
   * This is the only constant that uses the four-argument constructor; its second argument clears
   * needsGroupId, so a link to this module is accepted without a group id.
   */
  SETUP_NEW_GROUP(InAppLinkType.SETUP_NEW_GROUP, NO_GROUP_ID, NO_AP_ID, NO_STATION_ID),
  SETUP_STATION_BLOCKING(InAppLinkType.SETUP_STATION_BLOCKING, NO_AP_ID, NO_STATION_ID),
  SHOW_PASSWORD(InAppLinkType.SHOW_PASSWORD, NO_AP_ID, NO_STATION_ID),
  START_MESH_TEST(InAppLinkType.START_MESH_TEST, NO_AP_ID, NO_STATION_ID),
  START_NETWORK_CHECK(InAppLinkType.START_NETWORK_CHECK, NO_AP_ID, NO_STATION_ID),
  WAN_USAGE_HISTORY(InAppLinkType.WAN_USAGE_HISTORY, NO_AP_ID, NO_STATION_ID);

  public final InAppLinkType insightInAppLink;
  public final boolean needsApId;
  public final boolean needsStationId;
  public final boolean needsGroupId;
  /**
   * Maps.uniqueIndex builds the map when the class initializes, after all constants exist. It
   * throws IllegalArgumentException if two constants share a link type, so each link type may
   * belong to at most one constant.
   */
  public static final ImmutableMap<InAppLinkType, ModuleLink$Module>
      INSIGHT_IN_APP_LINK_MODULE_MAP =
      Maps.uniqueIndex(
          Arrays.asList(ModuleLink$Module.values()), ModuleLink$Module::getInsightInAppLink);

  ModuleLink$Module(InAppLinkType insightInAppLink, boolean needsApId, boolean needsStationId) {
    this(insightInAppLink, NEEDS_GROUP_ID, needsApId, needsStationId);
  }

  ModuleLink$Module(
      InAppLinkType insightInAppLink, boolean needsGroupId, boolean needsApId,
      boolean needsStationId) {
    this.insightInAppLink = insightInAppLink;
    this.needsGroupId = needsGroupId;
    this.needsApId = needsApId;
    this.needsStationId = needsStationId;
  }

  /**
   * Returns module for the given InAppLinkType enum value.
   */
  static ModuleLink$Module findModuleForInsightInAppLinkValue(InAppLinkType insightInAppLinkVal)
      throws ModuleLink$InvalidInAppLinkException {
    // A link type with no constant, including a null value, gets null here and so reaches the
    // exception below.
    ModuleLink$Module module = INSIGHT_IN_APP_LINK_MODULE_MAP.get(insightInAppLinkVal);
    if (module == null) {
      String linkValString = String.valueOf(insightInAppLinkVal);
      // The builder is sized for the 25-character prefix plus the value text; for an unmapped
      // value X the message reads Unrecognized in app link:X, with no space after the colon.
      throw new ModuleLink$InvalidInAppLinkException(
          new StringBuilder(25 + String.valueOf(linkValString).length())
              .append("Unrecognized in app link:").append(linkValString)
              .toString(),
          insightInAppLinkVal);
    }
    return module;
  }

  /**
   * Returns the link type's toString text, not this constant's own name.
   */
  final String getName() {
    return insightInAppLink.toString();
  }

  final InAppLinkType getInsightInAppLink() {
    return insightInAppLink;
  }

  final boolean isGroupIdNeeded() {
    return needsGroupId;
  }

  final boolean isApIdNeeded() {
    return needsApId;
  }

  final boolean isStationIdNeeded() {
    return needsStationId;
  }
}
