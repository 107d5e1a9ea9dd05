/*
 * Counts down a total time in milliseconds, reporting the remaining time every interval and then
 * finishing, with pause, resume, reset and stop. start schedules a fixed-rate java.util.Timer
 * task. The task runs on the Timer thread, works out the remaining time from scheduled execution
 * times, and posts listener callbacks through a Handler tied to the constructing thread's Looper.
 * pause keeps millisLeft, so resume continues from it.
 */
package com.fendato.hxsm.utils.countdowntimer;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimer2 implements ITimerSupport {

    // 单位 毫秒 总计时长
    private long totalTime;
    // 单位 毫秒 剩余时长
    private long millisLeft;
    // 单位毫秒 相邻计时执行间隔
    private long interval;

    private Timer timer;
    /**
     * Guards timer and state in cancelTimer, finishTimer and pause, which both the Timer thread
     * and the caller can reach.
     */
    private final Object lock = new Object();

    private TimerState state = TimerState.FINISH;
    private OnCountDownTimerListener listener;
    private Handler handler;

    @Deprecated
    public CountDownTimer2() {
        // Leaves totalTime and interval at 0, so setTotalTime and setInterval must be called
        // before start.
        handler = new Handler();
    }

    public CountDownTimer2(long totalTime, long interval) {
        this.setTotalTime(totalTime);
        this.setInterval(interval);
        // The no-argument Handler binds to the current thread's Looper, so build this on a Looper
        // thread; every listener callback runs there.
        handler = new Handler();
    }

    private void cancelTimer() {
        synchronized (lock) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer.purge();
                this.timer = null;
            }
        }
    }

    // 结束计时器
    private void finishTimer(final boolean isCancel) {
        // With no running timer this returns at once, so stop() before start() fires no onCancel;
        // a paused timer has none either but still finishes.
        synchronized (lock) {
            if (this.timer == null && this.state != TimerState.PAUSE)
                return;

            this.cancelTimer();

            this.state = TimerState.FINISH;
        }
        // The reset to totalTime and the end callback run on the handler thread after any ticks
        // posted earlier, so a last onTick arrives before onFinish or onCancel.
        handler.post(new Runnable() {
            @Override
            public void run() {
                millisLeft = totalTime;
                if (listener != null) {
                    if (isCancel) {
                        listener.onCancel();
                    } else {
                        listener.onFinish();
                    }
                }
            }
        });
    }

    // 计时任务
    protected TimerTask createTimerTask() {
        return new TimerTask() {
            private long firstTickTime = -1;

            @Override
            public void run() {
                // Backdates the start by the time already elapsed, so a resumed count carries on.
                // For example, with total 10000, paused at 6000 left and interval 1000: a first
                // run at S gives firstTickTime S-4000, and the run at S+1000 gives
                // 10000-5000=5000.
                if (firstTickTime < 0) {
                    // 线程第一次执行，初始化第一次执行时的时间
                    firstTickTime = scheduledExecutionTime() - (totalTime - millisLeft);
                    // 线程第一次执行，这个还是使用millisLeft当时剩余的计时
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onTick(millisLeft);
                            }
                        }
                    });
                } else {
                    // 使用总时常减去多次执行的间隔的时间来计算
                    millisLeft = totalTime - (scheduledExecutionTime() - firstTickTime);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onTick(millisLeft);
                            }
                        }
                    });
                    // The last value can go below zero. With total 2500 at interval 1000, the
                    // ticks are 2500, 1500, 500, then -500, which onTick receives before onFinish
                    // resets millisLeft.
                    if (millisLeft <= 0) {
                        // 如果millisLeft经过计算后小于等于0，说明计时完成，取消计时器
                        finishTimer(false);
                    }
                }
            }
        };
    }

    // 获取剩余时间
    public long getMillisLeft() {
        return millisLeft;
    }

    public TimerState getState() {
        return state;
    }

    public boolean isFinished() {
        return state == TimerState.FINISH;
    }

    public boolean isStarted() {
        return state == TimerState.START;
    }

    @Deprecated
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Deprecated
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        this.millisLeft = totalTime;
    }

    public void setListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only a running timer pauses; the Timer is discarded, millisLeft is kept and no
            // callback fires.
            if (this.timer != null && this.state == TimerState.START) {
                this.cancelTimer();
                this.state = TimerState.PAUSE;
            }
        }
    }

    @Override
    public void reset() {
        // Unlike stop, reset fires no listener callback; a later start counts the full totalTime
        // again.
        if (this.timer != null) {
            this.cancelTimer();
        }
        this.millisLeft = totalTime;
        this.state = TimerState.FINISH;
    }

    @Override
    public void resume() {
        if (this.state == TimerState.PAUSE) {
            start();
        }
    }

    @Override
    public void start() {
        // Ignored while a Timer exists or the state is START, so repeated start calls do not stack
        // timers.
        if (this.timer == null && this.state != TimerState.START) {
            this.timer = new Timer();
            // 任务，立即开始，间隔时间
            // 在scheduleAtFixedRate方法中当执行时间大于间隔时间时，下次执行就不会像理论一样有固定的间隔时间
            // 如果计时任务出现积压，那么积压的任务会连续执行，直到积压的任务执行完成
            this.timer.scheduleAtFixedRate(this.createTimerTask(), 0, this.interval);
            this.state = TimerState.START;
        }
    }

    @Override
    public void stop() {
        this.finishTimer(true);
    }
}
