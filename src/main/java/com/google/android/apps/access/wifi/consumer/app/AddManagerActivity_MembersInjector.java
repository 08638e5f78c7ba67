/*
 * Fills an AddManagerActivity's fields from five Providers kept by the constructor. Each
 * injectMembers call reads every provider once: the two fragment injectors go to Dagger's
 * DaggerAppCompatActivity_MembersInjector, the info bar and gRPC operation factories go to
 * JetstreamActionBarActivity_MembersInjector, and the avatar image downloader goes to this class's
 * single setter. Only the providers are stored, so one injector can be applied to any number of
 * activities.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


public final class AddManagerActivity_MembersInjector implements MembersInjector<AddManagerActivity> {
    /**
     * The bare name Fragment resolves to android.app.Fragment through the import, so the
     * support-library Fragment type has to be written out in full here.
     */
    public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
    public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
    public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
    public final Provider<ImageDownloader> avatarImageDownloaderProvider;

    /**
     * Providers are stored as given, without null checks; a null one fails only when injectMembers
     * calls get on it.
     */
    public AddManagerActivity_MembersInjector(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<ImageDownloader> avatarImageDownloaderProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
        this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
        this.avatarImageDownloaderProvider = avatarImageDownloaderProvider;
    }

    /**
     * Builds the same object as the constructor but returns it as the MembersInjector interface,
     * so callers need only that type.
     */
    public static MembersInjector<AddManagerActivity> create(Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider, Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider, Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider, Provider<ImageDownloader> avatarImageDownloaderProvider) {
        return new AddManagerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, infoBarHelperFactoryProvider, grpcOperationFactoryProvider, avatarImageDownloaderProvider);
    }

    @Override
    public final void injectMembers(AddManagerActivity activity) {
        // Sets two fragment injectors, one for android.support.v4.app.Fragment and one for android.app.Fragment.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.supportFragmentInjectorProvider.get());
        // If any provider's get throws, the remaining setters do not run and those fields are left
        // unset.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjectorProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(activity, this.infoBarHelperFactoryProvider.get());
        JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(activity, this.grpcOperationFactoryProvider.get());
        injectAvatarImageDownloader(activity, this.avatarImageDownloaderProvider.get());
    }

    /**
     * Public and static so that other code can set the downloader alone; the direct assignment
     * needs the field to be visible from this package, and calling it again replaces the earlier
     * value.
     */
    public static void injectAvatarImageDownloader(AddManagerActivity activity, ImageDownloader avatarImageDownloader) {
        activity.avatarImageDownloader = avatarImageDownloader;
    }
}
