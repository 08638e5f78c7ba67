/*
 * Assigns the two fragment-injector fields of a DaggerJetstreamActionBarActivity. create or the
 * constructor captures one Provider per field. Each injectMembers call takes a value from each
 * provider and writes it through the static inject helpers, the support field first and then the
 * framework field. The static helpers can also be used alone to set one field with an injector
 * already in hand. The constructor takes the support provider first, although the framework field
 * is declared first.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;


public final class DaggerJetstreamActionBarActivity_MembersInjector implements MembersInjector<DaggerJetstreamActionBarActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    public DaggerJetstreamActionBarActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkProvider) {
        this.supportFragmentInjectorProvider = supportProvider;
        this.frameworkFragmentInjectorProvider = frameworkProvider;
    }

    public static MembersInjector<DaggerJetstreamActionBarActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkProvider) {
        return new DaggerJetstreamActionBarActivity_MembersInjector(supportProvider, frameworkProvider);
    }

    /**
     * Calls get() on both providers on every call, so whether activities share an injector
     * instance depends on how the providers are scoped.
     */
    public final void injectMembers(DaggerJetstreamActionBarActivity instance) {
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }

    public static void injectSupportFragmentInjector(DaggerJetstreamActionBarActivity instance, DispatchingAndroidInjector<android.support.v4.app.Fragment> injector) {
        instance.supportFragmentInjector = injector;
    }

    public static void injectFrameworkFragmentInjector(DaggerJetstreamActionBarActivity instance, DispatchingAndroidInjector<Fragment> injector) {
        instance.frameworkFragmentInjector = injector;
    }
}
