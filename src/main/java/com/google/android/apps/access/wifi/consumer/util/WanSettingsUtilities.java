package com.google.android.apps.access.wifi.consumer.util;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.common.net.InetAddresses;

import unnamed.AppLogger;

/** Utility methods for WAN settings input validation. */
public class WanSettingsUtilities {

  public static final String TAG = "WanSettingsUtilities";

  /** Callback for clients of this class to respond to input changing (valid or not). */
  public interface InputChangedCallback {
    void onInputChanged();
  }

  /**
   * Sentinel meaning "no error", kept apart from the string resource ids the check methods return.
   */
  public static final int ERROR_RES_ID_NO_ERROR = -1;

  /**
   * Adds static IP error checking text watchers to the parameter input layouts. Calls the
   * inputChangedCallback whenever the WAN input values have been updated.
   *
   * @param ipAddressLayout the layout holding the IP address input
   * @param gatewayLayout the layout holding the WAN gateway address
   * @param netmaskLayout the layout holding the NETMASK address
   * @param inputChangedCallback the callback to call when the input values change
   */
  public static void addStaticIpTextWatchers(
      final TextInputLayout ipAddressLayout,
      final TextInputLayout gatewayLayout,
      final TextInputLayout netmaskLayout,
      @Nullable InputChangedCallback inputChangedCallback) {

    // Each watcher sets the error only on its own layout, although every check reads all three
    // fields. A subnet error on one field is therefore not cleared when another field is edited.
    if (ipAddressLayout.getEditText() != null) {
      ipAddressLayout
          .getEditText()
          .addTextChangedListener(
              new ErrorCheckingTextWatcher(ipAddressLayout, inputChangedCallback) {
                @Override
                int checkErrors() {
                  // The address field is validated first as an address, then against the gateway
                  // under the current netmask.
                  return checkStaticIpAddressInput(ipAddressLayout, gatewayLayout, netmaskLayout);
                }
              });
    } else {
      AppLogger.wtf(TAG, "Tried to add a static IP text watcher to an invalid ip input field.");
    }

    if (gatewayLayout.getEditText() != null) {
      gatewayLayout
          .getEditText()
          .addTextChangedListener(
              new ErrorCheckingTextWatcher(gatewayLayout, inputChangedCallback) {
                @Override
                int checkErrors() {
                  return checkStaticIpGatewayInput(ipAddressLayout, gatewayLayout, netmaskLayout);
                }
              });
    } else {
      AppLogger.wtf(
          TAG, "Tried to add a static IP text watcher to an invalid gateway input field.");
    }

    if (netmaskLayout.getEditText() != null) {
      netmaskLayout
          .getEditText()
          .addTextChangedListener(
              new ErrorCheckingTextWatcher(netmaskLayout, inputChangedCallback) {
                @Override
                int checkErrors() {
                  return checkStaticIpNetmaskInput(ipAddressLayout, gatewayLayout, netmaskLayout);
                }
              });
    } else {
      AppLogger.wtf(
          TAG, "Tried to add a static IP text watcher to an invalid netmask input field.");
    }
  }

  /**
   * Validate the WAN static IP address input against the provided layouts.
   *
   * @param ipAddressLayout the layout holding the IP address input
   * @param gatewayLayout the layout holding the WAN gateway address
   * @param netmaskLayout the layout holding the NETMASK address
   * @return true if the input is valid, false otherwise
   */
  public static boolean isValidStaticIpInput(
      TextInputLayout ipAddressLayout,
      TextInputLayout gatewayLayout,
      TextInputLayout netmaskLayout) {
    // Short-circuits on the first field that has an error, so this is true only when all three
    // checks return the sentinel.
    return checkStaticIpAddressInput(ipAddressLayout, gatewayLayout, netmaskLayout)
            == ERROR_RES_ID_NO_ERROR
        && checkStaticIpGatewayInput(ipAddressLayout, gatewayLayout, netmaskLayout)
            == ERROR_RES_ID_NO_ERROR
        && checkStaticIpNetmaskInput(ipAddressLayout, gatewayLayout, netmaskLayout)
            == ERROR_RES_ID_NO_ERROR;
  }

