/*
 * Row placed after the history tracks; isThereRecommend selects its padding.
 */
package com.fendato.hxsm.view.music.history.bean

class ClearHistoryBean : ProviderHistoryMusicEntity {

    var isThereRecommend = false
}
