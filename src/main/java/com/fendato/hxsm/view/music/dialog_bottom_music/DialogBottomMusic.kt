/*
 * A bottom popup that shows sleep music categories as swipeable tabs, with a tinted cover backdrop
 * and a sleep-timer indicator. onCreate reads the values set through the chained setters, tints
 * the backdrop from the current track's cover colour, and loads the tab list. It then builds the
 * pager and tab strip and registers LiveEventBus observers bound to the popup's lifecycle. Tab
 * selections are reported through two routes: swipes via the pager callback, using the
 * pressTouchViewPage flag, and taps via the tab listener. Guests who reach page 0 are sent to page
 * 1 and a TAB_LOGIN event is posted.
 */
package com.fendato.hxsm.view.music.dialog_bottom_music

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.widget.dialog.SleepTimeBottomPopup
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2
import com.fendato.hxsm.widget.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.g_2

import aspect.ClickAspect

import app.analytics.SleepEventReporter

class DialogBottomMusic(context: Context) : BottomPopupView(context) {

    /**
     * Read only in onCreate to choose the first icon/text visibility. Later changes arrive through
     * the COUNT_DOWN_STATUS event.
     */
    private var mCountDownStop: Boolean = false
    private var mCountDownStr: String = ""

    /**
     * Set when a drag starts and cleared after the next page selection, so onPageSelected reports
     * only swipes. Tapped tabs are reported by onTabSelect instead.
     */
    internal var pressTouchViewPage = false
    var tabData: MutableList<MusicCategoryListBean>? = mutableListOf()

    /**
     * Event-bus keys. TAB_LOGIN is posted by this popup, while COUNT_DOWN_STATUS and COUNT_DOWN
     * are observed by it.
     */
    companion object {
        const val TAB_LOGIN: String = "tab_login"
        const val COUNT_DOWN_STATUS: String = "count_down_status"
        const val COUNT_DOWN: String = "count_down"
        const val MUSIC_DIALOG_NAME: String = "music_dialog_name"
    }

    open override fun getImplLayoutId(): Int = R.layout.dialog_bottom_music

    /**
     * Both setters return this for chaining. They must be called before the popup is created,
     * because onCreate is where their values are read.
     */
    fun setCountDownStop(countDownStop: Boolean): DialogBottomMusic {
        this.mCountDownStop = countDownStop
        return this
    }

    fun setCountDownStr(countDownStr: String): DialogBottomMusic {
        this.mCountDownStr = countDownStr
        return this
    }


