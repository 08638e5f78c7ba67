package com.google.android.apps.access.wifi.consumer.setup.util;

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
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AccessPointRequest;
import unnamed.AppLogger;
import unnamed.Group;
import unnamed.Manager;
import unnamed.IdCodec;
import unnamed.OperationState;

/**
 * Utility class for setup, with various functions used throughout the setup flow.
 */
public class SetupUtilities {
    public static final String TAG = SetupUtilities.class.getSimpleName();
    /**
     * 40 seconds, which is 40000 ms.
     */
    public static final long WIFI_CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(40);

    /**
     * Minimum major firmware version that supports leaf setup.
     */
    public static final int M54_MAJOR_VERSION = 8743;

    /**
     * Minimum major firmware version that supports backhaul retrieval.
     */
    public static final int M57_MAJOR_VERSION = 9202;

    /**
     * Minimum major firmware version that supports wired AP setup.
     */
    public static final int M63_MAJOR_VERSION = 10032;

    /**
     * A regular expression that specifies how the AP's setup SSID is composed.
     */
    public static final String SETUP_SSID_FORMAT = "setup([0-9A-F]{4})([0-9A-F])?";

    /**
     * Anchored form of SETUP_SSID_FORMAT, so the whole SSID must match. Hex digits must be
     * uppercase: "setupAB12" matches, "setupab12" does not.
     */
    public static final String SETUP_SSID_MATCH = "^" + SETUP_SSID_FORMAT + "$";

    /**
     * Any vowel or digit; the inner [0-9] adds digits to the same character class.
     */
    public static final String INVALID_CODE_VOWELS_OR_NUMBERS = "[aeiou[0-9]]";

    /**
     * Any character other than a lowercase letter a to z, so uppercase letters and spaces also
     * match.
     */
    public static final String INVALID_CODE_SPECIAL = "[^[a-z]]";

    // The last digit of the SSID should be 0 for Gale access points
    public static final String GALE_HARDWARE_IDENTIFIER = "0";

    /**
     * @return if a code is valid, and set an error hint if it is not.
     */
    public static boolean isCodeValid(EditText inputText) {
        String code = inputText.getText().toString();

        // Validity is decided only by IdCodec; the checks below only choose the hint text.
        if (!IdCodec.isValid(code)) {
            inputText.setError(
                    getSetupCodeErrorMessage(code, inputText.getResources()));
            return false;
        }
        return true;
    }

    /**
     * Returns the error message for a particular invalid code.
     *
     * @return the error message to show to the user.
     */
    private static String getSetupCodeErrorMessage(String code, Resources resources) {
        // Checks run in a fixed order and the first hit wins: a 9-character code holding both a
        // vowel and a space reports the vowel.
        if (code.length() != 9) {
            return resources.getString(R$string.error_code_invalid_length);
        }
        Pattern letterPattern = Pattern.compile(INVALID_CODE_VOWELS_OR_NUMBERS);
        Matcher matcher = letterPattern.matcher(code);

        if (matcher.find()) {
            return resources.getString(R$string.error_code_no_vowels_or_numbers);
        }
        // A space also matches INVALID_CODE_SPECIAL, so this check must stay before that one to
        // give the space-specific message.
        if (code.contains(" ")) {
            return resources.getString(R$string.error_code_no_space);
        }
        Pattern specialPattern = Pattern.compile(INVALID_CODE_SPECIAL);
        matcher = specialPattern.matcher(code);

        if (matcher.find()) {
            return resources.getString(R$string.error_code_no_special);
        }
        // Reached when every hint check passes but IdCodec still rejects the code.
        return resources.getString(R$string.error_code);
    }

