/*
 * Row that HistoryMusicVm adds first when there is no play history.
 */
package com.fendato.hxsm.view.music.history.bean

class EmptyHistoryBean : ProviderHistoryMusicEntity {

}
