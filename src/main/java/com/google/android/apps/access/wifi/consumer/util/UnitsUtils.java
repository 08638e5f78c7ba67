package com.google.android.apps.access.wifi.consumer.util;

import java.util.Locale;

/** Utility class for working with units of measurement. */
public class UnitsUtils {

  public static boolean shouldUseMetricLengths(Locale locale) {
    final String country = locale.getCountry();
    // A locale with no country (empty string) counts as metric.
    return !"US".equals(country);
  }
}
