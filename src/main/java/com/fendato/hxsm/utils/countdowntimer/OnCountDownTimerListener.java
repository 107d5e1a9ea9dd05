package com.fendato.hxsm.utils.countdowntimer;

/**
 * CountDownTimer2 posts these through its Handler, and millisLeft can be negative.
 */
public interface OnCountDownTimerListener {
    /**
     * @param millisLeft 剩余时间
     */
    void onTick(long millisLeft);

    // 预期的完成事件
    void onFinish();

    // 通过stop()停止时，抛出取消事件，区别于 完成 事件
    void onCancel();
}
