/*
 * Activity base that fills its own fields through AndroidInjection and then hands out the two
 * fragment injectors it received. inject() must run before either accessor is used, because until
 * then both fields are null and the accessors return null. The fields are public so
 * DaggerJetstreamActionBarActivity_MembersInjector can assign them directly.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.HasFragmentInjectors;

public class DaggerJetstreamActionBarActivity extends JetstreamActionBarActivity implements HasFragmentInjectors {

    public DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    public DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;

    @Override
    public void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }
}
