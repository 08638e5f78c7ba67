package com.google.android.apps.access.wifi.consumer.app.setup.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.EditText;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLogger;
import unnamed.SetupCodeValidator;

/**
 * Utility class for the setup workflow UI code.
 */
public class SetupUtilities {
  /**
   * Timeout for finding and connecting to a wifi network.
   */
  public static final long WIFI_CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(40);

  public static final String TAG = SetupUtilities.class.getSimpleName();

  public static final String INVALID_CODE_SPECIAL = "[^[a-z]]";
  public static final String INVALID_CODE_VOWELS_OR_NUMBERS = "[aeiou[0-9]]";
  // Hardware identifier used to detect Gale hardware.
  public static final String GALE_HARDWARE_IDENTIFIER = "0";

  /**
   * Returns whether the setup code entered in the given pairing key EditText view is of a valid
   * format. If it is not valid, sets an error on the given view.
   */
  public static boolean isCodeValid(EditText editText) {
    String code = editText.getText().toString();
    if (SetupCodeValidator.isValid(code)) {
      return true;
    }
    editText.setError(getSetupCodeErrorMessage(code, editText.getResources()));
    return false;
  }

  /**
   * Returns the correct string to use in case of an invalid code. The error given should
   * reflect the current status of the code. An empty code's error message will be the
   * same as a long, invalid code.
   *
   * @param code pairing key from an EditText view
   * @param resources the Resources instance used to retrieve localized string resources
   * @return correct error message string based on the code status
   */
  private static String getSetupCodeErrorMessage(String code, Resources resources) {
    // Length is checked first, so an empty or overlong code gets the length message, e.g. "bcdf"
    // with 4 letters.
    if (code.length() != 9) {
      return resources.getString(R.string.error_code_invalid_length);
    }
    // Order decides which message wins. A 9-character code with both a vowel and a space, such as
    // "bcd fghja", reports the vowel message.
    if (Pattern.compile(INVALID_CODE_VOWELS_OR_NUMBERS).matcher(code).find()) {
      return resources.getString(R.string.error_code_no_vowels_or_numbers);
    }
    if (code.contains(" ")) {
      return resources.getString(R.string.error_code_no_space);
    }
    if (Pattern.compile(INVALID_CODE_SPECIAL).matcher(code).find()) {
      return resources.getString(R.string.error_code_no_special);
    }
    // Generic message for a code that passes these checks but still fails SetupCodeValidator.
    return resources.getString(R.string.error_code);
  }

  /**
   * Helper method to parse the hardware type of an OnHub.
   *
   * @param ssid must not be null
   * @return the hardware type, or "ONHUB" if it isn't recognized.
   */
  public static String parseHardwareType(String ssid) {
    // "setup1A2B0" has group 2 "0" and gives "NLS-1304-25". "setup1A2B", "setup1A2BF" or any
    // non-matching SSID gives "ONHUB". This pattern always has two groups, so only group 2
    // decides.
    Pattern pattern = Pattern.compile("^setup([0-9A-F]{4})([0-9A-F])?$");
    Matcher matcher = pattern.matcher(ssid);
    if (matcher.matches()) {
      if (matcher.groupCount() >= 2 && GALE_HARDWARE_IDENTIFIER.equals(matcher.group(2))) {
        return "NLS-1304-25";
      }
      return "ONHUB";
    }
    return "ONHUB";
  }

  /**
   * Checks for BLE, and returns True if it's supported and should be used.
   *
   * @param context The activity context.
   */
  @TargetApi(21)
  public static boolean shouldUseBluetooth(Context context) {
    if (Build.VERSION.SDK_INT < 21) {
      AppLogger.warning(null, "Pre Lollipop, bluetooth is not supported");
      return false;
    }
    if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
      AppLogger.warning(null, "BLE not supported");
      return false;
    }
    return true;
  }

  /**
   * Helper method to determine whether bluetooth service is enabled or not.
   * On pre-Lollipop devices this method just returns 'false' since bluetooth is not
   * currently supported.
   *
   * @param context the activity context, used to retrieve the system's bluetooth service.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static boolean isBluetoothEnabled(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      AppLogger.debug(null, "Checking bluetooth enabling status for an old version, returning false.");
      return false;
    }
    final BluetoothManager manager =
        (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    final BluetoothAdapter adapter = manager.getAdapter();
    // A null adapter means the device has no Bluetooth; it is reported as disabled, like an
    // adapter that is turned off.
    if (adapter == null || !adapter.isEnabled()) {
      AppLogger.warning(null, "Bluetooth is not enabled");
      return false;
    }
    AppLogger.info(null, "Bluetooth is enabled");
    return true;
  }

  /**
   * Helper method to check if the location service is enabled.
   */
  @SuppressLint("newApi")
  public static boolean isLocationServiceForScanEnabled(Context context) {
    // API 22 and below report location as on without checking.
    if (Build.VERSION.SDK_INT <= 22) {
      return true;
    }
    // API 28 and up ask LocationManager directly; a missing manager counts as off.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      LocationManager locationManager = (LocationManager) context.getSystemService(
          Context.LOCATION_SERVICE);
      return locationManager != null && locationManager.isLocationEnabled();
    }
    // API 23 to 27 read the secure LOCATION_MODE setting; a missing setting is treated as off.
    int locationMode;
    try {
      locationMode = Settings.Secure.getInt(
          context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    } catch (Settings.SettingNotFoundException e) {
      AppLogger.error(TAG, "Location mode setting wasn't found");
      locationMode = Settings.Secure.LOCATION_MODE_OFF;
    }
    // Use location services if location mode is set to anything but LOCATION_MODE_OFF.
    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
  }
}
