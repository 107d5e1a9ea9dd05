/*
 * Adds a daily repeating reminder event to the device calendar provider under a local calendar
 * account that it creates when none exists, and checks for or deletes events by matching their
 * fields. addEvent gets the calendar id from getOrCreateCalendarId, which queries the calendars
 * table for the account and, if nothing is found, inserts the calendar as a sync adapter and
 * queries again. The event row is inserted before its reminder row because the reminder needs the
 * new event id. hasEvent and deleteEvent scan every event row the provider returns, not only rows
 * in this app's calendar.
 */
package com.fendato.hxsm.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.fendato.hxsm.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarUtils {
    private final static String calendarsUri = "content://com.android.calendar/calendars";
    private final static String eventsUri = "content://com.android.calendar/events";
    private final static String remindersUri = "content://com.android.calendar/reminders";
    /**
     * queryCalendarId matches on calendarAccountName and accountType, so changing either makes an
     * existing calendar unfindable and leads to a second calendar being created.
     */
    private final static String accountName = "hxsm";
    private final static String calendarAccountName = "hxsm";
    private final static String accountType = "LOCAL";
    /**
     * Built once when the class loads, from the app name string resource plus a fixed suffix.
     */
    private final static String calendarDisplayName = StringUtils.getString(R.string.app_name) + "账户";

    /**
     * Inserts a new local calendar owned by the account and returns the id parsed from the
     * inserted row's Uri, or -1 when the insert returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, calendarAccountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, calendarAccountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(calendarsUri);
        // The query parameters make the insert run as a sync adapter for this account; the
        // calendar provider only lets sync adapters insert rows into the calendars table.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Silently does nothing when context is null, no calendar id can be obtained, or time does not
     * split into exactly two parts on ":". Non-numeric parts make parseInt throw
     * NumberFormatException.
     */
    public static void addEvent(Context context, String title, String description, @Nullable String time) {
        if (context == null) {
            return;
        }
        int CalendarID = getOrCreateCalendarId(context);
        if (CalendarID < 0) {
            return;
        }
        if (time == null) {
            time = "07:30";
        }
        String[] split = time.split(":");
        if (split.length != 2) {
            return;
        }
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);
        // The start is today at the given hour and minute with seconds set to zero, and the end is
        // ten minutes later; for example "07:30" gives 07:30:00 to 07:40:00 today.
        Calendar alarmDate = Calendar.getInstance();
        alarmDate.set(Calendar.HOUR_OF_DAY, hour);
        alarmDate.set(Calendar.MINUTE, minute);
        alarmDate.set(Calendar.SECOND, 0);
        Date alarmTime = alarmDate.getTime();
        long start = alarmTime.getTime();
        alarmDate.setTimeInMillis(start + 10 * 60 * 1000);
        long end = alarmDate.getTime().getTime();
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.TITLE, title);
        v.put(CalendarContract.Events.DESCRIPTION, description);
        v.put(CalendarContract.Events.CALENDAR_ID, CalendarID);
        v.put(CalendarContract.Events.DTSTART, start);
        v.put(CalendarContract.Events.DTEND, end);
        v.put(CalendarContract.Events.HAS_ALARM, 1);
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // The daily rule repeats the event every day from the first start onward.
        v.put(CalendarContract.Events.RRULE, "FREQ=DAILY"); //循环规则
        Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), v);
        if (newEvent == null) {
            return;
        }
        // Clearing lets the same ContentValues carry the reminder row without leftover event
        // columns.
        v.clear();
        v.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // Alerts 30 minutes before each start, so a 07:30 event alerts at 07:00.
        v.put(CalendarContract.Reminders.MINUTES, 30);
        v.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(Uri.parse(remindersUri), v);
    }

    /**
     * Returns the existing calendar id, or creates the calendar and looks it up again; it returns
     * -1 only when the insert fails or the new row still cannot be found.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = queryCalendarId(context);
        if (calendarId >= 0) {
            return calendarId;
        }
        long result = createCalendar(context);
        if (result >= 0) {
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * Returns the id of the first calendar row owned by this app's local account, or -1 when
     * there is none.
     */
    private static int queryCalendarId(Context context) {
        Cursor query = context.getContentResolver()
                .query(Uri.parse(calendarsUri), null,
                        CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                        new String[]{calendarAccountName, accountType}, null);
        if (query == null) {
            return -1;
        }
        // The finally block closes the cursor on both the early return and the fall-through path.
        try {
            if (query.getCount() > 0) {
                query.moveToFirst();
                return query.getInt(query.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            query.close();
        }
        return -1;
    }

    /**
     * Returns true only when some event row matches title, description, start and end exactly. A
     * null title or description never matches, so it returns false.
     */
    public static boolean hasEvent(Context context, String title, String description, long startTime, long endTime) {
        if (context == null) {
            return false;
        }
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (eventCursor == null) {
            return false;
        }
        try {
            if (eventCursor.getCount() > 0) {
                // The cursor starts before the first row, so moveToNext visits every row,
                // including the first.
                while (eventCursor.moveToNext()) {
                    // The Reminders constants used here name event columns, since Reminders
                    // includes the event column names and the cursor reads the events table.
                    String tit = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Reminders.TITLE));
                    String desc = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Reminders.DESCRIPTION));
                    long start = Long.parseLong(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Reminders.DTSTART)));
                    long end = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Reminders.DTEND));
                    if (title != null && title.equals(tit) && description != null && description.equals(desc) && startTime == start && endTime == end) {
                        return true;
                    }
                }
            }
        } finally {
            eventCursor.close();
        }
        return false;
    }

    /**
     * Deletes each event whose title equals the given title; a null or empty title deletes
     * nothing, but the loop still reads every row.
     */
    public static void deleteEvent(Context context, String title) {
        if (context == null) {
            return;
        }
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (eventCursor == null) {
            return;
        }
        try {
            if (eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Reminders.TITLE));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Reminders._ID));//取得id
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            return;
                        }
                    }
                    // Advances after each row, whether or not it was deleted, until the cursor
                    // passes the last row.
                    eventCursor.moveToNext();
                }
            }
        } finally {
            eventCursor.close();
        }
    }
}
