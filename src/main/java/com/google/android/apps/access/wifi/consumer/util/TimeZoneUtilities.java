/*
 * Maps the default time zone's ID to a KnownTimeZone through BY_ID and returns its string form,
 * using KnownTimeZone.UNKNOWN when the ID has no entry.
 */
package com.google.android.apps.access.wifi.consumer.util;

import java.util.TimeZone;

import unnamed.KnownTimeZone;

/**
 * Utilities class to help with timezone formatting operations.
 */
public class TimeZoneUtilities {

  public static String getTimeZoneName() {
    String defaultTimeZoneId = TimeZone.getDefault().getID();
    KnownTimeZone timeZone = KnownTimeZone.BY_ID.get(defaultTimeZoneId);
    return (timeZone == null ? KnownTimeZone.UNKNOWN : timeZone).toString();
  }
}
