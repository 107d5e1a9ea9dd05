/*
 * Drives periodic session work with a single Timer: 3 s after start() and then every 5 s it
 * updates the session, flushes events and runs housekeeping. The running flag makes repeated start
 * or stop calls no-ops, and each start after a stop builds a new Timer.
 */
package com.getui.gs.session;

import com.getui.gs.app.Housekeeping;
import com.getui.gs.event.EventManager;
import com.getui.gs.util.Log;
import com.getui.gs.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTimer {

    private static Timer timer;

    private static final AtomicBoolean running = new AtomicBoolean(false);

    public static void start() {
        if (running.getAndSet(true)) {
            return;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    SessionManager.SingletonHolder.getInstance().onSessionUpdate();
                    EventManager.EventManagerHolder.getInstance().flush();
                    Housekeeping.clean();
                } catch (Throwable e) {
                    Log.LogHolder.getInstance().logger.e(e);
                }
            }
        }, 3000L, 5000L);
        LogUtil.info("session timer start");
    }

    public static void stop() {
        if (running.getAndSet(false)) {
            timer.cancel();
            LogUtil.info("session timer cancel");
        }
    }
}
