package com.fendato.hxsm.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.f_2;

public class MyGlideModule extends com.bumptech.glide.module.a_2 {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b_2 builder) {
        super.applyOptions(context, builder);
        // 500 * 1024 * 1024 = 524,288,000, which still fits in an int.
        builder.j(new f_2(context, 1024 * 1024 * 500));
        // RGB_565 takes 2 bytes per pixel instead of 4 and has no alpha.
        builder.h(new com.bumptech.glide.request.e_2().t(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public boolean a() {
        return false;
    }
}
