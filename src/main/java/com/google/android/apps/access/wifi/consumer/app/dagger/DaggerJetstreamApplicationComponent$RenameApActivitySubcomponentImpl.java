/*
 * Fills a RenameApActivity's injected fields from the application component. inject hands the
 * activity to injectRenameApActivity, which sets the support and framework fragment injectors, an
 * InfoBarHelperFactory and the gRPC operation factory, then returns the same instance. The parent
 * component is the only state kept, and each helper builds a new object on every call.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.RenameApActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$RenameApActivitySubcomponentImpl implements ActivitiesModule_ContributeRenameApActivityInjector$RenameApActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  /**
   * The activity argument is not stored; injection works on whatever instance is later passed to
   * inject.
   */
  DaggerJetstreamApplicationComponent$RenameApActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, RenameApActivity activity) {
    this.component = component;
  }

  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Combines an empty class-keyed map with the component's string-keyed map of injector factory
    // providers, building a new injector on each call.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            ImmutableMap.of(),
            component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // Passes the component's group and feedback-helper providers, not resolved values.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider
      );
  }

  @Override
  public final void inject(RenameApActivity activity) {
    injectRenameApActivity(activity);
  }

  private final RenameApActivity injectRenameApActivity(RenameApActivity instance) {
    // The support fragment injector comes from the parent component, while the framework one is
    // built by this class just below.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    return instance;
  }
}