    //设置倒计时
    private val countDownListener = View.OnClickListener {
        // The same listener is attached to the countdown icon, the countdown text and the timer
        // icon, so each of them opens SleepTimeBottomPopup.
        ClickAspect.onViewClick(it)
        XPopup.Builder(context)
            .h0((g_2.A(context) * .7f).toInt())
            .r(SleepTimeBottomPopup(context))
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        // Reported every time the popup is created, not each time it is shown.
        SleepEventReporter.instance.trackEvent("sleep_music_enter_click")
        val ivCountDownIcon = findViewById<ImageView>(R.id.iv_playing_count_down)
        val tvCountDownStr = findViewById<TextView>(R.id.tv_count_down)
        val ivTimer = findViewById<ImageView>(R.id.iv_time)
        val ivContent = findViewById<ImageView>(R.id.iv_content)

        ivCountDownIcon.setOnClickListener(countDownListener)
        tvCountDownStr.setOnClickListener(countDownListener)
        tvCountDownStr.text = mCountDownStr
        ivTimer.setOnClickListener(countDownListener)

        // All remaining setup is inside this try. An exception at any step prints its stack trace
        // and skips every later step, including the tab setup and observer().
        try {
            // Cover colours are stored with a "0x" prefix. It is swapped for "#" so the colour
            // parses, e.g. "0xFF1A2B3C" becomes "#FF1A2B3C". A malformed colour, or no current
            // track, gives the default colour.
            var url = MusicPlayManager.getPlaybackState().current?.getCoverPicColor()
                ?.replace("0x", "#").orEmpty()
            val options =
                RequestOptions().transform(CenterCrop())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            val colorDrawable = GradientDrawable()
            // The placeholder is painted with the cover colour, so the backdrop shows that colour
            // while Glide loads.
            colorDrawable.setColor(SystemUtils.parseColorOrDefault(url))
            Glide.with(context).load(url).override(ScreenUtils.getScreenWidth(), DensityUtils.dp2px(context, 574F)).apply(options)
                .placeholder(colorDrawable).into(ivContent)

            // On each "loop_music_data" event the current track's colour is compared with the last
            // one applied. The backdrop is redrawn only if the colour changed and the dialog is
            // showing. Storing it in url means repeated events with the same colour do nothing.
            // With no current track, !! throws and the exception is caught here.
            LiveEventBus.get<Any>("loop_music_data").observe(this) {
                try {
                    val coverColor = MusicPlayManager.getPlaybackState().current!!.getCoverPicColor()
                        .replace("0x", "#")
                    if (url != coverColor && dialog.isShowing) {
                        url = coverColor
                        val drawable = GradientDrawable()
                        drawable.setColor(SystemUtils.parseColorOrDefault(coverColor))
                        // Here the colour drawable itself is the load model, not a URL string.
                        Glide.with(this).load(drawable).override(ScreenUtils.getScreenWidth(), DensityUtils.dp2px(context, 574F))
                            .apply(
                                options
                            ).placeholder(drawable).into(ivContent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // tabData starts as an empty list, so it is loaded from MMKV when it is null or
            // empty. The "我的喜欢" entry is inserted at index 0 so that position 0
            // matches the adapter's special page and needLoginTab = 0.
            if (tabData.isNullOrEmpty()) {
                // Example: with stored categories A and B, the list becomes ["我的喜欢", A, B]. If
                // MMKV yields null, tabData stays null and no adapter is set.
                tabData = MMKVConstant.instance.sleepMusicTabList
                tabData?.run {
                    add(0, MusicCategoryListBean().apply {
                        name = "我的喜欢"
                    })
                }
            }

            val viewPager2 = findViewById<ViewPager2>(R.id.view_pager2)
            tabData?.run {
                // The context is cast to FragmentActivity, so the popup must be built with an
                // activity context. Otherwise the cast throws and the outer catch skips the rest
                // of setup.
                viewPager2.adapter =
                    context?.run { SleepPagerAdapter(this as FragmentActivity, tabData!!) }
            }

            // Icon plus text means a countdown is active; the timer icon alone means none is set.
            if (mCountDownStop) {
                ivCountDownIcon.visibility = View.VISIBLE
                ivTimer.visibility = View.GONE
                tvCountDownStr.visibility = View.VISIBLE
            } else {
                ivCountDownIcon.visibility = View.GONE
                ivTimer.visibility = View.VISIBLE
                tvCountDownStr.visibility = View.GONE
            }

            // The limit equals the tab count so every category page stays alive; a null list gives
            // 1.
            viewPager2.offscreenPageLimit = tabData?.size ?: 1
            val slidingTabLayout = findViewById<SlidingTabLayout2>(R.id.slidingTab)
            slidingTabLayout.setViewPager(viewPager2)
            // Logged-in users open on the favourites tab at index 0. Guests open on index 1, the
            // first category.
            slidingTabLayout.currentTab = if (App.getIsLogin()) 0 else 1
            slidingTabLayout.indicatorWidth = 22F //设置标签指示器的宽度
            slidingTabLayout.tabPadding = 14.5F //设置标签的左右padding
            slidingTabLayout.aroundTabPadding = 5F //设置最左边与最右边的padding
            slidingTabLayout.needLoginTab = 0 //设置第几个标签需要登录
            slidingTabLayout.indicatorHeight = 4F //设置标签指示器的高度
            slidingTabLayout.indicatorCornerRadius = 4F //设置标签指示器的圆角
            slidingTabLayout.setIndicatorMargin(0f, 15f, 0f, 5.5f)
            slidingTabLayout.indicatorColor = Color.parseColor("#ffffff") //设置标签指示器的颜色
            slidingTabLayout.textSelectColor = Color.parseColor("#ffffff") //设置标签文字选中的颜色
            slidingTabLayout.textBold = 1 //设置标签文字是否加粗
            slidingTabLayout.textUnselectColor =
                ContextCompat.getColor(context, R.color.color_a8ffffff) //设置标签文字未选中的颜色
            slidingTabLayout.setTextsize(14F, 16F) //设置标签文字的大小
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A drag marks the next selection as a user swipe.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        pressTouchViewPage = true
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reaching page 0 while logged out bounces to page 1 and posts TAB_LOGIN, the
                    // same event that onTabLogin sends.
                    if (position == 0) {
                        if (!App.getIsLogin()) {
                            viewPager2.setCurrentItem(1)
                            LiveEventBus.get<Boolean>(TAB_LOGIN).post(true)
                        }
                    }
                    if (pressTouchViewPage) {
                        // The flag is cleared after reporting, so one drag yields one report.
                        tabData?.get(position)?.run {
                            SleepEventReporter.instance.trackMusicTabClick(name)
                        }
                        pressTouchViewPage = false
                    }
                }
            })

            slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {

                override fun onTabSelect(position: Int) {
                    // Tab taps are reported here directly, without checking pressTouchViewPage.
                    tabData?.get(position)?.run {
                        SleepEventReporter.instance.trackMusicTabClick(name)
                    }
                }

                override fun onTabLogin() {
                    LiveEventBus.get<Boolean>(TAB_LOGIN).post(true)
                }
                override fun onTabReselect(position: Int) {
                }
            })


            val tvFallSleep = findViewById<TextView>(R.id.tv_fall_sleep)
            // Updates the title with each play stage. A stage with no songInfo sets a null name,
            // which shows empty text.
            PlayerManager.getInstance().getPlayStageLD().observe(this) {
                val data = it.songInfo
                tvFallSleep.text = data?.songName
            }

            // Registered last and inside the try, so these observers are missing if any earlier
            // step threw.
            observer()
        } catch (E: java.lang.Exception) {
            E.printStackTrace()
        }

    }

