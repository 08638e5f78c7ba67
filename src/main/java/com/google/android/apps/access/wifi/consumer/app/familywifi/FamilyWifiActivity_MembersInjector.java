package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.BaseActivityInjection;
import unnamed.DispatchingInjector;
import unnamed.InstanceInjector;
import unnamed.SupportFragment;
import unnamed.ValueProvider;

/**
 * Fills the injected fields of FamilyWifiActivity. All four values go to setters of its
 * superclasses, so the activity adds no injected fields of its own.
 */
public final class FamilyWifiActivity_MembersInjector implements InstanceInjector<FamilyWifiActivity> {

    /**
     * Same result as calling the constructor, offered as a static factory.
     */
    public final static InstanceInjector<FamilyWifiActivity> create(ValueProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider, ValueProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider, ValueProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider, ValueProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        return new FamilyWifiActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    public FamilyWifiActivity_MembersInjector(ValueProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider, ValueProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider, ValueProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider, ValueProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    public final ValueProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;
    public final ValueProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final ValueProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final ValueProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    /**
     * Each provider's get() runs on every injection, so every call injects whatever the provider
     * supplies at that moment. The two fragment injectors are set first, then the info bar helper
     * factory and the gRPC operation factory. The activity should not read these fields before
     * this method runs.
     */
    public final void injectMembers(FamilyWifiActivity instance) {
        BaseActivityInjection.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        BaseActivityInjection.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.grpcOperationFactoryProvider.get());
    }
}
