/*
 * One noise sample for a sleep upload: a timestamp string and an integer value. Both are plain
 * mutable fields with getters and setters.
 */
package com.fendato.hxsm.model.entity.sleep_upload;

/**
 * 噪音点：时间 + 分贝值，上传时随 SleepUpload 序列化
 */
public class NoiseList {

    // 时间 yyyy-MM-dd HH:mm:ss
    private String time;
    // 平均分贝
    private int value;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
