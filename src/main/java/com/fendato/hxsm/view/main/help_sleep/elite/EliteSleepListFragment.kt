/*
 * Shows one tab of the sleep-music home screen as a vertical list of music sections, keyed by a
 * type id and name that newInstance stores in the fragment arguments. lazyInit builds the list,
 * asks the view model for data, then registers the observers. The observers feed listData into the
 * adapter, reload on user-status events, open the player on navigation events and redraw rows when
 * play status changes. onResume refreshes the history section and reports a page view, while
 * resume() only reports the page view.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.FragmentEliteBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.EntreChannel
import com.fendato.hxsm.utils.ClickThrottle.throttle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.music.history.HistoryMusicActivity
import com.fendato.hxsm.view.music.theme_music.MusicThemeActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import aspect.ClickAspect

class EliteSleepListFragment : BaseLazyBindingFragment<FragmentEliteBinding>() ,HelpChildResumeListener{

	override fun getLayout() = R.layout.fragment_elite

	/**
	 * Provided through ViewModelProvider(this), so the view model is scoped to this fragment and
	 * each tab instance gets its own.
	 */
	private val mViewModel: EliteMusicVm by lazyWithFirstAccessCheck {
		ViewModelProvider(this)[EliteMusicVm::class.java]
	}

	var isShowBlur = false

	companion object {
		private const val TAG = "EliteSleepListFragment"
		const val TYPE_ID = "TYPE_ID"
		const val INDEX_TAB = "INDEX_TAB"
		const val TYPE_NAME = "TYPE_NAME"
		const val BIO = "BIO"
		const val IS_FIRST_PAGE = "IS_FIRST_PAGE"  //判断是否为首页的第一个tab
		const val PLAY_MUSIC = "play_music" //播放音频
		const val PLAY_MUSIC_FOR_THEME = "play_music_for_theme" //主题列表音频播放
		const val NAV_MUSIC_PAGE = "nav_music_page" //跳转音频播放页
		const val HISTORY_PLAY_REFRESH = "HISTORY_PLAY_REFRESH" //刷新历史播放

		/**
		 * bio may be null and is read back as "" by mTypeBio; isFirstPage defaults to false, so
		 * only a caller that passes true gets the first-page layout.
		 */
		fun newInstance(id:Long, name:String, bio:String?, index:Int, isFirstPage:Boolean=false)=EliteSleepListFragment().apply {
			arguments=Bundle().apply {
				putLong(TYPE_ID,id)
				putString(TYPE_NAME,name)
				putInt(INDEX_TAB,index)
				putString(BIO,bio)
				putBoolean(IS_FIRST_PAGE,isFirstPage)
			}
		}
	}

	// 读取时始终取自 arguments
	var idType: Long = 0L
		get() = arguments?.getLong(TYPE_ID) ?: 0L

	// 读取时始终取自 arguments
	var nameType: String = ""
		get() = arguments?.getString(TYPE_NAME) ?: "助眠精选"

	/**
	 * Falls back to 0 without arguments, which also selects the tab that gets the search header.
	 */
	val tabIndex: Int
		get() = arguments?.getInt(INDEX_TAB) ?: 0

	/**
	 * Read once and reused as part of the entry channel attached to tracks opened from this tab.
	 */
	private val mTypeBio: String by lazy { arguments?.getString(BIO)?:"" }

	private val mIsFirstPage: Boolean by lazy { arguments?.getBoolean(IS_FIRST_PAGE) ?: false}

	var mAdapter: EliteAdapter? = null

	/**
	 * initView must run before observer(), because the listData observer writes into mAdapter,
	 * which initView creates.
	 */
	override fun lazyInit() {//懒加载方法
		initView()
		mViewModel.getData(idType,nameType)
		observer()
	}

	override fun isNeedLoadingView(): Boolean {
		return true
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
	}

	/**
	 * Refreshing here means returning from another screen, such as the history page, shows the
	 * latest history row.
	 */
	override fun onResume() {
		super.onResume()
		refreshHistoryItem()
		SleepEventReporter.trackPageView("首页-$nameType")
	}
	/**
	 * On the first page, adds 7dp of top padding and swaps imageView for flContainer.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if(mIsFirstPage){
			mBinding.recyclerView.setPadding(0,DensityUtils.dp2px(context,7f),0,0)
			mBinding.flContainer.visibility = View.VISIBLE
			mBinding.imageView.visibility = View.GONE
		}
	}

	private fun initView() {
		mBinding.imageView.visibility = View.GONE
		mBinding.swipeRefresh.isEnabled = false

		mAdapter = EliteAdapter(idType)
		// Only tab 0 gets the search header; its hint shows the first search keyword, and an empty
		// or null list leaves the layout's default text.
		if (tabIndex == 0) {
			// A throwaway FrameLayout parent with attachToRoot false lets the header's layout
			// params resolve without attaching it anywhere.
			val headView= layoutInflater.inflate(R.layout.layout_head_search, FrameLayout(requireContext()),false)
			val tvText= headView.findViewById<TextView>(R.id.tv_default_text)
			mViewModel.searchList.observe(viewLifecycleOwner){ searchList->
				if (!searchList.isNullOrEmpty()){
					tvText.text = searchList [0].keyword
				}
			}
			headView.setOnClickListener {
				ClickAspect.onViewClick(it)
				SleepEventReporter.trackEventWithParams("search_click", mapOf("enter" to "音乐页"))
			}
			mAdapter?.addHeaderView(headView)
		}


		mBinding.recyclerView.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = mAdapter
		}
		mAdapter?.run {
			addChildClickViewIds(R.id.tv_more, R.id.iv_banner)
			// The listener is throttled; for tv_more, the history zone id opens the history page,
			// and any other zone opens the theme page with type 2 and this tab's name.
			setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
				if (view.id == R.id.tv_more) {
					val model = mAdapter?.getItem(position) as EliteItemBean?
					if (model?.musicZoneId ==EliteMusicVm.historyTabType){
						startActivity(Intent(activity, HistoryMusicActivity::class.java))
					}else{
						startActivity(Intent(activity, MusicThemeActivity::class.java)
							.putExtra("music_theme_id", model?.musicZoneId)
							.putExtra("title", model?.musicZoneName)
							.putExtra("MUSIC_THEME_TYPE", 2)
							.putExtra("MUSIC_THEME_NAME", nameType))
					}
					// When the section name is missing, the analytics event uses the adapter
					// position as a string instead.
					SleepEventReporter.trackSleepMusicPageMoreClick(model?.musicZoneName ?: position.toString())
				}
			}.throttle())
		}

		// Only on the first page: the top tab background appears once the list has scrolled more
		// than 32dp.
		mBinding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
			if (mIsFirstPage){
				if (mBinding.recyclerView.computeVerticalScrollOffset() > DensityUtils.dp2px(context,32f))
					mBinding.recyclerTopBgTab.setVisible(true)
				else mBinding.recyclerTopBgTab.setVisible(false)
			}
		}
	}
	private fun observer() {
		LiveEventBus.get<Boolean>(HISTORY_PLAY_REFRESH).observe(viewLifecycleOwner){
			refreshHistoryItem()
		}
		// A user-status change shows the loading view and reloads this tab's data.
		LiveEventBus.get<Boolean>("USER_STATUS_UPDATE").observe(this) {
			showLoadingView()
			mViewModel.getData(idType, nameType)
		}
		mViewModel.listData.observe(this) {
			mAdapter?.setList(it)
		}
		LiveEventBus.get<NavMusicListEventBean>(NAV_MUSIC_PAGE).observe(this) {
			// The tapped item's entreChannel is set to this tab's id and bio before the player
			// opens; then the whole list becomes the playlist.
			context?.let { context -> SleepNavigator.openMusicActivity(context, it.musicItemBean.apply { entreChannel= EntreChannel(idType,mTypeBio)}, it.musicList) }
			MusicPlayManager.setPlaylist(it.musicList.toMutableList())
		}

		// Only SUCCESS hides the loading layout; other states leave it as it is.
		mViewModel.viewState.observe(this){
			when(it){
				SingleLiveEvent.ViewState.SUCCESS->{
					loadingLayout?.visibility = View.INVISIBLE
				}
				else -> {}
			}
		}

		// 监听播放状态刷新
		LiveEventBus.get<MusicPlayStage?>("play_status")
			.observe(this) {
				val datas = mAdapter?.data
				if (datas.isNullOrEmpty()) {
					return@observe
				}
				for (i in datas.indices) {
					if (datas[i] !is EliteItemBean) {
						continue
					}
					// Data indices are shifted by the header count, e.g. with the search header,
					// data item 2 is adapter position 3; the payload true asks for a partial
					// rebind.
					mAdapter?.notifyItemChanged(i + (mAdapter?.headerLayoutCount ?: 0),true)
				}
			}
	}

	/**
	 * 刷新播历史播放
	 * */
	fun refreshHistoryItem(){
		mViewModel.refreshHistoryItem()
	}
	/**
	 * Unlike onResume, this only reports the page view and does not refresh history.
	 */
	override fun resume() {
		SleepEventReporter.trackPageView("首页-$nameType")
	}
}
