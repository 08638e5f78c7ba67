package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.GrpcResponse;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Fills the fields inherited from JetstreamActionBarActivity into any EditSettingsActivity.
 * RequestT and ResponseT only carry the type and do not change what is injected.
 */
public final class EditSettingsActivity_MembersInjector<RequestT extends GrpcResponse, ResponseT extends GrpcResponse> implements dsu<EditSettingsActivity<RequestT, ResponseT>> {
    public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;
    public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
    public final epu<dsy<ky>> supportFragmentInjectorProvider;

    public EditSettingsActivity_MembersInjector(epu<dsy<ky>> supportFragmentInjectorProvider, epu<dsy<Fragment>> frameworkFragmentInjectorProvider, epu<InfoBarHelperFactory> infoBarHelperFactoryProvider, epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    /**
     * Returns a new injector on every call and does not cache one.
     */
    public static <RequestT extends GrpcResponse, ResponseT extends GrpcResponse> dsu<EditSettingsActivity<RequestT, ResponseT>> create(epu<dsy<ky>> supportFragmentInjectorProvider, epu<dsy<Fragment>> frameworkFragmentInjectorProvider, epu<InfoBarHelperFactory> infoBarHelperFactoryProvider, epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider) {
        return new EditSettingsActivity_MembersInjector<>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    @Override
    public final void injectMembers(EditSettingsActivity<RequestT, ResponseT> activity) {
        // Each provider's get() is called once per injectMembers call, so every activity instance
        // receives whatever its providers return at that moment.
        ddd.a(activity, this.supportFragmentInjectorProvider.get());
        ddd.b(activity, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.grpcOperationFactoryProvider.get());
    }
}
