package com.fendato.hxsm.widget.calendar;

/**
 * One month of the calendar list (month zero-based, as Calendar counts); its header row shows month + 1.
 */
public class MonthTimeEntity {
    public int year;
    public int month;

    public MonthTimeEntity(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
