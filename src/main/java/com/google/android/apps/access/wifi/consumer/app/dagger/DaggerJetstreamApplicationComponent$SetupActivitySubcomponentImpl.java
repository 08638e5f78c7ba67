/*
 * Fills a SetupActivity's injected fields, including the setup-specific ones. The constructor
 * stores the parent component and then runs initialize, which creates three subcomponent-level
 * providers. injectSetupActivity sets the same four base fields as the other activity
 * subcomponents, then a SetupFlowFactory and an AccessPointsLimitChecker. The SetupFlowFactory
 * receives a mix of the parent component's providers and this class's three providers.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.setup.flow.SetupFlowFactory;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupHelpersFactory;
import com.google.android.apps.access.wifi.consumer.setup.util.SetupHelpersFactory_Factory;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker;
import com.google.android.apps.access.wifi.consumer.util.AccessPointsLimitChecker_Factory;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper;
import com.google.android.apps.access.wifi.consumer.util.EmailPreferencesHelper_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$SetupActivitySubcomponentImpl implements ActivitiesModule_ContributeSetupActivityInjector$SetupActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$SetupActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, SetupActivity activity) {
    this.component = component;

    // Must run after component is assigned, because initialize reads provider fields from the
    // parent component; running it earlier would fail with a NullPointerException.
    initialize(activity);
  }

  /**
   * Assigned in initialize, so it is not final. It is built from the component's context provider
   * and passed into SetupFlowFactory.
   */
  public Provider<SetupHelpersFactory> setupHelpersFactoryProvider;

  /**
   * Built from the component's factoryProvider2 and consumed only by getSetupFlowFactory.
   */
  public Provider<EmailPreferencesHelper> emailPreferencesHelperProvider;

  /**
   * Provider form of the limit checker, built from the group-list-manager and
   * selected-account-name providers, and given to SetupFlowFactory. The activity itself receives a
   * separately built instance from getAccessPointsLimitChecker.
   */
  public Provider<AccessPointsLimitChecker> accessPointsLimitCheckerProvider;

  private final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Creates a new framework fragment injector on each call from an empty class-keyed map and the
    // component's string-keyed factory provider map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            ImmutableMap.of(),
            component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private final InfoBarHelperFactory getInfoBarHelperFactory() {
    // Receives the component's group and feedback-helper providers rather than their values.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider
      );
  }

  private final SetupFlowFactory getSetupFlowFactory() {
    // Eleven providers are passed in the order the constructor declares; the three subcomponent
    // providers sit at positions four, eight and eleven, so they must be initialized before this
    // runs.
    return new SetupFlowFactory(component.factoryProvider2, component.provideContextProvider, component.providesSelectedAccountNameProvider, setupHelpersFactoryProvider, component.providesWifiConnectionManagerProvider, component.providesAuditClientProvider, component.provideAnalyticsServiceProvider, emailPreferencesHelperProvider, component.provideResourcesProvider, component.providesGroupListManagerProvider, accessPointsLimitCheckerProvider);
  }

  private final AccessPointsLimitChecker getAccessPointsLimitChecker() {
    // Builds a direct instance from the component's group list manager and getNamedString3(),
    // unlike the provider above, which is fed the selected-account-name provider.
    return AccessPointsLimitChecker_Factory.newInstance(component.getGroupListManager(), component.getNamedString3());
  }

  private final void initialize(final SetupActivity activity) {
    // The factory create calls here are not wrapped in any scoping provider, so each get() on
    // these providers yields a new object.
    this.setupHelpersFactoryProvider = SetupHelpersFactory_Factory.create(component.provideContextProvider);
    this.emailPreferencesHelperProvider = EmailPreferencesHelper_Factory.create(component.factoryProvider2);
    this.accessPointsLimitCheckerProvider = AccessPointsLimitChecker_Factory.create(component.providesGroupListManagerProvider, component.providesSelectedAccountNameProvider );
  }

  @Override
  public final void inject(SetupActivity activity) {
    injectSetupActivity(activity);
  }

  private final SetupActivity injectSetupActivity(SetupActivity instance) {
    // The four base fields are set first, in the same order as the other activity subcomponents;
    // the setup-specific fields follow.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    // getSetupFlowFactory reads the providers set in initialize, which the constructor has already
    // run.
    SetupActivity_MembersInjector.injectSetupFlowFactory(instance, getSetupFlowFactory());
    SetupActivity_MembersInjector.injectAccessPointsLimitChecker(instance, getAccessPointsLimitChecker());
    return instance;
  }
}
