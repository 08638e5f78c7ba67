/*
 * Supplies ActivityRecordCacheProvider objects through the javax.inject Provider interface; the
 * shared stateless INSTANCE is returned by create(), and each get() or newInstance() call builds a
 * new, empty cache provider.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import javax.inject.Provider;

public final class ActivityRecordCacheProvider_Factory implements Provider<ActivityRecordCacheProvider> {
  public static final ActivityRecordCacheProvider_Factory INSTANCE =
      new ActivityRecordCacheProvider_Factory();

  @Override
  public final ActivityRecordCacheProvider get() {
    return newInstance();
  }

  public static ActivityRecordCacheProvider_Factory create() {
    return INSTANCE;
  }

  public static ActivityRecordCacheProvider newInstance() {
    return new ActivityRecordCacheProvider();
  }
}
