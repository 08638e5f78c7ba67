/*
 * Fills the injectable members of a NetworkMigrationInterstitialActivity when inject is called.
 * The support fragment injector and the gRPC operation factory come straight from the parent
 * component. The framework fragment injector and the info bar helper factory are built fresh on
 * each call by the two private helpers, so two injected activities never share those objects.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.NetworkMigrationInterstitialActivity;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

/** Injects a NetworkMigrationInterstitialActivity from bindings held by the parent component. */
final class DaggerJetstreamApplicationComponent$NetworkMigrationInterstitialActivitySubcomponentImpl implements ActivitiesModule_ContributeMigrationInterstitialActivityInjector$NetworkMigrationInterstitialActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NetworkMigrationInterstitialActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component,
      NetworkMigrationInterstitialActivity activity) {
    this.component = component;
  }

  /**
   * Builds a new injector on each call, with an empty class-keyed map and only the parent's
   * string-keyed injector factories.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  /**
   * Passes the parent's two fields as they are, so the helper factory reads them when it needs
   * them, not at injection time.
   */
  private InfoBarHelperFactory getInfoBarHelperFactory() {
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  @Override
  public void inject(NetworkMigrationInterstitialActivity instance) {
    // The support and framework fragment injectors come from different sources: the parent's own
    // injector and a local one built just above.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
  }
}
