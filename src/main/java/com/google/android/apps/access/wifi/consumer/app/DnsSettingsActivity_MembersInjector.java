package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/** A utility class to provide static injection methods. */
public final class DnsSettingsActivity_MembersInjector
    implements dsu<DnsSettingsActivity> {
  public final epu<dsy<ky>> supportFragmentInjectorProvider;
  public final epu<dsy<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;
  public final epu<Account> accountProvider;

  public DnsSettingsActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<android.app.Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<Account> accountProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Only wraps the five providers. Nothing is fetched from them until injectMembers runs.
   */
  public static dsu<DnsSettingsActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<android.app.Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<Account> accountProvider) {
    return new DnsSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        accountProvider);
  }

  /**
   * Fills the fields in a fixed order: first the two fragment-injector fields through ddd.a and
   * ddd.b, then the fields declared on JetstreamActionBarActivity, and last this activity's own
   * account. Each provider's get() is called exactly once per injection.
   */
  @Override
  public void injectMembers(DnsSettingsActivity instance) {
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Writes the field directly, so account must stay visible to this class in the same package. A
   * private field would not compile here.
   */
  public static void injectAccount(DnsSettingsActivity instance, Account account) {
    instance.account = account;
  }
}
