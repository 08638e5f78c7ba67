/*
 * Injection goes through injectMembers, which fetches each stored provider's value once per call
 * and passes it to a static setter. The order is the support fragment injector, then the framework
 * fragment injector, then the info bar factory, then the gRPC operation factory.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


/**
 * Fills an AddPortForwardingActivity's fields from four providers. It has no inject helpers of its
 * own: every field is set through helpers of DaggerAppCompatActivity_MembersInjector and
 * JetstreamActionBarActivity_MembersInjector.
 */
public final class AddPortForwardingActivity_MembersInjector implements MembersInjector<AddPortForwardingActivity> {
    /**
     * Because Fragment is imported as android.app.Fragment, the support-library type here is
     * spelled out in full; the two providers feed separate setters and must not be swapped.
     */
    public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    /**
     * Keeps the providers without checking for null; a null provider throws only later, when
     * injectMembers calls get.
     */
    public AddPortForwardingActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    /**
     * Same as the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<AddPortForwardingActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        return new AddPortForwardingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    /**
     * Each get runs immediately before its setter, so a provider that throws stops injection
     * partway and leaves the later fields unset.
     */
    @Override
    public final void injectMembers(AddPortForwardingActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.grpcOperationFactoryProvider.get());
    }
}
