/*
 * Sets the dependencies of an AddManagerActivity from objects reachable through the shared
 * application component. injectAddManagerActivity fills five fields in order: support and
 * framework fragment injectors, an InfoBarHelperFactory, the gRPC operation factory and an
 * ImageDownloader for avatars. The framework injector, the factory and the downloader are new
 * objects on every injection, and the others come from component getters.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity;
import com.google.android.apps.access.wifi.consumer.app.AddManagerActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$AddManagerActivitySubcomponentImpl
    implements ActivitiesModule_ContributeAddManagerActivityInjector$AddManagerActivitySubcomponent {
  DaggerJetstreamApplicationComponent$AddManagerActivitySubcomponentImpl(
      DaggerJetstreamApplicationComponent component, AddManagerActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(final AddManagerActivity instance) {
    injectAddManagerActivity(instance);
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Leaves the class-keyed map empty, so only string-keyed entries from the component can match
    // a fragment.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        ImmutableMap.of(),
        component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Creates a new factory on each call around two component fields.
    return new InfoBarHelperFactory(
        component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private ImageDownloader getImageDownloader() {
    // Calls get on the component's image cache provider each time, so every downloader receives
    // whatever cache that provider yields at that moment.
    return new ImageDownloader(component.provideImageCacheProvider.get());
  }

  private AddManagerActivity injectAddManagerActivity(AddManagerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, component.getJetstreamGrpcOperationFactory());
    AddManagerActivity_MembersInjector.injectAvatarImageDownloader(
        instance, getImageDownloader());
    // Returns the same activity that was passed in.
    return instance;
  }

  public final DaggerJetstreamApplicationComponent component;
}
