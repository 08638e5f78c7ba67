/*
 * Copies six dependencies into the notification settings activity when Dagger injects it. Each
 * call to injectMembers asks every provider for one instance. The two fragment injectors are
 * passed to DaggerAppCompatActivity's injector helpers, and the info bar and gRPC factories to
 * JetstreamActionBarActivity's helpers. The audit record helper and writer are set by this class's
 * own static methods.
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


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  // Fully qualified because Fragment in this file means the imported platform
  // android.app.Fragment. This provider serves support-library fragments, and the next one serves
  // platform fragments.
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<AuditRecordHelper> auditRecordHelperProvider;

  public final Provider<AuditRecordWriter> auditRecordWriterProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, 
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

  // Static factory that only forwards to the constructor, with the same six providers in the same
  // order.
  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, 
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, 
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, 
      Provider<AuditRecordHelper> auditRecordHelperProvider, 
      Provider<AuditRecordWriter> auditRecordWriterProvider) {  
      return new NotificationSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, auditRecordHelperProvider, auditRecordWriterProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void injectMembers(NotificationSettingsActivity instance) {
    // Base-class fields are filled first, then the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    // The activity uses both the audit record helper and the writer each time it saves
    // preferences, so both must be set before the first save.
    injectAuditRecordHelper(instance, auditRecordHelperProvider.get());
    injectAuditRecordWriter(instance, auditRecordWriterProvider.get());
  }

  // Static setters let other code fill a single field without building an injector. They assign
  // the activity's fields directly, so those fields must stay visible within this package.
  public static void injectAuditRecordHelper(NotificationSettingsActivity instance, AuditRecordHelper auditRecordHelper) {
    instance.auditRecordHelper = auditRecordHelper;
  }

  public static void injectAuditRecordWriter(NotificationSettingsActivity instance, AuditRecordWriter auditRecordWriter) {
    instance.auditRecordWriter = auditRecordWriter;
  }
}
