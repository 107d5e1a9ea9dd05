/*
 * Chooses how to open a target string from its form: a leading "/" goes to ARouter, an http or
 * https address goes to the in-app web page, and anything else goes to SchemeRouter. navigate and
 * openDefault both end in open.
 */
package route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.fendato.hxsm.App
import com.fendato.hxsm.view.CommonWebViewActivity

/**
 * 统一跳转：ARouter 路径（/hx/...）、http(s) 网页、或带 route 参数的 scheme 链接
 */
object WebLauncher {

    /**
     * JvmOverloads also gives Java callers a version without extras.
     */
    @JvmStatic
    @JvmOverloads
    fun open(ctx: Context?, target: String?, extras: Bundle? = null, vararg flags: Int) {
        // A null or empty target opens nothing.
        if (target.isNullOrEmpty()) return
        // Without a caller context the page opens from the application, in a new task.
        val context = ctx ?: App.getInstance()
        when {
            target.startsWith("/") -> {
                val postcard = ARouter.getInstance().build(target).with(extras)
                flags.forEach { postcard.addFlags(it) }
                // Starting an activity from a context that is not an Activity needs a new task.
                if (context !is Activity) postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                postcard.navigation(context)
            }
            target.startsWith("http://") || target.startsWith("https://") -> {
                val intent = Intent(context, CommonWebViewActivity::class.java)
                intent.putExtra("url", target)
                // Extras are added after "url", so an extras entry with that key replaces the
                // address.
                extras?.let { intent.putExtras(it) }
                flags.forEach { intent.addFlags(it) }
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> SchemeRouter(target).navigate(context, extras, *flags)
        }
    }

    /** 带参数打开路径，参数放进 Intent extras */
    @JvmStatic
    fun navigate(context: Context?, path: String, params: Map<String, Any?>) {
        // bundleOf throws for any value type that a Bundle cannot hold.
        open(context, path, bundleOf(*params.toList().toTypedArray()))
    }

    /** 首页 */
    @JvmStatic
    fun openDefault(context: Context) {
        open(context, RoutePaths.PathConstants.INDEX)
    }
}
