/*
 * Shows the user's downloaded music in a two-column grid loaded from locally stored state, and
 * lets them play tracks or enter an edit mode to select and delete them. An edit toggle in the
 * title bar drives the adapter's downMode flag, which in turn controls the bottom edit bar, the
 * floating player view and whether item taps select or open a track. The selection flag on each
 * MusicItemBean and the allRight field are kept in step by the select-all button, per-item
 * selection and the edit toggle. Event-bus observers reload the list or refresh rows when user
 * status, the download list or playback state changes.
 */
package com.fendato.hxsm.view.music.down_music

import android.annotation.SuppressLint
import com.fendato.hxsm.base.vm.check_thread.lazyWithoutThreadCheck
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.DownMusicAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.ActivityMusicDownBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.listener.DownMusicListener
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.widget.dialog.CommonAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class DownMusicActivity : BaseActivity<ActivityMusicDownBinding>(), DownMusicListener {


    /**
     * The view model is created on first access, which happens only when a deletion is confirmed.
     */
    private val mViewModel by lazyWithoutThreadCheck {
        ViewModelProvider(this).get(DownMusicVm::class.java)
    }
    /**
     * Nullable because it is built in initView; every handler reaches it through a safe call.
     */
    private var mAdapter: DownMusicAdapter? = null


    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        // Registering with Aria lets download task events reach this activity's callbacks, such as
        // onTaskComplete.
        Aria.download(this).register()
        observer()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_music_down
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        mBinding.titlebar.titleText.text = "我的下载"
        // The edit button is hidden when nothing is stored, since there would be nothing to
        // select.
        mBinding.titlebar.btnEdit.visibility =
            if (MMKVConstant.getInstance().downMusicList.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.titlebar.tvEdit.text = "编辑"
        mBinding.titlebar.tvEdit.textSize = 14f
        mBinding.titlebar.btnEdit.setOnClickListener {
            mAdapter?.let {
                it.downMode = !it.downMode
                mBinding.titlebar.tvEdit.text = if (it.downMode) "完成" else "编辑"
                mBinding.bottomEditView.visibility = if (it.downMode) View.VISIBLE else View.GONE
                // Leaving edit mode clears the select-all state and, in the loop below, every
                // item's selection, so re-entering starts with nothing checked.
                if (!it.downMode) {
                    allRight = false
                    mBinding.ivSelectAll.setImageResource(R.drawable.ic_un_check_agreement)
                }
                it.data.withIndex().forEach { value ->
                    if (!it.downMode) {
                        value.value.isSelect = false
                    }
                    // The non-null payload asks RecyclerView for a partial rebind of each row
                    // rather than a full one.
                    it.notifyItemChanged(value.index, true)
                }
                val bottomView = bottomMusicPlayView
                if (bottomView != null) {
                    // The bottom player is always hidden in edit mode; on leaving it, the player
                    // reappears only if a track is currently loaded.
                    bottomView.visibility = if (!it.downMode) {
                        if (MusicPlayManager.getPlaybackState().current == null) View.GONE else View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
        mBinding.clickAllSelect.setOnClickListener {
            allRight = !allRight
            mBinding.ivSelectAll.setImageResource(if (allRight) R.drawable.ic_music_down_select_ else R.drawable.ic_un_check_agreement)
            mAdapter?.data?.withIndex()
                ?.forEach { value ->
                    value.value.isSelect = allRight
                    mAdapter?.notifyItemChanged(value.index, true)
                }
        }
        mBinding.clickAllDelete.setOnClickListener {
            val popup = CommonAlertDialog(this,
                {},
                {
                    deleteDownMusic()
                }).setTitle("确定删除下载音乐？").setRightText("确定")
                .setLeftText("取消")
            XPopup.Builder(this).asCustom(popup).show()
        }
        // Pull-to-refresh is off because the list comes from stored state and event-bus updates,
        // not a network reload.
        mBinding.refreshLayout.isEnabled = false
        val manager = GridLayoutManager(this, 2)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.setPadding(
            DensityUtils.dpToPx(
                this@DownMusicActivity,
                20f
            ), 0, DensityUtils.dpToPx(this@DownMusicActivity, 20f), 0
        )
        mAdapter = DownMusicAdapter(R.layout.item_sleep_normal_music).apply {
            // With no stored downloads an empty view with a message is used instead of an empty
            // list.
            if (MMKVConstant.getInstance().downMusicList.isNullOrEmpty()) {
                val empty =
                    layoutInflater.inflate(R.layout.layout_list_empty, null) as ViewGroup
                empty.findViewById<TextView>(R.id.tv_desc)
                    .text = "暂无下载的音乐"
                setEmptyView(empty)

            } else {
                setList(MMKVConstant.getInstance().downMusicList)
            }
            setOnItemClickListener { adapter, view, position ->
                if (downMode) {
                    selectItem(position)
                } else {
                    getItem(position)?.apply {
                        SleepNavigator.openMusicActivity(
                            this@DownMusicActivity,
                            this,
                            arrayListOf()
                        )
                    }
                }
            }
            addChildClickViewIds(R.id.iv_play, R.id.lottie_anim, R.id.iv_down_select)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_play, R.id.lottie_anim -> {
                        // Playback is gated by the VIP check; on success the bottom player is
                        // shown first, then playback is toggled and the player view refreshed.
                        if (MusicPlayManager.checkVipAccess(
                                this@DownMusicActivity,
                                getItem(position)
                            )
                        ) {
                            setBottomMusicViewVisible(true)
                            getItem(position)?.let { MusicPlayManager.togglePlay(it) }
                            updateBottomMusicView()
                        }
                    }

                    R.id.iv_down_select -> {
                        selectItem(position)
                    }

                    else -> {

                    }
                }
            }
        }

        mBinding.recyclerView.adapter = mAdapter
        addBottomMusicView()
        // The bottom player starts visible because the activity opens outside edit mode.
        setBottomMusicViewVisible(true)
    }


    @SuppressLint("InflateParams")
    fun observer() {
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE").observe(this) {
            mAdapter?.setList(MMKVConstant.getInstance().downMusicList)
            //更新底部
            updateBottomMusicView()
        }
        LiveEventBus.get("DOWN_MUSIC_LIST", MutableList::class.java).observe(this) {
            // A null or empty event payload counts as size 0, which resets the list, shows the
            // empty message and hides the edit bar.
            if ((it?.size ?: 0) > 0) {
                mAdapter?.setList(it as MutableList<MusicItemBean>?)
            } else {
                mAdapter?.setList(null)
                val empty =
                    layoutInflater.inflate(R.layout.layout_list_empty, null) as ViewGroup
                empty.findViewById<TextView>(R.id.tv_desc)
                    .text = "暂无下载的音乐"
                mAdapter?.setEmptyView(empty)
                mBinding.bottomEditView.visibility = View.GONE
            }
            // Edit-button visibility is recomputed from stored state, not from the event payload.
            mBinding.titlebar.btnEdit.visibility =
                if (MMKVConstant.getInstance().downMusicList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        LiveEventBus.get("show_bottom_player", MusicPlayStage::class.java).observe(this) {
            // Requests to show the player are ignored while editing, where the player must stay
            // hidden.
            if (mAdapter?.downMode == false) {
                setBottomMusicViewVisible(true)
            }
        }
        LiveEventBus.get("play_status", MusicPlayStage::class.java).observe(this) {
            // Rows are fully refreshed on playback changes only when there are items and edit mode
            // is off.
            if (mAdapter != null && mAdapter?.data?.isNullOrEmpty() == false && mAdapter?.downMode == false) {
                mAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * True when every item is selected; it selects the select-all icon and is reset on leaving
     * edit mode.
     */
    private var allRight = false

    fun selectItem(position: Int) {
        mAdapter?.let {
            it.getItem(position)?.let { int ->
                int.isSelect = !int.isSelect
            }
            it.notifyItemChanged(position, true)
            // Evaluates to selected count == total count, e.g. 3 of 3 selected gives true and 2 of
            // 3 gives false; an empty list gives 0 == 0, so true.
            allRight =
                (it.data.filter { int -> int.isSelect }.size != it.data.size)
                    .let { !it }


            mBinding.ivSelectAll.setImageResource(if (allRight) R.drawable.ic_music_down_select_ else R.drawable.ic_un_check_agreement)
        }


    }


    fun deleteDownMusic() {
        mAdapter?.let {
            val list = it.data
            if (list != null) {
                // The adapter's current data list is handed to the view model.
                mViewModel.deleteMusic(list)
            }
        }

        // Simulates a tap on the edit toggle so that, after deleting, edit mode flips through the
        // same path as a manual tap, clearing selections and updating the bars.
        mBinding.titlebar.btnEdit.performClick()
    }


    override fun onTaskComplete(task: DownloadTask) {
        super.onTaskComplete(task)
        try {
            // Rebuilds the track from the JSON stored in the task's extend field and points it at
            // the downloaded file; any failure in lookup or parsing is printed and otherwise
            // ignored.
            val data = Aria.download(this).load(task.entity.id).extendField
            val bean = JsonUtils.fromJson(data, MusicItemBean::class.java)
            bean.isLocal = true
            bean.url = task.filePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
