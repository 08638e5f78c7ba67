/*
 * Validates a LAN setup made of the router address, the subnet mask and the DHCP pool bounds.
 * Every validator returns a string resource id for the first problem it finds, or
 * ERROR_RES_ID_NO_ERROR. validateLanConfiguration runs the per-field validators first and then the
 * cross-field checks. The cross-field checks parse each string with InetAddresses.forString into
 * four address bytes and compare them byte by byte with the mask or with each other.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.text.TextUtils;

import android.support.annotation.StringRes;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.common.net.InetAddresses;

/** Util class to validate LAN.*/
public class LanSettingsUtilities {

  /**
   * Every validator returns this when its checks pass, so callers compare against it before
   * treating a result as a message id.
   */
  @StringRes
  public static final int ERROR_RES_ID_NO_ERROR = -1;

  /**
   * Each check returns early, so only the first failure is reported. The per-field checks must
   * stay ahead of the cross-field ones, because those parse the strings with
   * InetAddresses.forString and index four address bytes.
   */
  public static @StringRes int validateLanConfiguration(
      String lanIp, String subnet, String dhcpStart, String dhcpEnd) {
    if (validateLanIp(lanIp) != ERROR_RES_ID_NO_ERROR) {
      return validateLanIp(lanIp);
    }
    if (validateLanSubnet(subnet) != ERROR_RES_ID_NO_ERROR) {
      return validateLanSubnet(subnet);
    }
    if (validateDhcpAddress(dhcpStart) != ERROR_RES_ID_NO_ERROR) {
      return validateDhcpAddress(dhcpStart);
    }
    if (validateDhcpAddress(dhcpEnd) != ERROR_RES_ID_NO_ERROR) {
      return validateDhcpAddress(dhcpEnd);
    }
    if (ipConflictsWithBroadcastAddress(lanIp, subnet)) {
      return R.string.error_ip_and_subnet_broadcast_conflict;
    }
    if (ipConflictsWithNetworkAddress(lanIp, subnet)) {
      return R.string.error_ip_and_subnet_network_conflict;
    }
    if (!areIpAddressesOnSameSubnet(lanIp, dhcpStart, subnet)) {
      return R.string.error_dhcp_start_not_in_subnet;
    }
    if (!areIpAddressesOnSameSubnet(lanIp, dhcpEnd, subnet)) {
      return R.string.error_dhcp_end_not_in_subnet;
    }
    if (isDhcpStartBeforeEnd(dhcpStart, dhcpEnd)) {
      return R.string.error_dhcp_range_end_before_start;
    }
    if (isIpInDhcpRange(lanIp, dhcpStart, dhcpEnd)) {
      return R.string.error_ip_and_dhcp_range_conflict;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  public static @StringRes int validateLanIp(String lanIp) {
    if (TextUtils.isEmpty(lanIp)) {
      return R.string.error_message_input_required;
    }
    if (!InputValidation.isValidIpAddress(lanIp)) {
      return R.string.error_invalid_ip_address;
    }
    // Only the router's own address must be in a private range; the DHCP bounds are later tied to
    // the router's subnet instead.
    if (!isIpRfc1918Compliant(lanIp)) {
      return R.string.error_not_rfc_1918_compliant;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  public static @StringRes int validateLanSubnet(String subnet) {
    if (TextUtils.isEmpty(subnet)) {
      return R.string.error_message_input_required;
    }
    if (!InputValidation.isValidNetmask(subnet)) {
      return R.string.error_invalid_netmask;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  public static @StringRes int validateDhcpAddress(String dhcpAddress) {
    if (TextUtils.isEmpty(dhcpAddress)) {
      return R.string.error_message_input_required;
    }
    if (!InputValidation.isValidIpAddress(dhcpAddress)) {
      return R.string.error_invalid_ip_address;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  /** Returns true when the subnet mask and the ip address conflicts with the network address. */
  private static boolean ipConflictsWithNetworkAddress(String lanIp, String subnet) {
    byte[] ipAddressBytes = InetAddresses.forString(lanIp).getAddress();
    byte[] subnetBytes = InetAddresses.forString(subnet).getAddress();
    for (int i = 0; i < 4; i++) {
      if ((byte) (ipAddressBytes[i] | subnetBytes[i]) != subnetBytes[i]) {
        return false;
      }
    }
    return true;
  }

  /** Returns true when the subnet mask and the ip address conflicts with broadcast address. */
  private static boolean ipConflictsWithBroadcastAddress(String lanIp, String subnet) {
    byte[] ipAddressBytes = InetAddresses.forString(lanIp).getAddress();
    byte[] subnetBytes = InetAddresses.forString(subnet).getAddress();
    for (int i = 0; i < 4; i++) {
      if ((byte) (ipAddressBytes[i] | subnetBytes[i]) != (byte) 0xff) {
        return false;
      }
    }
    return true;
  }

  private static boolean isDhcpStartBeforeEnd(String dhcpStart, String dhcpEnd) {
    byte[] dhcpStartBytes = InetAddresses.forString(dhcpStart).getAddress();
    byte[] dhcpEndBytes = InetAddresses.forString(dhcpEnd).getAddress();
    for (int i = 0; i < 4; i++) {
      // Masking with 0xff reads each octet as 0 to 255, so 200 compares above 100 rather than as a
      // negative byte. The first octet that differs decides the result.
      int start = dhcpStartBytes[i] & 0xff;
      int end = dhcpEndBytes[i] & 0xff;
      if (end < start) {
        return true;
      }
      if (end > start) {
        return false;
      }
    }
    // if the dhcpStart and dhcpEnd are the same address.
    return false;
  }

  private static boolean isIpInDhcpRange(String lanIp, String dhcpStart, String dhcpEnd) {
    byte[] lanIpBytes = InetAddresses.forString(lanIp).getAddress();
    byte[] dhcpStartBytes = InetAddresses.forString(dhcpStart).getAddress();
    byte[] dhcpEndBytes = InetAddresses.forString(dhcpEnd).getAddress();
    int lanIpInt = 0;
    int dhcpStartInt = 0;
    int dhcpEndInt = 0;
    for (int i = 0; i < 4; i++) {
      lanIpInt = (lanIpInt << 8) | (lanIpBytes[i] & 0xff);
      dhcpStartInt = (dhcpStartInt << 8) | (dhcpStartBytes[i] & 0xff);
      dhcpEndInt = (dhcpEndInt << 8) | (dhcpEndBytes[i] & 0xff);
    }
    return dhcpStartInt <= lanIpInt && lanIpInt <= dhcpEndInt;
  }

  /**
   * A reserved IP address is in the range of 10.0.0.0/8, 172.16.0.0/12, or 192.168.0.0/16.
   */
  private static boolean isIpRfc1918Compliant(String ip) {
    return areIpAddressesOnSameSubnet(ip, "10.0.0.0", "255.0.0.0")
        || areIpAddressesOnSameSubnet(ip, "172.16.0.0", "255.240.0.0")
        || areIpAddressesOnSameSubnet(ip, "192.168.0.0", "255.255.0.0");
  }

  /**
   * Two ip address are considered to be on the same subnet when applying the bit-wise and
   * operation with the subnet mask to both ip addresses gives the same result.
   *
   * <p>e.g. ip_1 = 1.1.1.0, ip_2 = 1.1.1.2, subnet = 255.255.255.0
   *
   * <p>The two ip addresses are in the same subnet.
   */
  private static boolean areIpAddressesOnSameSubnet(String ip_1, String ip_2, String subnet) {
    byte[] ip1Bytes = InetAddresses.forString(ip_1).getAddress();
    byte[] ip2Bytes = InetAddresses.forString(ip_2).getAddress();
    byte[] subnetBytes = InetAddresses.forString(subnet).getAddress();
    for (int i = 0; i < 4; i++) {
      // Both sides of & sign-extend the same way, so the masked bytes compare correctly without
      // 0xff masking. Any octet that differs under the mask ends the check.
      if ((ip1Bytes[i] & subnetBytes[i]) != (ip2Bytes[i] & subnetBytes[i])) {
        return false;
      }
    }
    return true;
  }
}
