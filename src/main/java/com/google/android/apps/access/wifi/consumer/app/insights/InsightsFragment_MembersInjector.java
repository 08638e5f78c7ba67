/*
 * Supplies an InsightsFragment with its dependencies by taking one value from each of four
 * javax.inject providers and writing it into the fragment's fields. injectMembers first fills the
 * fields reached through the DaggerFragment and GroupInfoFragment injectors, then the fields
 * InsightsFragment declares itself. The static inject methods let those own fields be set one at a
 * time. The providers are kept for the injector's lifetime and are asked again on every
 * injectMembers call.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

import com.google.android.apps.access.wifi.consumer.app.GroupInfoFragment_MembersInjector;
import com.google.android.apps.access.wifi.consumer.app.InfoBarHelperFactory;
import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import android.support.v4.app.Fragment;

public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
    public final Provider<ImageDownloader> imageDownloaderProvider;


    public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;

    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;

    /**
     * Only stores the four providers; no value is requested from them until injectMembers runs.
     */
    public InsightsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<ImageDownloader> imageDownloaderProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
    }

    /**
     * Takes the same parameter order as the constructor: child injector, info bar factory, gRPC
     * factory, image downloader.
     */
    public static MembersInjector<InsightsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<ImageDownloader> imageDownloaderProvider) {
        return new InsightsFragment_MembersInjector(childFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, imageDownloaderProvider);
    }

    /**
     * Writes straight into the fragment's field, so that field must be reachable from this
     * package.
     */
    public static void injectGrpcOperationFactory(InsightsFragment fragment, JetstreamGrpcOperation$Factory grpcOperationFactory) {
        fragment.grpcOperationFactory = grpcOperationFactory;
    }

    public static void injectImageDownloader(InsightsFragment fragment, ImageDownloader imageDownloader) {
        fragment.imageDownloader = imageDownloader;
    }

    public final void injectMembers(InsightsFragment fragment) {
        // Fields reached through the DaggerFragment and GroupInfoFragment injectors are set before
        // the fragment's own fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, this.childFragmentInjectorProvider.get());
        GroupInfoFragment_MembersInjector.injectInfoBarHelperFactory(fragment, this.infoBarHelperFactoryProvider.get());
        // The gRPC factory provider is asked twice: here for the field set through
        // GroupInfoFragment_MembersInjector, and below for InsightsFragment's own field. The two
        // fields hold one object only if the provider returns the same instance on each get().
        GroupInfoFragment_MembersInjector.injectGrpcOperationFactory(fragment, this.grpcOperationFactoryProvider.get());
        injectImageDownloader(fragment, this.imageDownloaderProvider.get());
        injectGrpcOperationFactory(fragment, this.grpcOperationFactoryProvider.get());
    }
}
