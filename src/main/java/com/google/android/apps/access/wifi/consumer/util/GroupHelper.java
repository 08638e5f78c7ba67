/*
 * Reads and rewrites the fields of a Group message and of the AccessPointRequest entries inside
 * it, along with a few firmware-version feature checks and display-name helpers. The data is
 * layered: a Group holds access points, GroupSettings and GroupProperties, and those hold sections
 * such as LAN, WAN, WLAN, guest, family hub and home-control settings. Each extract method reads
 * one layer down from the one above it. Each update method reads the current section, changes one
 * field on its builder and passes the rebuilt section to the next update method out, until a new
 * Group is built. A null Group makes the outermost extractors log and fall back to an empty list,
 * empty string or default instance, so chained getters return defaults instead of throwing. Access
 * point names are resolved from room data through resource strings, and
 * sortAccessPointsByDisplayName orders them with AccessPointComparator.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AccessPointEntry;
import unnamed.AccessPointGroup;
import unnamed.AccessPointRequest;
import unnamed.AccessPointSettings;
import unnamed.AppLogger;
import android.support.v4.util.ArrayMap;
import unnamed.BlockingSchedule;
import unnamed.BlockingScheduleConfig;
import unnamed.CollectionUtils2;
import com.google.common.collect.Iterables;
import unnamed.ConnectionConfig;
import unnamed.Counter;
import unnamed.DraftAccessPoint;
import unnamed.EnabledFlag;
import unnamed.EncouragedUpdateStatus;
import unnamed.FamilyHubSettings;
import unnamed.FamilyHubStationPolicy;
import unnamed.FilteringPolicy;
import unnamed.Group;
import unnamed.GroupProperties;
import unnamed.GroupSettings;
import unnamed.GuestSettings;
import unnamed.HomeControlSettings;
import unnamed.HomeControlStationSettings;
import unnamed.HybridDeviceState;
import unnamed.InsightCard;
import unnamed.InsightCardRequest;
import unnamed.InsightsPayload;
import unnamed.IpV6Properties;
import unnamed.LanSettings;
import unnamed.Manager;
import unnamed.MeshSettings;
import unnamed.OnHereSettings;
import unnamed.OtherProperties;
import unnamed.OtherSettings;
import com.google.common.base.Optional;
import unnamed.DnsMode;
import unnamed.PortForwardingRule;
import unnamed.RoomSelection;
import unnamed.StationFlags;
import unnamed.StationGroup;
import unnamed.StationInfo;
import unnamed.StationName;
import unnamed.StationSchedule;
import unnamed.StaticIpMapping;
import unnamed.TimestampFactory;
import unnamed.ReleaseChannel;
import unnamed.WanMode;

/**
 * Every member is static and no state is kept between calls; each update method returns a rebuilt
 * message, so callers must keep the returned value.
 */
public class GroupHelper {
  public static final String TAG = GroupHelper.class.getSimpleName();

  // List of version-specific features' Wifi points software release versions
  public static final int M54_MAJOR_VERSION = 8743;
  public static final int M55_MAJOR_VERSION = 8872;
  public static final int M57_MAJOR_VERSION = 9202;
  public static final int M59_MAJOR_VERSION = 9460;
  /**
   * The IPv6 threshold sits below M59_MAJOR_VERSION, so a lowest firmware major version of, for
   * example, 9430 passes isIpv6Supported but fails isNetworkCheckWifiblasterSupported.
   */
  public static final int M59_MAJOR_VERSION_IPV6 = 9427;
  public static final int M63_MAJOR_VERSION = 10032;
  public static final int M66_MAJOR_VERSION = 10452;
  public static final int M68_MAJOR_VERSION = 10718;

  /**
   * These match the isStation flag of extractBlockedStationExpiries: true reads the per-station
   * policies and keys them by station id, false reads the per-station-set policies and keys them
   * by station set id.
   */
  public static final boolean FOR_STATIONS = true;
  public static final boolean FOR_STATION_SETS = false;

  /**
   * A null group yields a fresh empty list. Otherwise the group's own list is returned, so callers
   * that edit it first wrap it in a new ArrayList, as updateAp does.
   */
  public static List<AccessPointRequest> extractAccessPoints(Group group) {
    if (group == null) {
      AppLogger.warning(TAG, "Group is null when extracting access points");
      return new ArrayList<>();
    }
    return group.getAccessPoints();
  }

  /**
   * Clears the existing access points and adds the given list, so the list replaces them in full,
   * in the given order. A null group returns a default Group, and the supplied list is not kept.
   */
  public static Group updateAccessPoints(Group group, List<AccessPointRequest> accessPoints) {
    if (group == null) {
      AppLogger.wtf(TAG, "Group is null when updating group properties");
      return Group.getDefaultInstance();
    }
    return group.toBuilder().clearAccessPoints().addAllAccessPoints(accessPoints).build();
  }

  /**
   * Counts live access points and draft access points together, so a group with two installed
   * points and one draft gives 3; extractDisplayName relies on this total.
   */
  public static int extractAccessPointCount(Group group) {
    return extractAccessPoints(group).size() + extractDraftAccessPoints(group).size();
  }

  public static GroupProperties extractGroupProperties(Group group) {
    if (group == null) {
      AppLogger.warning(TAG, "Group is null when extracting group properties");
      return GroupProperties.getDefaultInstance();
    }
    return group.getProperties();
  }

  /**
   * Like updateAccessPoints, a null group returns a default Group and the new properties are not
   * kept, unlike updateGroupSettings.
   */
  public static Group updateGroupProperties(Group group, GroupProperties properties) {
    if (group == null) {
      AppLogger.wtf(TAG, "Group is null when updating group properties");
      return Group.getDefaultInstance();
    }
    return group.toBuilder().setProperties(properties).build();
  }

  public static GroupSettings extractGroupSettings(Group group) {
    if (group == null) {
      AppLogger.warning(TAG, "Group is null when extracting group settings");
      return GroupSettings.getDefaultInstance();
    }
    return group.getSettings();
  }

  /**
   * For a null group this still builds a Group that holds the given settings, so settings changes
   * made through the section update methods below survive a missing group, while property and
   * access point changes do not.
   */
  public static Group updateGroupSettings(Group group, GroupSettings settings) {
    if (group == null) {
      AppLogger.wtf(TAG, "Group is null when updating group settings");
      return Group.newBuilder().setSettings(settings).build();
    }
    return group.toBuilder().setSettings(settings).build();
  }

  /**
   * Returns an empty string rather than null, so callers can compare ids with equals without a
   * null check.
   */
  public static String extractGroupId(Group group) {
    if (group == null) {
      AppLogger.warning(TAG, "Group is null when extracting group id");
      return "";
    }
    return group.getId();
  }

  public static List<Manager> extractManagers(Group group) {
    if (group == null) {
      AppLogger.warning(TAG, "Group is null when extracting managers");
      return new ArrayList<>();
    }
    return group.getManagers();
  }

  /**
   * Returns the first manager whose owner flag is set, in list order. When there is none, or the
   * group is null, a default Manager is returned rather than null.
   */
  public static Manager extractOwner(Group group) {
    for (Manager manager : extractManagers(group)) {
      if (isOwner(manager)) {
        return manager;
      }
    }
    return Manager.getDefaultInstance();
  }

  /**
   * Matches managers by id and removes only the first match. A manager with an empty id in the
   * list is never matched. If nothing matches, the same group instance is returned unchanged; a
   * null group returns a default Group.
   */
  public static Group removeManager(Group group, Manager manager) {
    if (group == null) {
      AppLogger.warning(TAG, "Group is null when removing manager");
      return Group.getDefaultInstance();
    }
    List<Manager> managers = extractManagers(group);
    int managerIndex = 0;
    for (; managerIndex < managers.size(); managerIndex++) {
      Manager foundManager = managers.get(managerIndex);
      if (!TextUtils.isEmpty(foundManager.getId())
          && foundManager.getId().equals(manager.getId())) {
        break;
      }
    }
    // The loop reaches the list size only when no break happened, which is the only way to tell
    // "not found" from a match at the last index.
    if (managerIndex == managers.size()) {
      return group;
    }
    return group.toBuilder().removeManager(managerIndex).build();
  }

