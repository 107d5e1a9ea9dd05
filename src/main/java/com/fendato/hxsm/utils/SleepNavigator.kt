/*
 * Opens the app's screens from a Context: the sleeping screen, the music player, the VIP web page
 * and the system notification settings. The sleep entry points share one gate. Either the stored
 * "app_start_tip" flag or codeOperate sends them straight to launchSleepingActivity. Otherwise a
 * SleepStartTipFragment is shown, and its listener launches on confirm. launchSleepingActivity
 * notifies MusicPlayManager, may post a delayed close event, and retries once without the music
 * bean if the start throws.
 */
package com.fendato.hxsm.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.NotificationUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.MusicActivityV2
import com.fendato.hxsm.view.sleep.v3.SleepingV3Activity
import com.fendato.hxsm.view.webview.VipWebViewActivity
import com.fendato.hxsm.widget.dialog.SleepStartTipFragment
import com.jeremyliao.liveeventbus.LiveEventBus

object SleepNavigator {

    /**
     * Both wrappers forward to startSleepWithTipAndCallback: this one with no callback, the next
     * with an empty source.
     */
    fun startSleepWithSource(context: Context, entreBean: EntreSleepPageBean, codeOperate: Boolean, source: String?) {
        startSleepWithTipAndCallback(context, entreBean, codeOperate, source, null)
    }

    fun startSleepWithCallback(context: Context, entreBean: EntreSleepPageBean, codeOperate: Boolean, callback: (() -> Unit)? = null) {
        startSleepWithTipAndCallback(context, entreBean, codeOperate, "", callback)
    }


