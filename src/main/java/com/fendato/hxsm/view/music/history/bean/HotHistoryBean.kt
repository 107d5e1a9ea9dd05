/*
 * Header row that HistoryMusicVm adds just before the recommended tracks.
 */
package com.fendato.hxsm.view.music.history.bean

class HotHistoryBean : ProviderHistoryMusicEntity {

}