  /**
   * Root status is read from the access point's settings by isRoot. The first root in list order
   * wins; with no root, a default AccessPointRequest is returned and a warning is logged.
   */
  public static AccessPointRequest extractGroupRoot(Group group) {
    for (AccessPointRequest accessPoint : GroupHelper.extractAccessPoints(group)) {
      if (GroupHelper.isRoot(accessPoint)) {
        return accessPoint;
      }
    }
    AppLogger.warning(TAG, "No root AP found");
    return AccessPointRequest.getDefaultInstance();
  }

  /**
   * Works on a copy, so the group's own list is not changed. Only the first access point with the
   * same name is replaced. If none matches, the copy is unchanged, but the group is still rebuilt
   * through updateAccessPoints.
   */
  public static Group updateAp(Group group, AccessPointRequest ap) {
    List<AccessPointRequest> apList = new ArrayList<>(extractAccessPoints(group));
    for (AccessPointRequest currentAp : apList) {
      if (currentAp.getName().equals(ap.getName())) {
        apList.set(apList.indexOf(currentAp), ap);
        break;
      }
    }

    return updateAccessPoints(group, apList);
  }

  public static List<AccessPointRequest> extractNonGrootAccessPoints(Group group) {
    return extractNonGrootAccessPoints(extractAccessPoints(group));
  }

  /**
   * Starts from the non-root access points and also drops those whose hybrid device state is
   * MESH_NO_PASSING_SPEED_TEST or MESH_DISABLED. Every other state, including unknown ones, is
   * kept.
   */
  public static List<AccessPointRequest> extractNonGrootFunctioningAccessPoints(Group group) {
    List<AccessPointRequest> nonGrootFunctioningAccessPoints = new ArrayList<>();
    for (AccessPointRequest ap : extractNonGrootAccessPoints(group)) {
      HybridDeviceState deviceState = extractHybridDeviceState(ap);
      if (HybridDeviceState.MESH_NO_PASSING_SPEED_TEST.equals(deviceState)
          || HybridDeviceState.MESH_DISABLED.equals(deviceState)) {
        continue;
      }
      nonGrootFunctioningAccessPoints.add(ap);
    }
    return nonGrootFunctioningAccessPoints;
  }

  /**
   * Draft access points are stored in the group settings, not in the group's access point list,
   * which is why extractAccessPointCount adds the two sources.
   */
  public static List<DraftAccessPoint> extractDraftAccessPoints(Group group) {
    return extractGroupSettings(group).getDraftAccessPoints();
  }

  public static LanSettings extractLanSettings(Group group) {
    return extractGroupSettings(group).getLanSettings();
  }

  public static Group updateLanSettings(Group group, LanSettings lanSettings) {
    return updateGroupSettings(
        group, extractGroupSettings(group).toBuilder().setLanSettings(lanSettings).build());
  }

  /**
   * The WAN settings are held as an InsightsPayload inside the group settings. The IPv6 flag, DNS
   * configuration, port forwarding rules and exposed ports below are all read from fields of this
   * one message.
   */
  public static InsightsPayload extractWanSettings(Group group) {
    return extractGroupSettings(group).getWanSettings();
  }

  public static Group updateWanSettings(Group group, InsightsPayload wanSettings) {
    return updateGroupSettings(
        group, extractGroupSettings(group).toBuilder().setWanSettings(wanSettings).build());
  }

  /**
   * The WAN mode is the status of the WAN properties card kept in the group properties, which are
   * separate from the WAN settings read above.
   */
  public static WanMode extractWanMode(Group group) {
    return extractWanProperties(group).getStatus();
  }

  /**
   * Writes the mode and the three address strings into one WAN properties message: the IP goes to
   * the headline, the netmask to the summary and the gateway to the image URL field, and the
   * readers below read those same fields back. A null string is stored as an empty string through
   * Strings.nullToEmpty.
   */
  public static Group updateWanMode(
      Group group, WanMode wanMode, String ip, String netmask, String gateway) {
    return updateWanProperties(
        group,
        extractWanProperties(group)
            .toBuilder()
            .setStatus(wanMode)
            .setHeadline(Strings.nullToEmpty(ip))
            .setSummary(Strings.nullToEmpty(netmask))
            .setImageUrl(Strings.nullToEmpty(gateway))
            .build());
  }

  public static String extractWanIp(Group group) {
    return extractWanProperties(group).getHeadline();
  }

  public static String extractWanNetmask(Group group) {
    return extractWanProperties(group).getSummary();
  }

  public static String extractWanGateway(Group group) {
    return extractWanProperties(group).getImageUrl();
  }

  /**
   * The IPv6 enabled flag is the ready flag of the WAN settings, and updateIpv6Enabled writes the
   * same flag.
   */
  public static boolean extractIpv6Enabled(Group group) {
    return extractWanSettings(group).isReady();
  }

  public static Group updateIpv6Enabled(Group group, boolean enabled) {
    return updateWanSettings(
        group, extractWanSettings(group).toBuilder().setReady(enabled).build());
  }

  /**
   * The name depends on the total of live and draft access points. Zero or fewer gives an empty
   * string. Exactly one gives a single-product name, chosen by isGale on the first live access
   * point. With one draft and no live access point the list is empty, so the onhub string is used.
   * For a count of 3, wifi_point_group_name is formatted with 3.
   */
  public static String extractDisplayName(Resources resources, Group group) {
    int apCount = extractAccessPointCount(group);
    if (apCount <= 0) {
      return "";
    } else if (apCount == 1) {
      List<AccessPointRequest> accessPoints = extractAccessPoints(group);
      boolean isGaleDevice = !accessPoints.isEmpty() && isGale(accessPoints.get(0));
      return resources.getString(
          isGaleDevice ? R.string.product_name_wifi_point : R.string.product_name_onhub);
    } else {
      return resources.getString(R.string.wifi_point_group_name, apCount);
    }
  }

  /**
   * WLAN settings are an InsightCardRequest inside the group settings; the private SSID below is
   * its label.
   */
  public static InsightCardRequest extractWlanSettings(Group group) {
    return extractGroupSettings(group).getWlanSettings();
  }

  public static Group updateWlanSettings(Group group, InsightCardRequest wlanSettings) {
    return updateGroupSettings(
        group, extractGroupSettings(group).toBuilder().setWlanSettings(wlanSettings).build());
  }

  /**
   * Mesh settings can be read here, but this class has no method that writes them back.
   */
  public static MeshSettings extractMeshSettings(Group group) {
    return extractGroupSettings(group).getMeshSettings();
  }

  public static OtherSettings extractOtherSettings(Group group) {
    return extractGroupSettings(group).getOtherSettings();
  }

  public static Group updateOtherSettings(Group group, OtherSettings otherSettings) {
    return updateGroupSettings(
        group, extractGroupSettings(group).toBuilder().setOtherSettings(otherSettings).build());
  }

  /**
   * The WAN properties card is the source for the WAN mode, the WAN addresses, the DNS servers in
   * use and the IPv6 properties.
   */
  public static InsightCard extractWanProperties(Group group) {
    return extractGroupProperties(group).getWanProperties();
  }

  public static List<String> extractWanDnsServers(Group group) {
    return extractWanProperties(group).getSecondaryLabels();
  }

  /**
   * IPv6 properties come from the settings field of the WAN properties card, and the IPv6 prefix
   * is read from them.
   */
  public static IpV6Properties extractIpv6Properties(Group group) {
    return extractWanProperties(group).getSettings();
  }

  public static String extractIpV6Prefix(Group group) {
    return extractIpv6Properties(group).getPrefix();
  }

  /**
   * Wraps the card in rebuilt group properties, so it goes through updateGroupProperties and
   * shares its null-group behaviour.
   */
  public static Group updateWanProperties(Group group, InsightCard wanProperties) {
    return updateGroupProperties(
        group, extractGroupProperties(group).toBuilder().setWanProperties(wanProperties).build());
  }

  public static OtherProperties extractOtherProperties(Group group) {
    return extractGroupProperties(group).getOtherProperties();
  }

  public static Group updateOtherProperties(Group group, OtherProperties otherProperties) {
    return updateGroupProperties(
        group, extractGroupProperties(group).toBuilder().setOtherProperties(otherProperties).build());
  }

  /**
   * The private SSID is the label of the WLAN settings, and updatePrivateSsid writes the same
   * label.
   */
  public static String extractPrivateSsid(Group group) {
    return extractWlanSettings(group).getLabel();
  }

