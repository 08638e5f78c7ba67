/*
 * Builds the Dagger members injector for DnsSettingsActivity, which keeps five providers and, on
 * each injection, takes one value from each and writes it into the activity. The two fragment
 * injectors and the two JetstreamActionBarActivity fields are set through those classes' own
 * static injector helpers, so the only field written directly here is account. injectAccount is
 * public and static, so it can be called without an injector instance.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

/** A utility class to provide static injection methods. */
public final class DnsSettingsActivity_MembersInjector
    implements MembersInjector<DnsSettingsActivity> {
  /**
   * Its get() is called on every injectMembers call, so a provider that is not scoped hands each
   * activity instance a fresh injector.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  /**
   * Supplies the value that injectAccount stores in the activity's account field, the one field
   * this class writes itself.
   */
  public final Provider<Account> accountProvider;

  /**
   * Stores the providers exactly as passed, without null checks, so a null provider only fails
   * later when injectMembers calls get() on it.
   */
  public DnsSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<Account> accountProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Only wraps the constructor, and returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<DnsSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<Account> accountProvider) {
    return new DnsSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        accountProvider);
  }

  /**
   * Fills the fields in a fixed order: first the two fragment-injector fields through
   * injectSupportFragmentInjector and
   * injectFrameworkFragmentInjector, then the fields declared on JetstreamActionBarActivity, and
   * last this activity's own
   * account. Each provider's get() is called exactly once per injection.
   */
  @Override
  public void injectMembers(DnsSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(
        instance, infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(
        instance, grpcOperationFactoryProvider.get());
    // The account is written after every inherited field has been filled.
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's account field must be visible within the
   * package; a null account is stored as is.
   */
  public static void injectAccount(DnsSettingsActivity instance, Account account) {
    instance.account = account;
  }
}
