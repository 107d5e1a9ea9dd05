/*
 * Wraps an id and an ordered list of day entries, and getDefault builds a Monday-to-Sunday
 * schedule.
 */
package com.fendato.hxsm.model.entity.sleep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SleepDayOfWeekList implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private List<SleepDayOfWeek> weekList;

    /**
     * Builds a new ArrayList on every call, so callers can edit the result freely. Monday to
     * Friday start selected and Saturday and Sunday do not, while id and each checkItemsId stay 0.
     * Example: the first entry's getDayOfWeek returns 2.
     */
    public static SleepDayOfWeekList getDefault() {
        List<SleepDayOfWeek> weekList = new ArrayList<>();
        weekList.add(new SleepDayOfWeek("一", true));
        weekList.add(new SleepDayOfWeek("二", true));
        weekList.add(new SleepDayOfWeek("三", true));
        weekList.add(new SleepDayOfWeek("四", true));
        weekList.add(new SleepDayOfWeek("五", true));
        weekList.add(new SleepDayOfWeek("六", false));
        weekList.add(new SleepDayOfWeek("日", false));
        SleepDayOfWeekList dayOfWeekList = new SleepDayOfWeekList();
        dayOfWeekList.setWeekList(weekList);
        return dayOfWeekList;
    }

    public int getId() {
        return id;
    }

    public List<SleepDayOfWeek> getWeekList() {
        return weekList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWeekList(List<SleepDayOfWeek> weekList) {
        this.weekList = weekList;
    }
}
