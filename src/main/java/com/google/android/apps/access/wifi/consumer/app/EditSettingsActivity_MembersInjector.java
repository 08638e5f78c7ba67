/*
 * Dagger members injector for EditSettingsActivity that fills in only the fields the activity
 * inherits. It keeps four providers, and each injectMembers call takes a fresh value from every
 * provider and hands it to the superclass injectors. The support and framework fragment injectors
 * go through DaggerAppCompatActivity_MembersInjector, and the info bar helper factory and gRPC
 * operation factory go through JetstreamActionBarActivity_MembersInjector.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import unnamed.GrpcResponse;

public final class EditSettingsActivity_MembersInjector<RequestT extends GrpcResponse, ResponseT extends GrpcResponse> implements MembersInjector<EditSettingsActivity<RequestT, ResponseT>> {
    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * Parameters arrive in the order support fragment, framework fragment, info bar, gRPC, which
     * differs from the order the fields are declared in; create passes them in this same order.
     */
    public EditSettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    /**
     * Static factory that takes the arguments in the constructor's order; the type parameters are
     * inferred from the call site.
     */
    public static <RequestT extends GrpcResponse, ResponseT extends GrpcResponse> MembersInjector<EditSettingsActivity<RequestT, ResponseT>> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        return new EditSettingsActivity_MembersInjector<>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    @Override
    public final void injectMembers(EditSettingsActivity<RequestT, ResponseT> activity) {
        // Fragment injectors are set before the JetstreamActionBarActivity fields. Each get() asks
        // the provider again, so whether the same instance comes back depends on the provider's
        // scope.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.grpcOperationFactoryProvider.get());
    }
}
