/*
 * Checks whether the camera can be opened and launches the system image capture screen with a
 * target for the photo. openCamera builds a timestamped JPEG file under the app image directory,
 * turns it into a URI kept in the public static captureUri, and starts the capture activity for a
 * result; without camera permission it asks again with request code 2 instead.
 */
package app.media;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.fendato.hxsm.App;
import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.AppPaths;
import com.fendato.hxsm.utils.permission.EasyPermissions;
import com.calmeto.utils.TimeUtils;

import java.io.File;

/**
 * 相机调用
 */
public class CameraHelper {
    /**
     * 检查相机是否可正常使用
     */
    public static boolean isCameraAvailable() {
        boolean available = true;
        Camera camera = null;
        // Opening the camera and writing back its own parameters exercises the device; any
        // exception, including the one thrown when Camera.open returns null, marks it unavailable.
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            available = false;
        }
        // Release runs whether or not the probe failed, so this check does not leave the camera
        // held.
        try {
            if (camera != null) {
                camera.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return available;
    }

    public static Uri captureUri;

    private static Uri getCaptureUri(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        // From Android N on, a content URI from the FileProvider authority is returned; earlier
        // versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.fendato.hxsm.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static void openCamera(Activity activity, int requestCode) {
        if (EasyPermissions.hasPermissions(activity, EasyPermissions.CAMERA_PERMISSIONS)) {
            String photoFileName = AppPaths.PHOTO_PREFIX +  TimeUtils.getTimeStamp() + ".jpg";
            File file = new File(AppPaths.getImageDir(), photoFileName);
            // When the file is new and has a parent, its directory tree is created; a file with no
            // parent is moved to the fallback directory instead.
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                } else {
                    file = new File(AppPaths.getFallbackDir(), photoFileName);
                }
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N on, the output target is a new MediaStore image entry pointing at the
            // file's path rather than a file URI; captureUri is overwritten on each call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                captureUri = Uri.fromFile(file);
            }

            intent.putExtra(MediaStore.Images.Media.ORIENTATION,0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            activity.startActivityForResult(intent, requestCode);

        } else {
            EasyPermissions.requestPermissions(activity, App.getAppResources().getString(R.string.permission_ask_again),
                    2, EasyPermissions.CAMERA_PERMISSIONS);
        }

    }
}
