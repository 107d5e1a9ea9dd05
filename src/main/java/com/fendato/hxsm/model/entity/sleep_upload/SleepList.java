/*
 * One sleep-state sample: a timestamp string paired with an integer state code, both settable, so
 * a list can be built up point by point.
 */
package com.fendato.hxsm.model.entity.sleep_upload;

/**
 * 睡眠状态点：时间 + 状态类型，上传时随 SleepUpload 序列化
 */
public class SleepList {

    // 时间 yyyy-MM-dd HH:mm:ss
    private String time;
    // 睡眠状态类型
    private int type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
