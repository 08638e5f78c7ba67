package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.DispatchingInjector;
import unnamed.FieldInjector;
import unnamed.FragmentInjectors;
import unnamed.InstanceProvider;
import unnamed.SupportFragment;

/**
 * Fills an AddPortForwardingActivity's fields from four providers. It has no inject helpers of its
 * own: every field is set through helpers of FragmentInjectors and
 * JetstreamActionBarActivity_MembersInjector.
 */
public final class AddPortForwardingActivity_MembersInjector implements FieldInjector<AddPortForwardingActivity> {
    public final InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;
    public final InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    public AddPortForwardingActivity_MembersInjector(InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider, InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider, InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider, InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    /**
     * Same as the constructor, returned as the FieldInjector interface.
     */
    public static FieldInjector<AddPortForwardingActivity> create(InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider, InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider, InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider, InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        return new AddPortForwardingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    @Override
    public final void injectMembers(AddPortForwardingActivity activity) {
        // Providers are read in this order on each call. If one throws, earlier fields stay set
        // and later ones are left untouched.
        FragmentInjectors.injectSupportFragmentInjector(activity, this.supportFragmentInjectorProvider.get());
        FragmentInjectors.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.grpcOperationFactoryProvider.get());
    }
}
