/*
 * Dagger members injector for DaggerGroupInfoFragment. It copies a DispatchingAndroidInjector from
 * a Provider into the fragment's childFragmentInjector field. The static create and
 * injectChildFragmentInjector methods let the field be set without keeping an instance.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerGroupInfoFragment_MembersInjector
  implements MembersInjector<DaggerGroupInfoFragment>
{
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  public DaggerGroupInfoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
  {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }
  
  public static MembersInjector<DaggerGroupInfoFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider)
  {
    return new DaggerGroupInfoFragment_MembersInjector(provider);
  }
  
  public static void injectChildFragmentInjector(DaggerGroupInfoFragment fragment, Provider<DispatchingAndroidInjector<Fragment>> provider)
  {
    // Calls the provider on each injection, so whether the fragment gets a shared or a new
    // injector depends on the provider.
    fragment.childFragmentInjector = provider.get();
  }
  
  @Override
  public final void injectMembers(DaggerGroupInfoFragment fragment)
  {
    // Fails fast on a null fragment instead of failing later on the field write.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.childFragmentInjector = this.childFragmentInjectorProvider.get();
  }
}
