package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.AutoUpdateChannel;
import com.google.api.services.accesspoints.model.DefaultPrioritizedClientDevice;
import com.google.api.services.accesspoints.model.DeviceProperties;
import com.google.api.services.accesspoints.model.DhcpServerConfig;
import com.google.api.services.accesspoints.model.DnsConfig;
import com.google.api.services.accesspoints.model.LanAddressConfig;
import com.google.api.services.accesspoints.model.LightingSettings;
import com.google.api.services.accesspoints.model.OptInConfig;
import com.google.api.services.accesspoints.model.PrioritizedClientDevice;
import com.google.api.services.accesspoints.model.StaticIpMapping;
import com.google.api.services.accesspoints.model.UpdateGuestWirelessConfigRequest;
import com.google.api.services.accesspoints.model.UpdateIpv6EnabledRequest;
import com.google.api.services.accesspoints.model.UpdateSecondaryPskRequest;
import com.google.api.services.accesspoints.model.UpnpConfig;
import com.google.api.services.accesspoints.model.WirelessConfig;

/**
 * Entry point for the device-scoped calls. It holds the shared AccessPoints client and builds one
 * request object per operation, plus holders for the nested resources.
 */
public class AccessPoints$Devices {
  /**
   * Every request built here is handed to this client for initialization, so all device requests
   * share its settings.
   */
  final AccessPoints accessPoints;

