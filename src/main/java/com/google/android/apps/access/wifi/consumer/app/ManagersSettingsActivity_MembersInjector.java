/*
 * Dagger members injector for ManagersSettingsActivity. It is built with five providers, one for
 * each injected member. Each injectMembers call invokes get() on every provider and assigns the
 * results: the four base-class members go through the DaggerAppCompatActivity and
 * JetstreamActionBarActivity injectors, and the avatar image downloader is assigned directly.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;


/** Injects the members of {@link ManagersSettingsActivity}. */
public final class ManagersSettingsActivity_MembersInjector implements
    MembersInjector<ManagersSettingsActivity> {
  /**
   * Stored unresolved; get() is called only inside injectMembers, so values are obtained at
   * injection time rather than at construction.
   */
  public final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;
  public final Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider;
  public final Provider<ImageDownloader> avatarImageDownloaderProvider;

  public ManagersSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<ImageDownloader> avatarImageDownloaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.avatarImageDownloaderProvider = avatarImageDownloaderProvider;
  }

  /**
   * Static factory that only forwards its five providers to the constructor.
   */
  public static MembersInjector<ManagersSettingsActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      Provider<JetstreamGrpcOperation$Factory> grpcOperationFactoryProvider,
      Provider<ImageDownloader> avatarImageDownloaderProvider) {
    return new ManagersSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        avatarImageDownloaderProvider);
  }

  @Override
  public void injectMembers(ManagersSettingsActivity instance) {
    // The base activity classes' members are set first, then JetstreamActionBarActivity's, then
    // this activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
    injectAvatarImageDownloader(instance, avatarImageDownloaderProvider.get());
  }

  /**
   * Writes the field directly, so avatarImageDownloader must stay accessible from this package.
   */
  public static void injectAvatarImageDownloader(ManagersSettingsActivity instance,
      ImageDownloader avatarImageDownloader) {
    instance.avatarImageDownloader = avatarImageDownloader;
  }
}
