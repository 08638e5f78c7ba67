/*
 * Fills a SelectClientActivity's injected fields from the application component. inject calls
 * injectSelectClientActivity, which assigns the support fragment injector, the framework fragment
 * injector, an InfoBarHelperFactory and the gRPC operation factory before returning the instance.
 * The class keeps only the parent component, so each injection creates its own framework fragment
 * injector and InfoBarHelperFactory.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.SelectClientActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$SelectClientActivitySubcomponentImpl implements ActivitiesModule_ContributeSelectClientActivityInjector$SelectClientActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * The activity is accepted but not stored; inject supplies the instance whose fields are set.
   */
  DaggerJetstreamApplicationComponent$SelectClientActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, SelectClientActivity activity) {
    this.component = component;
  }

  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Each call makes a new injector from an empty class-keyed map and the component's
    // string-keyed map of injector factory providers.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            ImmutableMap.of(),
            component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // Uses the component's group and feedback-helper providers, passing them unresolved.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider
      );
  }

  @Override
  public final void inject(SelectClientActivity activity) {
    injectSelectClientActivity(activity);
  }

  private final SelectClientActivity injectSelectClientActivity(SelectClientActivity instance) {
    // Support fragment injector from the parent component; framework fragment injector from this
    // class's own helper.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
