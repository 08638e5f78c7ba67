/*
 * Builds GoogleAnalyticsService objects for dependency injection, either through the Provider
 * interface backed by an AnalyticsHelper provider or directly from a helper the caller already
 * has.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import javax.inject.Provider;

public final class GoogleAnalyticsService_Factory implements Provider {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public GoogleAnalyticsService_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public final GoogleAnalyticsService get() {
    // Each call creates a fresh service and asks the helper provider again, so no instance is
    // cached here.
    return new GoogleAnalyticsService(analyticsHelperProvider.get());
  }

  public static GoogleAnalyticsService_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new GoogleAnalyticsService_Factory(analyticsHelperProvider);
  }

  public static GoogleAnalyticsService newInstance(AnalyticsHelper analyticsHelper) {
    return new GoogleAnalyticsService(analyticsHelper);
  }
}
