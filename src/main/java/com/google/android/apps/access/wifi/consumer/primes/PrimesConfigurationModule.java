/*
 * Supplies the metric settings for the Primes library: each provider method reads one boolean flag
 * from Gservices through the caller's Context and wraps it in the matching configuration object.
 * Every flag shares DEFAULT_VALUE, so a metric whose flag is absent or unreadable stays off. The
 * per-metric factory classes call these static methods, and the log source name is a fixed string
 * that needs no Context.
 */
package com.google.android.apps.access.wifi.consumer.primes;

import android.content.Context;

import unnamed.Gservices;
import unnamed.PrimesConfig;
import unnamed.CrashConfiguration;
import unnamed.MemoryConfiguration;
import unnamed.NetworkConfiguration;
import unnamed.ToggleOptions;
import unnamed.ExecutionConfig;

/**
 * Provides configuration for primes.
 */
public class PrimesConfigurationModule {
  /**
   * Fallback for every flag below; false means a metric is captured only when its flag is
   * explicitly set to true.
   */
  public static final boolean DEFAULT_VALUE = false;

  /**
   * Gservices key read by providePrimesMemoryConfigurations; each key below pairs the same way
   * with the provider named after its metric, e.g. the battery key feeds the PrimesConfig provider
   * and the package key feeds ToggleOptions.
   */
  public static final String ENABLE_MEMORY_METRIC_GSERVICES = "googlewifi:enable_memory_metric";

  public static final String ENABLE_BATTERY_METRIC_GSERVICES = "googlewifi:enable_battery_metric";

  public static final String ENABLE_NETWORK_METRIC_GSERVICES = "googlewifi:enable_network_metric";

  public static final String ENABLE_PACKAGE_METRIC_GSERVICES = "googlewifi:enable_package_metric";

  public static final String ENABLE_CRASH_METRIC_GSERVICES = "googlewifi:enable_crash_metric";

  public static final String ENABLE_TIMER_METRIC_GSERVICES = "googlewifi:enable_timer_metric";

  static String provideLogSource() {
    return "GOOGLE_WIFI_ANDROID_PRIMES";
  }

  static MemoryConfiguration providePrimesMemoryConfigurations(Context context) {
    boolean enableMemoryMetricCapture =
        getBoolean(context, ENABLE_MEMORY_METRIC_GSERVICES, DEFAULT_VALUE);
    return new MemoryConfiguration(
        enableMemoryMetricCapture);
  }

  static ExecutionConfig providesPrimesTimerConfigurations(Context context) {
    boolean enableTimerMetricCapture =
        getBoolean(context, ENABLE_TIMER_METRIC_GSERVICES, DEFAULT_VALUE);
    return new ExecutionConfig(
        enableTimerMetricCapture);
  }

  static CrashConfiguration providesPrimesCrashConfigurations(Context context) {
    boolean enableCrashMetricCapture =
        getBoolean(context, ENABLE_CRASH_METRIC_GSERVICES, DEFAULT_VALUE);
    return new CrashConfiguration(
        enableCrashMetricCapture);
  }

  static NetworkConfiguration providesPrimesNetworkConfigurations(Context context) {
    boolean enableNetworkMetricCapture =
        getBoolean(context, ENABLE_NETWORK_METRIC_GSERVICES, DEFAULT_VALUE);
    return new NetworkConfiguration(
        enableNetworkMetricCapture);
  }

  static ToggleOptions providesPrimesPackageConfigurations(Context context) {
    boolean enablePackageMetricCapture =
        getBoolean(context, ENABLE_PACKAGE_METRIC_GSERVICES, DEFAULT_VALUE);
    return new ToggleOptions(
        enablePackageMetricCapture);
  }

  static PrimesConfig providesPrimesBatteryConfigurations(Context context) {
    boolean enableBatteryMetricCapture =
        getBoolean(context, ENABLE_BATTERY_METRIC_GSERVICES, DEFAULT_VALUE);
    return new PrimesConfig(
        enableBatteryMetricCapture);
  }

  /**
   * Reads one flag through the context's ContentResolver. A SecurityException is turned into
   * defaultValue, so metric setup gets a value instead of failing; any other exception still
   * reaches the caller.
   */
  private static boolean getBoolean(Context context, String key, boolean defaultValue) {
    try {
      return Gservices.getBoolean(context.getContentResolver(), key, defaultValue);
    } catch (SecurityException e) {
      return defaultValue;
    }
  }
}
