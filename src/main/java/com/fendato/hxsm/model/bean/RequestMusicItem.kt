/*
 * Extends PagingBean with a music category id that defaults to 0.
 */
package com.fendato.hxsm.model.bean

class RequestMusicItem: PagingBean() {
    var musicCategoryId: Long = 0
}
