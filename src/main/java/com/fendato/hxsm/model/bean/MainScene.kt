/*
 * Scene entry carrying an id, a type and an optional recommended video list.
 */
package com.fendato.hxsm.model.bean

class MainScene : MainContent() {

    var id: Int? = null
    var indexRecommendList: MutableList<MainRecommendVideoBean>? = null
    var type: Int? = null

}
