/*
 * Injects a NetworkDetailsActivity with the same four values as the other action-bar activity
 * subcomponents. inject calls a private method that sets two fragment injectors, an
 * InfoBarHelperFactory and a grpc operation factory. Only the framework-fragment injector and the
 * InfoBarHelperFactory are created here, anew for each injection, and the parent component
 * supplies the rest.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.NetworkDetailsActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$NetworkDetailsActivitySubcomponentImpl implements ActivitiesModule_ContributeNetworkDetailsActivityInjector$NetworkDetailsActivitySubcomponent {
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$NetworkDetailsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, NetworkDetailsActivity seedInstance) {
      this.component = component;
   }

   /**
    * The class-keyed map is empty, so the injector is made only from the component's string-keyed
    * factories, and a new one is made per call.
    */
   private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
   }

   private InfoBarHelperFactory getInfoBarHelperFactory() {
      return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
   }

   /**
    * Base-activity injectors come before the JetstreamActionBarActivity fields, and the method
    * returns the very instance it was given.
    */
   private NetworkDetailsActivity injectNetworkDetailsActivity(NetworkDetailsActivity instance) {
      // The support injector is shared from the component, while the framework one below is built
      // locally.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
      JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.getInfoBarHelperFactory());
      JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
      return instance;
   }

   @Override
   public void inject(NetworkDetailsActivity instance) {
      this.injectNetworkDetailsActivity(instance);
   }
}
