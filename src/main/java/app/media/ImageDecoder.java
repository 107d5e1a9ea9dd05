/*
 * Decodes image files into bitmaps, rotates them by their EXIF orientation and shrinks them by
 * subsampling and JPEG recompression. The decode methods read bounds first, choose a sample size
 * from the dimensions, then decode for real; scaleBitmap and decodeLargeFile pass the result
 * through compressBitmap, which lowers JPEG quality until the encoded size is small enough.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageDecoder {
    /**
     * 压缩bitmap，逐步降低质量直至不超过100KB
     */
    private static Bitmap compressBitmap(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;//初始质量90
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        // The first loop pass re-encodes at 90 again, so the tried qualities run 90, 90, 80, 70
        // and so on; sizes are compared in whole kilobytes, so anything under 101 KB passes.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }

        // The returned bitmap is decoded from the final JPEG bytes, so it carries the compression
        // loss.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        return  BitmapFactory.decodeStream(bais, null, null);

    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; unreadable files, normal
     * orientation and mirrored values all yield 0.
     */
    public static int readExifRotation(final String filePath) {
        ExifInterface exifInterface = null;
        int rotation = 0;
        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != exifInterface) {
            final int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        }
        return rotation;
    }

    public static Bitmap loadBitmap(final String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    public static Bitmap loadRotatedBitmap(final String filePath, final boolean isBuildThumbnail) {

        // Without the thumbnail flag the file is decoded as it is and its EXIF orientation is
        // ignored.
        if (!isBuildThumbnail) {
            return loadBitmap(filePath);
        }
        Bitmap srcBmp = loadBitmap(filePath);
        //读取图片的旋转角度，读不出时默认为0
        ExifInterface exifInterface = null;
        int rotation = 0;
        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != exifInterface) {
            final int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        }
        if (rotation != 0) {
            //图像的旋转角度不为0时，就先旋转，再返回
            Matrix m = new Matrix();
            m.postRotate(rotation);
            // A filtered createBitmap with the rotation matrix yields a new bitmap whose width and
            // height swap for 90 and 270 degrees.
            srcBmp = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(), m, true);
        }
        return srcBmp;
    }

    /**
     * Key names and yes or no flag values; nothing in this class reads them.
     */
    public static final String KEY_CLIP = "photo_clip";
    public static final String KEY_MAX = "photo_max";
    public static final String KEY_FLAG = "photo_flag";
    public static final String KEY_IS_CLIP = "photo_is_clip";
    public static final int FLAG_YES = 1;
    public static final int FLAG_NO = 0;
    /**
     * 对图片进行缩放压缩
     *
     * @param srcBitmap 要被压缩的图片
     * @return 缩放并压缩后的图片
     */
    public static Bitmap scaleBitmap(Bitmap srcBitmap) throws Exception {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 超过1024KB时以50%质量重新压缩
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }

        // 只读取尺寸，计算采样率（宽图以480为基准，高图以800为基准）
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bais, null, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize;
        // Example: 1920x1080 gives 1920/480 = 4, 1080x2400 gives 2400/800 = 3, and square or small
        // images get 1; BitmapFactory rounds a sample size down to a power of two, so 3 acts as 2.
        if (width > height && width > 480f) {
            sampleSize = (int) (width / 480f);
        } else if (width >= height || !(height > 800f)) {
            sampleSize = 1;
        } else {
            sampleSize = (int) (height / 800f);
        }
        options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        return compressBitmap(BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options));
    }

    /**
     * 加载大图并压缩
     */
    public static Bitmap decodeLargeFile(String path) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BufferedInputStream stream = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.decodeStream(stream, null, o);
        stream.close();
        final int REQUIRED_SIZE=1024;
        int widthTmp = o.outWidth, heightTmp = o.outHeight;
        int scale=0;
        // Finds the smallest shift that brings both sides to 1024 or less; 4000x3000 needs a shift
        // of 2 (1000x750), so the sample size is 4.
        while(true){
            if(widthTmp>>scale<=REQUIRED_SIZE && heightTmp >> scale <=REQUIRED_SIZE){
                break;
            }
            scale++;
        }
        // The bounds pass consumed the first stream, so the file is opened again for the real
        // decode.
        stream = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize= (int) Math.pow(2, scale);
        o2.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, o2);
        stream.close();
        return compressBitmap(bitmap);
    }

    /**
     * 加载小图
     */
    public static Bitmap decodeThumbnail(String path) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BufferedInputStream stream = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.decodeStream(stream, null, o);
        stream.close();
        final int REQUIRED_SIZE=256;
        int widthTmp = o.outWidth, heightTmp = o.outHeight;
        int scale=0;
        // Same search with a 256 limit: 4000x3000 needs a shift of 4 (250x187), giving a sample
        // size of 16; this result skips compressBitmap.
        while(true){
            if(widthTmp>>scale<=REQUIRED_SIZE && heightTmp >> scale <=REQUIRED_SIZE){
                break;
            }
            scale++;
        }
        stream = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize= (int) Math.pow(2, scale);
        o2.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, o2);
        stream.close();
        return bitmap;
    }
}
