package com.google.android.apps.access.wifi.consumer.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Maps some English locale variants to the en-GB locale string. */
public class LocaleFallbackUtil {

  /**
   * Entries must be lowercase, because lookups lowercase the locale string first.
   */
  public static final Set<String> LOCALE_STRINGS_TO_CONVERT_TO_EN_GB =
      new HashSet<>(Arrays.asList("en-au", "en-ca", "en-hk", "en-ie", "en-nz", "en-sg"));
  public static final String EN_GB_LOCALE_STRING = "en-GB";

  /**
   * Provides a "sanitized" version of a locale's {@link Locale#toString() string representation},
   * using '-' as separator and mapping some English variants to en-GB.
   */
  public static String sanitizeLocaleString(Locale locale) {
    // Locale.toString joins parts with '_', so en_AU becomes en-AU. Lowercasing with
    // Locale.ENGLISH keeps the match independent of the default locale.
    String localeString = locale.toString().replace('_', '-');
    if (LOCALE_STRINGS_TO_CONVERT_TO_EN_GB.contains(localeString.toLowerCase(Locale.ENGLISH))) {
      return EN_GB_LOCALE_STRING;
    }
    return localeString;
  }
}