  public static Group updatePrivateSsid(Group group, String privateSsid) {
    return updateWlanSettings(
        group, extractWlanSettings(group).toBuilder().setLabel(privateSsid).build());
  }

  /**
   * This string is what the feature checks parse, through hasMinimumFirmwareVersion, to compare
   * against the version constants.
   */
  public static String extractLowestFirmwareVersion(Group group) {
    return extractOtherProperties(group).getLowestFirmwareVersion();
  }

  public static EncouragedUpdateStatus extractEncouragedUpdateStatus(Group group) {
    return extractOtherProperties(group).getEncouragedUpdateStatus();
  }

  /**
   * The update channel is read from the other settings; no method here writes it.
   */
  public static ReleaseChannel extractUpdateChannel(Group group) {
    return extractOtherSettings(group).getUpdateChannel();
  }

  /**
   * This is the group-level bridge mode flag in the LAN settings. The per-access-point flag
   * further down is a separate field.
   */
  public static boolean extractBridgeModeEnabled(Group group) {
    return extractLanSettings(group).isBridgeModeEnabled();
  }

  public static Group updateBridgeModeEnabled(Group group, boolean bridgeModeEnabled) {
    return updateLanSettings(
        group, extractLanSettings(group).toBuilder().setBridgeModeEnabled(bridgeModeEnabled).build());
  }

  /**
   * The DNS configuration is the header of the WAN settings; extractDnsMode reads its policy type.
   */
  public static FilteringPolicy extractDnsConfig(Group group) {
    return extractWanSettings(group).getHeader();
  }

  public static Group updateDnsConfig(Group group, FilteringPolicy dnsConfig) {
    return updateWanSettings(
        group, extractWanSettings(group).toBuilder().setHeader(dnsConfig).build());
  }

  /**
   * IPv4 DNS servers in use are the primary labels of the WAN properties card, and IPv6 servers
   * are its footers.
   */
  public static List<String> extractDnsServersInUse(Group group) {
    return extractWanProperties(group).getPrimaryLabels();
  }

  public static List<String> extractIpV6DnsServersInUse(Group group) {
    return extractWanProperties(group).getFooters();
  }

  /**
   * Both lists are cleared and refilled in one rebuild, so each call replaces the IPv4 and IPv6
   * server lists together; to change one, pass the current value of the other.
   */
  public static Group updateDnsServersInUse(
      Group group, List<String> dns4Servers, List<String> dns6Servers) {
    return updateWanProperties(
        group,
        extractWanProperties(group)
            .toBuilder()
            .clearPrimaryLabels()
            .addAllPrimaryLabels(dns4Servers)
            .clearFooters()
            .addAllFooters(dns6Servers)
            .build());
  }

  public static List<StaticIpMapping> extractStaticIpMappings(Group group) {
    return extractLanSettings(group).getStaticIpMappings();
  }

  /**
   * Clears the mapping list and adds the given one, so the result holds exactly the given mappings
   * in the given order.
   */
  public static Group updateStaticIpMappings(
      Group group, List<StaticIpMapping> staticIpMappings) {
    return updateLanSettings(
        group,
        extractLanSettings(group)
            .toBuilder()
            .clearStaticIpMappings()
            .addAllStaticIpMappings(staticIpMappings)
            .build());
  }

  /**
   * Null arguments leave the group as passed, which may be null. Any mapping already holding the
   * same IP address aborts the call, even one for the same station, so resending an unchanged
   * mapping changes nothing. A matching station id with an empty new IP removes that mapping; a
   * non-empty IP replaces it. With no station match, the mapping is appended.
   */
  public static Group updateStaticIpMapping(Group group, StaticIpMapping staticIpMapping) {
    if (group == null || staticIpMapping == null) {
      AppLogger.warning(TAG, "Unexpected parameter");
      return group;
    }

    List<StaticIpMapping> staticIpMappings = new ArrayList<>(extractStaticIpMappings(group));
    if (staticIpMappings == null) {
      staticIpMappings = new ArrayList<>();
    }

    // Stays -1 unless a station id matches; if several entries share the station id, the last one
    // found is used.
    int stationIdIndex = -1;

    // Example: with mappings {A, IP1} and {B, IP2}, updating {B, IP3} finds no IP clash and sets
    // stationIdIndex to 1, so B's entry is replaced. Updating {B, IP1} returns at i = 0 with the
    // group unchanged.
    for (int i = 0; i < staticIpMappings.size(); i++) {
      StaticIpMapping currentMapping = staticIpMappings.get(i);
      if (staticIpMapping.getIpAddress().equals(currentMapping.getIpAddress())) {
        AppLogger.warning(TAG, "The IP address is already reserved, aborting operation");
        return group;
      }
      if (staticIpMapping.getStationId().equals(currentMapping.getStationId())) {
        stationIdIndex = i;
      }
    }

    if (stationIdIndex >= 0) {
      // Because the IP clash check runs first, an empty-IP removal request is also aborted if any
      // existing mapping already has an empty IP address.
      if (TextUtils.isEmpty(staticIpMapping.getIpAddress())) {
        // Set IP address to empty string signifies the mapping should be removed
        staticIpMappings.remove(stationIdIndex);
      } else {
        staticIpMappings.set(stationIdIndex, staticIpMapping);
      }
    } else {
      staticIpMappings.add(staticIpMapping);
    }
    // Goes through updateStaticIpMappings, so the whole list is written back in its edited order.
    return updateStaticIpMappings(group, staticIpMappings);
  }

  /**
   * Unlike updateStaticIpMapping, null arguments here return a default Group rather than the group
   * passed in. Only the first mapping with the station id is removed; with no match, the same
   * group is returned.
   */
  public static Group removeStaticIpMapping(Group group, String stationId) {
    if (group == null || stationId == null) {
      AppLogger.warning(TAG, "Unexpected parameter");
      return Group.getDefaultInstance();
    }

    List<StaticIpMapping> staticIpMappings = new ArrayList<>(extractStaticIpMappings(group));
    int deleteIndex = 0;
    while (deleteIndex < staticIpMappings.size()
        && !stationId.equals(staticIpMappings.get(deleteIndex).getStationId())) {
      deleteIndex++;
    }

    if (deleteIndex < staticIpMappings.size()) {
      // The index comes from a copy of the same list that the LAN settings builder holds, so
      // removing by index on the builder removes the entry found above.
      return updateLanSettings(
          group,
          extractLanSettings(group).toBuilder().removeStaticIpMapping(deleteIndex).build());
    }
    return group;
  }

  /**
   * Port forwarding rules are the actions of the WAN settings.
   */
  public static List<PortForwardingRule> extractPortForwardingMappings(Group group) {
    return extractWanSettings(group).getActions();
  }

  /**
   * Keeps only rules whose IP equals the given one exactly, in their original order. The result is
   * an unmodifiable list, so callers cannot add to it.
   */
  public static List<PortForwardingRule> extractPortForwardingMappingByIpAddress(
      Group group, String ipAddress) {
    List<PortForwardingRule> mappings = extractPortForwardingMappings(group);
    List<PortForwardingRule> matchingMappings = new ArrayList<>();
    for (PortForwardingRule mapping : mappings) {
      if (mapping.getIpAddress().equals(ipAddress)) {
        matchingMappings.add(mapping);
      }
    }
    return Collections.unmodifiableList(matchingMappings);
  }

  /**
   * Exposed ports are the cards of the WAN settings, and each card's title holds the station id
   * used by the filter below.
   */
  public static List<BlockingScheduleConfig> extractExposedPorts(Group group) {
    return extractWanSettings(group).getCards();
  }

  /**
   * The station id must not be null, since equals is called on it. Matching ports keep their order
   * in a new, modifiable list.
   */
  public static List<BlockingScheduleConfig> extractExposedPortsByStationId(
      Group group, String stationId) {
    List<BlockingScheduleConfig> allExposedPorts = extractExposedPorts(group);
    List<BlockingScheduleConfig> filteredExposedPorts = new ArrayList<>();

    for (BlockingScheduleConfig exposedPort : allExposedPorts) {
      if (stationId.equals(exposedPort.getTitle())) {
        filteredExposedPorts.add(exposedPort);
      }
    }
    return filteredExposedPorts;
  }

