/*
 * Model of one category: numeric id, zoneType, name and bio text.
 */
package com.fendato.hxsm.view.main.help_sleep

class MusicCategoryListBean {
    
    var id = 0L
    
    var zoneType = 0
    /**
     * 助眠分类名
     */
    var name = ""
    /**
     * 简介
     */
    var bio = ""
}
