package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment;

import unnamed.buy;
import unnamed.bva;
import unnamed.bvd;
import unnamed.gg;

public class DaggerGroupInfoFragment extends GroupInfoFragment implements bvd {
    public bva<Fragment> childFragmentInjector;

    @Override
    public void inject() {
        gg.a(this);
    }

    /**
     * Returns the field set by DaggerGroupInfoFragment_MembersInjector; it stays null until
     * injection has run.
     */
    @Override
    public buy<Fragment> fragmentInjector() {
        return childFragmentInjector;
    }
}