  /**
   * Both opt-ins below are flags on this one data collection message: cloud stats is its enabled
   * flag and cloud auto-tune is its locked flag.
   */
  public static StationFlags extractDataCollectionSettings(Group group) {
    return extractOtherSettings(group).getDataCollectionSettings();
  }

  /**
   * Replaces the whole data collection message in the other settings; the two opt-in setters each
   * change one flag and send the rest back unchanged.
   */
  public static Group updateUserOptInSettings(
      Group group, StationFlags updatedDataCollectionSettings) {
    return updateOtherSettings(
        group,
        extractOtherSettings(group).toBuilder()
            .setDataCollectionSettings(updatedDataCollectionSettings)
            .build());
  }

  public static boolean extractCloudStatsOptIn(Group group) {
    return extractDataCollectionSettings(group).getEnabled();
  }

  public static Group updateCloudStatsOptIn(Group group, boolean cloudStatsOptEnabled) {
    return updateUserOptInSettings(
        group,
        extractDataCollectionSettings(group).toBuilder().setEnabled(cloudStatsOptEnabled).build());
  }

  public static boolean extractCloudAutoTuneOptIn(Group group) {
    return extractDataCollectionSettings(group).getLocked();
  }

  public static Group updateCloudAutoTuneOptIn(Group group, boolean cloudAutoTuneOptIn) {
    return updateUserOptInSettings(
        group,
        extractDataCollectionSettings(group).toBuilder().setLocked(cloudAutoTuneOptIn).build());
  }

  public static boolean extractUpnpEnabled(Group group) {
    return extractLanSettings(group).isUpnpEnabled();
  }

  public static Group updateUpnpEnabled(Group group, boolean upnpEnabled) {
    return updateLanSettings(
        group, extractLanSettings(group).toBuilder().setUpnpEnabled(upnpEnabled).build());
  }

  public static boolean extractStadiaPrioritizationEnabled(Group group) {
    return extractOtherSettings(group).getStadiaPrioritizationEnabled();
  }

  public static Group updateStadiaPrioritizationEnabled(Group group, boolean enabled) {
    return updateOtherSettings(
        group,
        extractOtherSettings(group).toBuilder().setStadiaPrioritizationEnabled(enabled).build());
  }

  /**
   * Private because callers reach the guest settings only through the helpers below, apart from
   * updateGuestNetworkSettings, which replaces them whole.
   */
  private static GuestSettings extractGuestSettings(Group group) {
    return extractGroupSettings(group).getGuestSettings();
  }

  public static String extractGuestSsid(Group group) {
    return extractGuestSettings(group).getSsid();
  }

  /**
   * True when the lowest firmware major version in the group is at least 7391; an empty or
   * unparsable version gives false.
   */
  public static boolean isGuestNetworkSupported(Group group) {
    return hasMinimumFirmwareVersion(group, 7391);
  }

  /**
   * The guest network counts as set up once its SSID is non-empty, whether or not it is enabled.
   */
  public static boolean hasGuestNetworkBeenSetup(Group group) {
    return !TextUtils.isEmpty(extractGuestSsid(group));
  }

  public static boolean isGuestNetworkEnabled(Group group) {
    return extractGuestSettings(group).isEnabled();
  }

  public static List<String> extractGuestNetworkSharedStationIds(Group group) {
    return extractGuestSettings(group).getSharedStationIds();
  }

  public static int extractGuestNetworkSharedStationCount(Group group) {
    return extractGuestNetworkSharedStationIds(group).size();
  }

  public static Group updateGuestNetworkSettings(Group group, GuestSettings guestSettings) {
    return updateGroupSettings(
        group, extractGroupSettings(group).toBuilder().setGuestSettings(guestSettings).build());
  }

  /**
   * On-here settings follow the same read-change-write path: setOnHereEnabled reads them, flips
   * one flag and writes them back through updateOnHereSettings.
   */
  public static OnHereSettings extractOnHereSettings(Group group) {
    return extractGroupSettings(group).getOnHereSettings();
  }

  public static Group updateOnHereSettings(Group group, OnHereSettings onHereSettings) {
    return updateGroupSettings(
        group, extractGroupSettings(group).toBuilder().setOnHereSettings(onHereSettings).build());
  }

  public static boolean isOnHereEnabled(Group group) {
    return extractOnHereSettings(group).isEnabled();
  }

  public static Group setOnHereEnabled(Group group, boolean enabled) {
    return updateOnHereSettings(
        group, extractOnHereSettings(group).toBuilder().setEnabled(enabled).build());
  }

  public static HomeControlSettings extractHomeControlSettings(Group group) {
    return extractGroupSettings(group).getHomeControlSettings();
  }

  public static Group updateHomeControlSettings(
      Group group, HomeControlSettings homeControlSettings) {
    return updateGroupSettings(
        group,
        extractGroupSettings(group).toBuilder().setHomeControlSettings(homeControlSettings).build());
  }

  /**
   * Every per-station home-control lookup and update below starts from this list.
   */
  public static List<HomeControlStationSettings> extractHomeControlStationSettingsList(
      Group group) {
    return extractHomeControlSettings(group).getStationSettingsList();
  }

  public static boolean hasSetupConnectedHomeStations(Group group) {
    return !extractHomeControlStationSettingsList(group).isEmpty();
  }

  /**
   * Clears the station settings and adds the given list, so the list replaces the existing entries
   * in full.
   */
  public static Group updateHomeControlStationSettingsList(
      Group group, List<HomeControlStationSettings> stationSettingsList) {
    return updateHomeControlSettings(
        group,
        extractHomeControlSettings(group)
            .toBuilder()
            .clearStationSettings()
            .addAllStationSettings(stationSettingsList)
            .build());
  }

  /**
   * Returns the first entry with the given station id. When none exists, a new message holding
   * only that id is returned; it is not added to the group, so later reads give its default flags
   * until an update writes it.
   */
  public static HomeControlStationSettings extractHomeControlStationSettings(
      Group group, String stationId) {
    for (HomeControlStationSettings stationSettings :
        extractHomeControlStationSettingsList(group)) {
      if (stationSettings.getStationId().equals(stationId)) {
        return stationSettings;
      }
    }
    return HomeControlStationSettings.newBuilder().setStationId(stationId).build();
  }

  /**
   * A null message or empty station id returns the group unchanged. The current entry is looked up
   * by station id; when the list contains it, it is replaced at its index, otherwise the new
   * message is appended.
   */
  public static Group updateHomeControlStationSettings(
      Group group, HomeControlStationSettings updatedHomeControlStationSettings) {
    if (updatedHomeControlStationSettings == null
        || TextUtils.isEmpty(updatedHomeControlStationSettings.getStationId())) {
      AppLogger.warning(TAG, "Station Id is not available, update aborted");
      return group;
    }

    List<HomeControlStationSettings> homeControlStationSettingsList =
        new ArrayList<>(extractHomeControlStationSettingsList(group));
    HomeControlStationSettings oldSettings =
        extractHomeControlStationSettings(group, updatedHomeControlStationSettings.getStationId());
    // When the station is missing, the synthesized entry from extractHomeControlStationSettings is
    // not in the list, so this check falls through to the append branch.
    if (homeControlStationSettingsList.contains(oldSettings)) {
      int index = homeControlStationSettingsList.indexOf(oldSettings);
      homeControlStationSettingsList.set(index, updatedHomeControlStationSettings);
    } else {
      AppLogger.warning(TAG, "HomeControlStationSettings not found, adding new entry");
      homeControlStationSettingsList.add(updatedHomeControlStationSettings);
    }
    return updateHomeControlStationSettingsList(group, homeControlStationSettingsList);
  }

  public static boolean isStationHomeControlEnabled(Group group, String stationId) {
    return extractHomeControlStationSettings(group, stationId).isEnabled();
  }

  /**
   * Read-modify-write: for a station without an entry, the appended entry holds only the station
   * id and the enabled flag.
   */
  public static Group updateStationHomeControlEnabled(
      Group group, String stationId, boolean enabled) {
    return updateHomeControlStationSettings(
        group,
        extractHomeControlStationSettings(group, stationId).toBuilder().setEnabled(enabled).build());
  }

  public static boolean isStationHomeControlPaired(Group group, String stationId) {
    return extractHomeControlStationSettings(group, stationId).isPaired();
  }

