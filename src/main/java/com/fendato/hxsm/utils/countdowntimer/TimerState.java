/*
 * Lifecycle of CountDownTimer2: START while ticking, PAUSE when paused, otherwise FINISH.
 */
package com.fendato.hxsm.utils.countdowntimer;

public enum TimerState {
    START,
    PAUSE,
    FINISH
}
