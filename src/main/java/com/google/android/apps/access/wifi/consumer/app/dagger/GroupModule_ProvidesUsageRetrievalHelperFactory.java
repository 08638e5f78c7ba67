/*
 * Provider of a UsageRetrievalHelper that wraps the UsageManager from its provider. It holds the
 * GroupModule because providesUsageRetrievalHelper is an instance method, though that method reads
 * no module state.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvidesUsageRetrievalHelperFactory implements Provider<UsageRetrievalHelper> {
  public final GroupModule module;

  public final Provider<UsageManager> usageManagerProvider;

  public GroupModule_ProvidesUsageRetrievalHelperFactory(GroupModule module,
      Provider<UsageManager> usageManagerProvider) {
    this.module = module;
    this.usageManagerProvider = usageManagerProvider;
  }

  @Override
  public final UsageRetrievalHelper get() {
    // Each get() resolves the UsageManager first, which may reuse or replace the module's cached
    // one, then builds a new helper around it.
    return providesUsageRetrievalHelper(module, usageManagerProvider.get());
  }

  public static GroupModule_ProvidesUsageRetrievalHelperFactory create(GroupModule module,
      Provider<UsageManager> usageManagerProvider) {
    return new GroupModule_ProvidesUsageRetrievalHelperFactory(module, usageManagerProvider);
  }

  public static UsageRetrievalHelper providesUsageRetrievalHelper(GroupModule instance,
      UsageManager usageManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesUsageRetrievalHelper(usageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
