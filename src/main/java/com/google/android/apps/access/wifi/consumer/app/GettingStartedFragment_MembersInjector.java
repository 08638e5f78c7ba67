/*
 * Dagger members injector for GettingStartedFragment. injectMembers first sets the child fragment
 * injector through DaggerFragment's injector, then assigns the audit record helper and writer
 * fields directly. Each value comes from its provider at injection time.
 */
package com.google.android.apps.access.wifi.consumer.app;

import com.google.android.apps.access.wifi.consumer.audit.AuditRecordHelper;
import com.google.android.apps.access.wifi.consumer.audit.AuditRecordWriter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

public final class GettingStartedFragment_MembersInjector implements MembersInjector<GettingStartedFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  public final Provider<AuditRecordHelper> auditRecordHelperProvider;
  public final Provider<AuditRecordWriter> auditRecordWriterProvider;
  public GettingStartedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AuditRecordHelper> auditRecordHelperProvider,
      Provider<AuditRecordWriter> auditRecordWriterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.auditRecordHelperProvider = auditRecordHelperProvider;
    this.auditRecordWriterProvider = auditRecordWriterProvider;
  }

  public static MembersInjector<GettingStartedFragment>
      create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<AuditRecordHelper> auditRecordHelperProvider,
          Provider<AuditRecordWriter> auditRecordWriterProvider) {
    return new GettingStartedFragment_MembersInjector(childFragmentInjectorProvider, auditRecordHelperProvider, auditRecordWriterProvider);
  }

  @Override
  public void injectMembers(GettingStartedFragment instance) {
    // The base-class field is set before the fragment's own fields, in the same order as the
    // constructor parameters.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAuditRecordHelper(instance, auditRecordHelperProvider.get());
    injectAuditRecordWriter(instance, auditRecordWriterProvider.get());
  }

  /**
   * A static setter lets injectMembers, or other code given an instance, assign the field directly
   * without a provider.
   */
  public static void injectAuditRecordHelper(GettingStartedFragment instance,
      AuditRecordHelper auditRecordHelper) {
    instance.auditRecordHelper = auditRecordHelper;
  }

  /**
   * Writes the audit record writer straight into the fragment's field.
   */
  public static void injectAuditRecordWriter(GettingStartedFragment instance,
      AuditRecordWriter auditRecordWriter) {
    instance.auditRecordWriter = auditRecordWriter;
  }
}
