/*
 * Base upload record: start and end time strings, sleep and noise entry lists, optional apnea
 * data, total snore time and a JSON count summary. The two lists start out empty, but their
 * setters can replace them with null. The subclass reads these fields and clears or fills some of
 * them before upload.
 */
package com.fendato.hxsm.model.entity.sleep_upload;

import java.util.ArrayList;
import java.util.List;

public class SleepUpload {

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 睡眠数据列表
     */
    private List<SleepList> sleepList = new ArrayList<>();
    /**
     * 噪音列表
     */
    private List<NoiseList> noiseList = new ArrayList<>();

    /**
     * Null until it is set; SleepAllInfo sets it back to null when it should not be uploaded.
     */
    private ApneaData apneaData;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the reference as given, so callers that read it, such as getInterruptEndTimeMillis,
     * check for null.
     */
    public void setSleepList(List<SleepList> sleepList) {
        this.sleepList = sleepList;
    }

    public void setNoiseList(List<NoiseList> noiseList) {
        this.noiseList = noiseList;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<SleepList> getSleepList() {
        return sleepList;
    }

    public List<NoiseList> getNoiseList() {
        return noiseList;
    }

    public ApneaData getApneaData() {
        return apneaData;
    }

    public void setApneaData(ApneaData apneaData) {
        this.apneaData = apneaData;
    }

    /**
     * 鼾声总时长
     */
    public float snoreSoundTime;

    @Override
    public String toString() {
        return "SleepUpload{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", soundNum='" + soundNum + '\'' +
                ", snoreSoundTime=" + snoreSoundTime +
                '}';
    }

    /**
     * Null until submitPreprocess fills it with the JSON of the sound counts.
     */
    public String soundNum;

}
