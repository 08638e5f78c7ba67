/*
 * Fills a NetworkCheckLauncherActivity's injected fields exactly as the JetstreamActionBarActivity
 * subcomponent does. inject delegates to a private method that sets the support and framework
 * fragment injectors, an InfoBarHelperFactory and a grpc operation factory. The framework injector
 * and the InfoBarHelperFactory are built on every inject call, and the rest come from the parent
 * component.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.networkcheck.NetworkCheckLauncherActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$NetworkCheckLauncherActivitySubcomponentImpl implements ActivitiesModule_ContributeNetworkCheckLauncherActivityInjector$NetworkCheckLauncherActivitySubcomponent {
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkCheckLauncherActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkCheckLauncherActivity seedInstance) {
      this.component = component;
   }

   /**
    * Creates a new injector each time from an empty class-keyed map and the component's
    * string-keyed map of injector factories.
    */
   private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
   }

   /**
    * Wraps the component's group and feedback-helper providers without calling them.
    */
   private InfoBarHelperFactory getInfoBarHelperFactory() {
      return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
   }

   /**
    * Sets the base-activity fragment injectors first, then the JetstreamActionBarActivity fields;
    * the method returns its argument, which inject ignores.
    */
   private NetworkCheckLauncherActivity injectNetworkCheckLauncherActivity(NetworkCheckLauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
      JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.getInfoBarHelperFactory());
      JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
      return instance;
   }

   @Override
   public void inject(NetworkCheckLauncherActivity instance) {
      this.injectNetworkCheckLauncherActivity(instance);
   }
}
