package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Band;
import unnamed.ConnectionType;
import unnamed.LabelType;
import unnamed.Station;
import unnamed.StationType;

/**
 * Historical and real-time usage metrics data, as well as device info, for an individual client
 * connection.
 */
public class UsageManager$ClientUsageData extends UsageManager$UsageData {
  /**
   * Latest known device info of the client. It is kept when the client disconnects, with its
   * state set to disconnected.
   **/
  public Station clientDevice;

  /**
   * The MAC address of the client, or null if not yet retrieved.
   */
  public String macAddress;

  /**
   * The IPv6 addresses of the client, or null if not yet retrieved.
   */
  public List<String> ipv6Addresses;

  public String ouiName;

  /**
   * clientDevice may be null here, but most accessors below dereference it, so it must be set
   * before they are used.
   */
  public UsageManager$ClientUsageData(Station clientDevice) {
    this.clientDevice = clientDevice;
  }

  public String getDisplayName(Context context) {
    return UsageManager.getDisplayName(this, context);
  }

  public String getAutomaticFriendlyName() {
    return clientDevice.getAutomaticFriendlyName();
  }

  /**
   * Replaces clientDevice with a newly built Station that carries the new name. Other fields
   * are merged from the previous one.
   */
  public void setFriendlyName(String friendlyName) {
    clientDevice = clientDevice.toBuilder().setStationName(friendlyName).build();
  }

  /**
   * Connected only when the flag is exactly true; a null flag counts as not connected.
   */
  public boolean isConnected() {
    return Boolean.TRUE.equals(clientDevice.isConnected());
  }

  public String getShmac() {
    return clientDevice.getStationId();
  }

  public List<String> getDisplayIpAddresses(Context context, LabelType ipVersion) {
    List<String> addresses = new ArrayList<>();
    // IPv4 comes from getIpv4Address. Any other version uses ipv6Addresses, which stay null until
    // the sensitive info has been saved.
    if (LabelType.IPV4 == ipVersion) {
      addStringIfNotEmpty(addresses, clientDevice.getIpv4Address());
    } else {
      if (ipv6Addresses != null) {
        addresses.addAll(ipv6Addresses);
      }
    }

    // Never returns an empty list: when there is no address, a single "unavailable" label is
    // returned.
    if (!addresses.isEmpty()) {
      return addresses;
    } else {
      return Collections.singletonList(
          context.getResources().getString(R.string.ip_address_unavailable));
    }
  }

  private void addStringIfNotEmpty(List<String> list, String str) {
    if (!TextUtils.isEmpty(str)) {
      list.add(str);
    }
  }

  public String getDisplayIpAddress(Context context) {
    String ip = getIpAddress();
    if (TextUtils.isEmpty(ip)) {
      return context.getResources().getString(R.string.ip_address_unavailable);
    }
    return ip;
  }

  /**
   * Returns the IP address of the client device or null if the device doesn't have one.
   */
  public String getIpAddress() {
    // The first address is taken as the IP address, and an empty list gives null.
    List<String> ips = clientDevice.getIpAddresses();
    return ips.isEmpty() ? null : ips.get(0);
  }

  public Band getBand() {
    return clientDevice.getBand();
  }

  public StationType getClientDeviceType() {
    return clientDevice.getKind();
  }

  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public List<String> getIpv6Addresses() {
    return ipv6Addresses;
  }

  public void setIpv6Addresses(List<String> ipv6Addresses) {
    this.ipv6Addresses = ipv6Addresses;
  }

  public String getOui() {
    return clientDevice.getOuiName();
  }

  public String getFriendlyType() {
    return clientDevice.getFriendlyType();
  }

  /**
   * @return true if client device has a wired connection
   */
  public boolean hasWiredConnection() {
    return ConnectionType.WIRED.equals(clientDevice.getConnectionType());
  }

  /**
   * @return true if client device has a wireless connection
   */
  public boolean hasWirelessConnection() {
    // Guest wireless also counts as wireless.
    return ConnectionType.WIRELESS.equals(clientDevice.getConnectionType())
        || ConnectionType.GUEST_WIRELESS.equals(clientDevice.getConnectionType());
  }

  /**
   * @return true if client device has a guest wireless connection
   */
  public boolean isGuestDevice() {
    return ConnectionType.GUEST_WIRELESS.equals(clientDevice.getConnectionType());
  }

  /**
   * @return The ID of the access point that the client is connected to.
   */
  public String getApId() {
    return clientDevice.getApId();
  }

  public boolean isEligibleForHomeControl() {
    return Boolean.TRUE.equals(clientDevice.isEligibleForHomeControl());
  }

  public String getHomeControlPairingUrl() {
    return clientDevice.getHomeControlPairingUrl();
  }

  public String getHomeControlUnpairingUrl() {
    return clientDevice.getHomeControlUnpairingUrl();
  }
}
