/*
 * Fills a SetupGuestAccessActivity's injected fields from the application component. inject
 * forwards to injectSetupGuestAccessActivity, which sets the support and framework fragment
 * injectors, an InfoBarHelperFactory and the gRPC operation factory, then returns the same
 * activity. No state is held beyond the parent component, so both private helpers build a new
 * object on each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.SetupGuestAccessActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$SetupGuestAccessActivitySubcomponentImpl implements ActivitiesModule_ContributeSetupGuestAccessActivityInjector$SetupGuestAccessActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$SetupGuestAccessActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, SetupGuestAccessActivity activity) {
    // The activity parameter is not stored; the instance to fill arrives through inject.
    this.component = component;
  }

  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // A new injector is built on each call, with an empty class-keyed map and the component's
    // string-keyed map of injector factory providers.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            ImmutableMap.of(),
            component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // The component's group and feedback-helper providers are passed unresolved.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider
      );
  }

  @Override
  public final void inject(SetupGuestAccessActivity activity) {
    injectSetupGuestAccessActivity(activity);
  }

  private final SetupGuestAccessActivity injectSetupGuestAccessActivity(SetupGuestAccessActivity instance) {
    // The support fragment injector is reused from the parent component, while the framework
    // fragment injector comes from this class's helper.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
