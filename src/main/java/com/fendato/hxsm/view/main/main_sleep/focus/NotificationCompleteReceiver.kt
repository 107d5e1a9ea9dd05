package com.fendato.hxsm.view.main.main_sleep.focus

/** Tap on the "focus completed" notice posted when the timer runs out. */
class NotificationCompleteReceiver : NotificationReceiver("专注场景生成报告")
