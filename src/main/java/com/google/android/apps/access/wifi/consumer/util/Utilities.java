package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.access.wifi.consumer.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AppLogger;
import unnamed.IdCodec;

/**
 * General utilities for the consumer app.
 */
public class Utilities {

  /** Minimum SSID length. */
  public static final int MIN_SSID_LEN = 1;

  /** Maximum SSID length. */
  public static final int MAX_SSID_LEN = 31;

  /** Minimum PSK length. */
  public static final int MIN_PSK_LEN = 8;

  /** Maximum PSK length. */
  public static final int MAX_PSK_LEN = 63;

  public Context context;

  public Utilities(Context context) {
    this.context = context;
  }

  /**
   * Returns the SHA1 fingerprint of this application's package.
   * @return the fingerprint or null if not found.
   */
  private String getPackageFingerprint() {
    try {
      PackageInfo info = this.context.getPackageManager().getPackageInfo(
          this.context.getPackageName(),
          PackageManager.GET_SIGNATURES);

      // Only the first signature is hashed.
      byte[] signature = info.signatures[0].toByteArray();

      MessageDigest md = MessageDigest.getInstance("SHA1");
      md.update(signature, 0, signature.length);

      // Signum 1 keeps the digest positive. toString(16) drops leading zeros, so the result can be
      // shorter than 40 hex digits.
      return new BigInteger(1, md.digest()).toString(16);
    } catch (PackageManager.NameNotFoundException e) {
      AppLogger.error(null, "Name not found: %s", e.getMessage());
    } catch (NoSuchAlgorithmException e) {
      AppLogger.error(null, "No such algorithm: %s", e.getMessage());
    }

    return null;
  }

  /**
   * Formats an integer type IP address into an IP address string.
   */
  public static String intToIpAddress(int ipAddress) {
    return Formatter.formatIpAddress(ipAddress);
  }

  /**
   * Checks a Wi-Fi SSID to be valid for use on the network.
   * @param ssid Wi-Fi SSID to be checked.
   * @return Error message ID if SSID is not valid, 0 if input SSID is valid.
   */
  public static int checkSsidCredentials(final String ssid) {
    // Lengths count UTF-16 chars, not bytes. A null ssid throws NullPointerException.
    if (ssid.length() < MIN_SSID_LEN) {
      return R.string.error_ssid_too_short;
    }

    if (ssid.length() > MAX_SSID_LEN) {
      return R.string.error_ssid_too_long;
    }

    // Check if SSID matches the setup SSID format.
    if (ssid.matches("^setup([0-9A-F]{4})([0-9A-F])?$")) {
      return R.string.error_ssid_matches_setup;
    }
    return 0;
  }

  /**
   * Checks a Wi-Fi password to be valid for use on the network.
   * @param password Password to be checked.
   * @return Error message ID if password is not valid, 0 if input password is valid.
   */
  public static int checkPasswordCredentials(final String password) {
    // Length is checked before characters, so an overlong password reports the length error.
    if (password.length() < MIN_PSK_LEN) {
      return R.string.error_psk_too_short;
    }

    if (password.length() > MAX_PSK_LEN) {
      return R.string.error_psk_too_long;
    }

    if (!isPrintableAscii(password)) {
      return R.string.error_psk_invalid_characters;
    }
    return 0;
  }

  /**
   * Returns true if the passed string only contains ASCII characters from 0x20 (space) to 0x7E ('~').
   */
  private static boolean isPrintableAscii(final String s) {
    for (int ii = 0; ii < s.length(); ++ii) {
      final char c = s.charAt(ii);

      if (c < 0x20 || c > 0x7E) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true if the passed setup code has the right length and can be decoded, false otherwise.
   */
  public static boolean isCodeValid(String code) {
    // Decoding throws if the setup code contains an illegal character.
    try {
      // The null check must precede length(); a decode result of -1 also counts as invalid.
      if (code == null || code.length() != 9 || IdCodec.decode(code) == -1){
        return false;
      }
    } catch (IllegalArgumentException e) {
      // The code is logged only as a hash.
      AppLogger.warning(null, "Illegal character in setup code (%s)", Privacy.hash(code));
      return false;
    }

    return true;
  }

  /**
   * Announces a message for accessibility if accessibility is enabled.
   */
  public static void announceForAccessibility(View view, CharSequence text) {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    // The event is sent through the parent, so a detached view announces nothing.
    if (accessibilityManager.isEnabled() && view.getParent() != null) {
      AccessibilityEvent e = AccessibilityEvent.obtain(
          AccessibilityEvent.TYPE_ANNOUNCEMENT);
      view.onInitializeAccessibilityEvent(e);
      e.getText().add(text);
      // Cleared so the announcement carries the added text rather than the view's description.
      e.setContentDescription(null);
      view.getParent().requestSendAccessibilityEvent(view, e);
      AppLogger.info(null /* refTag */, "Announcing (%s)", text);
    }
  }

  // Converts Mbps to Kbps.
  public static long mbpsToKbps(int mbps) {
    // Long arithmetic: 3,000,000 Mbps gives 3,000,000,000, which would overflow an int.
    return 1000L * mbps;
  }
}
