/*
 * Shows one month of saved sleep recordings of a single type as a list grouped by day, and plays
 * them through the shared audio handler owned by MainActivity. doTransaction reads the stored list
 * of recording keys, keeps those whose month matches the date argument, and loads each key's JSON.
 * It then flattens the day groups into typed DreamRecord rows for AllAudioAdapter. Which recording
 * is current is tracked by storing its hashCode in audioHandler.mode. A LiveEventBus message
 * carrying the type lets instances showing other types clear their playing flags.
 */
package com.fendato.hxsm.view.allaudio

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.FragmentAllAudioBinding
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.entity.sleep.SleepAudioList
import com.fendato.hxsm.model.event.AudioHandlerEvent
import com.fendato.hxsm.model.event.SenceSoundEvent
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.widget.audiowave.AudioProgressView
import com.calmeto.rxbus.RxBus
import com.calmeto.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import entity.DreamRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AllAudioFragment : BaseFragment<FragmentAllAudioBinding>() {

    /**
     * getInt yields 0 for a missing key, so the fallback of 1 applies only when no arguments were
     * set at all.
     */
    private val mType: Int by lazy { arguments?.getInt("type") ?: 1 }

    override fun getLayoutId(): Int = R.layout.fragment_all_audio

    @SuppressLint("SetTextI18n")
    override fun doTransaction() {
        val typeTitle = arguments?.getString("type_title") ?: "梦话"
        // A null or absent date falls back to today in yyyy-MM-dd, so the current month is shown.
        val date = arguments?.getString("date") ?: DateUtils.formatNow(DATE_FORMAT_ORIGINAL)
        mBinding.tvEmptyTips.text = "本月没有录到" + typeTitle + "哦~"
        val allAudioTimeStr = MMKVUtils.getString(MMKVConstant.instance.getAllSleepAudioTimeKey())
        // The stored value is one string of recording keys joined by ';'; a missing value gives an
        // empty array and therefore the empty-state tips.
        val audios: Array<String> = allAudioTimeStr?.split(";")?.toTypedArray() ?: arrayOf()

        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_ORIGINAL, Locale.getDefault())
        val monthSdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val datetimeSdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val data: MutableList<DreamRecord> = mutableListOf()
        val validAudios = mutableListOf<String>()
        // An entry that does not parse as yyyy-MM-dd HH:mm is dropped by the empty catch; a kept
        // entry's yyyy-MM must equal the date argument's yyyy-MM.
        audios.forEach {
            try {
                val parsedDate = simpleDateFormat.parse(date)
                val parsedTime = datetimeSdf.parse(it)
                if (parsedDate != null && parsedTime != null) {
                    if (monthSdf.format(parsedDate) == monthSdf.format(parsedTime)) {
                        validAudios.add(it)
                    }
                }
            } catch (_: Exception) {
            }
        }
        val map = linkedMapOf<String, ArrayList<SleepAudio>>()
        var temp: String? = null
        validAudios.forEach {
            // Each kept key is also the MMKV key holding that recording session's JSON
            // SleepAudioList; getAudioTypeList(mType) then picks only recordings of this
            // fragment's type.
            val audiosDay = JsonUtils.fromJson(
                MMKVUtils.getString(it), SleepAudioList::class.java
            )
            val sleepAudios = audiosDay?.getAudioTypeList(mType)
            if (!sleepAudios.isNullOrEmpty()) {
                try {
                    (datetimeSdf.parse(it) ?: Date()).apply {
                        val dateKey = simpleDateFormat.format(this)
                        // Keys are yyyy-MM-dd, so sessions at different times on the same day
                        // merge into one list; the linked map keeps days in the order they were
                        // first met.
                        val list: ArrayList<SleepAudio> = map[dateKey] ?: arrayListOf()
                        list.addAll(sleepAudios)
                        map[dateKey] = list
                        if (temp != null && temp == dateKey) {
                            return@forEach
                        }
                        temp = dateKey
                    }
                } catch (e: Exception) {
                }
            }
        }
        // 列表项类型：11 分组间隔，1 日期标题，6 录音
        map.forEach {
            // The header gets the day's recording count, and the last recording of each day is
            // flagged. Example: days with 2 and 1 recordings give rows 1, 6, 6(last), 11, 1,
            // 6(last), with a spacer only between groups.
            val indexRecord = it.value.size
            if (data.isNotEmpty()) data.add(DreamRecord(11, Object()))
            data.add(DreamRecord(1, Pair(it.key, indexRecord)))
            it.value.forEachIndexed { index, item ->
                item.setLast(index == indexRecord - 1)
                data.add(DreamRecord(6, item))
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = AllAudioAdapter(mType)
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position)?.itemType == 6) {
                val item: DreamRecord? = adapter.getItem(position)
                val audio: SleepAudio = item?.data as? SleepAudio ?: return@setOnItemClickListener
                // Without auth support, tapping opens the VIP page instead of playing: code 8 when
                // mType is 2, otherwise 7.
                if (!App.isAuthSupported()) {
                    val vipType = if (mType == 2) {
                        8
                    } else {
                        7
                    }
                    SleepNavigator.openVipWebView(adapter.context, vipType)
                    return@setOnItemClickListener
                }
                // Both views are looked up from the bound row and may be null if it is off screen;
                // later calls on them are null-safe.
                val progressView =
                    adapter.getViewByPosition(position, R.id.wave) as? AudioProgressView
                val img = adapter.getViewByPosition(position, R.id.iv_play) as? android.widget.ImageView
                // When progress reaches exactly 100.0, the row is reset; runOnUiThread posts the
                // refresh to the main thread.
                progressView?.setListener {
                    if (it == 100.0) {
                        audio.setPlaying(false)
                        adapter.context.let { context ->
                            if (context is Activity) {
                                context.runOnUiThread {
                                    adapter.notifyItemChanged(position, false)
                                }
                            }
                        }
                    }
                }
                // Identity is checked by hashCode against the handler's mode, so equal hash codes
                // make a different recording count as the current one.
                if (audio.hashCode() == MainActivity.audioHandler.mode) {
                    val audioHandler = MainActivity.audioHandler
                    // 当前音频
                    if (audioHandler.isPlaying) {
                        // A second tap on the playing recording stops it; otherwise the same
                        // recording restarts from playFile and background remix audio is paused.
                        audioHandler.stop()
                        audio.setPlaying(false)
                        adapter.notifyItemChanged(position, false)
                        RxBus.getDefault().post(AudioHandlerEvent())
                    } else {
                        audioHandler.setProgressView(progressView)
                        MainActivity.audioHandler.playFile(audio.getAudioPath())
                        MainActivity.audioHandler.mode = audio.hashCode()
                        audio.setPlaying(true)
                        img?.setImageResource(R.drawable.ic_record_play)
                        MusicPlayManager.pauseCurrentRemix()
                        RxBus.getDefault().post(SenceSoundEvent(true))
                    }
                    // isPlaying is read after the toggle, so the report carries the new state.
                    audio.getAudioTypeName()?.let { type ->
                        SleepEventReporter.trackDailyReportRecordingPlayClick(
                            type,
                            MainActivity.audioHandler.isPlaying,
                            if (audio.isExample) "示例录音" else "用户录音",
                        )
                    }
                } else {
                    // 切换音频
                    val audioHandler = MainActivity.audioHandler
                    // Switching stops any current playback before starting the new file, so only
                    // one recording plays through the shared handler.
                    if (audioHandler.isPlaying) {
                        audioHandler.stop()
                    }
                    audio.setPlaying(true)
                    MainActivity.audioHandler.setProgressView(progressView)
                    MainActivity.audioHandler.playFile(audio.getAudioPath())
                    // 上报录音播放点击
                    audio.getAudioTypeName()?.let { type ->
                        SleepEventReporter.trackDailyReportRecordingPlayClick(
                            type, true,
                            if (audio.isExample) "示例录音" else "用户录音",
                        )
                    }
                    // Recording the new hashCode is what lets the next tap on this row take the
                    // toggle branch.
                    MainActivity.audioHandler.mode = audio.hashCode()
                    img?.setImageResource(R.drawable.ic_record_play)
                    MusicPlayManager.pauseCurrentRemix()
                    RxBus.getDefault().post(SenceSoundEvent(true))
                    // Instances with a different type react to this message by clearing their
                    // playing rows; this instance ignores it because the type matches.
                    LiveEventBus.get<Int>("all_audio_palying").post(mType)
                    // Clears the playing flag on every other recording row in this list,
                    // refreshing only rows that actually change.
                    adapter.data.forEach { item ->
                        if (item is DreamRecord && item.itemType == 6 &&
                            item.data != audio && (item.data as? SleepAudio)?.isPlaying() == true
                        ) {
                            (item.data as? SleepAudio)?.setPlaying(false)
                            adapter.notifyItemChanged(adapter.data.indexOf(item), false)
                        }
                    }
                }
            }
        }
        // The adapter is attached before data is set, and the scroll view or tips are shown
        // depending on whether any row was built.
        mBinding.recyclerView.adapter = adapter
        adapter.setList(data)
        mBinding.scrollView.setVisible(data.isNotEmpty())
        mBinding.tvEmptyTips.setVisible(data.isEmpty())
        subscribeUI()
    }

    private fun subscribeUI() {
        // Observation is tied to this fragment's lifecycle; a null or different type resets every
        // row whose recording is marked playing.
        LiveEventBus.get<Int>("all_audio_palying").observe(this) {
            if (it == null || it != mType) {
                val adapter = mBinding.recyclerView.adapter as? AllAudioAdapter ?: return@observe
                for (i in 0 until adapter.data.size) {
                    val item = adapter.getItem(i)
                    if (item != null && item.itemType == 6 && item.data is SleepAudio) {
                        if ((item.data as SleepAudio).isPlaying()) {
                            (item.data as SleepAudio).setPlaying(false)
                            adapter.notifyItemChanged(i, false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the shared handler when the fragment is destroyed, whatever recording it is
        // playing.
        MainActivity.audioHandler.stop()
        super.onDestroy()
    }

    companion object {
        /**
         * Used both for the date argument and for the per-day group keys; DATE_FORMAT is only used
         * to compare months.
         */
        const val DATE_FORMAT_ORIGINAL = "yyyy-MM-dd"
        const val DATE_FORMAT = "yyyy-MM"

        /**
         * The keys written here are the ones doTransaction reads; a null date is stored as null
         * and later replaced by today.
         */
        fun newInstance(date: String?, type: Int, title: String): AllAudioFragment {
            return AllAudioFragment().apply {
                arguments = Bundle().apply {
                    putString("date", date)
                    putInt("type", type)
                    putString("type_title", title)
                }
            }
        }
    }
}
