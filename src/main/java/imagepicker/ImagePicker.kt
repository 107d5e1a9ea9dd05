package imagepicker

import android.app.Activity
import app.media.CameraHelper

/**
 * Picks an image by taking a photo with the camera; the result comes back to the activity's
 * onActivityResult under requestCode.
 */
object ImagePicker {
    @JvmStatic
    fun start(activity: Activity, requestCode: Int) {
        CameraHelper.openCamera(activity, requestCode)
    }
}
