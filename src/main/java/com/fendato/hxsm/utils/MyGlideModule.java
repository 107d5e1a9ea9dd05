/*
 * A Glide app module that sets a 500 MB disk cache (524,288,000 bytes) in the app's internal cache
 * directory and makes RGB_565 the preferred decode format, which uses half the memory per pixel of
 * ARGB_8888. It also turns off manifest module parsing.
 */
package com.fendato.hxsm.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class MyGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 1024 * 1024 * 500));
        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
