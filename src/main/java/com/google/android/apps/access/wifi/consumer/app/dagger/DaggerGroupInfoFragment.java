/*
 * GroupInfoFragment variant that injects itself through AndroidSupportInjection and exposes an
 * injector for its child fragments. The childFragmentInjector field is filled by
 * DaggerGroupInfoFragment_MembersInjector during injection.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import unnamed.HasFragmentInjectors;

public class DaggerGroupInfoFragment extends GroupInfoFragment implements HasFragmentInjectors {
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        // Returns the injector that was set during injection.
        return childFragmentInjector;
    }
}
