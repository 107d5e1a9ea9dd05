/*
 * Turns the given id list into JSON and stores it in MMKV under the push_sleep_msg_id key.
 */
package com.fendato.hxsm.view.sleep.v3

import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class PushSleepMsgIdSaverV3 : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        MMKVUtils.put("push_sleep_msg_id", JsonUtils.toJson(it))
    }

}
