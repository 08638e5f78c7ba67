package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;

import unnamed.ComponentInjector;
import unnamed.DispatchingInjector;
import unnamed.HasFragmentInjectors;
import unnamed.Injector;
import unnamed.SupportFragment;

public class DaggerJetstreamActionBarActivity extends JetstreamActionBarActivity implements HasFragmentInjectors {

    /**
     * These are public so the members injector can assign them. Both stay null until assigned, so
     * the getters below return null before injection.
     */
    public DispatchingInjector<SupportFragment> supportFragmentInjector;
    public DispatchingInjector<Fragment> frameworkFragmentInjector;

    @Override
    public void inject() {
        ComponentInjector.inject(this);
    }

    @Override
    public Injector<SupportFragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    public Injector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }
}
