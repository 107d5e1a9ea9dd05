package com.fendato.hxsm.model.event;

// 改变 睡眠 时间长度的事件
public class ChangeSleepLengthEvent {
}
