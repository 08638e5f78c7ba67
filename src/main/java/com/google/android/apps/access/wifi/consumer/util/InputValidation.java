/*
 * Each check here is a rule that turns the entered text into a localized error message, or null
 * when the text is valid. The same rule serves both the one-off boolean checks and the watchers
 * attached to text fields. The SSID and password rules first run the shared credential check from
 * Utilities. Only if that passes do they compare the text with the other network's value, so a
 * base error takes precedence over the duplicate error. The other network's value is captured when
 * the rule is built. A watcher runs its rule after every edit, sets or clears the field's error,
 * and notifies a callback, a fail listener, or both.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.httputils.FetchJetstreamUrl;
import com.google.common.net.InetAddresses;

/**
 * Checks what the user types: network names and passwords (the private and the guest network must
 * differ in both), device names and IP addresses. A validator added to a text field checks each
 * edit, shows the error on the field and reports the result.
 */
public final class InputValidation {

  /** Told the text after each edit and whether it is valid. */
  public interface Callback {
    void onValidated(String input, boolean valid);
  }

  /** Told the error message after each edit that leaves the text invalid. */
  public interface OnValidationFailListener {
    void onValidationFail(String errorMessage);
  }

  /** Gives the error message for a text, or null when the text is valid. */
  private interface Rule {
    String getError(String input, Resources resources);
  }

  /**
   * No instances; every member is static.
   */
  private InputValidation() {}

  /**
   * Whitespace-only text counts as empty, because the text is trimmed before the check.
   */
  public static boolean isEmpty(EditText editText) {
    return TextUtils.isEmpty(editText.getText().toString().trim());
  }

  /** A dotted IPv4 address such as 192.168.86.1. */
  public static boolean isValidIpAddress(String ipAddress) {
    // A null address returns false without reaching the matcher.
    return ipAddress != null && Patterns.IP_ADDRESS.matcher(ipAddress).matches();
  }

  public static boolean isValidIpV6Address(String ipAddress) {
    return ipAddress != null && ipAddress.contains(":")
        && InetAddresses.isInetAddress(ipAddress);
  }

  /** An IPv4 address whose bits are ones followed by zeros, such as 255.255.252.0. */
  public static boolean isValidNetmask(String netmask) {
    // The IPv4 syntax check runs first and short-circuits, so the second check only ever sees
    // well-formed dotted addresses.
    return isValidIpAddress(netmask) && FetchJetstreamUrl.isValidNetmask(netmask);
  }

  /**
   * The primary SSID may equal the guest SSID while the guest network is disabled; the comparison
   * applies only when it is enabled.
   */
  public static boolean isValidPrimarySsid(String ssid, boolean guestNetworkEnabled,
      String guestSsid, Resources resources) {
    // The rule is built for this one call; a null message means the SSID is valid.
    return primarySsidRule(guestNetworkEnabled, guestSsid).getError(ssid, resources) == null;
  }

  public static boolean isValidPrimaryPsk(String psk, boolean guestNetworkEnabled,
      String guestPsk, Resources resources) {
    return primaryPskRule(guestNetworkEnabled, guestPsk).getError(psk, resources) == null;
  }

  public static boolean isValidGuestSsid(String ssid, String privateSsid, Resources resources) {
    return guestSsidRule(privateSsid).getError(ssid, resources) == null;
  }

  /**
   * The guest password must pass the shared password check and also differ from the private one,
   * compared case-sensitively.
   */
  public static boolean isValidGuestPsk(String psk, String primaryPsk, Resources resources) {
    return guestPskRule(primaryPsk).getError(psk, resources) == null;
  }

  public static boolean isValidClientDeviceName(String name, Resources resources) {
    return CLIENT_DEVICE_NAME_RULE.getError(name, resources) == null;
  }

  /**
   * The guest SSID is copied into the rule now, so if the guest value changes later this validator
   * keeps comparing against the old one.
   */
  public static void addPrimarySsidValidator(EditText editText, boolean guestNetworkEnabled,
      String guestSsid, Callback callback) {
    addValidator(editText, primarySsidRule(guestNetworkEnabled, guestSsid), callback, null);
  }

  public static void addPrimaryPskValidator(EditText editText, boolean guestNetworkEnabled,
      String guestPsk, Callback callback) {
    addValidator(editText, primaryPskRule(guestNetworkEnabled, guestPsk), callback, null);
  }

  public static void addGuestSsidValidator(EditText editText, String privateSsid,
      Callback callback) {
    addValidator(editText, guestSsidRule(privateSsid), callback, null);
  }

