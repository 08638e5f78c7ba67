/*
 * Provider of the per-group UsageManager. It calls the instance method on the held GroupModule, so
 * repeated gets with the same id reuse that module's cached manager.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.UsageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvidesUsageManagerFactory implements Provider<UsageManager> {
  public final GroupModule module;

  public final Provider<String> groupIdProvider;

  public GroupModule_ProvidesUsageManagerFactory(GroupModule module, Provider<String> groupIdProvider) {
    this.module = module;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public final UsageManager get() {
    return providesUsageManager(module, groupIdProvider.get());
  }

  public static GroupModule_ProvidesUsageManagerFactory create(GroupModule module,
      Provider<String> groupIdProvider) {
    return new GroupModule_ProvidesUsageManagerFactory(module, groupIdProvider);
  }

  public static UsageManager providesUsageManager(GroupModule instance, String groupId) {
    // For example, ids A, A, B return the same manager twice and then a new one for B. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesUsageManager(groupId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
