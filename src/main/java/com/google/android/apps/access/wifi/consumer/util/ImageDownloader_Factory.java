package com.google.android.apps.access.wifi.consumer.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import unnamed.epu;

/**
 * Each get() builds a new ImageDownloader from whatever cache imageCacheProvider returns at that
 * moment.
 */
public final class ImageDownloader_Factory implements epu<ImageDownloader> {
  public final epu<LruCache<String, Bitmap>> imageCacheProvider;

  public ImageDownloader_Factory(epu<LruCache<String, Bitmap>> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public final ImageDownloader get() {
    return newInstance(imageCacheProvider.get());
  }

  public static ImageDownloader_Factory create(epu<LruCache<String, Bitmap>> imageCacheProvider) {
    return new ImageDownloader_Factory(imageCacheProvider);
  }

  public static ImageDownloader newInstance(LruCache<String, Bitmap> imageCache) {
    return new ImageDownloader(imageCache);
  }
}
