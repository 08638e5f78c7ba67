package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Injects a GettingStartedFragment. Besides the first value, it sets two audit fields directly.
 */
public final class GettingStartedFragment_MembersInjector implements dsu<GettingStartedFragment> {
  public final epu<dsy<ky>> childFragmentInjectorProvider;
  public final epu<AuditRecordHelper> auditRecordHelperProvider;
  public final epu<AuditRecordWriter> auditRecordWriterProvider;
  public GettingStartedFragment_MembersInjector(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<AuditRecordHelper> auditRecordHelperProvider,
      epu<AuditRecordWriter> auditRecordWriterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.auditRecordHelperProvider = auditRecordHelperProvider;
    this.auditRecordWriterProvider = auditRecordWriterProvider;
  }

  public static dsu<GettingStartedFragment>
      create(
          epu<dsy<ky>> childFragmentInjectorProvider,
          epu<AuditRecordHelper> auditRecordHelperProvider,
          epu<AuditRecordWriter> auditRecordWriterProvider) {
    return new GettingStartedFragment_MembersInjector(childFragmentInjectorProvider, auditRecordHelperProvider, auditRecordWriterProvider);
  }

  @Override
  public void injectMembers(GettingStartedFragment instance) {
    // Providers are read in this order, once per injectMembers call.
    ddd.a(instance, childFragmentInjectorProvider.get());
    injectAuditRecordHelper(instance, auditRecordHelperProvider.get());
    injectAuditRecordWriter(instance, auditRecordWriterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private to this package. The same holds
   * for auditRecordWriter below.
   */
  public static void injectAuditRecordHelper(GettingStartedFragment instance,
      AuditRecordHelper auditRecordHelper) {
    instance.auditRecordHelper = auditRecordHelper;
  }

  public static void injectAuditRecordWriter(GettingStartedFragment instance,
      AuditRecordWriter auditRecordWriter) {
    instance.auditRecordWriter = auditRecordWriter;
  }
}
