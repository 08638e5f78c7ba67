/*
 * Fills the injected fields of a ManagersSettingsActivity in the same order as the other
 * action-bar activities, then adds an avatar ImageDownloader. inject delegates to a private method
 * that sets the fragment injectors, the InfoBarHelperFactory and the grpc factory, and finally the
 * downloader, built over the component's image cache. The framework-fragment injector, the
 * InfoBarHelperFactory and the ImageDownloader are new objects on each inject call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;
import android.util.LruCache;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.ManagersSettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$ManagersSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeManagersSettingsActivityInjector$ManagersSettingsActivitySubcomponent {
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$ManagersSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, ManagersSettingsActivity seedInstance) {
      this.component = component;
   }

   /**
    * New per call, made from an empty class-keyed map plus the component's string-keyed factory
    * map.
    */
   private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
   }

   /**
    * Each downloader is new, but its LruCache comes from the component's provider, so the cache is
    * shared only if that provider returns one instance.
    */
   private ImageDownloader getImageDownloader() {
      return new ImageDownloader((LruCache)this.component.provideImageCacheProvider.get());
   }

   private InfoBarHelperFactory getInfoBarHelperFactory() {
      return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
   }

   /**
    * Runs the same four base-class injections as the JetstreamActionBarActivity subcomponent
    * before setting the avatar downloader that ManagersSettingsActivity declares itself.
    */
   private ManagersSettingsActivity injectManagersSettingsActivity(ManagersSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
      JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.getInfoBarHelperFactory());
      JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
      ManagersSettingsActivity_MembersInjector.injectAvatarImageDownloader(instance, this.getImageDownloader());
      return instance;
   }

   @Override
   public void inject(ManagersSettingsActivity instance) {
      this.injectManagersSettingsActivity(instance);
   }
}
