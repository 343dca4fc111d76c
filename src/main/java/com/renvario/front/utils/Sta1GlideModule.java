/*
 * Sets the limits of Glide's image caches: an in-memory LRU cache of 20 MB and a disk cache of 100
 * MB in the app's internal cache directory.
 */
package com.renvario.front.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class Sta1GlideModule extends AppGlideModule {

    final static private int IMAGE_MEMORY = 20971520; // 20 * 1024 * 1024 = 20mb
    /**
     * 104857600 is 100 * 1024 * 1024 bytes.
     */
    final static private int IMAGE_STORAGE = 104857600; // 100mb

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // customize memory cache size.
        builder.setMemoryCache(new LruResourceCache(IMAGE_MEMORY));

        // customize disk cache size.
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, IMAGE_STORAGE));

    }
}
