/*
 * Holds one index tag with its recommended videos; setters are private, so other code only reads
 * the fields.
 */
package com.fendato.hxsm.model.bean

class IndexTagList {
    var icon: String? = null
        private set
    var id: Int? = null
        private set
    var indexRecommendList: List<MainScrollVideoBean?>? = null
        private set
    var jumpUrl: String? = null
        private set
    var multi: Int? = null
        private set
    var name: String? = null
        private set
}
