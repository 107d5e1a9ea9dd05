package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

object ImageUtils {
    /**
     * A smaller copy of the bitmap for sharing, its longer side at most 400 px. It is always a new
     * bitmap, so the caller may recycle it while the source (e.g. one Glide holds) stays intact.
     */
    @JvmStatic
    fun scaleDownForShare(bitmap: Bitmap): Bitmap {
        val scale = minOf(1f, 400f / maxOf(bitmap.width, bitmap.height))
        val w = maxOf(1, (bitmap.width * scale).toInt())
        val h = maxOf(1, (bitmap.height * scale).toInt())
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(bitmap, null, Rect(0, 0, w, h), Paint(Paint.FILTER_BITMAP_FLAG))
        return out
    }
}
