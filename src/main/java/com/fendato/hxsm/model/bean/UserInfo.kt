/*
 * Holds a user's login, profile and VIP fields and derives VIP state from them. vipStatus is
 * computed from vipExpireTime and vipActive, and isVipActive, isVipExpired, isVipNewer and
 * premiumStatusStr all read it, so those two fields decide every VIP view.
 */
package com.fendato.hxsm.model.bean

import com.fendato.hxsm.App
import com.fendato.hxsm.constants.Constants

class UserInfo {

    var id: Long = 0
    var token: String = ""
    var isLogin: Boolean = false
    var registerDays: Long = 0

    var age: String? = ""

    var sex: Int = 0
    var avatar: String? = ""
    var nickname: String? = ""
    var phone: String? = ""
    var registerChannelCode: String = ""
    var vipExpireTime: String? = ""


    var vipActive: Boolean = false

    /*用户调研弹窗状态*/
    var userRewardSurveyState: EvaluationPopupState.UserResearchShowState? = null

    /**
     * The stored value is ignored: the getter returns true only for an active VIP whose survey
     * state is null or reports isShow.
     */
    var isShowRewardSurvey: Boolean = false
        get() {
            if (vipActive)
                return userRewardSurveyState?.isShow() == true || userRewardSurveyState == null
            return false
        }

    val premiumStatusStr: String
        get() {
            return if (isVipNewer) {
                "未开通"
            } else {
                if (isVipActive) "已开通生效中" else
                    "已开通已过期"
            }
        }


    /**
     * A null or empty expiry time is checked first, so it yields NEWER even when vipActive is
     * true.
     */
    val vipStatus: Int
        get() = if (vipExpireTime.isNullOrEmpty()) Constants.VipStatus.NEWER.type
        else if (vipActive) Constants.VipStatus.ACTIVE.type
        else Constants.VipStatus.EXPIRED.type

    val isVipActive: Boolean
        get() = Constants.VipStatus.ACTIVE.type == vipStatus

    val isVipExpired: Boolean
        get() = Constants.VipStatus.EXPIRED.type == vipStatus


    val isVipNewer: Boolean
        get() = Constants.VipStatus.NEWER.type == vipStatus

    var newUser: Boolean = false
        get() = vipExpireTime.isNullOrEmpty() || !App.isLoggedIn()
}
