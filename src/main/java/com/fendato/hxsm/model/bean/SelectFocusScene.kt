/*
 * Pairs a nullable id with nullable video data, both starting null.
 */
package com.fendato.hxsm.model.bean

class SelectFocusScene {
    var id: Int? = null
    var videoData: MainRecommendVideoBean? = null
}
