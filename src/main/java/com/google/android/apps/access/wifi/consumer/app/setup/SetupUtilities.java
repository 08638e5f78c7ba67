package com.google.android.apps.access.wifi.consumer.app.setup;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.Settings;
import android.widget.EditText;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SetupCodeValidator;

/**
 * Utility functions useful for onboarding with Jetstream.
 */
public class SetupUtilities {

    /**
     * Compared with the optional fifth hex character of a setup SSID in parseHardwareType.
     */
    private static final String GALE_HARDWARE_IDENTIFIER = "0";

    /**
     * A character-class union: lowercase vowels or any digit. Uppercase vowels are not matched.
     */
    private static final String INVALID_CODE_VOWELS_OR_NUMBERS = "[aeiou[0-9]]";

    private static final String INVALID_CODE_SPECIAL = "[^[a-z]]";

    /**
     * Checks that the setup code entered isn't empty and is valid, otherwise
     * reports an error.
     *
     * @param setupCodeEditText text field for the user to enter the setup code
     * @return true if valid code, false otherwise
     */
    static boolean isCodeValid(EditText setupCodeEditText) {
        String setupCodeText = setupCodeEditText.getText().toString();
        if (SetupCodeValidator.isValid(setupCodeText)) {
            return true;
        } else {
            setupCodeEditText.setError(getSetupCodeErrorMessage(
                    setupCodeText, setupCodeEditText.getResources()));
            return false;
        }
    }

    private static String getSetupCodeErrorMessage(String setupCodeText, Resources resources) {
        // The checks run in a fixed order, and only the first one that fails is reported. For
        // example, "abc" gets the length message even though it also contains a vowel.
        if (setupCodeText.length() != 9) {
            return resources.getString(R.string.error_code_invalid_length);
        }

        if (Pattern.compile(INVALID_CODE_VOWELS_OR_NUMBERS).matcher(
                setupCodeText).find()) {
            return resources.getString(R.string.error_code_no_vowels_or_numbers);
        }

        if (setupCodeText.contains(" ")) {
            return resources.getString(R.string.error_code_no_space);
        }

        // Reached only after the length, vowel/digit and space checks have passed.
        if (Pattern.compile(INVALID_CODE_SPECIAL).matcher(
                setupCodeText).find()) {
            return resources.getString(R.string.error_code_no_special);
        }

        // Used when the validator rejected the code but none of the specific checks above fired.
        return resources.getString(R.string.error_code);
    }

    /**
     * Parse hardware type from Wifi SSID.
     *
     * @param ssid Wifi SSID
     * @return the hardware type
     */
    static String parseHardwareType(String ssid) {
        // Matches "setup", four uppercase hex characters, and one optional hex character. For
        // example, "setupAB120" has group 2 = "0" and gives "NLS-1304-25", while "setupAB12" has
        // group 2 = null and gives "ONHUB". Lowercase hex does not match. ssid must be non-null,
        // because Pattern.matcher throws on null.
        Pattern setupSsidPattern = Pattern.compile("^setup([0-9A-F]{4})([0-9A-F])?$");
        Matcher matchedSsid = setupSsidPattern.matcher(ssid);
        if (matchedSsid.matches() && matchedSsid.groupCount() >= 2) {
            return GALE_HARDWARE_IDENTIFIER.equals(matchedSsid.group(2)) ? "NLS-1304-25" : "ONHUB";
        }
        // Any SSID outside the setup pattern also falls back to "ONHUB".
        return "ONHUB";
    }

    /**
     * Determines if location service is enabled
     * on models running Marshmallow or above.
     *
     * @return True if enabled, False otherwise.
     */
    static boolean isLocationServiceForScanEnabled(Context context) {
        if (VERSION.SDK_INT <= VERSION_CODES.LOLLIPOP_MR1) {
            return true; // Enabled on API <= 22
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is checked, so GPS being on by itself still returns false.
        return lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Determines if onboarding via a BLE connection is possible.
     * Requires API lvl 21 or higher, device support for bluetooth,
     * and, when using a Wifi network, a mobile network connection.
     *
     * @return True if onboarding via bluetooth connection is supported, false otherwise.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    static boolean shouldUseBluetooth(Context context, boolean usingWifiNetwork) {
        // Checked in order from cheapest to costliest. The first failing check is logged and
        // returns false.
        if (VERSION.SDK_INT < VERSION_CODES.LOLLIPOP) {
            Logger.w("Pre Lollipop, bluetooth is not supported");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Logger.w("BLE not supported");
            return false;
        }
        // A mobile connection is required only when the caller is on a Wi-Fi network.
        if (usingWifiNetwork && !isMobileNetworkAvailable(context)) {
            Logger.w("No mobile network connection detected, bluetooth is not supported");
            return false;
        }
        return true;
    }

    /**
     * @return whether bluetooth has been turned on by the user.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter
                adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter();
        // A null adapter means the device has no Bluetooth, which is treated the same as Bluetooth
        // being off.
        if (adapter != null && adapter.isEnabled()) {
            return true;
        }
        Logger.w("Bluetooth is not enabled");
        return false;
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    private static boolean isMobileNetworkAvailable(Context context) {
        // The mobile data setting alone is enough, even if mobile is not the active network. The
        // setting defaults to 0 (off) when absent.
        boolean mobileDataEnabled = Settings.Global.getInt(
                context.getContentResolver(), "mobile_data", 0) == 1;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return mobileDataEnabled || (
                activeNetwork != null
                        && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE
                        && activeNetwork.isConnected());
    }

}
