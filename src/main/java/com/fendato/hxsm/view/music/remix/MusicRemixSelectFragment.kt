/*
 * Presents music categories as swipeable tabs, with one play page per category, and handles going
 * back from the selection. initView asks the view model to load tab data, and each tabData
 * emission builds a pager adapter and binds the sliding tab strip to it. The last item posted on
 * SAVA_HISTORY_MIX is kept in playingMusic. On back, that item is saved to remix history before
 * BACK_REMIX_SELECT is posted, and hidden-state changes are mirrored into
 * MusicRemixDialog.isNormaBack.
 */
package com.fendato.hxsm.view.music.remix

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.databinding.FragmentRemixSelectMusicBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.view.music.remix.tab_play.MusicRemixSelectPlayFragment
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class MusicRemixSelectFragment : BaseFragment<FragmentRemixSelectMusicBinding>() {

    /**
     * The view model is scoped to this fragment and created on first access, which happens in
     * initView through loadTabData.
     */
    private val mViewModel: MusicRemixVm by lazy {
        ViewModelProvider(this).get(MusicRemixVm::class.java)

    }
    companion object{
        const val TAG = "MusicRemixSelectTag"
        const val BACK_REMIX_SELECT = "BACK_REMIX_SELECT"

        fun newInstance():MusicRemixSelectFragment{
            val musicRemixSelectFragment = MusicRemixSelectFragment()
            return musicRemixSelectFragment
        }
    }

    override fun doTransaction() {
        LiveEventBus.get<MusicItemBean>("SAVA_HISTORY_MIX").observe(viewLifecycleOwner){
            playingMusic = it
        }
        // Each emission replaces the whole adapter. If context is null, the adapter is null and
        // the pager is left empty.
        mViewModel.tabData.observe(viewLifecycleOwner){
            val musicSleepAdapter: MusicSelectRemixPagerAdapter? = context?.let { ctx ->
                MusicSelectRemixPagerAdapter(ctx as FragmentActivity, it as MutableList<MusicCategoryListBean>)
            }

            mBinding.musicViewPager.adapter = musicSleepAdapter
            // The limit equals the tab count, so every category page stays loaded: 5 tabs give 5,
            // and an empty list still gives 1.
            mBinding.musicViewPager.offscreenPageLimit = it.size.coerceAtLeast(1)
            mBinding.slidingTab.setViewPager(mBinding.musicViewPager)
            mBinding.slidingTab.setTabPadding(17f)
            mBinding.slidingTab.setmTabMarginLeft(DensityUtils.dp2px(requireContext(), 20f))
            mBinding.slidingTab.setTextSelectColor(ContextCompat.getColor(requireContext(),R.color.color_4f4f4f))
            mBinding.slidingTab.setTextUnselectColor(ContextCompat.getColor(requireContext(),R.color.color_a8ffffff))
            mBinding.slidingTab.setTextsize(15f,15f)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remix_select_music
    }

    /**
     * hidden is copied straight into isNormaBack. If the dialog is dismissed while this page is
     * hidden, music keeps playing; if it is dismissed while this page is showing, MusicRemixDialog
     * stops the music.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MusicRemixDialog.isNormaBack = hidden
        LogUtils.d("MusicRemixSelectFragmentHidden${hidden}")
    }
    /**
     * Null until SAVA_HISTORY_MIX delivers an item, and in that case back saves nothing to
     * history.
     */
    var playingMusic: MusicItemBean? = null
    override fun initView() {

        // Called before super.initView, so loading starts before the base setup runs.
        mViewModel.loadTabData()
        super.initView()
        ExpandUtils.expandTouchArea(mBinding.ivBack,100,100)
        mBinding.ivBack.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            playingMusic?.let {  MMKVConstant.getInstance().addToRemixHistory(it) }
            MusicRemixSelectPlayFragment.selectMusicItemBean?.let { SleepEventReporter.instance.trackMixMusicSelect(it) }
            // This fragment only posts the event with an empty payload; whoever observes
            // BACK_REMIX_SELECT performs the page switch.
            LiveEventBus.get<Any>(BACK_REMIX_SELECT).post(Any())
        }
    }
    /**
     * Creates one MusicRemixSelectPlayFragment per category from its id and uses the category name
     * as the tab title, so the page count equals the list size.
     */
    class MusicSelectRemixPagerAdapter(fragment: FragmentActivity, private val mData: List<MusicCategoryListBean>) :
        SlidingAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return MusicRemixSelectPlayFragment.newInstance(mData[position].id)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getPageTitle(position: Int): CharSequence {

            return mData[position].name
        }
    }
}
