/*
 * Injects a NotificationSettingsActivity with its base activity members and its own audit helper
 * and writer. inject delegates to injectNotificationSettingsActivity. Component getters supply the
 * support-fragment injector and the gRPC operation factory. Local helpers build a new
 * framework-fragment injector, InfoBarHelperFactory, AuditRecordHelper and AuditRecordWriter on
 * each injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity;
import com.google.android.apps.access.wifi.consumer.app.NotificationSettingsActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;

final class DaggerJetstreamApplicationComponent$NotificationSettingsActivitySubcomponentImpl implements ActivitiesModule_ContributeNotificationSettingsActivityInjector$NotificationSettingsActivitySubcomponent {
  public final DaggerJetstreamApplicationComponent component;

  DaggerJetstreamApplicationComponent$NotificationSettingsActivitySubcomponentImpl(DaggerJetstreamApplicationComponent component, NotificationSettingsActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(NotificationSettingsActivity instance) {
    injectNotificationSettingsActivity(instance);
  }

  /**
   * New injector per call, combining an empty class-keyed map with the component's string-keyed
   * map of injector factory providers, so framework fragment bindings have to come from the
   * string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of(), component.getMapOfStringAndProviderOfAndroidInjectorFactoryOf());
  }

  private InfoBarHelperFactory getInfoBarHelperFactory() {
    // Each call gives a new factory that holds the component's group and feedback-helper providers
    // themselves.
    return new InfoBarHelperFactory(component.providesGroupProvider, component.providesFeedbackHelperProvider);
  }

  private AuditRecordHelper getAuditRecordHelper() {
    // The second named string goes in first and the plain named string second; swapping them would
    // change which constructor parameter each fills.
    return new AuditRecordHelper(component.getNamedString2(), component.getNamedString());
  }

  /**
   * Returns a new writer on every call, built from the audit client and the component's third
   * named string.
   */
  private AuditRecordWriter getAuditRecordWriter() {
    // get() on the audit client provider runs once for each writer made here.
    return new AuditRecordWriter(component.providesAuditClientProvider.get(), component.getNamedString3());
  }

  private NotificationSettingsActivity injectNotificationSettingsActivity(NotificationSettingsActivity instance) {
    // The Dagger base activity's two fragment injectors are set first: support fragments use the
    // component's shared injector, framework fragments the local one. Then come the
    // JetstreamActionBarActivity members.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, getInfoBarHelperFactory());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, component.getJetstreamGrpcOperationFactory());
    // The audit helper and writer belong to NotificationSettingsActivity itself, so they are set
    // only after all base-class members.
    NotificationSettingsActivity_MembersInjector.injectAuditRecordHelper(instance, getAuditRecordHelper());
    NotificationSettingsActivity_MembersInjector.injectAuditRecordWriter(instance, getAuditRecordWriter());
    return instance;
  }
}
