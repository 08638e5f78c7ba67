/*
 * Builds Ipv6Helper instances from providers for the context, the group list manager and the group
 * id, calling each provider once per get().
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6;

import android.content.Context;

import com.google.android.apps.access.wifi.consumer.util.GroupListManager;

import javax.inject.Provider;

public final class Ipv6Helper_Factory implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<GroupListManager> groupListManagerProvider;
  public final Provider<String> groupIdProvider;

  public Ipv6Helper_Factory(Provider<Context> contextProvider,
      Provider<GroupListManager> groupListManagerProvider,
      Provider<String> groupIdProvider) {
    this.contextProvider = contextProvider;
    this.groupListManagerProvider = groupListManagerProvider;
    this.groupIdProvider = groupIdProvider;
  }

  /**
   * Each call creates a new helper, so every helper has its own main-looper handler and its own
   * polling state.
   */
  @Override
  public final Ipv6Helper get() {
    return new Ipv6Helper(contextProvider.get(), groupListManagerProvider.get(), groupIdProvider.get());
  }

  public static Ipv6Helper_Factory create(Provider<Context> contextProvider,
      Provider<GroupListManager> groupListManagerProvider,
      Provider<String> groupIdProvider) {
    return new Ipv6Helper_Factory(contextProvider, groupListManagerProvider, groupIdProvider);
  }

  /**
   * Constructs a helper directly from values already at hand, without going through the providers.
   */
  public static Ipv6Helper newInstance(Context context,
      GroupListManager groupListManager, String groupId) {
    return new Ipv6Helper(context, groupListManager, groupId);
  }
}
