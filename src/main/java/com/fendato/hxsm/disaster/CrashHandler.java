/*
 * Breaks repeated startup crashes and records uncaught exceptions. At launch checkCrashLoop reads
 * a persisted crash counter: at three or more it clears MMKV, opens a fallback web page and
 * returns true. Otherwise it schedules a counter reset for six minutes later and installs a
 * default uncaught-exception handler. That handler logs and reports the throwable, appends a crash
 * log of device, app and user details plus the stack trace, and increments the counter before
 * passing control to the previously installed handler.
 */
package com.fendato.hxsm.disaster;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.MainThread;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ThrowableUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.fendato.hxsm.App;
import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.utils.ExceptionHandler;
import com.fendato.hxsm.utils.AppPaths;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 全局避免无效的crash和应用进程假死对策
 */
public class CrashHandler {

    /**
     * MMKV key of the consecutive-crash counter; it rises by one per uncaught exception and is
     * reset to 0 once a launch survives six minutes.
     */
    private static final String CRASH_COUNT_KEY = "crash_count";

    /**
     * 检查当前是否处于 crash 循环中
     *
     * @return true 表示处于崩溃循环中并已打开兜底页面，false 表示可继续正常启动
     */
    @MainThread
    public static boolean checkCrashLoop() {
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        Integer crashCount = mmkvUtils.getInt(CRASH_COUNT_KEY, 0);
        // Example: three crashes, each within six minutes of launch, leave the count at 3, so the
        // next launch takes this branch instead of starting normally; the null check covers getInt
        // returning a boxed null.
        if (crashCount != null && crashCount >= 3) {
            mmkvUtils.clear();
            final Uri uri = Uri.parse("https://www.recovery-page.example/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ExceptionHandler.getInstance().report(new IllegalStateException("出现3次以上的连续崩溃"));
            return true;
        }
        /*
         * 当应用程序开启后六分钟内没有发生崩溃时，则认为启动成功，结束crash循环计数
         */
        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Runs 1000L * 360 = 360,000 ms, six minutes, after the check on ThreadUtils'
                // single-thread executor; if the process crashes before then it never runs and the
                // incremented count persists.
                MMKVUtils.INSTANCE.put(CRASH_COUNT_KEY, 0);
                return new Object();
            }

            @Override
            public void onSuccess(Object result) {

            }
        }, 1000L * 360, TimeUnit.MILLISECONDS);
        // Installed only on the normal path, so a launch sent to the fallback page gets no crash
        // handler from this class.
        installHandler();
        return false;
    }

    /**
     * 记录 Throwable 异常日志
     */
    private static void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        // 写入崩溃日志文件
        writeCrashLog(throwable);
    }

    private static void handleUncaughtException(Thread.UncaughtExceptionHandler previousHandler, Thread thread, Throwable throwable) {
        LogUtils.e(throwable);
        ExceptionHandler.getInstance().report(throwable);
        recordException(throwable);
        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        Integer crashCount = mmkvUtils.getInt(CRASH_COUNT_KEY, 0);
        // Incremented before delegating, because the previous handler may end the process and
        // nothing after that call would run; a null stored value restarts the count at 1.
        mmkvUtils.put(CRASH_COUNT_KEY, crashCount != null ? crashCount + 1 : 1);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
        try {
            // Waits two seconds before AppUtils.exitApp(). This line is reached only if the previous
            // handler returns.
            Thread.sleep(1000 * 2L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AppUtils.exitApp();
    }

    private static void installHandler() {
        // The current default is captured before being replaced so the new handler can chain to it
        // rather than swallow the crash.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handleUncaughtException(previousHandler, thread, throwable));
    }

    private static Map<String, String> buildDeviceInfo() {
        Map<String, String> infos = new HashMap<>();

        //应用名称
        infos.put("appName:应用名称", AppUtils.getAppName());

        //获取当前软件的版本名字
        infos.put("当前版本名称", AppUtils.getAppVersionName());
        //获取当前软件的版本号
        infos.put("版本号", AppUtils.getAppVersionCode() + "");
        // 设备SDK版本
        infos.put("设备SDK版本", Build.VERSION.SDK_INT + "");

        // App渠道来源
        infos.put("App渠道来源", ChannelReaderUtil.getChannel(Utils.getApp()));

        //设备型号
        if (App.isFirstEnter()) {
            infos.put("deviceInfo:设备型号", DeviceUtils.getModel());
            //设备的系统版本
            infos.put("设备的系统版本", Build.VERSION.RELEASE);
        }

        // Copies each static field declared on android.os.Build by reflection; a field whose read
        // or toString throws, such as one holding null, is skipped by the empty catch.
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(null);
                infos.put(field.getName(), value.toString());
            } catch (Throwable ignored) {
            }
        }
        return infos;
    }

    @SuppressLint("SimpleDateFormat")
    private static void writeCrashLog(Throwable throwable) {
        Map<String, String> infos = new HashMap<>(buildDeviceInfo());

        //用户信息
        String loginUserName = null;
        String loginUserId = null;

        //获取用户信息
        MMKVConstant mmkvConstant = MMKVConstant.Companion.getInstance();
        UserInfo userInfo = mmkvConstant.getUserInfo();
        if (userInfo != null) {
            // An id of 0 or below leaves loginUserId null, which the StringBuilder later writes as
            // the text null.
            if (userInfo.getId() > 0) {
                loginUserId = String.valueOf(userInfo.getId());
            }
            loginUserName = userInfo.getNickname();
        }

        infos.put("loginUserName", loginUserName);

        infos.put("loginUserId", loginUserId);

        //日志生成时间
        String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        infos.put("createTime", time);

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append("=").append(value).append("\n");
        }
        sb.append("\n");
        sb.append(ThrowableUtils.getFullStackTrace(throwable)).append("\n");

        //保存文件
        String crashLogName = "crash-" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + ".log";
        // The file name takes a fresh timestamp, so it can differ by a second from createTime;
        // passing true appends if a file with that name already exists.
        FileIOUtils.writeFileFromBytesByStream(AppPaths.logDir + crashLogName, sb.toString().getBytes(), true);//崩溃日志文件每次追加写入
    }
}
