package com.google.android.apps.access.wifi.consumer.config;

public enum Build {
  DEBUG,
  NIGHTLY,
  DOGFOOD,
  RELEASE;

  /** Gets the camel case representation of the name, e.g., {@code Debug}, {@code Dogfood}, etc. */
  public final String getCamelCaseName() {
    // Keeps the first letter and lowercases the rest, so DOGFOOD gives "Dogfood".
    return name().substring(0, 1) + name().substring(1).toLowerCase();
  }
}
