/*
 * Provider of ActivityRecordCacheProvider objects. Because it has no dependencies, create returns
 * one shared INSTANCE instead of a new factory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.familywifi.util.ActivityRecordCacheProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JetstreamApplicationModule_ProvideActivityRecordCacheServiceFactory implements Provider<ActivityRecordCacheProvider> {
  public static final JetstreamApplicationModule_ProvideActivityRecordCacheServiceFactory INSTANCE = new JetstreamApplicationModule_ProvideActivityRecordCacheServiceFactory();

  @Override
  public final ActivityRecordCacheProvider get() {
    // Although the factory is shared, each get() builds a new ActivityRecordCacheProvider through
    // the module method.
    return provideActivityRecordCacheService();
  }

  public static JetstreamApplicationModule_ProvideActivityRecordCacheServiceFactory create() {
    return INSTANCE;
  }

  public static ActivityRecordCacheProvider provideActivityRecordCacheService() {
    // The non-null check guards the module's return value and would throw NullPointerException
    // with this message if it were null.
    return Preconditions.checkNotNull(JetstreamApplicationModule.provideActivityRecordCacheService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