    /**
     * From API 26 the platform constants are used; below that, the literal action and
     * "app_package" extra apply, and both branches add "app_uid". Any failure to start the
     * settings screen is swallowed.
     */
    fun openNotificationSettings(context: Context) = with(context) {
        val packageName = packageName
        val uid = applicationInfo.uid
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            intent.putExtra("app_uid", uid)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", uid)
        }
        try {

            this.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    @Deprecated("代替", replaceWith = ReplaceWith("com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled()"))
    fun areNotificationsEnabled(): Boolean {
        return NotificationUtils.areNotificationsEnabled()
    }

    fun openMusicActivity(context: Context, musicBean: MusicItemBean, list: List<MusicItemBean>?) = with(context) {
        // When the flag is false, the guide-close event is posted, and firstOpenRemixPop is set
        // unless the bean is a user remix. When it is true for a user remix, firstOpenRemixPlayer
        // is set instead.
        val isFirstRemix = App.isPrivacyNotAgreed()

        if (!isFirstRemix) {
            LiveEventBus.get<Any>("close_bottom_guide_remix").post(Any())
            if (!musicBean.isUserRemix) {
                MMKVConstant.getInstance().firstOpenRemixPop = true
            }
        }

        if (isFirstRemix && musicBean.isUserRemix) {
            MMKVConstant.getInstance().firstOpenRemixPlayer = true
        }
        // ArrayList is Serializable, so the list can go into putExtra. A List of another class
        // throws ClassCastException here. A null list leaves index and musicIndex null.
        val list = list as ArrayList<MusicItemBean>?
        val index = list?.indexOfFirst { it.id == musicBean.id }
        // 未找到时从第一首开始
        val musicIndex = if (index == -1) 0 else index
        val intent = Intent(context, MusicActivityV2::class.java)
            .putExtra("is_first_guide_remix_music_detail", isFirstRemix)
            .putExtra("music_bean_list", list)
            .putExtra("music_at_list_index", musicIndex)
        // The channel extras are added only when the bean carries an entreChannel.
        musicBean.entreChannel?.let {
            intent.putExtra("TYPE_ID", it.typeId)
            intent.putExtra("BIO_FROM_TYPE", it.bioStr)
        }
        context.startActivity(intent)
    }

    fun openMusicDetail(context: Context, musicId: Long) = with(context) {
        val isFirstRemix = App.isPrivacyNotAgreed()
        // Unlike openMusicActivity, this path posts "close_bottom_guide_remix" only when the flag
        // is true.
        Intent(context, MusicActivityV2::class.java)
            .putExtra("musicId", musicId.toString())
            .putExtra("is_first_guide_remix_music_detail", isFirstRemix)
            .apply {
                if (isFirstRemix) {
                    LiveEventBus.get<Any>("close_bottom_guide_remix").post(Any())
                }
            }
            .let {
                startActivity(it)
            }
    }

    fun startSleepWithStartTip(
        context: Context, entreBean: EntreSleepPageBean, codeOperate: Boolean
    ) {
        val startTip = MMKVUtils.getBoolean("app_start_tip")
        // getBoolean's result is compared with true, so a null or false stored value shows the tip
        // dialog unless codeOperate is set.
        if (startTip == true || codeOperate) { //不再提示就直接进入
            launchSleepingActivity(context, entreBean, codeOperate)
        } else {
            val sleepStartTipFragment =
                SleepStartTipFragment.newInstance()
                    .setListener(StartSleepClickListener(context, entreBean, codeOperate))
            // The tip path needs an AppCompatActivity for its fragment manager. Any other Context
            // throws ClassCastException here.
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            sleepStartTipFragment.show(supportFragmentManager, "sleep_start_fragment")
        }
    }

    fun startSleepWithTipAndCallback(
        context: Context, entreBean: EntreSleepPageBean, codeOperate: Boolean, source: String?, callback: (() -> Unit)? = null
    ) {
        val startTip = MMKVUtils.getBoolean("app_start_tip")
        if (startTip == true || codeOperate) { //不再提示就直接进入
            // On the direct path the callback runs before the launch. On the dialog path,
            // StartSleepCallbackListener runs it after the launch.
            callback?.invoke()
            launchSleepingActivity(context, entreBean, codeOperate)
        } else {
            val sleepStartTipFragment =
                SleepStartTipFragment.newInstance()
                    .setListener(StartSleepCallbackListener(context, entreBean, codeOperate, callback))
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            sleepStartTipFragment.show(supportFragmentManager, "sleep_start_fragment")
        }
    }

    fun openVipForSound(context: Context, soundType: Int?) {
        // Maps a sound type to a VIP subtype. For example, 10000 gives 3, 7 gives 4, and null or 5
        // fall to the else branch and give 1.
        val subType = when (soundType) {
            1 -> {
                1
            }

            2 -> {
                2
            }

            3, 4, 10000, 11 -> {
                3
            }

            6, 7, 8, 9 -> {
                4
            }

            else -> {
                1
            }
        }
        openVipWebView(context, subType)
    }

    /**
     * 原生跳转webview
     */
    fun openVipWebView(context: Context, subType: Int) {
        // The subtype fills the format placeholder in Constants.WEB_OPEN_VIP. For example, sound
        // type 8 gives subtype 4 in the URL.
        val url = String.format(Constants.WEB_OPEN_VIP, subType)
        val intent = Intent(context, VipWebViewActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }

    private fun launchSleepingActivity(
        context: Context, entreBean: EntreSleepPageBean, codeOperate: Boolean
    ) {
        // The manager is told about the selection before the intent is built. That call happens
        // even if nothing is started later.
        MusicPlayManager.onSleepPageSelected(entreBean)
        // 音乐类型进入睡眠界面时，延迟关闭音乐页面
        if (entreBean.type == 2) {
            // The event is posted with a 1500 ms delay, so subscribers receive it after
            // startActivity below has already been called.
            LiveEventBus.get<Boolean>("close_music_activity").postDelay(true, 1500)
        }
        val intent = Intent(context, SleepingV3Activity::class.java)
        intent.putExtra("ENTRE_SLEEP_TAG", entreBean)
        intent.putExtra("code_operate", codeOperate)
        // A start happens only when the Context is an Activity; other Contexts start nothing.
        try {
            (context as? Activity)?.let {
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            //启动失败，上报音乐数据后清空音乐再次启动
            ExceptionHandler.getInstance().report(Exception(JsonUtils.toJson(entreBean.musicBean)))
            // The music bean is reported as JSON, then cleared. The bean is put again under the
            // same key, replacing the earlier extra. The retry is not wrapped, so a second failure
            // propagates to the caller.
            entreBean.musicBean = null
            intent.putExtra("ENTRE_SLEEP_TAG", entreBean)
            (context as? Activity)?.let {
                it.startActivity(intent)
            }
        }
    }

    /**
     * Used by startSleepWithStartTip; on confirm it launches with no callback.
     */
    class StartSleepClickListener(
        private val context: Context, private val entreBean: EntreSleepPageBean, private val codeOperate: Boolean
    ) : SleepStartTipFragment.SureClickListener {
        override fun clickSure() {
            launchSleepingActivity(context, entreBean, codeOperate)
        }
    }

    /**
     * 开始睡觉点击监听器
     */
    class StartSleepCallbackListener(
        private val context: Context,
        private val entreBean: EntreSleepPageBean,
        private val codeOperate: Boolean,
        private val callback: (() -> Unit)?
    ) : SleepStartTipFragment.SureClickListener {
        override fun clickSure() {
            // The launch comes before the callback, the reverse of the direct path in
            // startSleepWithTipAndCallback.
            launchSleepingActivity(context, entreBean, codeOperate)
            callback?.invoke()
        }
    }
}
