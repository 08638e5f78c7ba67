package com.google.android.apps.access.wifi.consumer.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps personal data (account names, SSIDs, addresses, passwords) out of the logs: values are
 * redacted or replaced by a short hash unless redaction is turned off for debugging.
 */
public final class Privacy {
  public static final String REDACTED = "<redacted>";
  public static final int HASH_LENGTH = 8;

  /** Whether values are redacted; debug builds may turn it off. */
  public static volatile boolean enabled = true;

  private Privacy() {}

  public static void setEnabled(boolean isEnabled) {
    enabled = isEnabled;
  }

  /** The value as text when redaction is off, else a placeholder; null stays "null". */
  public static String redact(Object value) {
    if (value == null) {
      return "null";
    }
    return enabled ? REDACTED : value.toString();
  }

  /** An SSID: its length only, as that is enough to tell SSIDs apart in a log. */
  public static String redactSsid(String ssid) {
    if (ssid == null || !enabled) {
      return String.valueOf(ssid);
    }
    return "<ssid:" + ssid.length() + ">";
  }

  /**
   * A short hash of a secret (password, code), so that two log lines can be compared without
   * showing it.
   */
  public static String hash(String value) {
    if (value == null) {
      return "null";
    }
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256")
          .digest(value.getBytes(Charset.forName("UTF-8")));
      StringBuilder hex = new StringBuilder();
      for (int i = 0; i < HASH_LENGTH / 2; i++) {
        hex.append(String.format("%02x", digest[i]));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      return REDACTED;
    }
  }
}
