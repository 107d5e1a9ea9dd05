/*
 * Extends PagingBean with a music zone id that defaults to 0.
 */
package com.fendato.hxsm.model.bean

class RequestZoneMusicItem : PagingBean() {
    var musicZoneId: Long = 0

}
