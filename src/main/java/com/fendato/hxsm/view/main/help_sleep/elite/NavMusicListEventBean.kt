/*
 * Event payload pairing the tapped track with the list that becomes the playlist.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import com.fendato.hxsm.model.bean.MusicItemBean

data class NavMusicListEventBean(
		val musicItemBean: MusicItemBean,
		val musicList: List<MusicItemBean>
){}
