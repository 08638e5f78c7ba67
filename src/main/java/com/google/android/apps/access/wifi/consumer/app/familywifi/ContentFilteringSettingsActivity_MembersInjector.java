/*
 * Injects the dependencies that ContentFilteringSettingsActivity inherits from its superclasses.
 * It keeps four providers and resolves them only when injectMembers runs, calling get() on each
 * one at that point. The two fragment injectors go through the DaggerAppCompatActivity injector.
 * The info bar helper factory and the gRPC operation factory go through the
 * JetstreamActionBarActivity injector.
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


public final class ContentFilteringSettingsActivity_MembersInjector implements MembersInjector<ContentFilteringSettingsActivity> {
    /**
     * Providers are stored unresolved, so each call to injectMembers asks every provider again
     * instead of reusing a value captured at construction.
     */
    public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    public ContentFilteringSettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
            Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
            Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    /**
     * Static factory that only forwards its four providers to the constructor in the same order;
     * callers get the instance typed as the generic MembersInjector interface.
     */
    public static MembersInjector<ContentFilteringSettingsActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
            Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
            Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        return new ContentFilteringSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    /**
     * Every member set here is assigned through a static inject method of the superclass that
     * declares it. The order is support fragment injector, framework fragment injector, info bar
     * helper factory, then gRPC operation factory.
     */
    public final void injectMembers(ContentFilteringSettingsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.grpcOperationFactoryProvider.get());
    }
}
