package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.DispatchingInjector;
import unnamed.FragmentInjectorSetter;
import unnamed.InstanceProvider;
import unnamed.SupportFragment;
import unnamed.TargetMembersInjector;

/** Injects the members of FamilyWifiBaseActivity. */
public final class FamilyWifiBaseActivity_MembersInjector
    implements TargetMembersInjector<FamilyWifiBaseActivity> {

  /**
   * Each provider's get() is called once per member on every injectMembers call, so a provider
   * that builds new objects gives each activity its own instance.
   */
  public final InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;

  public final InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public FamilyWifiBaseActivity_MembersInjector(
      InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory equal to the constructor; it returns the interface type so callers do not
   * depend on this class.
   */
  public static TargetMembersInjector<FamilyWifiBaseActivity> create(
      InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider,
      InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider,
      InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new FamilyWifiBaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  @Override
  public final void injectMembers(FamilyWifiBaseActivity instance) {
    // The fragment injectors are set through FragmentInjectorSetter. The other two members are set
    // through JetstreamActionBarActivity_MembersInjector's static helpers rather than assigned
    // here.
    FragmentInjectorSetter.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FragmentInjectorSetter.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
