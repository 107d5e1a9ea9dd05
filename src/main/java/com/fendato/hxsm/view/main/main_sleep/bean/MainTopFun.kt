/*
 * Holds one entry's id, name, icon, jump URL and display flag, all readable from outside; only the
 * child item list can be reassigned from outside the class.
 */
package com.fendato.hxsm.view.main.main_sleep.bean

class MainTopFun {

    var id:Int? = null
        private set

    var name:String? = null
        private set

    var icon:String? = null
        private set

    var jumpUrl:String? = null
        private set

    /**
     * 1：显示  2 ：不显示
     */
    var isMulti:Int? = null
        private set

    var indexRecommendList:List<MainTopFunChildItem>? = null
}
