package com.google.android.apps.access.wifi.consumer.app;

import android.app.Fragment;

import com.google.android.apps.access.wifi.consumer.util.ImageDownloader;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;

import unnamed.ddd;
import unnamed.dsu;
import unnamed.dsy;
import unnamed.epu;
import unnamed.ky;

/** Injects the members of {@link ManagersSettingsActivity}. */
public final class ManagersSettingsActivity_MembersInjector implements
    dsu<ManagersSettingsActivity> {
  /**
   * Providers are read in injectMembers, not in the constructor, so each injection gets whatever
   * instance its provider returns at that moment.
   */
  public final epu<dsy<ky>> supportFragmentInjectorProvider;
  public final epu<dsy<Fragment>> frameworkFragmentInjectorProvider;
  public final epu<InfoBarHelperFactory> infoBarHelperFactoryProvider;
  public final epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider;
  public final epu<ImageDownloader> avatarImageDownloaderProvider;

  public ManagersSettingsActivity_MembersInjector(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<ImageDownloader> avatarImageDownloaderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.infoBarHelperFactoryProvider = infoBarHelperFactoryProvider;
    this.grpcOperationFactoryProvider = grpcOperationFactoryProvider;
    this.avatarImageDownloaderProvider = avatarImageDownloaderProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static dsu<ManagersSettingsActivity> create(
      epu<dsy<ky>> supportFragmentInjectorProvider,
      epu<dsy<Fragment>> frameworkFragmentInjectorProvider,
      epu<InfoBarHelperFactory> infoBarHelperFactoryProvider,
      epu<JetstreamGrpcOperation.Factory> grpcOperationFactoryProvider,
      epu<ImageDownloader> avatarImageDownloaderProvider) {
    return new ManagersSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        infoBarHelperFactoryProvider,
        grpcOperationFactoryProvider,
        avatarImageDownloaderProvider);
  }

  @Override
  public void injectMembers(ManagersSettingsActivity instance) {
    // Inherited members are set first, through the base classes' injectors, and the field declared
    // by ManagersSettingsActivity itself is set last.
    ddd.a(instance, supportFragmentInjectorProvider.get());
    ddd.b(instance, frameworkFragmentInjectorProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectInfoBarHelperFactory(instance,
        infoBarHelperFactoryProvider.get());
    JetstreamActionBarActivity_MembersInjector.injectGrpcOperationFactory(instance,
        grpcOperationFactoryProvider.get());
    injectAvatarImageDownloader(instance, avatarImageDownloaderProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package. It can also be called
   * alone to set just this one field.
   */
  public static void injectAvatarImageDownloader(ManagersSettingsActivity instance,
      ImageDownloader avatarImageDownloader) {
    instance.avatarImageDownloader = avatarImageDownloader;
  }
}
