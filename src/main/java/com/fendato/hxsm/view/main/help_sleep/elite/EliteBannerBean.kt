/*
 * Describes one banner's picture, click target and VIP visibility, and derives a scaled display
 * height.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import com.fendato.hxsm.App

class EliteBannerBean {
    var vipShow = 0
    var picWidth :Int = 0
    var picHeight :Int = 0
    var resWidth :Int = 375
    // Picture height scaled to a display width of 335
    var resHeight :Int = 0
        get() {
            // Example: picWidth 670 and picHeight 400 give p = 2.0 and a height of 200.
            val p = picWidth/335.0
            return (picHeight/p).toInt()
        }
        set(value) {
            field = value
        }
    var pic = ""
    var clickType = 0
    var clickUrl = ""
    var showVipBanner : Boolean = false
        get() {
            // The banner shows for every non-VIP user, but for VIP users only when vipShow is 1.
            if ((App.getIsVip() && vipShow == 1) || !App.getIsVip()) {
                return true
            }
            return false
        }
}
