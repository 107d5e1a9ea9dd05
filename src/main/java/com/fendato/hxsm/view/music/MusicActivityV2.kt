package com.fendato.hxsm.view.music

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.MusicFragmentAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.common.LoginCallback
import com.fendato.hxsm.databinding.ActivityMusicBinding
import com.fendato.hxsm.exoplayer.OnPlayProgressListener
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ExpandUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * 音乐播放页: a looping pager of MusicItemFragment pages. Opened with "music_bean_list" and
 * "music_at_list_index" (SleepNavigator.openMusicActivity), or with "musicId", whose detail is
 * fetched first (openMusicDetail). Only the current page loads and plays its track, and shows its progress.
 */
@Route(path = "/hx/music")
class MusicActivityV2 : BaseActivity<ActivityMusicBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[MusicPlayerVm::class.java] }
    private var currentPage: MusicItemFragment? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_music
    }

    override fun initView() {
        mBinding.setClickListener(MusicClickListener())
        // The swipe guide shows on the first remix detail, until the user touches it.
        if (intent.getBooleanExtra("is_first_guide_remix_music_detail", false)) {
            mBinding.layoutSwitch.visibility = View.VISIBLE
            mBinding.lottieGuideSwitch.playAnimation()
            mBinding.layoutSwitch.setOnClickListener { it.visibility = View.GONE }
        }
        // The pager resumes only its current page, so a page loads when it first becomes current
        // and not again when the activity comes back to the front.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is MusicItemFragment && f !== currentPage) {
                    currentPage = f
                    f.load()
                }
            }
        }, false)
        // The current page's time and bar follow the player; ActivityTracker drops the listener with the activity.
        PlayerManager.getInstance().addPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currentTime: Long, maxTime: Long) {
                currentPage?.takeIf { it.view != null }?.updateProgress(currentTime, maxTime)
            }
        }, toString())
    }

    override fun doTransaction() {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val list = intent.getSerializableExtra("music_bean_list") as ArrayList<MusicItemBean>?
        if (!list.isNullOrEmpty()) {
            setMusicList(list, intent.getIntExtra("music_at_list_index", 0))
        } else {
            mBinding.loadingLayout.visibility = View.VISIBLE
            mViewModel.musicList.observe(this) {
                mBinding.loadingLayout.visibility = View.GONE
                setMusicList(it, 0)
            }
            mViewModel.musicDetail(intent.getStringExtra("musicId")?.toLongOrNull() ?: 0L)
        }
    }

    private fun setMusicList(list: List<MusicItemBean>, index: Int) {
        val adapter = MusicFragmentAdapter(this, list.toMutableList(), false)
        mBinding.viewPager2.adapter = adapter
        // A looping pager starts mid-way, on a page that maps back onto the chosen item.
        val half = adapter.itemCount / 2
        val start = if (list.size == 1) 0 else half - half % list.size + index
        mBinding.viewPager2.setCurrentItem(start, false)
    }

    fun login() {
        with(ExpandUtils) { oneKeyLoginFromActivity() }
    }

    /**
     * Handed to the pages' login flow; it keeps the activity the login was started from.
     */
    class CommonLoginCallback(val activity: MusicActivityV2?) : LoginCallback()

    /**
     * Result of a QQ or QZone share.
     */
    class ShareListener : IUiListener {
        override fun onComplete(response: Any?) {
            ToastUtils.showShort("分享成功")
        }

        override fun onError(error: UiError?) {
            ToastUtils.showShort("分享失败")
        }

        override fun onCancel() {
            ToastUtils.showShort("取消分享")
        }
    }

    /**
     * The layout's click handler variable.
     */
    inner class MusicClickListener
}
