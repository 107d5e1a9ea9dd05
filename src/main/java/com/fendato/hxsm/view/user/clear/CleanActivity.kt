/*
 * Shows how much space the sleep-music cache and the recording cache use, and lets the user clear
 * either one after confirming in a popup. Each click first checks the size label, then opens a
 * confirm dialog whose confirm callback reports an analytics event and asks ClearVm to delete.
 * ClearVm then posts on a LiveEventBus channel, and the observers here re-read the size into the
 * label. The label text is the state shared by the click guard and the refresh.
 */
package com.fendato.hxsm.view.user.clear

import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.common.CacheSize
import com.fendato.hxsm.databinding.ActivityClearBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.widget.dialog.CommonAlertDialog
import com.fendato.hxsm.widget.dialog.CommonTitleDescDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class CleanActivity : BaseActivity<ActivityClearBinding>() {

    /**
     * The view model is built lazily on first access, which only happens inside a confirm
     * callback.
     */
    private val mViewModel by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(ClearVm::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_clear

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        mBinding.titlebar.titleBar.setTitle("清理缓存")
        // Sizes are shown as the CacheSize value followed by "M", and this exact text is what the
        // click guards compare against.
        mBinding.tvRightRecord.text = "${CacheSize.getRecordCacheSize()}M"
        mBinding.tvRightMusic.text = "${CacheSize.getMusicCacheSize()}M"
        mBinding.clearMusicCache.setOnClickListener {
            ClickAspect.onViewClicked(it)
            // The guard matches only the literal "0.0M". An empty cache formatted any other way
            // still opens the dialog.
            if (mBinding.tvRightMusic.text == "0.0M") {
                ToastHelper.showLegacyTextToast(this, "没有缓存哦~")
                return@setOnClickListener
            }
            // The first callback is a no-op. Only the second one tracks the event and starts the
            // delete.
            XPopup.Builder(this).asCustom(CommonAlertDialog(this, {}, {
                SleepEventReporter.trackEvent("sleep_clear_cache")
                mViewModel.clearCacheMusic()
            }).setTitle("是否清除全部助眠音乐缓存")
                .setRightText("确定").setLeftText("取消")
            ).show()
        }

        mBinding.clearRecordCache.setOnClickListener {
            ClickAspect.onViewClicked(it)
            if (mBinding.tvRightRecord.text == "0.0M") {
                ToastHelper.showLegacyTextToast(this, "没有缓存哦~")
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .asCustom(
                    CommonTitleDescDialog(this, {}, {
                        SleepEventReporter.trackEvent("sleep_record_clear_cache")
                        mViewModel.clearRecordCache()
                    })
                        .setTitle("是否清除")
                        .setRightText("确定")
                        .setDesc("清理录音音频后无法恢复")
                        .setLeftText("暂不设置")
                ).show()
        }

        // The observers are tied to this activity's lifecycle. The channel names must match the
        // strings ClearVm posts on, or the labels never refresh after a clear.
        LiveEventBus.get<Any>("clear_music_cache").observe(this) {
            mBinding.tvRightMusic.text = "${CacheSize.getMusicCacheSize()}M"
        }

        LiveEventBus.get<Any>("clear_record_cache").observe(this) {
            mBinding.tvRightRecord.text = "${CacheSize.getRecordCacheSize()}M"
        }
    }


}
