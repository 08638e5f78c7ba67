/*
 * Fills the injected fields of a PortOpeningDeviceSelectorFragment from five providers. create
 * builds the injector. injectMembers then sets the members in this order: the child fragment
 * injector through the Dagger fragment injector, the info bar helper factory and gRPC operation
 * factory through GroupInfoFragment's injector, and finally the fragment's own usage manager and
 * usage retrieval helper. Each call to injectMembers asks every provider for a value again.
 */
package com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.portopening;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.UsageManager;
import com.google.android.apps.access.wifi.consumer.app.UsageRetrievalHelper;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

/**
 * Members injector for {@link PortOpeningDeviceSelectorFragment}: the GroupInfoFragment members,
 * then the fragment's usage manager and usage retrieval helper.
 */
public final class PortOpeningDeviceSelectorFragment_MembersInjector
    implements MembersInjector<PortOpeningDeviceSelectorFragment> {
  /**
   * The providers are only stored here, and none of them is called before injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<UsageManager> usageManagerProvider;

  public final Provider<UsageRetrievalHelper> usageRetrievalHelperProvider;

  public PortOpeningDeviceSelectorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<UsageManager> usageManagerProvider,
      Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.usageManagerProvider = usageManagerProvider;
    this.usageRetrievalHelperProvider = usageRetrievalHelperProvider;
  }

  /**
   * Takes the providers in the constructor's order and passes them on unchanged.
   */
  public static MembersInjector<PortOpeningDeviceSelectorFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<UsageManager> usageManagerProvider,
      Provider<UsageRetrievalHelper> usageRetrievalHelperProvider) {
    return new PortOpeningDeviceSelectorFragment_MembersInjector(
        childFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        usageManagerProvider,
        usageRetrievalHelperProvider);
  }

  @Override
  public final void injectMembers(PortOpeningDeviceSelectorFragment instance) {
    // Members of the base classes are set first, then GroupInfoFragment's members, then the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // The static inject methods write directly to the fragment's fields, so other code can also
    // set a single member without going through the providers.
    injectUsageManager(instance, usageManagerProvider.get());
    injectUsageRetrievalHelper(instance, usageRetrievalHelperProvider.get());
  }

  /**
   * Overwrites whatever usage manager the instance already holds; the value is assigned as given.
   */
  public static void injectUsageManager(
      PortOpeningDeviceSelectorFragment instance, UsageManager usageManager) {
    instance.usageManager = usageManager;
  }

  public static void injectUsageRetrievalHelper(
      PortOpeningDeviceSelectorFragment instance, UsageRetrievalHelper usageRetrievalHelper) {
    instance.usageRetrievalHelper = usageRetrievalHelper;
  }
}
