package com.google.android.apps.access.wifi.consumer.app.familywifi;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity_MembersInjector;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/**
 * Members injector for ContentFilteringSettingsActivity. It holds one provider per injected member
 * and sets those members on an existing instance instead of constructing it.
 */
public final class ContentFilteringSettingsActivity_MembersInjector implements dsu<ContentFilteringSettingsActivity> {
    public final epu<dsy<ky>> supportFragmentInjectorProvider;
    public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
    public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    public ContentFilteringSettingsActivity_MembersInjector(epu<dsy<ky>> supportFragmentInjectorProvider,
            epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
            epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
            epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    }

    public static dsu<ContentFilteringSettingsActivity> create(epu<dsy<ky>> supportFragmentInjectorProvider,
            epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
            epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
            epu<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider) {
        // Equivalent to the constructor; all four providers are kept as given.
        return new ContentFilteringSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider);
    }

    /**
     * Calls get() on each provider once per call, so every injection takes a fresh value from its
     * provider. The two fragment injector values are set first, then the two members that
     * JetstreamActionBarActivity declares.
     */
    public final void injectMembers(ContentFilteringSettingsActivity instance) {
        ddd.a(instance, this.supportFragmentInjectorProvider.get());
        ddd.b(instance, this.frameworkFragmentInjectorProvider.get());
        // Members declared on the base activity are set through the base class's own injector
        // helpers rather than here.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance, this.grpcOperationFactoryProvider.get());
    }
}
