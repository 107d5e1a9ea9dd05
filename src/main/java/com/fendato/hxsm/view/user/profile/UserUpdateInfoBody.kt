/*
 * Request body for a profile update; unset fields stay null.
 */
package com.fendato.hxsm.view.user.profile

class UserUpdateInfoBody {
    var age: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var sex: Int? = null
}
