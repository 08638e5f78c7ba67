package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.util.ErrorUtils;

/**
 * Helper class for string processing.
 */
public class StringUtils {
  public static final int FIRMWARE_VERSION_PART_COUNT = 3;
  public static final String FIRMWARE_VERSION_DELIMITER = "\\.";

  /**
   * Compares two firmware version strings, e.g. 9321.1.0. Versions must have 3 parts separated by
   * periods.
   *
   * @return -1 if version1 < version2, 1 if version1 > version2, 0 if they are the same.
   */
  public static int compareFirmwareVersion(String version1, String version2) {
    // Null or empty input fails here, before split is reached.
    ErrorUtils.checkArgument(!TextUtils.isEmpty(version1) && !TextUtils.isEmpty(version2),
        "Version strings cannot be null or empty.");

    // The delimiter is a regex, hence the escaped period. split drops a trailing empty part, so
    // "9321.1.0." still yields three parts.
    String[] parts1 = version1.split(FIRMWARE_VERSION_DELIMITER);
    String[] parts2 = version2.split(FIRMWARE_VERSION_DELIMITER);

    // Make sure the parse is valid.
    ErrorUtils.checkArgument(parts1.length == FIRMWARE_VERSION_PART_COUNT &&
        parts2.length == FIRMWARE_VERSION_PART_COUNT, "Invalid version strings.");

    int part1, part2;
    // Parts compare numerically, left to right, and the first difference decides. "9321.10.0"
    // against "9321.9.5" returns 1 because 10 > 9.
    for (int i = 0; i < FIRMWARE_VERSION_PART_COUNT; i++) {
      try {
        // Empty parts such as in "9321..0", non-digits, and values beyond int range all throw
        // here.
        part1 = Integer.parseInt(parts1[i]);
        part2 = Integer.parseInt(parts2[i]);
      } catch (NumberFormatException ex) {
        // Invalid version string.
        throw new IllegalArgumentException("Version strings cannot be parsed.", ex);
      }

      if (part1 > part2) {
        return 1;
      } else if (part1 < part2) {
        return -1;
      }
    }

    return 0;
  }

  /**
   * Returns a string to use to display a device.
   * @param context the context to look up resources.
   * @param deviceName the device name.
   * @param isGuest whether or not the device belongs to a guest.
   * @return string with the device formatted for display, or null if deviceName is null.
   */
  public static String formatDeviceDisplayName(Context context, String deviceName,
      boolean isGuest) {
    // A null name gives null rather than a formatted guest label.
    if (deviceName == null) {
      return null;
    }

    return isGuest ? context.getResources().
    getString(R.string.label_network_details_guest_client_fmt, deviceName) : deviceName;
  }
}
