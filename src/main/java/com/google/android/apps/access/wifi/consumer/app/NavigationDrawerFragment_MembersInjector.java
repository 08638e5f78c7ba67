package com.google.android.apps.access.wifi.consumer.app;

import unnamed.bxl;
import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Sets the injected fields of a NavigationDrawerFragment. Both providers are queried again on
 * every injectMembers call.
 */
public final class NavigationDrawerFragment_MembersInjector
    implements dsu<NavigationDrawerFragment> {
  public final epu<dsy<ky>> childFragmentInjectorProvider;

  public final epu<bxl> primesProvider;

  public NavigationDrawerFragment_MembersInjector(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<bxl> primesProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.primesProvider = primesProvider;
  }

  public static dsu<NavigationDrawerFragment> create(
      epu<dsy<ky>> childFragmentInjectorProvider,
      epu<bxl> primesProvider) {
    return new NavigationDrawerFragment_MembersInjector(
        childFragmentInjectorProvider, primesProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    ddd.a(instance, childFragmentInjectorProvider.get());
    injectPrimes(instance, primesProvider.get());
  }

  /**
   * Static so that generated component code can set primes directly; it only assigns the field.
   */
  public static void injectPrimes(NavigationDrawerFragment instance, bxl primes) {
    instance.primes = primes;
  }
}
