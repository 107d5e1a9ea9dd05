/*
 * Serializable result of one sound-classification inference, holding a class id, probability,
 * start and end positions, and apnea figures. getClassifyName maps thirteen fixed class ids to
 * label strings and returns null for any other id. getSoundTime turns the start-to-end span into
 * seconds. toString includes both derived values along with the stored fields.
 */
package com.fendato.hx.sleepanalysislib;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClassifyBean implements Serializable {
    /**
     * Read by getClassifyName to pick the label.
     */
    private int classId;

    private float classProb;

    /**
     * Per the duration comment below, start and end are sample positions, and getSoundTime uses
     * only their difference.
     */
    private int start;

    private int end;

    private int apneaTime;

    private int apneaMaxDuration;
    private int apneaDangerous;

    public int getApneaDangerous() {
        return apneaDangerous;
    }

    public void setApneaDangerous(int apneaDangerous) {
        this.apneaDangerous = apneaDangerous;
    }

    public int getApneaTime() {
        return apneaTime;
    }

    public void setApneaTime(int apneaTime) {
        this.apneaTime = apneaTime;
    }

    public int getApneaMaxDuration() {
        return apneaMaxDuration;
    }

    public void setApneaMaxDuration(int apneaMaxDuration) {
        this.apneaMaxDuration = apneaMaxDuration;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassProb(float classProb) {
        this.classProb = classProb;
    }

    public int getClassId() {
        return classId;
    }

    public float getClassProb() {
        return classProb;
    }

    @Nullable
    public String getClassifyName() {
        // Example: id 36 gives "snore", while an unlisted id such as 0 falls through every branch
        // and returns null.
        if (classId == 36) {
            return "snore";
        } else if (classId == 37) {
            return "speech";
        } else if (classId == 2) {
            return "breath";
        } else if (classId == 27) {
            return "move";
        } else if (classId == 9) {
            return "cough";
        } else if (classId == 1) {
            return "bird";
        } else if (classId == 14) {
            return "dog";
        } else if (classId == 6) {
            return "cat";
        } else if (classId == 22) {
            return "grind_teeth";
        } else if (classId == 13) {
            return "crying_baby";
        } else if (classId == 5) {
            return "car_horn";
        } else if (classId == 42) {
            return "sniffle";
        } else if (classId == 41) {
            return "catathrenia";
        }
        return null;
    }


    // Sample count converted to seconds at 16 kHz, one decimal place.
    public float getSoundTime() {
        // Example: a span of 40000 gives 2.5 and 24000 gives 1.5. A span of 1599 is 0.0999, which
        // ROUND_DOWN cuts to 0.0. ROUND_DOWN rounds toward zero, so a negative span of -24100
        // gives -1.5.
        return new BigDecimal(String.valueOf(end - start))
                .divide(new BigDecimal("16000"), 1, BigDecimal.ROUND_DOWN)
                .floatValue();
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * No-argument constructor; every numeric field starts at zero until set.
     */
    public ClassifyBean() {
    }

    @Override
    public String toString() {
        // getClassifyName may return null, which the string concatenation prints as "null".
        return "ClassifyBean{" +
                "classId=" + classId +
                ", classProb=" + classProb +
                ", start=" + start +
                ", end=" + end +
                ", classifyName=" + getClassifyName() +
                ", getSoundTime=" + getSoundTime() +
                ", apneaTime=" + apneaTime +
                ", apneaMaxDuration=" + apneaMaxDuration +
                ", apneaDangerous=" + apneaDangerous +
                '}';
    }
}
