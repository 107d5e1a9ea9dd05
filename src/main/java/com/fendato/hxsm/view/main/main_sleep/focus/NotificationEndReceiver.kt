package com.fendato.hxsm.view.main.main_sleep.focus

/** Tap on the "focus failed" notice posted when the timer is ended early. */
class NotificationEndReceiver : NotificationReceiver("专注状态中断")
