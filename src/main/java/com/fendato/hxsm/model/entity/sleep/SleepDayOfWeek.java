/*
 * Holds one day of a weekly sleep schedule: a single Chinese day character and a selection flag.
 * getDayOfWeek turns that character into a number from 1 to 7, so callers store names and read
 * numbers. This numbering matches java.util.Calendar's day constants.
 */
package com.fendato.hxsm.model.entity.sleep;

import java.io.Serializable;

/**
 * 睡眠一周日期实体
 */
public class SleepDayOfWeek implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The two-argument constructor does not set this, so it stays 0 until setCheckItemsId is
     * called.
     */
    private int checkItemsId;
    private String dayOfWeekName; //周几
    private Boolean isSelected; //是否选中

    public SleepDayOfWeek() {
    }

    public int getCheckItemsId() {
        return checkItemsId;
    }

    // 周日为 1，周一为 2 …… 周六为 7；无法识别的名称按周日处理
    public int getDayOfWeek() {
        int day = 1;
        // A switch on a null String throws NullPointerException, and the no-argument constructor
        // leaves the name null until setDayOfWeekName runs. Example: "三" yields 4, while "七"
        // matches no case and keeps 1.
        switch (dayOfWeekName) {
            case "日":
                day = 1;
                break;
            case "一":
                day = 2;
                break;
            case "二":
                day = 3;
                break;
            case "三":
                day = 4;
                break;
            case "四":
                day = 5;
                break;
            case "五":
                day = 6;
                break;
            case "六":
                day = 7;
                break;
        }
        return day;
    }

    public String getDayOfWeekName() {
        return dayOfWeekName;
    }

    /**
     * This is null after the no-argument constructor, and unboxing it then throws.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setCheckItemsId(int checkItemsId) {
        this.checkItemsId = checkItemsId;
    }

    public void setDayOfWeekName(String dayOfWeekName) {
        this.dayOfWeekName = dayOfWeekName;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "SleepDayOfWeek{" +
                "checkItemsId=" + checkItemsId +
                ", dayOfWeekName='" + dayOfWeekName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public SleepDayOfWeek(String dayOfWeekName, Boolean isSelected) {
        this.dayOfWeekName = dayOfWeekName;
        this.isSelected = isSelected;
    }
}
