/*
 * Provider of a NetworkInfoHelper. It holds the GroupModule instance because the helper cache
 * lives in that module's fields, so factories sharing one module share one cached helper, which is
 * stopped and swapped as the selected group changes.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.app.NetworkInfoHelper;

import javax.inject.Provider;

import unnamed.Group;

public final class GroupModule_ProvidesNetworkInfoHelperFactory implements Provider<NetworkInfoHelper> {
  public final GroupModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Group> groupProvider;

  public GroupModule_ProvidesNetworkInfoHelperFactory(GroupModule module, Provider<Context> contextProvider,
      Provider<Group> selectedGroupProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    // Stored under a different name than the constructor parameter; both refer to the
    // selected-Group provider.
    this.groupProvider = selectedGroupProvider;
  }

  @Override
  public final NetworkInfoHelper get() {
    // The result is not null-checked, so when no group is selected, get() returns null.
    return providesNetworkInfoHelper(module, contextProvider.get(), groupProvider.get());
  }

  public static GroupModule_ProvidesNetworkInfoHelperFactory create(GroupModule module, Provider<Context> contextProvider,
      Provider<Group> selectedGroupProvider) {
    return new GroupModule_ProvidesNetworkInfoHelperFactory(module, contextProvider, selectedGroupProvider);
  }

  public static NetworkInfoHelper providesNetworkInfoHelper(GroupModule instance, Context context,
      Group selectedGroup) {
    return instance.providesNetworkInfoHelper(context, selectedGroup);
  }
}