  /**
   * Format is checked before the subnet comparison. The other two layouts are read only by that
   * comparison.
   */
  @StringRes
  static int checkStaticIpAddressInput(
      TextInputLayout ipAddressLayout,
      TextInputLayout ignoredGatewayLayout,
      TextInputLayout ignoredNetmaskLayout) {
    if (!isValidIpAddress(ipAddressLayout)) {
      return R.string.error_invalid_ip_address;

    } else if (!isInSameSubnet(ipAddressLayout, ignoredGatewayLayout, ignoredNetmaskLayout)) {
      return R.string.error_wan_static_not_in_same_subnet;
    }

    return ERROR_RES_ID_NO_ERROR;
  }

  @StringRes
  static int checkStaticIpGatewayInput(
      TextInputLayout ignoredIpAddressLayout,
      TextInputLayout gatewayLayout,
      TextInputLayout ignoredNetmaskLayout) {
    if (!isValidIpAddress(gatewayLayout)) {
      return R.string.error_invalid_ip_address;

    } else if (!isInSameSubnet(ignoredIpAddressLayout, gatewayLayout, ignoredNetmaskLayout)) {
      return R.string.error_wan_static_not_in_same_subnet;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  @StringRes
  static int checkStaticIpNetmaskInput(
      TextInputLayout ignoredIpAddressLayout,
      TextInputLayout ignoredGatewayLayout,
      TextInputLayout netmaskLayout) {

    if (!isValidNetmask(netmaskLayout)) {
      return R.string.error_invalid_netmask;

    } else if (!isInSameSubnet(ignoredIpAddressLayout, ignoredGatewayLayout, netmaskLayout)) {
      return R.string.error_wan_static_not_in_same_subnet;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  /**
   * A layout without an EditText counts as invalid.
   */
  private static boolean isValidIpAddress(TextInputLayout layout) {
    return layout.getEditText() != null
        && InputValidation.isValidIpAddress(layout.getEditText().getText().toString());
  }

  private static boolean isValidNetmask(TextInputLayout layout) {
    return layout.getEditText() != null
        && InputValidation.isValidNetmask(layout.getEditText().getText().toString());
  }

  private static boolean isInSameSubnet(
      TextInputLayout ipAddressLayout, TextInputLayout gatewayLayout, TextInputLayout netmaskLayout) {
    if (ipAddressLayout.getEditText() == null
        || gatewayLayout.getEditText() == null
        || netmaskLayout.getEditText() == null) {
      AppLogger.wtf(TAG, "EditText field is null when checking static IP input.");
      return true;
    }

    if (!isValidIpAddress(ipAddressLayout)
        || !isValidIpAddress(gatewayLayout)
        || !isValidNetmask(netmaskLayout)) {
      // Keeps the check from parsing text that failed validation.
      return true;
    }

    String ip = ipAddressLayout.getEditText().getText().toString();
    String gateway = gatewayLayout.getEditText().getText().toString();
    String netmask = netmaskLayout.getEditText().getText().toString();

    byte[] ipBytes = InetAddresses.forString(ip).getAddress();
    byte[] gatewayBytes = InetAddresses.forString(gateway).getAddress();
    byte[] netmaskBytes = InetAddresses.forString(netmask).getAddress();

    // Only the first four bytes are compared, so all three values are treated as IPv4 addresses.
    for (int i = 0; i < 4; ++i) {
      // Byte values widen to int with sign extension. Both sides are masked with the same netmask
      // byte, so the ints are equal exactly when the masked low eight bits are.
      if ((ipBytes[i] & netmaskBytes[i]) != (gatewayBytes[i] & netmaskBytes[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Adds PPPoE error checking text watchers to the parameter input layouts.
   *
   * @param nameLayout the layout holding the name input
   * @param passwordLayout the layout holding the password.
   * @param verifyLayout the layout holding the verification of the password
   * @param inputChangedCallback an optional callback to notify listeners that input fields changed
   */
  public static void addPppoeTextWatchers(
      final TextInputLayout nameLayout,
      final TextInputLayout passwordLayout,
      final TextInputLayout verifyLayout,
      @Nullable InputChangedCallback inputChangedCallback) {

    // The name field needs only to be non-empty. The password and verify fields each check
    // emptiness and whether they match the other field.
    if (nameLayout.getEditText() != null) {
      nameLayout
          .getEditText()
          .addTextChangedListener(
              new ErrorCheckingTextWatcher(nameLayout, inputChangedCallback) {
                @Override
                int checkErrors() {
                  return checkPppoeNameInput(nameLayout);
                }
              });
    } else {
      AppLogger.wtf(TAG, "Tried to add a PPPoE text watcher to an invalid name input field.");
    }

    if (passwordLayout.getEditText() != null) {
      passwordLayout
          .getEditText()
          .addTextChangedListener(
              new ErrorCheckingTextWatcher(passwordLayout, inputChangedCallback) {

                @Override
                int checkErrors() {
                  // The password field's own emptiness is reported on the password field.
                  return checkPppoePasswordInput(passwordLayout, verifyLayout);
                }
              });
    } else {
      AppLogger.wtf(TAG, "Tried to add a PPPoE text watcher to an invalid password input field.");
    }

    if (verifyLayout.getEditText() != null) {
      verifyLayout
          .getEditText()
          .addTextChangedListener(
              new ErrorCheckingTextWatcher(verifyLayout, inputChangedCallback) {
                @Override
                int checkErrors() {
                  // Arguments are swapped so that the verify field's emptiness is reported on the
                  // verify field, while the match is checked against the password.
                  return checkPppoePasswordInput(verifyLayout, passwordLayout);
                }
              });
    } else {
      AppLogger.wtf(TAG, "Tried to add a PPPoE text watcher to an invalid verify input field.");
    }
  }

  /**
   * Checks the input of the PPPoE input layouts, returns true if input is able to be saved to the
   * router, false otherwise.
   *
   * @param nameLayout the PPPoE username layout
   * @param passwordLayout the PPPoE password layout
   * @param verifyLayout the PPPoE verification password layout
   * @return true if the input is valid and can be saved, false otherwise
   */
  public static boolean isValidPppoeInput(
      TextInputLayout nameLayout, TextInputLayout passwordLayout, TextInputLayout verifyLayout) {
    // The password check runs in both directions, so an empty verify field also fails.
    return checkPppoeNameInput(nameLayout) == ERROR_RES_ID_NO_ERROR
        && checkPppoePasswordInput(passwordLayout, verifyLayout) == ERROR_RES_ID_NO_ERROR
        && checkPppoePasswordInput(verifyLayout, passwordLayout) == ERROR_RES_ID_NO_ERROR;
  }

  @StringRes
  static int checkPppoeNameInput(TextInputLayout inputLayout) {
    if (isInputEmpty(inputLayout)) {
      return R.string.error_empty_wan_input;
    }
    return ERROR_RES_ID_NO_ERROR;
  }

  @StringRes
  static int checkPppoePasswordInput(TextInputLayout layout, TextInputLayout otherLayout) {
    // A mismatch is reported only when the other field has text. A half-filled pair shows the
    // empty-field error instead of a mismatch.
    if (isInputEmpty(layout)) {
      return R.string.error_empty_wan_input;

    } else if (!isInputEmpty(otherLayout) && !doInputValuesMatch(layout, otherLayout)) {
      return R.string.error_password_do_not_match;
    }

    return ERROR_RES_ID_NO_ERROR;
  }

  private static boolean isInputEmpty(TextInputLayout layout) {
    // A missing EditText is not treated as empty.
    return layout.getEditText() != null && InputValidation.isEmpty(layout.getEditText());
  }

  /**
   * A missing EditText on either side counts as a mismatch.
   */
  private static boolean doInputValuesMatch(TextInputLayout layout1, TextInputLayout layout2) {
    return layout1.getEditText() != null
        && layout2.getEditText() != null
        && layout1
            .getEditText()
            .getText()
            .toString()
            .contentEquals(layout2.getEditText().getText());
  }

  /** Base text watcher to check for error in WAN input fields. */
  private abstract static class ErrorCheckingTextWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    @Nullable public final InputChangedCallback inputChangedCallback;

    ErrorCheckingTextWatcher(
        TextInputLayout inputLayout, @Nullable InputChangedCallback inputChangedCallback) {
      this.inputLayout = inputLayout;
      this.inputChangedCallback = inputChangedCallback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Do nothing; required override.
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Do nothing; required override.
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Runs after every edit. It sets or clears this layout's error and then notifies the
      // callback whether or not the input is valid.
      @StringRes int error = checkErrors();
      if (error != ERROR_RES_ID_NO_ERROR) {
        inputLayout.setError(inputLayout.getResources().getString(error));
      } else {
        // A null error clears any message shown earlier.
        inputLayout.setError(null);
      }
      if (inputChangedCallback != null) {
        inputChangedCallback.onInputChanged();
      }
    }

    @StringRes
    abstract int checkErrors();
  }
}
