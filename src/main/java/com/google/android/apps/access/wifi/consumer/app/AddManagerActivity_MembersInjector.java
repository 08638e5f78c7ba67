package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import unnamed.DispatchingInjector;
import unnamed.FieldInjector;
import unnamed.FragmentInjectors;
import unnamed.InstanceProvider;
import unnamed.SupportFragment;

/**
 * Fills an AddManagerActivity's fields from five providers, asking each provider again on every
 * injectMembers call.
 */
public final class AddManagerActivity_MembersInjector implements FieldInjector<AddManagerActivity> {
    public final InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider;
    public final InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
    public final InstanceProvider<ImageDownloader> avatarImageDownloaderProvider;

    public AddManagerActivity_MembersInjector(InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider, InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider, InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider, InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, InstanceProvider<ImageDownloader> avatarImageDownloaderProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
        this.avatarImageDownloaderProvider = avatarImageDownloaderProvider;
    }

    public static FieldInjector<AddManagerActivity> create(InstanceProvider<DispatchingInjector<SupportFragment>> supportFragmentInjectorProvider, InstanceProvider<DispatchingInjector<Fragment>> frameworkFragmentInjectorProvider, InstanceProvider<InfoBarHelperFactory> infoBarHelperFactoryProvider, InstanceProvider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, InstanceProvider<ImageDownloader> avatarImageDownloaderProvider) {
        return new AddManagerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, avatarImageDownloaderProvider);
    }

    @Override
    public final void injectMembers(AddManagerActivity activity) {
        // Sets two fragment injectors, one for SupportFragment and one for android.app.Fragment.
        FragmentInjectors.injectSupportFragmentInjector(activity, this.supportFragmentInjectorProvider.get());
        FragmentInjectors.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjectorProvider.get());
        // These fields go through JetstreamActionBarActivity_MembersInjector's helpers, so
        // AddManagerActivity must be accepted by them. Only the avatar downloader is set by this
        // class itself.
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.grpcOperationFactoryProvider.get());
        injectAvatarImageDownloader(activity, this.avatarImageDownloaderProvider.get());
    }

    /**
     * Direct assignment with no null check. The field must stay non-private for this class to
     * reach it.
     */
    public static void injectAvatarImageDownloader(AddManagerActivity activity, ImageDownloader avatarImageDownloader) {
        activity.avatarImageDownloader = avatarImageDownloader;
    }
}
