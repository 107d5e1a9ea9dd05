/*
 * Open base class with nullable page number and page size, both 0 by default.
 */
package com.fendato.hxsm.model.bean

open class PagingBean {
    var pageNum: Int? = 0
    var pageSize: Int? = 0
}
