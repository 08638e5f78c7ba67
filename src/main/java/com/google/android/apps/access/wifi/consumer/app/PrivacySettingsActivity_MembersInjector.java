/*
 * Fills the dependency fields of a PrivacySettingsActivity from six Dagger providers. The
 * constructor, or the static create factory, stores the providers. injectMembers then calls get()
 * on each provider once per activity and passes the values down the class hierarchy. The two
 * fragment injectors go through DaggerAppCompatActivity's injector, the info bar and gRPC
 * factories through JetstreamActionBarActivity's injector, and the two audit objects through this
 * class's own static setters. Superclass members are always set before this class's own fields.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
  /**
   * Each provider field is read only in injectMembers. Because get() runs again for every injected
   * activity, the provider's scope decides whether activities share one instance or get new ones.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<AuditRecordHelper> auditRecordHelperProvider;

  public final Provider<AuditRecordWriter> auditRecordWriterProvider;

  public PrivacySettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AuditRecordHelper> auditRecordHelperProvider,
      Provider<AuditRecordWriter> auditRecordWriterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.auditRecordHelperProvider = auditRecordHelperProvider;
    this.auditRecordWriterProvider = auditRecordWriterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PrivacySettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<AuditRecordHelper> auditRecordHelperProvider,
      Provider<AuditRecordWriter> auditRecordWriterProvider) {
      return new PrivacySettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, auditRecordHelperProvider, auditRecordWriterProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
  // Calls run base class first, then JetstreamActionBarActivity, then this class. Each provider is
  // asked for exactly one value per injection.
  DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    injectAuditRecordHelper(instance, auditRecordHelperProvider.get());
    injectAuditRecordWriter(instance, auditRecordWriterProvider.get());
  }

  /**
   * Static so that the injector of a subclass activity can set this field directly. It writes the
   * field with no null check.
   */
  public static void injectAuditRecordHelper(PrivacySettingsActivity instance, AuditRecordHelper auditRecordHelper) {
    instance.auditRecordHelper = auditRecordHelper;
  }

  /**
   * Same pattern as injectAuditRecordHelper, for the audit writer field.
   */
  public static void injectAuditRecordWriter(PrivacySettingsActivity instance, AuditRecordWriter auditRecordWriter) {
    instance.auditRecordWriter = auditRecordWriter;
  }
}
