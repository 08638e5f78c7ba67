/*
 * Copies four dependencies into a new-group privacy settings fragment when Dagger injects it. Each
 * call to injectMembers asks every provider for one instance and stores it in the fragment. The
 * child fragment injector is passed to the DaggerFragment injector's helper, and the info bar and
 * gRPC factories to the GroupInfoFragment injector's helpers. Only the audit record writer is set
 * by this class itself.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGroupPrivacySettingsFragment_MembersInjector implements MembersInjector<NewGroupPrivacySettingsFragment> {
  // Providers are stored once in the constructor and read on every injectMembers call. Whether
  // get() returns a shared or a fresh instance depends on how each binding is scoped.
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

  public final Provider<AuditRecordWriter> auditRecordWriterProvider;

  public NewGroupPrivacySettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, 
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, 
      Provider<AuditRecordWriter> auditRecordWriterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.auditRecordWriterProvider = auditRecordWriterProvider;
  }

  // Static factory that only forwards to the constructor. Wiring code can use either one and get
  // the same result.
  public static MembersInjector<NewGroupPrivacySettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, 
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, 
      Provider<AuditRecordWriter> auditRecordWriterProvider) {  
      return new NewGroupPrivacySettingsFragment_MembersInjector(childFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, auditRecordWriterProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void injectMembers(NewGroupPrivacySettingsFragment instance) {
    // Fields declared higher in the fragment's type hierarchy are filled first, through the
    // helpers other injectors expose. This class's own field is set last.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(instance, infoBarHelperFactoryProvider.get());
    GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(instance, grpcOperationFactoryProvider.get());
    injectAuditRecordWriter(instance, auditRecordWriterProvider.get());
  }

  // Static so other code can set just this one field without building an injector. It assigns the
  // field directly, so auditRecordWriter must stay visible within this package.
  public static void injectAuditRecordWriter(NewGroupPrivacySettingsFragment instance, AuditRecordWriter auditRecordWriter) {
    instance.auditRecordWriter = auditRecordWriter;
  }
}
