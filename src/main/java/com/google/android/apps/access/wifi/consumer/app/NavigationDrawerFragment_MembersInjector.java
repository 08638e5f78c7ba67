/*
 * Fills a NavigationDrawerFragment's injected fields from two providers. The child fragment
 * injector goes through the DaggerFragment base injector, and the primes field is set directly.
 * Each provider's get() is called on every injectMembers call.
 */
package com.google.android.apps.access.wifi.consumer.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import unnamed.PrimesPublicApi;
import android.support.v4.app.Fragment;

public final class NavigationDrawerFragment_MembersInjector
    implements MembersInjector<NavigationDrawerFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<PrimesPublicApi> primesProvider;

  public NavigationDrawerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrimesPublicApi> primesProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.primesProvider = primesProvider;
  }

  /**
   * Factory that behaves the same as calling the constructor.
   */
  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrimesPublicApi> primesProvider) {
    return new NavigationDrawerFragment_MembersInjector(
        childFragmentInjectorProvider, primesProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // The base-class field is injected first, then the fragment's own primes field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPrimes(instance, primesProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it assigns the public field
   * directly.
   */
  public static void injectPrimes(NavigationDrawerFragment instance, PrimesPublicApi primes) {
    instance.primes = primes;
  }
}
