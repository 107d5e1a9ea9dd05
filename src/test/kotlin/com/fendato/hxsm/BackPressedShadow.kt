package com.fendato.hxsm

import android.app.Activity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * Host fix (robolectric.properties): Robolectric's ShadowActivity.onBackPressed marks the activity finished without
 * calling its finish(); on a phone Activity.onBackPressed ends in finish(), which the app's pages override
 * (GetUpActivity keeps the wake-up time there), so back calls the activity's own finish() here too.
 */
@Implements(Activity::class)
class BackPressedShadow : ShadowActivity() {
    @Implementation
    override fun onBackPressed() {
        realActivity.finish()
    }
}
