package com.google.android.libraries.access.util;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;

import unnamed.ProtoTimestamp;
import unnamed.TimestampFactory;

/**
 * Converts protocol timestamps (seconds and nanoseconds since the epoch) to and from joda-time,
 * to the millisecond (TimestampFactory): finer nanoseconds are dropped.
 */
public final class TimestampUtils {
  private TimestampUtils() {}

  public static DateTime timestampToDateTime(ProtoTimestamp timestamp) {
    return new DateTime(TimestampFactory.toMillis(timestamp));
  }

  public static ProtoTimestamp dateTimeToTimestamp(ReadableInstant instant) {
    return TimestampFactory.fromMillis(instant.getMillis());
  }
}