  /**
   * This overload reports only failures: the listener gets the message on each invalid edit and
   * hears nothing on valid ones.
   */
  public static void addGuestSsidValidator(EditText editText, String privateSsid,
      OnValidationFailListener listener) {
    addValidator(editText, guestSsidRule(privateSsid), null, listener);
  }

  public static void addGuestPskValidator(EditText editText, String primaryPsk,
      Callback callback) {
    addValidator(editText, guestPskRule(primaryPsk), callback, null);
  }

  public static void addGuestPskValidator(EditText editText, String primaryPsk,
      OnValidationFailListener listener) {
    addValidator(editText, guestPskRule(primaryPsk), null, listener);
  }

  /**
   * Only blank names are rejected; any text with a non-space character is valid.
   */
  public static void addClientDeviceNameValidator(EditText editText, Callback callback) {
    addValidator(editText, CLIENT_DEVICE_NAME_RULE, callback, null);
  }

  public static void addNonEmptyValidator(EditText editText, Callback callback) {
    addValidator(editText, NON_EMPTY_RULE, callback, null);
  }

  /**
   * Same empty test as the device name rule; only the message differs.
   */
  private static final Rule NON_EMPTY_RULE = new Rule() {
    @Override
    public String getError(String input, Resources resources) {
      return TextUtils.isEmpty(input.trim())
          ? resources.getString(R.string.error_message_input_required) : null;
    }
  };

  private static final Rule CLIENT_DEVICE_NAME_RULE = new Rule() {
    @Override
    public String getError(String input, Resources resources) {
      return TextUtils.isEmpty(input.trim())
          ? resources.getString(R.string.error_rename_device_empty) : null;
    }
  };

  private static Rule primarySsidRule(final boolean guestNetworkEnabled, final String guestSsid) {
    return new Rule() {
      @Override
      public String getError(String ssid, Resources resources) {
        // Utilities.checkSsidCredentials returns 0 when the SSID is acceptable, otherwise a string
        // resource id that becomes the error.
        int error = Utilities.checkSsidCredentials(ssid);
        // The comparison is case-sensitive and runs only after the base check passed: with guest
        // SSID Home, the text Home fails here but home is accepted.
        if (error == 0 && guestNetworkEnabled && ssid.equals(guestSsid)) {
          error = R.string.error_ssid_same_as_guest;
        }
        return error == 0 ? null : resources.getString(error);
      }
    };
  }

  private static Rule guestSsidRule(final String privateSsid) {
    return new Rule() {
      @Override
      public String getError(String ssid, Resources resources) {
        int error = Utilities.checkSsidCredentials(ssid);
        // Unlike the primary rule there is no enabled flag: the guest SSID is always compared with
        // the private SSID.
        if (error == 0 && ssid.equals(privateSsid)) {
          error = R.string.error_guest_ssid_same_as_private;
        }
        return error == 0 ? null : resources.getString(error);
      }
    };
  }

  private static Rule primaryPskRule(final boolean guestNetworkEnabled, final String guestPsk) {
    return new Rule() {
      @Override
      public String getError(String psk, Resources resources) {
        // Same scheme as the SSID rules: 0 means the password passed the shared check, and any
        // other value is the resource id of its error.
        int error = Utilities.checkPasswordCredentials(psk);
        if (error == 0 && guestNetworkEnabled && psk.equals(guestPsk)) {
          error = R.string.error_psk_same_as_guest;
        }
        return error == 0 ? null : resources.getString(error);
      }
    };
  }

  private static Rule guestPskRule(final String primaryPsk) {
    return new Rule() {
      @Override
      public String getError(String psk, Resources resources) {
        int error = Utilities.checkPasswordCredentials(psk);
        if (error == 0 && psk.equals(primaryPsk)) {
          error = R.string.error_guest_psk_same_as_private;
        }
        return error == 0 ? null : resources.getString(error);
      }
    };
  }

  /**
   * Either callback or listener may be null; each is checked before use.
   */
  private static void addValidator(final EditText editText, final Rule rule,
      final Callback callback, final OnValidationFailListener listener) {
    // The watcher fires only on changes, so text already in the field is not checked until the
    // first edit.
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        String input = s.toString();
        // The message is looked up at each edit from the field's own resources.
        String error = rule.getError(input, editText.getResources());
        // A null error clears the field's error indicator, so correcting the text removes a
        // message shown earlier.
        editText.setError(error);
        if (callback != null) {
          // Called on every edit, valid or not, with the same text the rule checked.
          callback.onValidated(input, error == null);
        }
        if (listener != null && error != null) {
          listener.onValidationFail(error);
        }
      }
    });
  }
}
