/*
 * Static helpers that read and write fields deep inside the nested JetstreamDevice model, where a
 * device holds properties and settings, and settings hold WLAN, LAN, WAN, guest and other
 * settings. Readers walk down the chain and stop at the first missing level, returning null,
 * false, 0 or a fixed string instead of throwing. Writers fetch the current sub-object, create an
 * empty one if it is missing, set one field, then pass it to the parent level's update method.
 * Chained updates therefore rebuild missing levels from the bottom up. A few checks combine
 * several reads, such as guest network support from a config flag, the firmware major version,
 * bridge mode and opt-in. No state is kept between calls.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.api.services.accesspoints.model.DefaultPrioritizedClientDevice;
import com.google.api.services.accesspoints.model.DnsConfig;
import com.google.api.services.accesspoints.model.GuestWirelessSettings;
import com.google.api.services.accesspoints.model.JetstreamDevice;
import com.google.api.services.accesspoints.model.JetstreamDeviceProperties;
import com.google.api.services.accesspoints.model.JetstreamDeviceSettings;
import com.google.api.services.accesspoints.model.JetstreamLanSettings;
import com.google.api.services.accesspoints.model.JetstreamOtherSettings;
import com.google.api.services.accesspoints.model.JetstreamWanSettings;
import com.google.api.services.accesspoints.model.JetstreamWirelessLanSettings;
import com.google.api.services.accesspoints.model.LightingSettings;
import com.google.api.services.accesspoints.model.OptInConfig;
import com.google.api.services.accesspoints.model.PortForwardingMapping;
import com.google.api.services.accesspoints.model.StaticIpMapping;

import java.util.List;

public class DeviceHelper {

  public static JetstreamDeviceSettings extractDeviceSettings(JetstreamDevice device) {
    // A null device yields null rather than an exception, and every extract method below starts
    // its chain here, so all of them accept a null device.
    return (device == null) ? null : device.getSettings();
  }

  public static void updateDeviceSettings(JetstreamDevice device, JetstreamDeviceSettings settings) {
    // With a null device nothing happens, so every update method below silently drops the objects
    // it built when given a null device.
    if (device != null) {
      device.setSettings(settings);
    }
  }

  public static JetstreamDeviceProperties extractDeviceProperties(JetstreamDevice device) {
      return device == null ? null : device.getProperties();
  }

  public static JetstreamOtherSettings extractOtherSettings(JetstreamDevice device) {
    JetstreamDeviceSettings settings = extractDeviceSettings(device);
    return (settings == null) ? null : settings.getOtherSettings();
  }

  /**
   * An existing settings object is changed in place; a new empty JetstreamDeviceSettings is made
   * only when the device has none, and it is then attached through updateDeviceSettings.
   */
  public static void updateOtherSettings(JetstreamDevice device, JetstreamOtherSettings settings) {
    JetstreamDeviceSettings deviceSettings = extractDeviceSettings(device);
    if (deviceSettings == null) {
      deviceSettings = new JetstreamDeviceSettings();
    }
    deviceSettings.setOtherSettings(settings);
    updateDeviceSettings(device, deviceSettings);
  }

  public static void updateLanSettings(JetstreamDevice device, JetstreamLanSettings lanSettings) {
    JetstreamDeviceSettings settings = extractDeviceSettings(device);
    if (settings == null) {
      settings = new JetstreamDeviceSettings();
    }
    settings.setLanSettings(lanSettings);
    updateDeviceSettings(device, settings);
  }

  public static String extractPrivateSsid(JetstreamDevice device) {
    String privateSsid = null;
    JetstreamDeviceSettings settings = extractDeviceSettings(device);
    if (settings != null) {
      JetstreamWirelessLanSettings wlanSettings = settings.getWlanSettings();
      if (wlanSettings != null) {
        privateSsid = wlanSettings.getPrivateSsid();
      }
    }
    return privateSsid;
  }

  public static JetstreamLanSettings extractLanSettings(JetstreamDevice device) {
    JetstreamDeviceSettings settings = extractDeviceSettings(device);
    return (settings == null) ? null : settings.getLanSettings();
  }

  public static JetstreamWanSettings extractWanSettings(JetstreamDevice device) {
    JetstreamDeviceSettings settings = extractDeviceSettings(device);
    return (settings == null) ? null : settings.getWanSettings();
  }

  public static void updateWanSettings(JetstreamDevice device, JetstreamWanSettings wanSettings) {
    JetstreamDeviceSettings settings = extractDeviceSettings(device);
    if (settings == null) {
      settings = new JetstreamDeviceSettings();
    }
    settings.setWanSettings(wanSettings);
    updateDeviceSettings(device, settings);
  }

  public static String extractWanMode(JetstreamDevice device) {
    JetstreamWanSettings settings = extractWanSettings(device);
    // Missing WAN settings give null, while WAN settings with no mode give "UNKNOWN_WAN_MODE", so
    // callers can tell the two cases apart.
    return settings == null ? null
        : settings.getWanMode() == null ? "UNKNOWN_WAN_MODE" : settings.getWanMode();
  }

  public static String extractWanIp(JetstreamDevice device) {
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    return (wanSettings == null) ? null : wanSettings.getIpAddress();
  }

  public static String extractWanNetmask(JetstreamDevice device) {
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    return (wanSettings == null) ? null : wanSettings.getIpNetmask();
  }

  public static String extractWanGateway(JetstreamDevice device) {
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    return (wanSettings == null) ? null : wanSettings.getGateway();
  }

  public static boolean extractIpv6Enabled(JetstreamDevice device) {
    boolean isIpv6Enabled = false;
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    if (wanSettings != null) {
      Boolean ipv6Enabled = wanSettings.getIpv6Enabled();
      // A missing flag counts as disabled, as does a missing WAN settings object.
      isIpv6Enabled = (ipv6Enabled != null) && ipv6Enabled;
    }
    return isIpv6Enabled;
  }

  /**
   * The write goes up two levels: the WAN settings are created if needed, then updateWanSettings
   * also creates the device settings if needed.
   */
  public static void updateIpv6Enabled(JetstreamDevice device, boolean enabled) {
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    if (wanSettings == null) {
      wanSettings = new JetstreamWanSettings();
    }
    wanSettings.setIpv6Enabled(enabled);
    updateWanSettings(device, wanSettings);
  }

  public static String extractLanIp(JetstreamDevice device) {
    JetstreamLanSettings lanSettings = extractLanSettings(device);
    return (lanSettings == null) ? null : lanSettings.getIpAddress();
  }

  public static String extractLanNetmask(JetstreamDevice device) {
    JetstreamLanSettings lanSettings = extractLanSettings(device);
    return (lanSettings == null) ? null : lanSettings.getIpNetmask();
  }

  public static DnsConfig extractDnsConfig(JetstreamDevice device) {
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    return (wanSettings == null) ? null : wanSettings.getDnsConfig();
  }

  /**
   * The whole DnsConfig is replaced, not merged; other WAN fields are kept because the existing
   * WAN settings object is reused.
   */
  public static void updateDnsConfig(JetstreamDevice device, DnsConfig dnsConfig) {
    JetstreamWanSettings wanSettings = extractWanSettings(device);
    if (wanSettings == null) {
      wanSettings = new JetstreamWanSettings();
    }
    wanSettings.setDnsConfig(dnsConfig);
    updateWanSettings(device, wanSettings);
  }

  /**
   * Returns 0 both for a real intensity of 0 and when the other settings or lighting settings are
   * missing, so the two cannot be told apart from the result.
   */
  public static int extractLightingIntensity(JetstreamDevice device) {
    int intensity = 0;
    JetstreamOtherSettings otherSettings = extractOtherSettings(device);
    if (otherSettings != null) {
      LightingSettings lightingSettings = otherSettings.getLightingSettings();
      if (lightingSettings != null) {
        intensity = lightingSettings.getIntensity();
      }
    }
    return intensity;
  }

  /**
   * Unlike the update methods, this creates nothing. It returns false and leaves the device
   * unchanged when either the other settings or the lighting settings are missing, and true only
   * after writing into an existing LightingSettings.
   */
  public static boolean setLightingIntensity(JetstreamDevice device, int intensity) {
    boolean success = false;
    JetstreamOtherSettings otherSettings = extractOtherSettings(device);
    if (otherSettings != null) {
      LightingSettings lightingSettings = otherSettings.getLightingSettings();
      if (lightingSettings != null) {
        lightingSettings.setIntensity(intensity);
        success = true;
      }
    }
    return success;
  }

  public static String extractUpdateChannel(JetstreamDevice device) {
    JetstreamOtherSettings otherSettings = extractOtherSettings(device);
    return otherSettings == null ? null : otherSettings.getUpdateChannel();
  }

  public static boolean extractBridgeModeEnabled(JetstreamDevice device) {
    boolean enabled = false;
    JetstreamLanSettings lanSettings = extractLanSettings(device);
    if (lanSettings != null) {
      // Bridge mode is reported as off when LAN settings or the flag are missing.
      Boolean jetstreamEnabled = lanSettings.getBridgeModeEnabled();
      if (jetstreamEnabled != null) {
        enabled = jetstreamEnabled;
      }
    }
    return enabled;
  }

  public static String extractDisplayName(JetstreamDevice device) {
    JetstreamDeviceProperties properties = device == null ? null : device.getProperties();
    return properties == null ? null : properties.getDisplayName();
  }

  public static long extractLastSeenTimeMs(JetstreamDevice device) {
    long lastSeenTimeMs = 0L;
    JetstreamDeviceProperties properties = device == null ? null : device.getProperties();
    if (properties != null) {
      Long time = properties.getLastSeenTimeMs();
      if (time == null) {
        // The warning is the only sign of a missing time; callers still get 0, the same as for a
        // device with no properties.
        Logger.w("Null last seen time");
      } else {
        lastSeenTimeMs = time;
      }
    }
    return lastSeenTimeMs;
  }

  public static String extractFirmwareVersion(JetstreamDevice device) {
    JetstreamDeviceProperties properties = (device == null) ? null : device.getProperties();
    return properties == null ? null : properties.getFirmwareVersion();
  }

  public static String extractSystemName(JetstreamDevice device) {
    JetstreamDeviceProperties properties = (device == null) ? null : device.getProperties();
    return properties == null ? null : properties.getSystemName();
  }

  public static String extractDeviceConnectionState(JetstreamDevice device) {
    JetstreamDeviceProperties properties = (device == null) ? null : device.getProperties();
    // The fallback string is used only when properties are missing; properties without a
    // connection state still return null.
    return (properties == null) ? "UNKNOWN_CONNECTION_STATE" : properties.getConnectionState();
  }

  public static OptInConfig extractUserOptInSettings(JetstreamDevice device) {
    JetstreamOtherSettings otherSettings = extractOtherSettings(device);
    return otherSettings == null ? null : otherSettings.getUserOptInSettings();
  }

  /**
   * This is a three-level chain: missing OptInConfig containers are created here, then
   * updateOtherSettings creates device settings and updateDeviceSettings attaches them.
   */
  public static void updateUserOptInSettings(JetstreamDevice device, OptInConfig optInConfig) {
    JetstreamOtherSettings otherSettings = extractOtherSettings(device);
    if (otherSettings == null) {
      otherSettings = new JetstreamOtherSettings();
    }
    otherSettings.setUserOptInSettings(optInConfig);
    updateOtherSettings(device, otherSettings);
  }

  /**
   * The result is false both when the user opted out and when no opt-in config exists; only the
   * logged warning separates the two.
   */
  public static boolean extractCloudStatsOptIn(JetstreamDevice device) {
    boolean isOptedIn = false;
    OptInConfig optInConfig = extractUserOptInSettings(device);
    if (optInConfig == null) {
      Logger.w("usage stats opt-in unknown");
    } else {
      isOptedIn = optInConfig.getAnonymousStatsOptIn();
    }
    return isOptedIn;
  }

  /**
   * On a device with no settings at all, this creates an OptInConfig, then JetstreamOtherSettings
   * in updateUserOptInSettings, then JetstreamDeviceSettings in updateOtherSettings, and finally
   * attaches them to the device.
   */
  public static void updateCloudStatsOptIn(JetstreamDevice device, boolean optIn) {
    OptInConfig optInConfig = extractUserOptInSettings(device);
    if (optInConfig == null) {
      optInConfig = new OptInConfig();
    }
    optInConfig.setAnonymousStatsOptIn(optIn);
    updateUserOptInSettings(device, optInConfig);
  }

  /**
   * This reads the background data collection flag, which is the same field that
   * DeviceListCacheHelper stores as its cloud services column.
   */
  public static boolean extractCloudAutoTuneOptIn(JetstreamDevice device) {
    boolean isOptedIn = false;
    OptInConfig optInConfig = extractUserOptInSettings(device);
    if (optInConfig == null) {
      Logger.w("auto-tune opt-in unknown");
    } else {
      isOptedIn = optInConfig.getBackgroundDataCollectionOptIn();
    }
    return isOptedIn;
  }

  public static void updateCloudAutoTuneOptIn(JetstreamDevice device, boolean optIn) {
    OptInConfig optInConfig = extractUserOptInSettings(device);
    if (optInConfig == null) {
      optInConfig = new OptInConfig();
    }
    optInConfig.setBackgroundDataCollectionOptIn(optIn);
    updateUserOptInSettings(device, optInConfig);
  }

  public static boolean extractUpnpEnabled(JetstreamDevice device) {
    boolean enabled = false;
    JetstreamLanSettings lanSettings = extractLanSettings(device);
    if (lanSettings != null) {
      Boolean upnpEnabled = lanSettings.getUpnpEnabled();
      if (upnpEnabled != null) {
        enabled = upnpEnabled;
      }
    }
    return enabled;
  }

  /**
   * Other LAN fields are kept because the existing LAN settings object is reused when there is
   * one.
   */
  public static void updateUpnpEnabled(JetstreamDevice device, boolean enabled) {
    JetstreamLanSettings lanSettings = extractLanSettings(device);
    if (lanSettings == null) {
      lanSettings = new JetstreamLanSettings();
    }
    lanSettings.setUpnpEnabled(enabled);
    updateLanSettings(device, lanSettings);
  }

  public static List<StaticIpMapping> extractStaticIpMappings(JetstreamDevice device) {
    JetstreamLanSettings settings = extractLanSettings(device);
    return settings == null ? null : settings.getStaticIpMappings();
  }

  public static List<PortForwardingMapping> extractPortForwardingMappings(JetstreamDevice device) {
    JetstreamWanSettings settings = extractWanSettings(device);
    return settings == null ? null : settings.getPortForwardingMappings();
  }

  public static boolean isSrtAc1900(JetstreamDevice jetstreamDevice) {
    // equalsIgnoreCase returns false for a null argument, so a device with no system name is never
    // matched.
    return "SRT-AC1900".equalsIgnoreCase(extractSystemName(jetstreamDevice));
  }

  public static boolean shouldEnableWaveToPrioritizeFeature(JetstreamDevice device) {
    return isSrtAc1900(device);
  }

  public static DefaultPrioritizedClientDevice extractDefaultPriorityDevice(JetstreamDevice device) {
    JetstreamOtherSettings settings = extractOtherSettings(device);
    return settings == null ? null : settings.getDefaultPrioritizedClientDevice();
  }

  /**
   * Both a positive duration and a non-empty client id are needed. For example, a duration of 600
   * with an empty id gives false, and a duration of 0 with an id set also gives false.
   */
  public static boolean isWaveControlEnabled(JetstreamDevice device) {
    DefaultPrioritizedClientDevice clientDevice = extractDefaultPriorityDevice(device);
    long durationSeconds = extractDurationSeconds(clientDevice);
    String clientId = extractClientId(clientDevice);
    return durationSeconds > 0 && !TextUtils.isEmpty(clientId);
  }

  public static long extractDurationSeconds(DefaultPrioritizedClientDevice device) {
    // A missing device or a null duration becomes 0, which isWaveControlEnabled treats as off.
    return device == null || device.getDurationInSeconds() == null ? 0
        : device.getDurationInSeconds();
  }

  public static String extractClientId(DefaultPrioritizedClientDevice device) {
    return device == null ? null : device.getDeviceId();
  }

  private static GuestWirelessSettings extractGuestSettings(JetstreamDevice device) {
    JetstreamDeviceSettings deviceSettings = extractDeviceSettings(device);
    return deviceSettings == null ? null : deviceSettings.getGuestWirelessSettings();
  }

  public static String extractGuestSsid(JetstreamDevice device) {
    GuestWirelessSettings guestSettings = extractGuestSettings(device);
    return guestSettings == null ? null : guestSettings.getSsid();
  }

  /**
   * Support needs the config flag and a firmware major version above 7390. For example, "7391.2.3"
   * splits on literal dots to "7391" and gives true, "7390.9" gives false, and "abc.1" fails to
   * parse, so it stays 0 and gives false.
   */
  public static boolean isGuestNetworkSupported(JetstreamDevice device) {
    boolean supported = false;
    if (Config.enableGuestNetwork) {
      String fwVersion = extractFirmwareVersion(device);
      if (!TextUtils.isEmpty(fwVersion)) {
        String[] fields = fwVersion.split("\\.");
        // split drops trailing empty strings, so a version made only of dots gives an empty array
        // and falls through to false.
        if (fields.length > 0) {
          int majorVersion = 0;
          try {
            majorVersion = Integer.parseInt(fields[0]);
          } catch (NumberFormatException ex) {
            // Just use 0: not supported.
          }
          // The result is returned directly here; the local flag only covers the paths that never
          // reach a parse.
          return majorVersion > 7390;
        }
      }
    }
    return supported;
  }

  /**
   * A guest network is configurable only if it is supported, bridge mode is off and the background
   * data collection opt-in is on; any missing data makes the result false.
   */
  public static boolean isGuestNetworkConfigurable(JetstreamDevice device) {
    return isGuestNetworkSupported(device) && !extractBridgeModeEnabled(device)
        && extractCloudAutoTuneOptIn(device);
  }

  /**
   * Set up means a non-empty guest SSID exists, no matter whether the guest network is currently
   * enabled.
   */
  public static boolean hasGuestNetworkBeenSetup(JetstreamDevice device) {
    return !TextUtils.isEmpty(extractGuestSsid(device));
  }

  public static boolean isGuestNetworkEnabled(JetstreamDevice device) {
    boolean enabled = false;
    GuestWirelessSettings guestSettings = extractGuestSettings(device);
    if (guestSettings != null) {
      Boolean guestEnabled = guestSettings.getEnabled();
      if (guestEnabled != null) {
        enabled = guestEnabled;
      }
    }
    return enabled;
  }

  public static List<String> extractGuestNetworkSharedClientShmacs(JetstreamDevice device) {
    GuestWirelessSettings guestSettings = extractGuestSettings(device);
    return guestSettings == null ? null : guestSettings.getSharedClientDeviceShmacs();
  }

  public static int extractGuestNetworkSharedClientCount(JetstreamDevice device) {
    List<String> peers = extractGuestNetworkSharedClientShmacs(device);
    // The count is 0 when the guest settings or the list is missing, and otherwise it is the list
    // size, duplicates included.
    return peers == null ? 0 : peers.size();
  }

  public static void updateGuestNetworkSettings(
      JetstreamDevice device, GuestWirelessSettings guestSettings) {
    JetstreamDeviceSettings deviceSettings = extractDeviceSettings(device);
    if (deviceSettings == null) {
      deviceSettings = new JetstreamDeviceSettings();
    }
    // The whole guest settings object is replaced, so fields left unset in the argument are not
    // kept from the previous object.
    deviceSettings.setGuestWirelessSettings(guestSettings);
    updateDeviceSettings(device, deviceSettings);
  }

  public static boolean extractWelcomeMatEnabled(JetstreamDevice device) {
    boolean enabled = false;
    GuestWirelessSettings guestSettings = extractGuestSettings(device);
    if (guestSettings != null) {
      Boolean welcomeMatEnabled = guestSettings.getWelcomeMatEnabled();
      if (welcomeMatEnabled != null) {
        enabled = welcomeMatEnabled;
      }
    }
    return enabled;
  }

}
