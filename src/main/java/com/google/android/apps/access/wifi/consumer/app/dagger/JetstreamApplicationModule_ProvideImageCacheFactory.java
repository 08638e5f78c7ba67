/*
 * Supplies the LruCache of Bitmaps keyed by String that
 * JetstreamApplicationModule.provideImageCache returns; with no inputs, the factory needs no
 * state.
 */
package com.google.android.apps.access.wifi.consumer.app.dagger;

import android.graphics.Bitmap;
import android.util.LruCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides clients with the image cache.
 */
public final class JetstreamApplicationModule_ProvideImageCacheFactory implements Provider {
    /**
     * One shared factory instance; create() hands out this object instead of allocating a new one.
     */
    public static final JetstreamApplicationModule_ProvideImageCacheFactory INSTANCE = new JetstreamApplicationModule_ProvideImageCacheFactory();

    /**
     * get() keeps no cache reference of its own, so each call runs the module method again.
     */
    @Override
    public final LruCache<String, Bitmap> get() {
        return provideImageCache();
    }

    public static JetstreamApplicationModule_ProvideImageCacheFactory create() {
        return INSTANCE;
    }

    public static LruCache<String, Bitmap> provideImageCache() {
        return Preconditions.checkNotNull(JetstreamApplicationModule.provideImageCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
