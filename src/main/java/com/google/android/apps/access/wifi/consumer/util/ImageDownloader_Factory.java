/*
 * Builds a new ImageDownloader on each get call, passing it the LruCache obtained from the
 * injected provider at that moment.
 */
package com.google.android.apps.access.wifi.consumer.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import javax.inject.Provider;

public final class ImageDownloader_Factory implements Provider<ImageDownloader> {
  public final Provider<LruCache<String, Bitmap>> imageCacheProvider;

  public ImageDownloader_Factory(Provider<LruCache<String, Bitmap>> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public final ImageDownloader get() {
    // The cache is fetched per call, so whether downloaders share one cache depends on that
    // provider.
    return newInstance(imageCacheProvider.get());
  }

  public static ImageDownloader_Factory create(Provider<LruCache<String, Bitmap>> imageCacheProvider) {
    return new ImageDownloader_Factory(imageCacheProvider);
  }

  public static ImageDownloader newInstance(LruCache<String, Bitmap> imageCache) {
    return new ImageDownloader(imageCache);
  }
}
