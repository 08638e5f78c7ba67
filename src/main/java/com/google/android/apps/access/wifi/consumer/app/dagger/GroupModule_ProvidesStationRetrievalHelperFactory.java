/*
 * Provider of a StationsRetrievalHelper built from a UsageManager and the selected group id. Each
 * value is pulled from its own provider on every get().
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.app.StationsRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvidesStationRetrievalHelperFactory implements Provider<StationsRetrievalHelper> {
  public final Provider<UsageManager> usageManagerProvider;

  public final Provider<String> groupIdProvider;

  public GroupModule_ProvidesStationRetrievalHelperFactory(Provider<UsageManager> usageManagerProvider,
      Provider<String> groupIdProvider) {
    this.usageManagerProvider = usageManagerProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public final StationsRetrievalHelper get() {
    // The arguments arrive as (usageManager, groupId), while GroupModule passes groupId first to
    // the StationsRetrievalHelper constructor.
    return providesStationRetrievalHelper(usageManagerProvider.get(), groupIdProvider.get());
  }

  public static GroupModule_ProvidesStationRetrievalHelperFactory create(Provider<UsageManager> usageManagerProvider,
      Provider<String> groupIdProvider) {
    return new GroupModule_ProvidesStationRetrievalHelperFactory(usageManagerProvider, groupIdProvider);
  }

  public static StationsRetrievalHelper providesStationRetrievalHelper(UsageManager usageManager,
      String groupId) {
    // A fresh helper is built per call. checkNotNull throws NullPointerException with this message
    // if GroupModule returns null, so callers always get a non-null helper.
    return Preconditions.checkNotNull(GroupModule.providesStationRetrievalHelper(usageManager, groupId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
