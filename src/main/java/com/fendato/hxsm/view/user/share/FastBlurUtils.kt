/*
 * Blurs a share image's background bitmap with FastBlur at radius 25.
 */
package com.fendato.hxsm.view.user.share

import android.graphics.Bitmap
import jp.wasabeef.glide.transformations.internal.FastBlur

/**
 * 分享图背景模糊
 */
object FastBlurUtils {
    fun getBlurBitmap(bitmap: Bitmap): Bitmap = FastBlur.blur(bitmap, 25, false)
}
