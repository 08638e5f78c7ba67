/*
 * Prepares an EditIpv6SettingsActivity by setting its injected fields from the application
 * component. inject forwards to a private routine that first sets the base activity's two fragment
 * injectors. It then sets the action-bar activity's info-bar helper factory and gRPC operation
 * factory, and lastly the IPv6 activity's own Ipv6Helper. The framework dispatcher, the info-bar
 * factory and the Ipv6Helper are all created new for each injection. Their inputs, such as the
 * context, the group list manager and a named string, are pulled from the component stored at
 * construction.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.Ipv6Helper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$EditIpv6SettingsActivitySubcomponentImpl
    implements ActivitiesModule_ContributeEditIpv6SettingsActivityInjector$EditIpv6SettingsActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$EditIpv6SettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component,
      com.google.android.apps.access.wifi.consumer.app.settings.advancedsettings.ipv6.EditIpv6SettingsActivity activity) {
    this.component = component;
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Builds a dispatcher per call, passing an empty class-keyed map and the component's
    // string-keyed map of injector factories.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // The component's provider fields go in directly, so this factory shares them instead of
    // taking resolved values.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private Ipv6Helper getIpv6Helper() {
    // The context is obtained through the application module's static provider method, while the
    // group list manager and the named string come from component getters. A new helper is made on
    // every call.
    return new Ipv6Helper(JetstreamApplicationModule_ProvideContextFactory.provideContext(component.jetstreamApplicationModule), component.getGroupListManager(), component.getNamedString());
  }

  @Override
  public final void inject(EditIpv6SettingsActivity activity) {
    injectEditIpv6SettingsActivity(activity);
  }

  private EditIpv6SettingsActivity injectEditIpv6SettingsActivity(EditIpv6SettingsActivity instance) {
    // The support-fragment injector is taken from the component, unlike the framework one built by
    // the local helper.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    // Runs after the inherited fields because the helper belongs to the concrete IPv6 activity.
    EditIpv6SettingsActivity_MembersInjector.injectIpv6Helper(instance, getIpv6Helper());
    return instance;
  }
}
