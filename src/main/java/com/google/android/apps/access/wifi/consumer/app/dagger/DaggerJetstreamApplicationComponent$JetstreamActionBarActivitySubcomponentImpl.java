/*
 * Fills the injected fields of a JetstreamActionBarActivity. inject hands the activity to a
 * private method that sets two fragment injectors, an InfoBarHelperFactory and a grpc operation
 * factory. Shared values come from the parent component. The framework-fragment injector and the
 * InfoBarHelperFactory are built anew on each call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$JetstreamActionBarActivitySubcomponentImpl implements ActivitiesModule_ContributeJetstreamActionBarActivity$JetstreamActionBarActivitySubcomponent {
   public final DaggerJetstreamApplicationComponent component;

   DaggerJetstreamApplicationComponent$JetstreamActionBarActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, JetstreamActionBarActivity seedInstance) {
      this.component = component;
   }

   /**
    * Each call makes a new injector from an empty class-keyed map and the component's string-keyed
    * factory map.
    */
   private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), this.component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
   }

   /**
    * Hands over the component's providers themselves, not values obtained from them.
    */
   private InfoBarHelperFactory getInfoBarHelperFactory() {
      return new InfoBarHelperFactory(this.component.providesGroupProvider, this.component.providesFeedbackHelperProvider);
   }

   /**
    * Sets the base-activity fragment injectors first, then the fields set through
    * JetstreamActionBarActivity_MembersInjector, and returns the same instance it was given.
    */
   private JetstreamActionBarActivity injectJetstreamActionBarActivity(JetstreamActionBarActivity instance) {
      // The support injector is the component's, while the framework one is assembled locally.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
      JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.getInfoBarHelperFactory());
      JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.component.getJetstreamGrpcOperationFactory());
      return instance;
   }

   @Override
   public void inject(JetstreamActionBarActivity instance) {
      this.injectJetstreamActionBarActivity(instance);
   }
}
