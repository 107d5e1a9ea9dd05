/*
 * Declares a push message service that inherits all of its behaviour from HmsMessageService.
 */
package com.fendato.hxsm.service

import com.huawei.hms.push.HmsMessageService

class MyHmsMessageService : HmsMessageService()