  /**
   * Same path as updateStationHomeControlEnabled but for the paired flag; other fields of an
   * existing entry are kept.
   */
  public static Group updateStationHomeControlPaired(
      Group group, String stationId, boolean isPaired) {
    HomeControlStationSettings oldHomeControlStationSettings =
        extractHomeControlStationSettings(group, stationId);
    return updateHomeControlStationSettings(
        group, oldHomeControlStationSettings.toBuilder().setPaired(isPaired).build());
  }

  /**
   * Cloud action settings are an EnabledFlag in the group settings; isCloudActionEnabled and
   * setCloudActionEnabled read and write its value.
   */
  public static EnabledFlag extractCloudActionSettings(Group group) {
    return extractGroupSettings(group).getCloudActionSettings();
  }

  public static Group updateCloudActionSettings(
      Group group, EnabledFlag cloudActionSettings) {
    return updateGroupSettings(
        group,
        extractGroupSettings(group).toBuilder().setCloudActionSettings(cloudActionSettings).build());
  }

  public static boolean isCloudActionEnabled(Group group) {
    return extractCloudActionSettings(group).getValue();
  }

  public static Group setCloudActionEnabled(Group group, boolean enabled) {
    return updateCloudActionSettings(
        group, extractCloudActionSettings(group).toBuilder().setValue(enabled).build());
  }

  /**
   * The stored prioritized station counts only while its expiry, converted to milliseconds, is
   * later than the current system time. At or past the expiry, absent is returned even though the
   * entry is still present in the LAN settings.
   */
  public static Optional<ConnectionConfig> extractCurrentlyPrioritizedStation(
      Group group) {
    ConnectionConfig prioritizedStation = extractPrioritizedStation(group);
    if (TimestampFactory.toMillis(prioritizedStation.getExpiryTimestamp())
        > System.currentTimeMillis()) {
      return Optional.of(prioritizedStation);
    } else {
      return Optional.absent();
    }
  }

  public static ConnectionConfig extractPrioritizedStation(Group group) {
    return extractLanSettings(group).getPrioritizedStation();
  }

  public static Group updatePrioritizedStation(
      Group group, ConnectionConfig prioritizedStation) {
    return updateLanSettings(
        group,
        extractLanSettings(group).toBuilder().setPrioritizedStation(prioritizedStation).build());
  }

  /**
   * The default priority station is a StationInfo in the LAN settings; its duration and station id
   * are read by the helpers below.
   */
  public static StationInfo extractDefaultPriorityStation(Group group) {
    return extractLanSettings(group).getDefaultPriorityStation();
  }

  public static String extractLanIp(Group group) {
    return extractLanSettings(group).getLanIp();
  }

  public static String extractLanSubnetMask(Group group) {
    return extractLanSettings(group).getSubnetMask();
  }

  public static String extractLanDhcpPoolStart(Group group) {
    return extractLanSettings(group).getDhcpPoolStart();
  }

  public static String extractLanDhcpPoolEnd(Group group) {
    return extractLanSettings(group).getDhcpPoolEnd();
  }

  /**
   * Enabled only when the default priority station has a duration above zero seconds and a
   * non-empty station id; either one missing gives false.
   */
  public static boolean isWaveControlEnabled(Group group) {
    StationInfo defaultPriorityStation = extractDefaultPriorityStation(group);
    return extractDurationSeconds(defaultPriorityStation) > 0
        && !TextUtils.isEmpty(extractStationId(defaultPriorityStation));
  }

  /**
   * The duration is the seconds count of the StationInfo's address field.
   */
  public static long extractDurationSeconds(StationInfo defaultPriorityStation) {
    return defaultPriorityStation.getAddress().getSeconds();
  }

  /**
   * Converts the prioritized station's expiry timestamp to epoch milliseconds, the same value
   * extractCurrentlyPrioritizedStation compares against the current time.
   */
  public static long extractPrioritizationEndTime(ConnectionConfig prioritizedStation) {
    return TimestampFactory.toMillis(prioritizedStation.getExpiryTimestamp());
  }

  /**
   * For a StationInfo the station id is its label; the ConnectionConfig overload below reads a
   * real station id field.
   */
  public static String extractStationId(StationInfo defaultPriorityStation) {
    return defaultPriorityStation.getLabel();
  }

  public static String extractStationId(ConnectionConfig prioritizedStation) {
    return prioritizedStation.getStationId();
  }

  public static String extractPrioritizedStationId(Group group) {
    return extractStationId(extractPrioritizedStation(group));
  }

  public static List<StationGroup> extractStationSets(Group group) {
    return extractGroupSettings(group).getStationSets();
  }

  public static int getStationSetCount(Group group) {
    return extractStationSets(group).size();
  }

  /**
   * Searches every station set in order and returns the first one containing a station whose label
   * equals the id; a station in several sets is reported only for the first.
   */
  public static Optional<StationGroup> getStationSetByStationId(
      Group group, String stationId) {
    for (StationGroup stationSet : extractStationSets(group)) {
      for (StationName station : stationSet.getStations()) {
        if (station.getLabel().equals(stationId)) {
          return Optional.of(stationSet);
        }
      }
    }
    return Optional.absent();
  }

  /**
   * A null station set leaves the group unchanged. Otherwise the set is appended without checking
   * for an existing set with the same id.
   */
  public static Group addStationSet(Group group, StationGroup stationSet) {
    if (stationSet == null) {
      return group;
    }

    return updateGroupSettings(
        group,
        extractGroupSettings(group).toBuilder().addStationSet(stationSet).build());
  }

  /**
   * Matches on the set's group id. With no match, a wtf is logged with the id redacted and a
   * default StationGroup is returned rather than null.
   */
  public static StationGroup getStationSet(Group group, String stationSetId) {
    for (StationGroup stationSet : extractStationSets(group)) {
      if (stationSet.getGroupId().equals(stationSetId)) {
        return stationSet;
      }
    }
    AppLogger.wtf(
        TAG, "Station set not found for stationSetId %s, returning default instance", Privacy.redact(stationSetId));
    return StationGroup.getDefaultInstance();
  }

  /**
   * Keeps the group's order of station sets, not the order of the id set; ids with no matching set
   * are skipped.
   */
  public static List<StationGroup> getStationSets(Group group, Set<String> stationSetIds) {
    List<StationGroup> stationSets = new ArrayList<>();
    for (StationGroup stationSet : extractStationSets(group)) {
      if (stationSetIds.contains(stationSet.getGroupId())) {
        stationSets.add(stationSet);
      }
    }
    return stationSets;
  }

  /**
   * Private, so family hub settings are reached only through the typed helpers and
   * updateFamilyHubSettings.
   */
  private static FamilyHubSettings extractFamilyHubSettings(Group group) {
    return extractGroupSettings(group).getFamilyHubSettings();
  }

  public static Group updateFamilyHubSettings(
      Group group, FamilyHubSettings familyHubSettings) {
    return updateGroupSettings(
        group,
        extractGroupSettings(group).toBuilder().setFamilyHubSettings(familyHubSettings).build());
  }

  public static List<FamilyHubStationPolicy> extractFamilyHubStationSetPolicies(
      Group group) {
    return extractFamilyHubSettings(group).getStationSetPolicies();
  }

  public static List<FamilyHubStationPolicy> extractFamilyHubStationPolicies(
      Group group) {
    return extractFamilyHubSettings(group).getStationPolicies();
  }

  /**
   * Builds a map from id to expiry in milliseconds for the policies
   * FamilyWifiUtils.isStationBlocked reports as blocked, for each expiry. The flag picks both the
   * policy list and the key. If two policies share an id, the later one overwrites the earlier in
   * the map.
   */
  public static ArrayMap<String, Long> extractBlockedStationExpiries(
      Group group, boolean isStation) {
    List<FamilyHubStationPolicy> policies;
    if (isStation) {
      policies = extractFamilyHubStationPolicies(group);
    } else {
      policies = extractFamilyHubStationSetPolicies(group);
    }
    ArrayMap<String, Long> blockedStationExpiries = new ArrayMap<>();
    for (FamilyHubStationPolicy policy : policies) {
      String stationId = isStation ? policy.getStationId() : policy.getStationSetId();
      long expiryMs = TimestampFactory.toMillis(policy.getExpiry().getTimestamp());
      if (FamilyWifiUtils.isStationBlocked(expiryMs)) {
        blockedStationExpiries.put(stationId, expiryMs);
      }
    }
    return blockedStationExpiries;
  }

