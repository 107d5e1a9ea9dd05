/*
 * Builds a lottery key entry icon with a close button. It is shown only when the stored lottery
 * config is open and the entry for its type has not been closed before. Type and top margin come
 * from XML attributes. init decides visibility, inflates the layout, pushes the icon down by
 * statusBarHeight, wires the open and close clicks, and loads the icon as a file so an APNG can
 * play. Closed flags persist in LotteryCloseStore.
 */
package com.fendato.hxsm.widget

import app.analytics.SleepEventReporter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGParser
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.LotteryConfig
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setLayoutSize
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.LotteryCloseStore
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import route.WebLauncher
import aspect.ClickAspect
import java.io.File

/**
 * 抽奖入口
 */
class CustomLotteryEntryView: FrameLayout {


    /**
     * Only the attribute constructor sets this and mType; otherwise both stay null, and init then
     * uses a zero margin and the home-page type.
     */
    private var mMarginTop: Int? = null
    private var mType: Int?= null
    private var mClickFunc: (()->Unit)? = null
    private var mCloseFunc: (()->Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val ta = context.obtainStyledAttributes(attr, R.styleable.CustomLotteryEntryView)
        // 1 is the default; 2 counts as music detail and 3 as the focus tab, per isMusicDetail and
        // isFocusMain.
        mType = ta.getInt(R.styleable.CustomLotteryEntryView_lottery_entry_type, 1)
        mMarginTop = ta.getDimension(R.styleable.CustomLotteryEntryView_lottery_marginTop, DensityUtils.dp2px(context,69f).toFloat()).toInt()
        ta.recycle()
        init()
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        init()
    }

    private fun init() {
        // 如果是音乐详情页面，并且关闭了钥匙入口，则不展示
        if (isMusicDetail() && LotteryCloseStore.get().isMusicDetailClosed()){
            visibility = View.GONE
            return
        }
        // 如果是专注tab钥匙入口，并且关闭了钥匙入口，则不展示
        if (isFocusMain() && LotteryCloseStore.get().isFocusMainClosed()){
            visibility = View.GONE
            return
        }

        val config = JsonUtils.fromJson(MMKVConstant.getInstance().getConfigDataBean()?.lotteryConfig,LotteryConfig::class.java)
        // A null config or open == false hides the view; open being null still shows it.
        if (config == null || config.open == false){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val root = inflate(context, R.layout.layout_lottery_entry_view, this)
        val ivClose = root.findViewById<ImageView>(R.id.iv_close)
        val ivLotteryEntry = root.findViewById<ImageView>(R.id.iv_lottery_entry)

        val statusBarHeight = BarUtils.getStatusBarHeight()
        val layoutParams = ivLotteryEntry.layoutParams as? ViewGroup.MarginLayoutParams?
        layoutParams?.apply {
            // Example: with the default 69dp, the icon's top margin is 69dp in pixels plus
            // statusBarHeight. If the params are not margin params, no offset is applied.
            topMargin = (mMarginTop ?: 0) + statusBarHeight
        }

        ivClose.setLayoutSize(40, 40)

        ivClose.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            // Every type hides here, but only types 2 and 3 store a closed flag, so a home-page
            // entry comes back the next time the view is built; only music detail calls
            // mCloseFunc.
            visibility = View.GONE
            if (isMusicDetail()){
                // 音乐详情页
                LotteryCloseStore.get().setMusicDetailClosed(true)
                mCloseFunc?.invoke()
            }else if (isFocusMain()){
                // 专注tab
                LotteryCloseStore.get().setFocusMainClosed(true)
            }
        }
        val source = if (isMusicDetail()){
            "音乐详情"
        }else if (isFocusMain()){
            "专注首页"
        }else{
            "首页"
        }

        // Counted each time init reaches this point, so every visible construction records one
        // show.
        SleepEventReporter.trackEventWithParams("lottery_entry_view", mapOf("source" to source))
        ivLotteryEntry.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            if(SystemUtils.isClickTooFrequent()) return@setOnClickListener
            WebLauncher.open(context, config.getLotteryUrl(mType?:1))
            mClickFunc?.invoke()
            SleepEventReporter.trackEvent(source)
        }

        // Requesting a file rather than a decoded image lets the listener check for APNG before
        // choosing how to display it.
        Glide.with(this).asFile().load(config.icon?.addOssPrefix())
            .listener(object : RequestListener<File> {
                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    ThreadUtils.runOnUiThread {
                        // The close button is shown only after a successful load; onLoadFailed
                        // never reveals it.
                        ivClose.visibility = View.VISIBLE
                        if (APNGParser.isAPNG(resource?.absolutePath)) {
                            val apngDrawable = APNGDrawable.fromFile(resource?.absolutePath)
                            apngDrawable.setLoopLimit(0)
                            apngDrawable.setAutoPlay(true)
                            ivLotteryEntry.setImageDrawable(apngDrawable)
                        } else {
                            Glide.with(this@CustomLotteryEntryView).load(resource).into(ivLotteryEntry)
                        }
                    }
                    // Returning true tells Glide the resource was handled here, so Glide does not
                    // pass it on to the target.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide.
                    return false
                }
            })
            .submit()
    }

    private fun isFocusMain(): Boolean {
        return mType != null && mType == 3
    }

    private fun isMusicDetail(): Boolean {
        return mType != null && mType == 2
    }

    // 钥匙点击回调
    fun setOnClickFun(func: () -> Unit){
        mClickFunc = func
    }

    // 音乐详情钥匙关闭回调
    fun setOnCloseFun(func: () -> Unit){
        mCloseFunc = func
    }
}
