/*
 * Starts Tencent Bugly crash reporting with device, channel, model and user details, and wraps
 * setting the user id and reporting caught exceptions. init fills a UserStrategy, adds a crash
 * callback that attaches extra key-value data to each report, starts the SDK, then sets the user
 * id. ANR trace capture is on only for a small random bucket of installs, which isAnrLogEnabled
 * stores so it persists.
 */
package com.fendato.hxsm.utils.bugly;

import android.app.Activity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fendato.hxsm.App;
import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;
import com.fendato.hxsm.view.sleep.v3.SleepingV3Activity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 腾讯Bugly崩溃上报助手
 *
 * ANR日志按随机分组开启
 */
public class BuglyHelper {

    /**
     * 初始化Bugly配置
     */
    public static void init() {
        String channel = ChannelReaderUtil.getChannel(App.getInstance());

        String deviceID = MMKVConstant.Companion.getInstance().getDeviceId();
        String deviceModel = DeviceUtils.getModel();

        UserInfo user = MMKVConstant.Companion.getInstance().getUserInfo();

        // Decided once; the same flag feeds the strategy and each report's is_anr_switch entry.
        boolean enableAnrLog = isAnrLogEnabled();

        // Stays null unless a stored user has a positive id.
        String userID = null;
        if (user != null && user.getId() > 0) {
            userID = String.valueOf(user.getId());
        }

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(App.getInstance());
        strategy.setDeviceID(deviceID);
        strategy.setDeviceModel(deviceModel);
        strategy.setAppChannel(channel);
        strategy.setEnableCatchAnrTrace(enableAnrLog);

        // 设置崩溃回调
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType,
                                                                       String errorType,
                                                                       String errorMessage,
                                                                       String errorStack) {
                // The returned map is added to the crash report. The device id is read again at
                // crash time, and tui is the top Activity's class name when there is one.
                Map<String, String> map = new HashMap<>();
                map.put("device_id", MMKVConstant.Companion.getInstance().getDeviceId());
                map.put("is_anr_switch", String.valueOf(enableAnrLog));
                Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (currentActivity != null) {
                    String tui = currentActivity.getClass().getName();
                    // Crashes while SleepingV3Activity is on top also get a fixed user scene tag.
                    if (StringUtils.equals(SleepingV3Activity.class.getName(), tui)) {
                        CrashReport.setUserSceneTag(App.getInstance(), 219863);
                    }
                    map.put("tui", tui);
                }
                return map;
            }
        });

        // 设为上报进程
        strategy.setUploadProcess(true);

        // The third argument, false, keeps Bugly debug mode off.
        CrashReport.initCrashReport(
                App.getInstance(),
                "YOUR_BUGLY_APP_ID",
                false,
                strategy
        );

        setUserId(userID);
    }

    /**
     * 获取ANR日志开关状态（灰度实验）
     */
    private static boolean isAnrLogEnabled() {
        int cacheSwitch = -1;
        // Stored so an install keeps its bucket across launches; -1 means none has been drawn yet.
        Integer tempSwitch = MMKVUtils.INSTANCE.getInt("bugly_anr_log_switch", -1);
        if (tempSwitch != null) {
            cacheSwitch = tempSwitch;
        }

        // Draws a bucket from 0 to 49 and stores it. Only 0 and 1 enable traces, 2 of 50 buckets,
        // so a stored 1 gives true and a stored 17 gives false.
        if (cacheSwitch < 0) {
            Random rand = new Random();
            cacheSwitch = rand.nextInt(50);
            MMKVUtils.INSTANCE.put("bugly_anr_log_switch", cacheSwitch);
        }

        return cacheSwitch < 2;
    }

    /**
     * 设置用户ID
     */
    public static void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }

    /**
     * 手动上报异常
     */
    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }
}
