/*
 * Loads music lists from PlaySleepMusicRepo into one LiveData for observers to show: favourites,
 * main video tracks, or a category's tracks. A first-page load replaces the list and sets
 * viewState from its size, then CLOSE_LOADING. A load-more call appends the next page to the same
 * list and marks LOAD_MORE_END when a page comes back short. Favourite and category load failures
 * go to listLoadError.
 */
package com.fendato.hxsm.view.music.dialog_bottom_music

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.model.bean.MusicItemBean

class PlaySleepMusicVm : BaseViewModel() {
    /**
     * Created on the first load call, so the same repo serves every later call on this ViewModel.
     */
    private val repo by lazy {
        PlaySleepMusicRepo()
    }

    /**
     * One list shared by all loaders, so a first-page call for another source replaces whatever
     * was shown.
     */
    var listData: MutableLiveData<MutableList<MusicItemBean>> = MutableLiveData()

    private var firstMusicUrl = "file:///android_asset/main_first_video_music_1214.mp3"

    /**
     * 获取收藏的音乐列表
     */
    fun getLoveData() {
        launch(
            block = {
                val response = repo.getLoveList()
                listData.value = response

                when (listData.value!!.size) {
                    // Empty gives EMPTY; 1 up to ServerConfig.limit minus one means a short first
                    // page and so no more to load; a full page gives SUCCESS.
                    0 -> viewState.value = SingleLiveEvent.ViewState.EMPTY

                    in 1 until ServerConfig.limit -> viewState.value =
                        SingleLiveEvent.ViewState.LOAD_MORE_END

                    else -> viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
                viewState.value = SingleLiveEvent.ViewState.CLOSE_LOADING
            },

            error = {
                listLoadError()
            }
        )
    }

    /**
     * Appends only if a first page has already set listData; otherwise the page is dropped, but
     * the short-page check still runs.
     */
    fun getLoveMoreData() {
        launch(
            block = {
                val response = repo.getLoveList(loadMore = true)
                val value = listData.value
                value?.addAll(response)
                if (value != null) {
                    // addAll changes the list in place without notifying, so the same instance is
                    // set again to update observers.
                    listData.value = value
                }

                if (response.size < ServerConfig.limit) {
                    // A full page leaves the state unchanged, so another load-more stays possible.
                    viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                }
                response
            },

            error = {
                listLoadError()
            }
        )
    }

    /**
     * Passes no error handler and sets no viewState, unlike the other loaders.
     */
    fun getMainData() {
        launch(
            block = {
                listData.value = repo.getMainVideoData().map {
                    MusicItemBean().apply {
                        this.id = it.musicId
                        // Both cover fields take the same video cover.
                        this.cover = it.videoCover
                        this.coverUrl = it.videoCover
                        this.url = it.musicUrl
                        this.name = it.musicName
                        this.isLocal = it.isLocal
                    }
                } as MutableList<MusicItemBean>
            })
    }

    /**
     * 获取分类的音乐列表
     * @param idType 分类ID
     */
    fun getOtherData(idType: Long) {
        launch(
            block = {
                val response = repo.getCategoryList(idType)
                listData.value = response

                when (listData.value!!.size) {
                    0 -> viewState.value = SingleLiveEvent.ViewState.EMPTY

                    in 1 until ServerConfig.limit -> viewState.value =
                        SingleLiveEvent.ViewState.LOAD_MORE_END

                    else -> viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
                viewState.value = SingleLiveEvent.ViewState.CLOSE_LOADING
            },

            error = {
                listLoadError()
            }
        )
    }

    /**
     * The true argument asks the repo for the next page of this category, mirroring
     * getLoveMoreData.
     */
    fun getMoreOtherData(idType: Long) {
        launch(
            block = {
                val response = repo.getCategoryList(idType, true)
                val value = listData.value
                value?.addAll(response)
                if (value != null) {
                    listData.value = value
                }

                if (response.size < ServerConfig.limit) {
                    viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                }
                response
            },

            error = {
                listLoadError()
            }
        )
    }
}