    /**
     * Returns the hardware version for the access point based on information in its SSID.
     *
     * @return the hardware type that matches the given access point.
     */
    public static String parseHardwareType(String ssid) {
        // Returned for any SSID that does not match, or matches without a trailing "0".
        String hardwareType = "ONHUB";

        Pattern matchingFormat = Pattern.compile(SETUP_SSID_MATCH);
        Matcher ssidMatcher = matchingFormat.matcher(ssid);
        // group(2) is null when the fifth digit is absent, and equals(null) is false. Example:
        // "setupAB120" gives "NLS-1304-25"; "setupAB12" and "setupAB121" give "ONHUB".
        if (ssidMatcher.matches() && ssidMatcher.groupCount() >= 2) {

            // If this SSID matches the Gale hardware identifier, treat it as a Gale.
            if (GALE_HARDWARE_IDENTIFIER.equals(ssidMatcher.group(2))) {
                hardwareType = "NLS-1304-25";
            }
        }
        return hardwareType;
    }

    /**
     * Determines if location services are enabled, which scanning needs on newer Android
     * versions.
     */
    @SuppressLint("newApi")
    public static boolean isLocationServiceForScanEnabled(Context context) {
        boolean locationModeEnabled = false;
        // API 22 and below: no location requirement, so always true.
        if (Build.VERSION.SDK_INT <= 22) {
            return true;
        } else if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and up: a missing LocationManager counts as disabled.
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        } else {
            // API 23 to 27: any mode other than OFF counts as enabled; a missing setting leaves
            // false.
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;

            try {
                locationMode =
                        Settings.Secure.getInt(
                                context.getContentResolver(), Settings.Secure.LOCATION_MODE);

                locationModeEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
            } catch (Settings.SettingNotFoundException e) {
                AppLogger.error(TAG, "Location mode setting wasn't found");
            }
        }
        return locationModeEnabled;
    }

    /**
     * Checks if the phone supports BLE scanning and the current android version supports it.
     *
     * @return true if phone supports BLE scanning
     */
    @TargetApi(21)
    public static boolean shouldUseBluetooth(Context context) {
        // API 21 is Lollipop.
        if (Build.VERSION.SDK_INT < 21) {
            AppLogger.warning(null, "Pre Lollipop, bluetooth is not supported");
            return false;
        }

        // Only checks that the hardware feature exists, not that Bluetooth is switched on.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            AppLogger.warning(null, "BLE not supported");
            return false;
        }

        return true;
    }

    /**
     * Checks if the bluetooth adapter is enabled for this android version, does not check if the
     * android version supports bluetooth LE.
     *
     * @return true if bluetooth is enabled on android version >= Lollipop and false otherwise
     */
    @TargetApi(21)
    public static boolean isBluetoothEnabled(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            AppLogger.info(null, "Checking bluetooth enabling status for an old version, returning"
                    + " false.");
            return false;
        }

        BluetoothManager btManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = btManager.getAdapter();
        // A null adapter means the device has no Bluetooth and is treated like a disabled one.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            AppLogger.warning(null, "Bluetooth is not enabled");
            return false;
        } else {
            AppLogger.debug(null, "Bluetooth is enabled");
            return true;
        }
    }

    /**
     * Returns a hex-encoded string of the SHA-256 of the combined SSID and password.
     */
    public static String getEncodedSsidPsk(String ssid, String password) {
        // Joined with no separator, so ("ab", "c") and ("a", "bc") give the same hash.
        String ssidPwd = ssid.concat(password);

        String encodedSsidPwd = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(ssidPwd.getBytes());
            // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so a digest
            // starting 0x0A yields a string starting "a", shorter than 64 characters.
            BigInteger number = new BigInteger(1, digest.digest());
            // Converting to hex.
            encodedSsidPwd = number.toString(16);
        } catch (NoSuchAlgorithmException e) {
            // Should not happen.
            AppLogger.wtf(TAG, "Failed to encode SSID and PSK for draft access point");
        }
        // null only when SHA-256 is unavailable.
        return encodedSsidPwd;
    }

    /**
     * @return whether or not the given state is considered an "operation in progress".
     */
    public static boolean operationInProgress(OperationState state) {
        // CREATED counts as in progress; null or any other state gives false.
        return OperationState.IN_PROGRESS == state || OperationState.CREATED == state;
    }

    /**
     * @return whether or not the given state is considered a "completed operation".
     */
    public static boolean operationCompleted(OperationState state) {
        // PARTIAL_DONE counts as completed; null gives false.
        return OperationState.DONE == state || OperationState.PARTIAL_DONE == state;
    }

    /**
     * Gets the opt-in status of the cloud autotune feature.
     *
     * @param group Group object to read the setting from.
     * @return whether or not the customer has opted in to the cloud autotune feature.
     */
    public static boolean getCloudAutoTuneOptIn(Group group) {
        if (group == null) {
            return false;
        }
        return GroupHelper.extractCloudAutoTuneOptIn(group);
    }

    /**
     * Returns the owner member of a particular group.
     */
    public static Manager getGroupOwner(Group group) {
        if (group == null) {
            AppLogger.wtf(TAG, "Null group given when extracting owner.");
            // Never returns null: a null group or a group with no owner yields the default
            // instance. The first owner in list order wins.
            return Manager.getDefaultInstance();
        }
        for (Manager member : group.getMembersList()) {
            if (member.isOwner()) {
                return member;
            }
        }
        return Manager.getDefaultInstance();
    }

    /**
     * Returns a particular access point given its name.
     */
    public static AccessPointRequest getAccessPoint(Group group, String name) {
        if (group == null) {
            AppLogger.wtf(TAG, "Null group given when extracting owner.");
            return AccessPointRequest.getDefaultInstance();
        }
        for (AccessPointRequest ap : group.getAccessPointsList()) {
            // Exact, case-sensitive match; the first match wins, and a miss yields the default
            // instance.
            if (ap.getName().equals(name)) {
                return ap;
            }
        }
        AppLogger.warning(TAG, "Accesspoint not found");
        return AccessPointRequest.getDefaultInstance();
    }

    /**
     * Checks if the group's firmware supports leaf setup.
     */
    public static boolean isLeafSetupSupported(Group group) {
        return hasMinimumFirmwareVersion(group, M54_MAJOR_VERSION);
    }

    /**
     * Checks if the group's firmware supports backhaul retrieval.
     */
    public static boolean isBackhaulRetrievalSupported(Group group) {
        return hasMinimumFirmwareVersion(group, M57_MAJOR_VERSION);
    }

    /**
     * Check if a firmware version supports wired setup.
     *
     * @param firmwareName firmware name
     * @return whether the firmware supports wired setup
     */
    public static boolean isWiredApSetupSupported(String firmwareName) {
        return hasMinimumFirmwareVersion(firmwareName, M63_MAJOR_VERSION);
    }

    private static boolean hasMinimumFirmwareVersion(Group group, int minimumMajorVersion) {
        if (group == null) {
            return false;
        }

        String firmware = GroupHelper.extractLowestFirmwareVersion(group);
        return hasMinimumFirmwareVersion(firmware, minimumMajorVersion);
    }

    /**
     * Only the part before the first dot is compared. Example: "10032.1" passes the wired check
     * (10032 >= 10032); "9202.5" passes backhaul but not wired. Null, empty, "." (no parts after
     * split) or a non-numeric head like "beta.1" give false.
     */
    private static boolean hasMinimumFirmwareVersion(String firmware, int minimumMajorVersion) {
        if (!TextUtils.isEmpty(firmware)) {
            // The major version is the item before the first dot.
            String[] firmwareDots = firmware.split("\\.");
            if (firmwareDots.length > 0) {
                int majorVersion;
                try {
                    majorVersion = Integer.parseInt(firmwareDots[0]);
                } catch (NumberFormatException e) {
                    AppLogger.warning(TAG, "Failed to parse major version");
                    return false;
                }

                return majorVersion >= minimumMajorVersion;
            }
        }

        return false;
    }
}
