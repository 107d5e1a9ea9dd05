/*
 * Builds hour and minute labels and computes durations between two "H:mm" clock times on a 24-hour
 * circle. formatDuration produces a fixed-layout "HH小时MM分钟" string, and getDurationMinutes,
 * formatDurationShort and isZeroDuration all parse that string back by character position, so its
 * layout must not change. isSleepDay checks a date against the selected weekdays stored through
 * MMKVConstant.
 */
package com.fendato.hxsm.utils;

import com.fendato.hxsm.model.entity.sleep.SleepDayOfWeek;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.calmeto.utils.LogUtils;

import java.util.Calendar;

public class TimeUtils {
    /**
     * 获取当前时间小时&分钟
     */
    public static String getCurrentHourMinute() {
        Calendar calendar = Calendar.getInstance();
        int inHour = calendar.get(Calendar.HOUR_OF_DAY);
        int inMin = calendar.get(Calendar.MINUTE);
        // Pads both parts to two digits, so 7:05 gives "07:05".
        String minSt=inMin<10?"0"+inMin:inMin+"";
        LogUtils.d("===222 inHour = "+inHour+" inMin = "+inMin);
        return inHour<10? "0"+inHour+":"+minSt : inHour+":"+minSt;
    }
    /**
     * 获取当前时间小时&分钟
     */
    public static String getCurrentHourMinuteDebug() {
        Calendar calendar = Calendar.getInstance();
        int inHour = calendar.get(Calendar.HOUR_OF_DAY);
        int inMin = calendar.get(Calendar.MINUTE);
        String minSt=inMin<10?"0"+inMin:inMin+"";
        LogUtils.d("===111 inHour = "+inHour+" inMin = "+inMin);
        return inHour<10? "0"+inHour+":"+minSt : inHour+":"+minSt;
    }
    public static String[] hours = new String[]{"00", "01",
            "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20", "21",
            "22", "23"};

    public static String[] fiveMinuteSteps = new String[]{"00", "05",
            "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};

    /**
     * Builds a fresh array from "00" through "59" on each call, unlike the shared hours and
     * fiveMinuteSteps arrays.
     */
    public static String[] getMinuteOptions(){
        String[] minOptions=new String[60];
        for(int i=0;i<60;i++){
            if(i<10){
                minOptions[i]="0"+String.valueOf(i);
            }else{
                minOptions[i]=String.valueOf(i);
            }
        }
        return minOptions;
    }
    /**
     * 判断当日是否是周期任务执行日
     */
    public static boolean isSleepDay(Long timeMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the stored getDayOfWeek values must
        // use the same numbering; any selected match gives true.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        boolean isDayWeek=false;
        for (SleepDayOfWeek week:MMKVConstant.Companion.getInstance().getSleepGetUpWeek().getWeekList()) {
            if(week.getDayOfWeek()==dayOfWeek&&week.getSelected()){
                isDayWeek=true;
            }
        }
        return isDayWeek;
    }
    /**
     * 12:23  到 13:22
     * 13:22  到 12:23
     */
    public static int getDurationMinutes(String startTime, String endTime) {
        String stDuration = formatDuration(startTime, endTime);
        // Characters 0–1 hold the hours and characters 4–5 the minutes in the formatDuration
        // layout, so "07小时45分钟" gives 465.
        String stHour = stDuration.substring(0, 2);
        String stMin = stDuration.substring(4, 6);
        int hour = Integer.parseInt(stHour);
        int min = Integer.parseInt(stMin);
        int durationMinutes = hour * 60 + min;
        return durationMinutes;
    }
    /**
     * 12:23  到 13:22
     * 13:22  到 12:23
     */
    public static String formatDuration(String startTime, String endTime) {
        String[] startStList = startTime.split(":");
        String[] endStList = endTime.split(":");
        // Each argument is split on ':' into hour and minute. Non-numeric parts throw
        // NumberFormatException, and a missing ':' throws ArrayIndexOutOfBoundsException.
        int startHour = Integer.parseInt(startStList[0]);
        int endHour = Integer.parseInt(endStList[0]);
        String duration = "";
        // A start hour later than the end hour means the span crosses midnight: 22:30 to 06:15
        // gives 24 - 22 + 6 = 8 hours and -15 minutes, which is borrowed into 7 hours 45 minutes.
        if (startHour > endHour) {
            int hour = 24-Integer.parseInt(startStList[0])+Integer.parseInt(endStList[0]);
            int min = Integer.parseInt(endStList[1]) - Integer.parseInt(startStList[1]);

            if(min>=60){
                min = min - 60;
                hour = hour + 1;
            }else if(min<0&&hour==0){
                // 跨过整整一天，不足一小时时按23小时计
                min = 60 + min;
                hour = 23;
            }else if(min<0){
                min = min + 60;
                hour = hour - 1;
            }
            // For hours 0–23 and minutes 0–59, the hour count stays within 0–23 and is
            // zero-padded, which keeps the hours at characters 0–1 and the minutes at 4–5.
            duration = (hour<10?"0"+hour:hour) + "小时" + (min<10?"0"+min:min) + "分钟";
        } else {
            // Handles spans within the same day. When the hours match but the end minute is
            // earlier, as in 12:30 to 12:10, the borrow wraps to 23 hours 40 minutes; equal times
            // give "00小时00分钟".
            int hour = Integer.parseInt(endStList[0]) - Integer.parseInt(startStList[0]);
            int min = Integer.parseInt(endStList[1]) - Integer.parseInt(startStList[1]);

            if(min>=60){
                hour = hour + 1;
                min = min - 60;
            }else if(min<0&&hour==0){
                // 跨过整整一天，不足一小时时按23小时计
                min = 60 + min;
                hour = 23;
            }else if(min<0){
                min = min + 60;
                hour = hour - 1;
            }
            duration = (hour<10?"0"+hour:hour) + "小时" + (min<10?"0"+min:min) + "分钟";
        }
        return duration;
    }

    /**
     * 12:23 到 13:22
     */
    public static String formatDurationShort(String startTime, String endTime) {
        String stDuration = formatDuration(startTime, endTime);

        int hour = Integer.parseInt(stDuration.substring(0, 2));
        int min = Integer.parseInt(stDuration.substring(4, 6));
        String show1 = "";
        String show2 = "";
        // Drops zero parts and leading zeros: "07小时05分钟" becomes "7小时5分钟", "00小时30分钟" becomes
        // "30分钟", and a zero duration becomes an empty string.
        if (hour >=10) {
            show1 = stDuration.substring(0, 4);
        }else if(hour ==0){
            show1 = "";
        }else {
            show1 = stDuration.substring(1, 4);
        }

        if (min >=10) {
            show2 = stDuration.substring(4, 8);
        }else if(min ==0){
            show2 = "";
        }else {
            show2 = stDuration.substring(5, 8);
        }

        return show1 + show2;
    }
    public static boolean isZeroDuration(String startTime, String endTime){
        String stDuration = formatDuration(startTime, endTime);

        int hour = Integer.parseInt(stDuration.substring(0, 2));
        int min = Integer.parseInt(stDuration.substring(4, 6));
        // Returns true only when both parts are zero, which for valid input means the two times
        // are equal.
        if(hour>0){
            return false;
        }else if(min>0){
            return false;
        }else{
            return true;
        }
    }
}
