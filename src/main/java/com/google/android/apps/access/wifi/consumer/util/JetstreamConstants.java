/*
 * Holds regular-expression fragments and fixed strings used for setup. The fragments are joined
 * into anchored patterns that match a whole setup SSID or a whole four-field, comma-separated QR
 * payload.
 */
package com.google.android.apps.access.wifi.consumer.util;

/**
 * JetstreamConstants provides general constants used for reading QR codes and matching AP SSIDs.
 */
public class JetstreamConstants {

  public static final String SERIAL_NUMBER = "[0-9A-Z]{11}";
  public static final String MAC_ADDRESS_NO_COLONS = "[0-9A-F]{12}";
  public static final String SETUP_PSK_FORMAT = "([bcdfghjklmnpqrstvwxyz]{9})";
  /**
   * The optional fifth hex digit allows both "setupA1B2" and "setupA1B2C"; lowercase hex is
   * rejected.
   */
  public static final String SETUP_SSID_FORMAT = "setup([0-9A-F]{4})([0-9A-F])?";
  public static final String SETUP_SSID_MATCH = "^"+ SETUP_SSID_FORMAT + "$";
  public static final String DEVICE_HOSTNAME = "onhub.here";

  public static final String QR_SCAN_PATTERN = "^" + SERIAL_NUMBER + "," + MAC_ADDRESS_NO_COLONS
      + "," + SETUP_SSID_FORMAT + "," + SETUP_PSK_FORMAT + "$";
  /**
   * The PSK sits in capture group 3 because SETUP_SSID_FORMAT contributes groups 1 and 2 ahead of
   * it.
   */
  public static final int QR_SCAN_PATTERN_PSK_INDEX = 3;

  public static final String AP_WHITE_LISTED_FEATURE_IPV6_OVER_PPPOE = "Ipv6FeatureOverPPPoE";
  public static final String AP_WHITE_LISTED_FEATURE_LINEBACKER_FILTERING = "LinebackerFiltering";
}
