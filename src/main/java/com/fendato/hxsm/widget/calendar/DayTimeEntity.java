package com.fendato.hxsm.widget.calendar;

/**
 * One day of the calendar: its date (month zero-based, as Calendar counts), where it sits in the month
 * list and the month's grid, and whether it is selected.
 */
public class DayTimeEntity {
    public int year;
    public int month;
    public int day;
    public int monthPosition;
    public int dayPosition;
    public boolean isSelected;

    public DayTimeEntity(int year, int month, int day, int monthPosition, int dayPosition, boolean isSelected) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthPosition = monthPosition;
        this.dayPosition = dayPosition;
        this.isSelected = isSelected;
    }
}
