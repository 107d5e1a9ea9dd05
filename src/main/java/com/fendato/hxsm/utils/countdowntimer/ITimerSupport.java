/*
 * Control calls for a pausable countdown timer, as implemented by CountDownTimer2.
 */
package com.fendato.hxsm.utils.countdowntimer;

public interface ITimerSupport {
    void start();

    // 暂停，只暂停，不复位数据
    void pause();

    // 重置，重置之后需要调用start才可以
    void reset();

    // 恢复暂停
    void resume();

    // 暂停，停止，复位数据,并回调停止事件
    void stop();
}
