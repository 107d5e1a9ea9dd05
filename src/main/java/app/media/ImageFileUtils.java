/*
 * Turns the Uri a camera returns into a local file path, and rewrites a photo file in place as
 * JPEG. getPathFromUri answers a path or null; compressImage takes a path and leaves the file
 * untouched when no bitmap can be loaded from it.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照图片的路径与压缩
 */
public class ImageFileUtils {

    /**
     * 拍照返回的 Uri 转成本地文件路径：file:// 直接取路径，content:// 从媒体库查 DATA 列
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The cursor is closed by try-with-resources. A null cursor, an empty result and a null
        // DATA value all leave path null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        return path;
    }

    /**
     * 按拍摄方向转正后以 JPEG 80% 质量写回原文件
     */
    public static void compressImage(Context context, String path) {
        Bitmap bitmap = ImageDecoder.loadRotatedBitmap(path, true);
        if (bitmap == null) {
            return;
        }
        // Opening the stream empties the file, so the bitmap has to be decoded before this point.
        // An IOException is printed and the method returns normally.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
