/*
 * Validates an insight link against the requirements of its module and, if they hold, stores the
 * module together with the ids taken from the link and the given group id.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import android.text.TextUtils;

import unnamed.InAppLinkType;
import unnamed.InsightLink;

/** A class that represents a valid module link. */
class ModuleLink {
  public static final boolean NEEDS_AP_ID = true;
  public static final boolean NO_AP_ID = false;
  public static final boolean NEEDS_STATION_ID = true;
  public static final boolean NO_STATION_ID = false;
  public static final boolean NEEDS_GROUP_ID = true;
  public static final boolean NO_GROUP_ID = false;

  public final ModuleLink$Module module;
  public final String apId;
  public final String stationId;
  public final String groupId;

  private ModuleLink(
      ModuleLink$Module module, String apId, String stationId, String groupId) {
    this.module = module;
    this.apId = apId;
    this.stationId = stationId;
    this.groupId = groupId;
  }

  /**
   * Checks run in the order group id, access point id, station id, and the first missing one
   * throws. TextUtils.isEmpty treats null and an empty string alike as missing. The access point
   * id is read from the link's URL and the station id from its deep link.
   */
  static ModuleLink createInstance(String groupId, InsightLink insightLink)
      throws ModuleLink$InvalidInAppLinkException {
    if (insightLink == null)  {
      throw new ModuleLink$InvalidInAppLinkException("Null InsightInAppLink", null);
    }

    InAppLinkType inAppLinkType = insightLink.getType();
    // A link type with no module throws here, before any id is checked.
    ModuleLink$Module module = ModuleLink$Module.findModuleForInsightInAppLinkValue(inAppLinkType);
    if (module.isGroupIdNeeded() && TextUtils.isEmpty(groupId)) {
      throw new ModuleLink$InvalidInAppLinkException(
          String.format("Non-empty groupId is needed for module: %s", module), inAppLinkType);
    }

    if (module.isApIdNeeded() && TextUtils.isEmpty(insightLink.getUrl())) {
      throw new ModuleLink$InvalidInAppLinkException(
          String.format("Non-empty apId is needed for module: %s", module), inAppLinkType);
    }

    if (module.isStationIdNeeded() && TextUtils.isEmpty(insightLink.getDeepLink())) {
      throw new ModuleLink$InvalidInAppLinkException(
          String.format("Non-empty stationId is needed for module: %s", module), inAppLinkType);
    }

    // All three values are stored even when the module does not need them, so a getter may return
    // null or an empty string.
    return new ModuleLink(module, insightLink.getUrl(), insightLink.getDeepLink(), groupId);
  }

  ModuleLink$Module getModule() {
    return module;
  }

  String getApId() {
    return apId;
  }

  String getStationId() {
    return stationId;
  }

  String getGroupId() {
    return groupId;
  }
}
