/*
 * Stores the given message id list as JSON under push_sleep_msg_id, replacing any earlier stored
 * value.
 */
package com.fendato.hxsm.view.sleep

import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

internal object PushSleepMsgIdSaver : Function1<List<String>, Unit> {
    override fun invoke(msgIds: List<String>) {
        MMKVUtils.put("push_sleep_msg_id", JsonUtils.toJson(msgIds))
    }
}
