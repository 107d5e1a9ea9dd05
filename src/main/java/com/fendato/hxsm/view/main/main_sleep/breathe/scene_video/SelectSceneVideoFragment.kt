/*
 * Shows the scene-sound grid inside a pager page and lets the user start or pause a scene.
 * doTransaction fills the adapter from JSON cached in MMKV. On each tap, the cell's animation
 * visibility decides whether a switch or a pause event carrying the tapped position is posted over
 * LiveEventBus, and an analytics event is tracked either way. Player changes from PlayerManager
 * trigger a payload refresh of every cell, and that refresh is what moves the highlight after a
 * tap.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe.scene_video

import app.analytics.SleepEventReporter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.RecyclerviewForViewpage2Binding
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectSceneVideoFragment : BaseLazyBinding2Fragment<RecyclerviewForViewpage2Binding>() {

    companion object {
        fun newInstance(): SelectSceneVideoFragment {
            return SelectSceneVideoFragment()

        }
    }

    var mAdapter: SceneVideoAdapter? = null

    /**
     * Left empty, so all setup runs in doTransaction.
     */
    override fun lazyInit() {

    }

    override fun doTransaction() {
        mAdapter = SceneVideoAdapter(R.layout.item_scene_video)
        // Three columns match the first-row and left-margin rules in SceneVideoAdapter.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.setHasFixedSize(true)
        // The grid fills only if this key holds a JSON array of MainRecommendVideoBean, and a null
        // or empty value leaves it empty.
        val video = MMKVUtils.decodeString("MAIN_VIDEO_DATA")
        if (!TextUtils.isEmpty(video)) {
            val recommendVideoArray =
                JsonUtils.fromJson(video, Array<MainRecommendVideoBean>::class.java)
            mAdapter?.setList(recommendVideoArray.toList())
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent(100)) {
                return@setOnItemClickListener
            }
            //判断是否有选中
            val selectBg = view.findViewById<View>(R.id.lottie_anim)
            // Selection is read from the view, not the data. The animation is visible only in play
            // state 2, so a paused or stopped cell counts as unselected and a tap on it posts a
            // switch.
            val isSelect = selectBg.visibility == View.VISIBLE
            LogUtils.d("isSelect=$isSelect")
            // A null or non-bean item ends the handler before anything is posted or tracked.
            val mData = adapter.getItem(position) as? MainRecommendVideoBean ?: return@setOnItemClickListener
            if (!isSelect) {
                //设置Video为选中
                LiveEventBus.get<Int>("SWITCH_MAIN_VIDEO").post(position)
                showSelectVideoToast(mData)
                SleepEventReporter.trackEventWithParams(
                    "breath_music_select",
                    mapOf("music_name" to mData.musicName, "status" to "播放")
                )
            } else {
                //设置Video为无
                LiveEventBus.get<Int>("PAUSE_MAIN_VIDEO").post(position)
                SleepEventReporter.trackEventWithParams(
                    "breath_music_select",
                    mapOf("music_name" to mData.musicName, "status" to "暂停")
                )
            }

        }
        //接受音频播放状态切换时
        PlayerManager.getInstance().playStageLD.observe(this) {
            LogUtils.d("breatheFrg音频播放发生改变")
            // Every cell gets notifyItemChanged with a payload, so only the adapter's payload bind
            // runs and covers and margins are not reloaded. An empty list skips the loop.
            if (mAdapter != null && mAdapter!!.data.size > 0) {

                //分段刷新
                val size = mAdapter!!.data.size
                for (i in 0 until size) {
                    mAdapter?.notifyItemChanged(i, true)
                }
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.recyclerview_for_viewpage2
    }

    private fun showSelectVideoToast(bean: MainRecommendVideoBean) {
        //弹出一个CustomToast
        val toastView =
            LayoutInflater.from(requireContext()).inflate(R.layout.toast_breathe_scene, null)
        val ivType = toastView.findViewById<ImageView>(R.id.iv_type)
        val tvType = toastView.findViewById<TextView>(R.id.tv_type)
        val tvDesc = toastView.findViewById<TextView>(R.id.tv_desc)
        // Unlike the adapter, which checks isLocal, the toast picks a bundled drawable whenever
        // videoCover is empty and always passes the converted coverPicColor.
        if (TextUtils.isEmpty(bean.videoCover)) {
            if (bean.musicName == "山雾"){
                ExpandUtils.loadRoundedResource(
                    R.drawable.bg_first_tab_frg_video,
                    requireContext(),
                    ivType, bean.getCoverPicColor().replace("0x", "#")
                )
            }else{
                ExpandUtils.loadRoundedResource(
                    R.drawable.main_video_pic,
                    requireContext(),
                    ivType, bean.getCoverPicColor().replace("0x", "#")
                )
            }
        } else {
            ExpandUtils.loadRoundedUrl(
                ExpandUtils.addOssPrefix(bean.videoCover),
                requireContext(),
                ivType, bean.getCoverPicColor().replace("0x", "#")
            )
        }
        tvType.text = "声音场景"
        tvDesc.text = bean.musicName

        // The toast is shown at the top-start corner, offset by 95dp and 28dp.
        ToastHelper.showViewAt(
            toastView,
            Gravity.TOP or Gravity.START,
            DensityUtils.dp2px(requireContext(), 95f),
            DensityUtils.dp2px(requireContext(), 28f)
        )
    }
}
