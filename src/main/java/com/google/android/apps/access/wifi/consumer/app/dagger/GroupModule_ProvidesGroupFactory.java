/*
 * Provider of the selected Group. It combines a GroupListManager and a group id from two upstream
 * providers and hands the lookup to GroupModule.providesGroup.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import javax.inject.Provider;

import unnamed.Group;

public final class GroupModule_ProvidesGroupFactory implements Provider<Group> {
  public final Provider<GroupListManager> groupListManagerProvider;

  public final Provider<String> groupIdProvider;

  public GroupModule_ProvidesGroupFactory(Provider<GroupListManager> groupListManagerProvider, Provider<String> groupIdProvider) {
    this.groupListManagerProvider = groupListManagerProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public final Group get() {
    // Both providers are queried on each get(), so a changed selection yields a different Group. A
    // null result from the lookup is passed through unchecked.
    return providesGroup(groupListManagerProvider.get(), groupIdProvider.get());
  }

  public static GroupModule_ProvidesGroupFactory create(Provider<GroupListManager> groupListManagerProvider, Provider<String> groupIdProvider) {
    return new GroupModule_ProvidesGroupFactory(groupListManagerProvider, groupIdProvider);
  }

  public static Group providesGroup(GroupListManager groupListManager, String groupId) {
    return GroupModule.providesGroup(groupListManager, groupId);
  }
}
