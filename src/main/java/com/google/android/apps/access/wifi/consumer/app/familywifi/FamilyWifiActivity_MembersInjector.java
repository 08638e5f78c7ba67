/*
 * Injects dependencies into the activity for Dagger: it holds four providers, and injectMembers
 * takes one value from each and passes it to the static inject methods of the superclass
 * injectors. Two fragment injectors go through DaggerAppCompatActivity_MembersInjector, and the
 * info-bar helper factory and gRPC operation factory go through
 * JetstreamActionBarActivity_MembersInjector. No member declared by FamilyWifiActivity itself is
 * injected here.
 */
package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class FamilyWifiActivity_MembersInjector implements MembersInjector<FamilyWifiActivity> {

    /**
     * Static factory that builds the same injector as the constructor from the same four
     * providers.
     */
    public final static MembersInjector<FamilyWifiActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        return new FamilyWifiActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    public FamilyWifiActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    /**
     * get() is called on each provider at every injection, so whether instances are shared depends
     * on how each provider is scoped. Fragment injectors are set before the Jetstream fields.
     */
    public final void injectMembers(FamilyWifiActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.grpcOperationFactoryProvider.get());
    }
}
