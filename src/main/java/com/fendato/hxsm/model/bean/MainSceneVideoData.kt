/*
 * Pairs a scene type, which defaults to 1, with its video list and an update flag.
 */
package com.fendato.hxsm.model.bean

class MainSceneVideoData {
    var mainSceneType = 1
    var videoData: List<MainRecommendVideoBean>? = null
    var isUpdateSceneType = false


}
