/*
 * Adds a Context extension, scoped to this object, that starts MainActivity with no extras or
 * flags.
 */
package com.fendato.hxsm.utils

import android.content.Context
import android.content.Intent
import com.fendato.hxsm.view.MainActivity

object MainActivityLauncher {

    fun Context.startMainActivity() {
        startActivity(
            Intent(this, MainActivity::class.java)
        )
    }
}
