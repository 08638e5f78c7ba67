package com.google.android.apps.access.wifi.consumer.app.insights;

import java.util.concurrent.TimeUnit;

/**
 * Config parameters for insight fragment
 */
final class InsightsConfig {

  /**
   * How long a response from the get insights rpc call stays valid.
   */
  public static final long RESPONSE_VALID_TIME_MS  = TimeUnit.SECONDS.toMillis(10);
  /**
   * Cloud Insights API will be called with this interval.
   */
  public static final long LIST_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Interval between progress refreshes.
   */
  public static final long PROGRESS_REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
  /**
   * How often to send dismiss insight requests.
   */
  public static final long DISMISSAL_REPEAT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * How long an insight stays pending for dismissal.
   */
  public static final long PENDING_FOR_DISMISS_PERIOD_MS =
          TimeUnit.SECONDS.toMillis(30);

  /**
   * Constants only; the private constructor prevents instances. Values are milliseconds, e.g. 10
   * seconds becomes 10000.
   */
  private InsightsConfig() {
  }
}
