/*
 * Fills the four injected members of a FamilyWifiBaseActivity from Dagger providers. The
 * constructor, or create, stores one provider per member. injectMembers later calls get on each
 * provider and passes the value to static helpers of the DaggerAppCompatActivity and
 * JetstreamActionBarActivity injectors. Those helpers do the field writes. Each provider is read
 * once per injectMembers call, in a fixed order: support fragment, framework fragment, info bar
 * factory, then gRPC operation factory.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


/** Injects the members of FamilyWifiBaseActivity. */
public final class FamilyWifiBaseActivity_MembersInjector
    implements MembersInjector<FamilyWifiBaseActivity> {

  /**
   * Provider for the support-library fragment injector. Its type is written in full because the
   * imported Fragment is the framework class.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public FamilyWifiBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and returns
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<FamilyWifiBaseActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
    return new FamilyWifiBaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider);
  }

  /**
   * Values are fetched here, not in the constructor, so each injected activity gets whatever its
   * providers return at that moment.
   */
  @Override
  public final void injectMembers(FamilyWifiBaseActivity instance) {
    // The fragment injectors are set through DaggerAppCompatActivity_MembersInjector. The other
    // two members are set
    // through JetstreamActionBarActivity_MembersInjector's static helpers rather than assigned
    // here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
  }
}
