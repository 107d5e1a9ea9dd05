/*
 * Plain holder for one program item, whose cover getters pass the stored value through
 * ExpandUtils.addOssPrefix on each read, keeping a null coverB null.
 */
package com.fendato.hxsm.view.main.main_sleep.program

import com.fendato.hxsm.utils.ExpandUtils

class ProgramBean {
    var cover:String=""
    get() {
        return ExpandUtils.addOssPrefix(field)
    }
    var coverB:String?=""
        get() {
            return field?.let { ExpandUtils.addOssPrefix(it) }
        }
    var finishedLessonCount=0
    var id:Long=0
    var lessonCount=0
    var sort=0
    var started=false
    var title=""
}
