package com.google.android.libraries.access.util;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;

import unnamed.ProtoTimestamp;

/**
 * Converts protocol timestamps (seconds and nanoseconds since the epoch) to and from joda-time,
 * to the millisecond: finer nanoseconds are dropped.
 */
public final class TimestampUtils {
  private TimestampUtils() {}

  public static DateTime timestampToDateTime(ProtoTimestamp timestamp) {
    return new DateTime(timestamp.getSeconds() * 1000L + timestamp.getNanos() / 1000000);
  }

  public static ProtoTimestamp dateTimeToTimestamp(ReadableInstant instant) {
    long millis = instant.getMillis();
    return ProtoTimestamp.newBuilder()
        .setSeconds(Math.floorDiv(millis, 1000L))
        .setNanos((int) Math.floorMod(millis, 1000L) * 1000000)
        .build();
  }
}
