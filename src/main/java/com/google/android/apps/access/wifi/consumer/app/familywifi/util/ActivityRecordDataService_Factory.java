/*
 * Builds ActivityRecordDataService objects from two injected providers: get() pulls a fresh
 * Resources and cache provider from them on every call, while newInstance() takes both values
 * directly. The service constructor is package-private, so this public factory lets callers
 * outside the package build one.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ActivityRecordDataService_Factory implements Provider<ActivityRecordDataService> {
  public final Provider<Resources> resourcesProvider;
  public final Provider<ActivityRecordCacheProvider> activityRecordCacheProvider;

  public ActivityRecordDataService_Factory(Provider<Resources> resourcesProvider,
      Provider<ActivityRecordCacheProvider> activityRecordCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.activityRecordCacheProvider = activityRecordCacheProvider;
  }

  @Override
  public final ActivityRecordDataService get() {
    // If activityRecordCacheProvider is ActivityRecordCacheProvider_Factory, each service built
    // here gets its own empty cache rather than a shared one.
    return new ActivityRecordDataService(resourcesProvider.get(),
        activityRecordCacheProvider.get());
  }

  public static ActivityRecordDataService_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<ActivityRecordCacheProvider> activityRecordCacheProvider) {
    return new ActivityRecordDataService_Factory(resourcesProvider,
        activityRecordCacheProvider);
  }

  public static ActivityRecordDataService newInstance(Resources resources,
      ActivityRecordCacheProvider provider) {
    return new ActivityRecordDataService(resources, provider);
  }
}
