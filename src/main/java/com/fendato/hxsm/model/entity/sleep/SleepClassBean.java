/*
 * Public-field holder for a sound class result: short sample buffers, a class probability, times
 * and counts.
 */
package com.fendato.hxsm.model.entity.sleep;

import java.util.List;

public class SleepClassBean {

    public List<short[]> list;
    public float classProb;
    public float soundTime;
    public int detectCount;
    public int chunkCount;

    /**
     * Multiplies the buffer count by 4.8, so 5 buffers give 24.0. A null list throws here, and
     * toString calls this method too.
     */
    public float getCheckSoundTime() {

        return list.size() * 4.8F;
    }

    @Override
    public String toString() {
        return "SleepClassBean{" +
                ", classProb=" + classProb +
                ", soundTime=" + soundTime +
                ", detectCount=" + detectCount +
                ", chunkCount=" + chunkCount +
                ", getCheckSoundTime=" + getCheckSoundTime() +
                '}';
    }
}