    /**
     * Views are looked up again by id. Every observer is bound to this popup's lifecycle, so it
     * stops when the popup does.
     */
    private fun observer() {
        val ivCountDownIcon = findViewById<ImageView>(R.id.iv_playing_count_down)
        val tvCountDownStr = findViewById<TextView>(R.id.tv_count_down)
        val ivTimer = findViewById<ImageView>(R.id.iv_time)
        LiveEventBus.get<Boolean>(COUNT_DOWN_STATUS).observe(this,
            Observer {
                // True shows the countdown icon and text and hides the timer icon, the same
                // mapping onCreate uses for mCountDownStop.
                if (it) {
                    ivCountDownIcon.visibility = View.VISIBLE
                    ivTimer.visibility = View.GONE
                    tvCountDownStr.visibility = View.VISIBLE
                } else {
                    ivCountDownIcon.visibility = View.GONE
                    ivTimer.visibility = View.VISIBLE
                    tvCountDownStr.visibility = View.GONE
                }
            })


        LiveEventBus.get<String>(COUNT_DOWN).observe(this, Observer {
            tvCountDownStr.text = it
        })
        val viewPager2 = findViewById<ViewPager2>(R.id.view_pager2)
        // An empty favourites list moves the pager to page 1, the first real category.
        LiveEventBus.get<Boolean>("love_data_empty").observe(this, Observer {
            viewPager2.setCurrentItem(1)
        })
    }

    /**
     * Titles come from mData, so index 0 shows the inserted favourites name. createFragment
     * ignores mData[0] and always builds the favourites page with type 0 and no id. Every other
     * index uses type 2 with that entry's id and name.
     */
    class SleepPagerAdapter(fragment: FragmentActivity, private val mData: MutableList<MusicCategoryListBean>) :
        SlidingAdapter(fragment) {
        override fun getItemCount(): Int = mData.size

        override fun getPageTitle(position: Int): CharSequence {
            return mData[position].name
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0)
                PlaySleepMusicFragment.newInstance(0, null, "我的喜欢")
            else
                PlaySleepMusicFragment.newInstance(2, mData[position].id, mData[position].name)
        }
    }
}
