package com.google.android.apps.access.wifi.consumer.util;

import java.util.Locale;

/** Provides the current default locale. */
public class LocaleProvider {
  /**
   * Reads the default on every call, so later changes to it are seen.
   */
  public Locale getLocale() {
    return Locale.getDefault();
  }
}
