/*
 * Shared row type for the history adapter's items; it declares no members.
 */
package com.fendato.hxsm.view.music.history.bean

interface ProviderHistoryMusicEntity {

}