  /**
   * Setup counts as complete if the saved preference flag is set, or if the group already has any
   * station set, station policy or station-set policy; a missing preference defaults to false.
   */
  public static boolean isStationBlockingSetupComplete(Group group, SharedPreferences prefs) {
    List<StationGroup> stationSets = extractStationSets(group);

    List<FamilyHubStationPolicy> stationPolicies = extractFamilyHubStationPolicies(group);

    List<FamilyHubStationPolicy> stationSetPolicies = extractFamilyHubStationSetPolicies(group);

    return prefs.getBoolean("station_blocking_setup_complete", false)
        || !stationSets.isEmpty()
        || !stationPolicies.isEmpty()
        || !stationSetPolicies.isEmpty();
  }

  /**
   * Each check below compares the lowest firmware version in the group with one release constant,
   * so a single older access point disables the feature for the whole group.
   */
  public static boolean isStationBlockingSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M55_MAJOR_VERSION);
  }

  public static boolean isNetworkCheckMeshTestSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M55_MAJOR_VERSION);
  }

  public static boolean isLeafSetupSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M54_MAJOR_VERSION);
  }

  public static boolean isNetworkCheckWifiblasterSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M59_MAJOR_VERSION);
  }

  public static boolean isIpv6Supported(Group group) {
    return hasMinimumFirmwareVersion(group, M59_MAJOR_VERSION_IPV6);
  }

  public static boolean isPortOpeningSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M68_MAJOR_VERSION);
  }

  public static boolean isBackhaulRetrievalSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M57_MAJOR_VERSION);
  }

  /**
   * Takes a version string instead of a group, so a single access point's firmware can be checked
   * before it joins a group.
   */
  public static boolean isWiredApSetupSupported(String firmwareVersion) {
    return hasMinimumFirmwareVersion(firmwareVersion, M63_MAJOR_VERSION);
  }

  public static boolean isLinebackerSupported(Group group) {
    return hasMinimumFirmwareVersion(group, M66_MAJOR_VERSION);
  }

  private static boolean hasMinimumFirmwareVersion(Group group, int minimumVersion) {
    return hasMinimumFirmwareVersion(extractLowestFirmwareVersion(group), minimumVersion);
  }

  /**
   * Only the text before the first dot is parsed as the major version. For "10032.5.1" the major
   * version is 10032, which passes a minimum of 10032. An empty or null string gives false. A
   * string of just "." splits to an empty array and gives false. ".5" or "abc.1" fail to parse and
   * also give false.
   */
  private static boolean hasMinimumFirmwareVersion(
      String firmwareVersion, int minimumVersion) {
    if (!TextUtils.isEmpty(firmwareVersion)) {
      String[] fwVersionList = firmwareVersion.split("\\.");
      if (fwVersionList.length > 0) {
        int majorVersion;
        try {
          majorVersion = Integer.parseInt(fwVersionList[0]);
        } catch (NumberFormatException e) {
          AppLogger.warning(TAG, "Failed to parse major version");
          return false;
        }
        return majorVersion >= minimumVersion;
      }
    }
    return false;
  }

  public static List<StationSchedule> extractContentFilteringPolicies(Group group) {
    return extractFamilyHubSettings(group).getContentFilteringPolicies();
  }

  /**
   * A policy matches when its tags contain the station set id; the first such policy wins. With
   * none, a debug line is logged with the id redacted and absent is returned.
   */
  public static Optional<StationSchedule>
      findContentFilteringPolicyByStationSetId(Group group, String stationSetId) {
    for (StationSchedule policy : extractContentFilteringPolicies(group)) {
      if (policy.getTags().contains(stationSetId)) {
        return Optional.of(policy);
      }
    }
    AppLogger.debug(TAG, "Content filtering policy not found for station set id %s", Privacy.redact(stationSetId));
    return Optional.absent();
  }

  public static StaticIpMapping findStaticIpMappingByIpAddress(
      Group group, String ipAddress) {
    return findStaticIpMappingByIpAddress(extractStaticIpMappings(group), ipAddress);
  }

  /**
   * Unlike the station id lookup below, a miss here logs a wtf and returns a default
   * StaticIpMapping instead of an Optional, so a miss is expected not to happen.
   */
  public static StaticIpMapping findStaticIpMappingByIpAddress(
      List<StaticIpMapping> staticIpMappings, String ipAddress) {
    for (StaticIpMapping staticIpMapping : staticIpMappings) {
      if (staticIpMapping.getIpAddress().equals(ipAddress)) {
        return staticIpMapping;
      }
    }
    AppLogger.wtf(
        TAG, "Static ip mapping not found for ip address %s, returning default instance", Privacy.redact(ipAddress));
    return StaticIpMapping.getDefaultInstance();
  }

  public static Optional<StaticIpMapping> findStaticIpMappingByStationId(
      Group group, String stationId) {
    return findStaticIpMappingByStationId(extractStaticIpMappings(group), stationId);
  }

  /**
   * Returns the first mapping for the station id, or absent with a debug log;
   * updateStaticIpMapping keeps at most one IP per station through its own checks.
   */
  public static Optional<StaticIpMapping> findStaticIpMappingByStationId(
      List<StaticIpMapping> staticIpMappings, String stationId) {
    for (StaticIpMapping staticIpMapping : staticIpMappings) {
      if (staticIpMapping.getStationId().equals(stationId)) {
        return Optional.of(staticIpMapping);
      }
    }
    AppLogger.debug(TAG, "Static ip mapping not found for station id %s", Privacy.redact(stationId));
    return Optional.absent();
  }

  public static List<BlockingSchedule> extractBlockingSchedules(Group group) {
    return extractFamilyHubSettings(group).getBlockingSchedules();
  }

  /**
   * A null schedule is logged as a wtf and read as the default instance, so the name falls back to
   * the default's name rather than throwing.
   */
  public static String extractBlockingScheduleName(BlockingSchedule blockingSchedule) {
    if (blockingSchedule == null) {
      AppLogger.wtf(TAG, "Null blocking schedule is not expected.");
      blockingSchedule = BlockingSchedule.getDefaultInstance();
    }
    return blockingSchedule.getScheduleModification().getName();
  }

  /**
   * A schedule matches only if its name is equal and its station set ids, turned into a set, equal
   * the target set exactly, so order and duplicates are ignored but a missing or extra set id
   * fails the match.
   */
  public static boolean isExistingSchedule(
      Group group, String scheduleName, Set<String> idsOfTargetStationSets) {
    for (BlockingSchedule blockingSchedule : extractBlockingSchedules(group)) {
      if (blockingSchedule.getScheduleModification().getName().equals(scheduleName)
          && CollectionUtils2.toSet(blockingSchedule.getStationSetIds())
              .equals(idsOfTargetStationSets)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the first schedule with the id; a miss logs a wtf with the id redacted and returns a
   * default BlockingSchedule.
   */
  public static BlockingSchedule extractBlockingScheduleById(
      Group group, String blockingScheduleId) {
    for (BlockingSchedule blockingSchedule : extractBlockingSchedules(group)) {
      if (blockingSchedule.getId().equals(blockingScheduleId)) {
        return blockingSchedule;
      }
    }
    AppLogger.wtf(
        TAG, "No schedule found with id %s, returning default", Privacy.redact(blockingScheduleId));
    return BlockingSchedule.getDefaultInstance();
  }

  /**
   * A null group or empty id returns a default Group. Every schedule with the id is removed, not
   * just the first, and null entries are skipped by the predicate; the remaining list then
   * replaces all stored schedules.
   */
  public static Group removeScheduleById(Group group, String blockingScheduleId) {
    if (group == null || TextUtils.isEmpty(blockingScheduleId)) {
      AppLogger.warning(TAG, "Unexpected parameters");
      return Group.getDefaultInstance();
    }
    ArrayList<BlockingSchedule> blockingSchedules =
        new ArrayList<>(extractBlockingSchedules(group));
    Iterables.removeIf(
        blockingSchedules,
        schedule -> schedule != null && blockingScheduleId.equals(schedule.getId()));
    return updateFamilyHubSettings(
        group,
        extractFamilyHubSettings(group).toBuilder()
            .clearBlockingSchedules()
            .addAllBlockingSchedules(blockingSchedules)
            .build());
  }

  public static Group addBlockingSchedule(Group group, BlockingSchedule blockingSchedule) {
    if (blockingSchedule == null) {
      AppLogger.warning(TAG, "Schedule is not supposed to be null.");
      return group;
    }
    return updateFamilyHubSettings(
        group,
        extractFamilyHubSettings(group).toBuilder().addBlockingSchedule(blockingSchedule).build());
  }

  /**
   * Replaces the first schedule with the same id at its position. If none has that id, the
   * schedule is appended through addBlockingSchedule, so the call works as insert-or-update.
   */
  public static Group updateBlockingSchedule(Group group, BlockingSchedule blockingSchedule) {
    if (blockingSchedule == null) {
      AppLogger.warning(TAG, "Schedule is not supposed to be null.");
      return group;
    }
    boolean schedulesContainsBlockingSchedule = false;
    int i = 0;
    List<BlockingSchedule> blockingSchedules = extractBlockingSchedules(group);
    // The index is declared outside the loop so that, after break, it still holds the matching
    // position used by setBlockingSchedule.
    for (i = 0; i < blockingSchedules.size(); i++) {
      if (blockingSchedules.get(i).getId().equals(blockingSchedule.getId())) {
        schedulesContainsBlockingSchedule = true;
        break;
      }
    }
    if (schedulesContainsBlockingSchedule) {
      return updateFamilyHubSettings(
          group,
          extractFamilyHubSettings(group).toBuilder().setBlockingSchedule(i, blockingSchedule).build());
    } else {
      return addBlockingSchedule(group, blockingSchedule);
    }
  }

  /**
   * Access points have two branches: this entry holds the lighting info and the other settings
   * such as display name and room data, while extractAccessPointProperties holds root, bridge
   * mode, addresses, firmware, hardware and state.
   */
  public static AccessPointEntry extractAccessPointSettings(AccessPointRequest accessPoint) {
    if (accessPoint == null) {
      AppLogger.warning(TAG, "Null accesspoint when extracting access point settings");
      return AccessPointEntry.getDefaultInstance();
    }
    return accessPoint.getAccessPoint();
  }

  /**
   * A null access point yields a new request holding only the given entry, so the update is kept
   * even without a base access point.
   */
  public static AccessPointRequest updateAccessPointSettings(
      AccessPointRequest accessPoint, AccessPointEntry accessPointSettings) {
    if (accessPoint == null) {
      AppLogger.wtf(TAG, "Accesspoint is null when updating accesspoint settings");
      return AccessPointRequest.newBuilder()
          .setAccessPoint(accessPointSettings)
          .build();
    }
    return accessPoint.toBuilder().setAccessPoint(accessPointSettings).build();
  }

  /**
   * Access points are identified by their name field. A miss logs a warning with the id redacted
   * and returns a default AccessPointRequest rather than null.
   */
  public static AccessPointRequest getAccessPoint(Group group, String accessPointId) {
    for (AccessPointRequest accessPoint : extractAccessPoints(group)) {
      if (accessPoint.getName().equals(accessPointId)) {
        return accessPoint;
      }
    }
    AppLogger.warning(TAG, "Accesspoint with id %s not found", Privacy.redact(accessPointId));
    return AccessPointRequest.getDefaultInstance();
  }

  /**
   * The display name lives in the other settings inside the access point entry, so the change is
   * rebuilt through updateAccessPointOtherSettings and then updateAccessPointSettings.
   */
  public static AccessPointRequest updateAccessPointDisplayName(
      AccessPointRequest accessPoint, String displayName) {
    return updateAccessPointOtherSettings(
        accessPoint, extractAccessPointOtherSettings(accessPoint).toBuilder().setName(displayName).build());
  }

  public static AccessPointSettings extractAccessPointProperties(AccessPointRequest accessPoint) {
    if (accessPoint == null) {
      AppLogger.warning(TAG, "Null accesspoint when extracting access point properties");
      return AccessPointSettings.getDefaultInstance();
    }
    return accessPoint.getSettings();
  }

  /**
   * As with updateAccessPointSettings, a null access point gives a new request holding only the
   * given settings.
   */
  public static AccessPointRequest updateAccessPointProperties(
      AccessPointRequest accessPoint, AccessPointSettings accessPointProperties) {
    if (accessPoint == null) {
      AppLogger.wtf(TAG, "Accesspoint is null when updating accesspoint properties");
      return AccessPointRequest.newBuilder()
          .setSettings(accessPointProperties)
          .build();
    }
    return accessPoint.toBuilder().setSettings(accessPointProperties).build();
  }

  /**
   * The root flag is the enabled field of the access point settings, which isRoot reads back.
   */
  public static AccessPointRequest updateAccessPointIsRoot(
      AccessPointRequest accessPoint, boolean root) {
    return updateAccessPointProperties(
        accessPoint, extractAccessPointProperties(accessPoint).toBuilder().setEnabled(root).build());
  }

  /**
   * Lighting settings are a Counter in the access point entry; its count is the lighting
   * intensity.
   */
  public static Counter extractLightingSettings(AccessPointRequest accessPoint) {
    return extractAccessPointSettings(accessPoint).getInfo();
  }

  public static AccessPointRequest updateLightingSettings(
      AccessPointRequest accessPoint, Counter lightingSettings) {
    return updateAccessPointSettings(
        accessPoint, extractAccessPointSettings(accessPoint).toBuilder().setInfo(lightingSettings).build());
  }

  public static AccessPointGroup extractAccessPointOtherSettings(
      AccessPointRequest accessPoint) {
    return extractAccessPointSettings(accessPoint).getGroup();
  }

  public static AccessPointRequest updateAccessPointOtherSettings(
      AccessPointRequest accessPoint, AccessPointGroup accessPointOtherSettings) {
    return updateAccessPointSettings(
        accessPoint,
        extractAccessPointSettings(accessPoint).toBuilder().setGroup(accessPointOtherSettings).build());
  }

  /**
   * The access point's LAN IP is the name field of its settings, and its IPv6 addresses are the
   * tags.
   */
  public static String extractAccessPointLanIp(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).getName();
  }

  public static List<String> extractAccessPointIpV6Addresses(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).getTags();
  }

  /**
   * Takes the root access point's LAN IP and keeps everything up to and including the last dot, so
   * an IP of the form w.x.y.z gives w.x.y. with the trailing dot. An IP with no dot, such as the
   * empty string when there is no root, gives an empty string, because lastIndexOf returns -1.
   */
  public static String extractAccessPointLanIpPrefix(Group group) {
    String apLanIp = extractAccessPointLanIp(extractGroupRoot(group));
    return apLanIp.substring(0, apLanIp.lastIndexOf('.') + 1);
  }

  /**
   * The per-access-point bridge mode flag is the published field of its settings, separate from
   * the group-level flag in the LAN settings.
   */
  public static boolean isBridgeModeEnabled(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).isPublished();
  }

  public static AccessPointRequest updateBridgeModeEnabled(
      AccessPointRequest accessPoint, boolean bridgeModeEnabled) {
    return updateAccessPointProperties(
        accessPoint,
        extractAccessPointProperties(accessPoint).toBuilder().setPublished(bridgeModeEnabled).build());
  }

  public static int extractLightingIntensity(AccessPointRequest accessPoint) {
    return extractLightingSettings(accessPoint).getCount();
  }

  public static AccessPointRequest updateLightingIntensity(
      AccessPointRequest accessPoint, int lightingIntensity) {
    return updateLightingSettings(
        accessPoint, extractLightingSettings(accessPoint).toBuilder().setCount(lightingIntensity).build());
  }

  /**
   * Firmware version is the description of the access point settings, and hardware type is the
   * location; isArkham and isGale compare the hardware type.
   */
  public static String extractFirmwareVersion(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).getDescription();
  }

  public static String extractHardwareType(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).getLocation();
  }

  public static HybridDeviceState extractHybridDeviceState(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).getStatus();
  }

  /**
   * An access point counts as hybrid unless its state is NOT_HYBRID_DEVICE or
   * UNKNOWN_HYBRID_DEVICE_STATE, so an unset state is not hybrid.
   */
  public static boolean isHybridDevice(AccessPointRequest accessPoint) {
    HybridDeviceState hybridDeviceState = extractHybridDeviceState(accessPoint);
    return !HybridDeviceState.NOT_HYBRID_DEVICE.equals(hybridDeviceState)
        && !HybridDeviceState.UNKNOWN_HYBRID_DEVICE_STATE.equals(hybridDeviceState);
  }

  /**
   * Compares the hardware type with one fixed model string, ignoring case; a null or empty
   * hardware type gives false.
   */
  public static boolean isArkham(AccessPointRequest accessPoint) {
    String hardwareType = extractHardwareType(accessPoint);
    return "SRT-AC1900".equalsIgnoreCase(hardwareType);
  }

  /**
   * Matches either of two fixed model strings, ignoring case; extractDisplayName uses this to pick
   * the single-product name.
   */
  public static boolean isGale(AccessPointRequest accessPoint) {
    String hardwareType = extractHardwareType(accessPoint);
    return "NLS-1304-25".equalsIgnoreCase(hardwareType) || "AC-1304".equalsIgnoreCase(hardwareType);
  }

  public static boolean isWaveToPrioritizeFeatureAvailable(AccessPointRequest accessPoint) {
    return isArkham(accessPoint) && isRoot(accessPoint);
  }

  /**
   * Returns an empty string for a null access point; the id is the same name field used by
   * getAccessPoint and updateAp.
   */
  public static String extractAccessPointId(AccessPointRequest accessPoint) {
    if (accessPoint == null) {
      AppLogger.warning(TAG, "Null accesspoint when extracting id");
      return "";
    }
    return accessPoint.getName();
  }

  private static String extractAccessPointDisplayName(AccessPointRequest accessPoint) {
    return extractAccessPointOtherSettings(accessPoint).getName();
  }

  /**
   * Tries three sources in order: the localized name built from the room data, then the stored
   * display name, then the generic product name string. The result is never null, which
   * AccessPointComparator's null branches depend on.
   */
  public static String extractInternationalizedAccessPointDisplayName(
      Resources resources, AccessPointRequest accessPoint) {
    String localizedAccessPointName =
        extractInternationalizedRoomDataDisplayName(
            resources, extractAccessPointRoomData(accessPoint));

    if (TextUtils.isEmpty(localizedAccessPointName)) {
      localizedAccessPointName = extractAccessPointDisplayName(accessPoint);
    }

    if (!TextUtils.isEmpty(localizedAccessPointName)) {
      return localizedAccessPointName;
    } else {
      return resources.getString(R.string.product_name_wifi_point);
    }
  }

  /**
   * Drafts have no stored display name, so only the room selection is tried before falling back to
   * the generic name; a null draft goes straight to the fallback.
   */
  public static String extractInternationalizedDraftAccessPointDisplayName(
      Resources resources, DraftAccessPoint draftAccessPoint) {
    String localizedAccessPointName =
        draftAccessPoint != null
            ? extractInternationalizedRoomDataDisplayName(
                resources, draftAccessPoint.getRoomSelection())
            : "";

    if (!TextUtils.isEmpty(localizedAccessPointName)) {
      return localizedAccessPointName;
    } else {
      return resources.getString(R.string.product_name_wifi_point);
    }
  }

  /**
   * Room locations without an entry in LOCATION_TO_RES_ID_MAP give an empty string, which sends
   * callers to their fallbacks. For the "other" room type with non-empty details, the details text
   * alone is the name. In every other mapped case the localized location and the details are
   * combined by FormattingUtilities.
   */
  private static String extractInternationalizedRoomDataDisplayName(
      Resources resources, RoomSelection roomData) {
    Integer locationStringId =
        ApplicationConstants.LOCATION_TO_RES_ID_MAP.get(roomData.getLocation());
    if (locationStringId != null) {
      String location = resources.getString(locationStringId);
      String details = roomData.getName();

      boolean hasOtherLocationString =
          locationStringId == R.string.room_type_other && !TextUtils.isEmpty(details);
      return hasOtherLocationString
          ? details
          : FormattingUtilities.formatAccessPointDisplayName(resources, location, details);
    }
    return "";
  }

  public static RoomSelection extractAccessPointRoomData(AccessPointRequest accessPoint) {
    return extractAccessPointOtherSettings(accessPoint).getDetails();
  }

  /**
   * Rewrites the room data in the other settings, then rebuilds the access point entry and the
   * request around it, in that order.
   */
  public static AccessPointRequest updateAccessPointRoomData(
      AccessPointRequest accessPoint, RoomSelection roomData) {
    return updateAccessPointOtherSettings(
        accessPoint,
        extractAccessPointOtherSettings(accessPoint).toBuilder().setRoomSelection(roomData).build());
  }

  public static boolean isRoot(AccessPointRequest accessPoint) {
    return extractAccessPointProperties(accessPoint).isEnabled();
  }

  /**
   * Last-seen time is the config timestamp of the access point settings, converted to epoch
   * milliseconds.
   */
  public static long extractAccessPointLastSeenTimeMs(AccessPointRequest accessPoint) {
    return TimestampFactory.toMillis(extractAccessPointProperties(accessPoint).getConfig());
  }

  /**
   * Keeps the group's order of access points and matches ids against each access point's name;
   * unknown ids are ignored.
   */
  public static List<AccessPointRequest> extractAccessPointsByIds(
      Group group, Set<String> accessPointIds) {
    List<AccessPointRequest> accessPoints = CollectionUtils2.newArrayList();
    for (AccessPointRequest accessPoint : extractAccessPoints(group)) {
      if (accessPointIds.contains(accessPoint.getName())) {
        accessPoints.add(accessPoint);
      }
    }
    return accessPoints;
  }

  /**
   * Keeps every access point for which isRoot is false, in input order; this is the list the group
   * overload and the functioning filter start from.
   */
  public static List<AccessPointRequest> extractNonGrootAccessPoints(
      List<AccessPointRequest> accessPoints) {
    List<AccessPointRequest> nonGrootAccessPoints = new ArrayList<>();
    for (AccessPointRequest accessPointRequest : accessPoints) {
      if (!isRoot(accessPointRequest)) {
        nonGrootAccessPoints.add(accessPointRequest);
      }
    }
    return nonGrootAccessPoints;
  }

  /**
   * The feature flag list is the members field of the access point's other settings.
   */
  public static List<String> extractAccessPointWhiteListedFeatureFlags(
      AccessPointRequest accessPointRequest) {
    return extractAccessPointOtherSettings(accessPointRequest).getMembers();
  }

  /**
   * A null list gives an empty list. Otherwise the entries are copied before sorting, so the
   * caller's list is not changed. Collections.sort is stable, so access points with names equal
   * ignoring case keep their input order.
   */
  public static List<AccessPointRequest> sortAccessPointsByDisplayName(
      Resources resources, List<AccessPointRequest> accessPoints) {
    List<AccessPointRequest> sortedAccessPoints = new ArrayList<>();
    if (accessPoints != null) {
      sortedAccessPoints.addAll(accessPoints);
      Collections.sort(sortedAccessPoints, new AccessPointComparator(resources));
    }
    return sortedAccessPoints;
  }

  /**
   * Null stays null; otherwise the list's own toString is used, so a list of a and b becomes "[a,
   * b]".
   */
  public static String dnsServersToString(List<String> dnsServers) {
    return (dnsServers == null) ? null : dnsServers.toString();
  }

  /**
   * Null in, null out; otherwise the policy type of the DNS configuration.
   */
  public static DnsMode extractDnsMode(FilteringPolicy filteringPolicy) {
    return filteringPolicy == null ? null : filteringPolicy.getPolicyType();
  }

  /**
   * Uses Boolean.TRUE.equals, so a null manager or a missing owner value counts as not owner
   * instead of throwing.
   */
  public static boolean isOwner(Manager manager) {
    return manager != null && Boolean.TRUE.equals(manager.getOwner());
  }

  /**
   * A null or empty email gives false. When the group has no owner, extractOwner returns a default
   * Manager, and its email is compared with the given one.
   */
  public static boolean isOwner(Group group, String ownerEmail) {
    Manager owner = GroupHelper.extractOwner(group);
    return owner != null && !TextUtils.isEmpty(ownerEmail) && ownerEmail.equals(owner.getEmail());
  }

  /**
   * Two null groups count as the same, one null counts as different, and otherwise only the ids
   * are compared, so two versions of one group with different contents still match.
   */
  public static boolean areSameGroups(Group firstGroup, Group secondGroup) {
    return (firstGroup == null && secondGroup == null)
        || (firstGroup != null
            && secondGroup != null
            && firstGroup.getId().equals(secondGroup.getId()));
  }
}