  /**
   * The client is stored as given and is not checked for null here.
   */
  public AccessPoints$Devices(AccessPoints accessPoints) {
    this.accessPoints = accessPoints;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$Delete} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$Delete delete(String deviceId) {
    // Each factory method follows the same order: construct the request, pass it to
    // accessPoints.initialize, then return it. Skipping the initialize step would hand the caller
    // a request the client never set up. The deviceId is passed through unchanged and is not
    // checked for null here.
    AccessPoints$Devices$Delete result
        = new AccessPoints$Devices$Delete(this, deviceId);
    // Initialization runs after the constructor has finished, so it sees a request whose path and
    // body are already set.
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$DeletePrioritizedClientDevice} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$DeletePrioritizedClientDevice deletePrioritizedClientDevice(String deviceId) {
    AccessPoints$Devices$DeletePrioritizedClientDevice result =
        new AccessPoints$Devices$DeletePrioritizedClientDevice(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$DismissInsights} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$DismissInsights dismissInsights(String deviceId) {
    AccessPoints$Devices$DismissInsights result
        = new AccessPoints$Devices$DismissInsights(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$EnableLocalSpeedTest} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$EnableLocalSpeedTest enableLocalSpeedTest(String deviceId) {
    AccessPoints$Devices$EnableLocalSpeedTest result
        = new AccessPoints$Devices$EnableLocalSpeedTest(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$Get} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$Get get(String deviceId) {
    AccessPoints$Devices$Get result
        = new AccessPoints$Devices$Get(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$GetClientIpAddress} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$GetClientIpAddress getClientIpAddress(String deviceId) {
    AccessPoints$Devices$GetClientIpAddress result
        = new AccessPoints$Devices$GetClientIpAddress(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$GetHistoricalMetrics} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$GetHistoricalMetrics getHistoricalMetrics(String deviceId) {
    AccessPoints$Devices$GetHistoricalMetrics result
        = new AccessPoints$Devices$GetHistoricalMetrics(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$GetHistoricalUsage} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$GetHistoricalUsage getHistoricalUsage(String deviceId) {
    AccessPoints$Devices$GetHistoricalUsage result
        = new AccessPoints$Devices$GetHistoricalUsage(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$GetInsights} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$GetInsights getInsights(String deviceId) {
    AccessPoints$Devices$GetInsights result
        = new AccessPoints$Devices$GetInsights(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$GetPsks} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$GetPsks getPsks(String deviceId) {
    AccessPoints$Devices$GetPsks result
        = new AccessPoints$Devices$GetPsks(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$GetRealtimeMetrics} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$GetRealtimeMetrics getRealtimeMetrics(String deviceId) {
    AccessPoints$Devices$GetRealtimeMetrics result
        = new AccessPoints$Devices$GetRealtimeMetrics(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$List} request.
   *
   * @return the request
   */
  public AccessPoints$Devices$List list() {
    // This is the only device request built without a deviceId, so it is not tied to a single
    // device.
    AccessPoints$Devices$List result
        = new AccessPoints$Devices$List(this);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$RebootAp} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$RebootAp rebootAp(String deviceId) {
    AccessPoints$Devices$RebootAp result
        = new AccessPoints$Devices$RebootAp(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$StartLogUpload} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$StartLogUpload startLogUpload(String deviceId) {
    AccessPoints$Devices$StartLogUpload result
        = new AccessPoints$Devices$StartLogUpload(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$StartWanSpeedTest} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$StartWanSpeedTest startWanSpeedTest(String deviceId) {
    AccessPoints$Devices$StartWanSpeedTest result
        = new AccessPoints$Devices$StartWanSpeedTest(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$Update} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.DeviceProperties}
   * @return the request
   */
  public AccessPoints$Devices$Update update(String deviceId, DeviceProperties content) {
    // The content object becomes the request body. It is passed through as given and is not
    // checked for null here.
    AccessPoints$Devices$Update result
        = new AccessPoints$Devices$Update(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateAutoUpdateChannel} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.AutoUpdateChannel}
   * @return the request
   */
  public AccessPoints$Devices$UpdateAutoUpdateChannel updateAutoUpdateChannel(String deviceId, AutoUpdateChannel content) {
    AccessPoints$Devices$UpdateAutoUpdateChannel result
        = new AccessPoints$Devices$UpdateAutoUpdateChannel(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateBridgeMode} request.
   *
   * @param deviceId the device ID
   * @return the request
   */
  public AccessPoints$Devices$UpdateBridgeMode updateBridgeMode(String deviceId) {
    // Unlike the other update methods, this one takes no content object, only the deviceId.
    AccessPoints$Devices$UpdateBridgeMode result
        = new AccessPoints$Devices$UpdateBridgeMode(this, deviceId);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.DefaultPrioritizedClientDevice}
   * @return the request
   */
  public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice updateDefaultPrioritizedClientDevice(String deviceId, DefaultPrioritizedClientDevice content) {
    AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice result =
        new AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateDhcpServerConfig} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.DhcpServerConfig}
   * @return the request
   */
  public AccessPoints$Devices$UpdateDhcpServerConfig updateDhcpServerConfig(String deviceId, DhcpServerConfig content) {
    AccessPoints$Devices$UpdateDhcpServerConfig result
        = new AccessPoints$Devices$UpdateDhcpServerConfig(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateDnsConfig} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.DnsConfig}
   * @return the request
   */
  public AccessPoints$Devices$UpdateDnsConfig updateDnsConfig(String deviceId, DnsConfig content) {
    AccessPoints$Devices$UpdateDnsConfig result
        = new AccessPoints$Devices$UpdateDnsConfig(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateGuestWirelessConfig} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.UpdateGuestWirelessConfigRequest}
   * @return the request
   */
  public AccessPoints$Devices$UpdateGuestWirelessConfig updateGuestWirelessConfig(String deviceId, UpdateGuestWirelessConfigRequest content) {
    AccessPoints$Devices$UpdateGuestWirelessConfig result
        = new AccessPoints$Devices$UpdateGuestWirelessConfig(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateIpv6} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.UpdateIpv6EnabledRequest}
   * @return the request
   */
  public AccessPoints$Devices$UpdateIpv6 updateIpv6(String deviceId, UpdateIpv6EnabledRequest content) {
    AccessPoints$Devices$UpdateIpv6 result
        = new AccessPoints$Devices$UpdateIpv6(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateLanAddressConfig} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.LanAddressConfig}
   * @return the request
   */
  public AccessPoints$Devices$UpdateLanAddressConfig updateLanAddressConfig(String deviceId, LanAddressConfig content) {
    AccessPoints$Devices$UpdateLanAddressConfig result
        = new AccessPoints$Devices$UpdateLanAddressConfig(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateLightingSettings} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.LightingSettings}
   * @return the request
   */
  public AccessPoints$Devices$UpdateLightingSettings updateLightingSettings(String deviceId, LightingSettings content) {
    AccessPoints$Devices$UpdateLightingSettings result
        = new AccessPoints$Devices$UpdateLightingSettings(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdatePrioritizedClientDevice} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.PrioritizedClientDevice}
   * @return the request
   */
  public AccessPoints$Devices$UpdatePrioritizedClientDevice updatePrioritizedClientDevice(String deviceId, PrioritizedClientDevice content) {
    AccessPoints$Devices$UpdatePrioritizedClientDevice result
        = new AccessPoints$Devices$UpdatePrioritizedClientDevice(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateSecondaryPsk} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.UpdateSecondaryPskRequest}
   * @return the request
   */
  public AccessPoints$Devices$UpdateSecondaryPsk updateSecondaryPsk(String deviceId, UpdateSecondaryPskRequest content) {
    AccessPoints$Devices$UpdateSecondaryPsk result
        = new AccessPoints$Devices$UpdateSecondaryPsk(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateStaticIp} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.StaticIpMapping}
   * @return the request
   */
  public AccessPoints$Devices$UpdateStaticIp updateStaticIp(String deviceId, StaticIpMapping content) {
    AccessPoints$Devices$UpdateStaticIp result
        = new AccessPoints$Devices$UpdateStaticIp(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateUpnpConfig} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.UpnpConfig}
   * @return the request
   */
  public AccessPoints$Devices$UpdateUpnpConfig updateUpnpConfig(String deviceId, UpnpConfig content) {
    AccessPoints$Devices$UpdateUpnpConfig result
        = new AccessPoints$Devices$UpdateUpnpConfig(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UpdateWirelessConfig} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.WirelessConfig}
   * @return the request
   */
  public AccessPoints$Devices$UpdateWirelessConfig updateWirelessConfig(String deviceId, WirelessConfig content) {
    AccessPoints$Devices$UpdateWirelessConfig result
        = new AccessPoints$Devices$UpdateWirelessConfig(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a {@link AccessPoints$Devices$UserOptIn} request.
   *
   * @param deviceId the device ID
   * @param content the {@link com.google.api.services.accesspoints.model.OptInConfig}
   * @return the request
   */
  public AccessPoints$Devices$UserOptIn userOptIn(String deviceId, OptInConfig content) {
    AccessPoints$Devices$UserOptIn result
        = new AccessPoints$Devices$UserOptIn(this, deviceId, content);
    accessPoints.initialize(result);
    return result;
  }

  /**
   * These nested-resource accessors build a new holder on every call and keep no cached instance.
   * They do not call initialize; that happens only when a holder creates a request.
   */
  public AccessPoints$Devices$ClientNames clientNames() {
    return new AccessPoints$Devices$ClientNames(this);
  }

  /**
   * Returns a fresh holder that is bound to this same Devices instance.
   */
  public AccessPoints$Devices$Managers managers() {
    return new AccessPoints$Devices$Managers(this);
  }

  /**
   * Returns a fresh holder that is bound to this same Devices instance.
   */
  public AccessPoints$Devices$Operations operations() {
    return new AccessPoints$Devices$Operations(this);
  }

  /**
   * Returns a fresh holder that is bound to this same Devices instance.
   */
  public AccessPoints$Devices$PortForwarding portForwarding() {
    return new AccessPoints$Devices$PortForwarding(this);
  }

  /**
   * Returns a fresh holder that is bound to this same Devices instance.
   */
  public AccessPoints$Devices$Updates updates() {
    return new AccessPoints$Devices$Updates(this);
  }

}
