/*
 * Formats the current time and durations into display strings, mostly Chinese labels, using the
 * default Calendar and SimpleDateFormat. getDayPeriod, getGreeting and getTimeParts share one
 * banding of the day by hour and minute; the other methods stand alone. Formatter objects are
 * created per call rather than kept in fields.
 */
package com.fendato.hxsm.utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {
    /**
     * Splits the minutes into whole hours and a remainder: 125 gives 2 and 5, so "2小时5分钟"; 120
     * gives "2小时"; 45 gives "45分钟".
     */
    public static String formatMinutes(int minutes) {
        int hh = minutes / 60;
        int min = minutes % 60;
        if (hh > 0 && min == 0) {
            return String.format("%d小时", hh);
        } else if (hh > 0 && min > 0) {
            return String.format("%d小时%d分钟", hh, min);
        } else {
            return String.format("%d分钟", min);
        }
    }
    public static String getTodayDate(){
        java.util.Date date = Calendar.getInstance().getTime();
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; it
        // uses the default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = dateFormat.format(date);
        return todayDate;
    }
    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getNowString(){
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    public static int getDayOfMonth(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }
    public static String getMonthAbbreviation(){
        Calendar calendar = Calendar.getInstance();
        String[] months = new String[]{"JAN", "FEB", "MAR", "APR", "MAY",
                "JUN", "JUL",  "AUG","SEP","OCT","NOV","DEC"};
        // Calendar.MONTH is zero-based, so JANUARY (0) maps to "JAN"; any index outside 0–11
        // yields an empty string.
        int month = calendar.get(Calendar.MONTH);
        String monthOfCurrent = month >= 0 && month < months.length ? months[month] : "";
        return monthOfCurrent;
    }
    /*
     * 根据时间获取 时间段
     */
    public static String getDayPeriod(Date fromDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);
        int inHour = calendar.get(Calendar.HOUR_OF_DAY);
        inHour=calendar.get(Calendar.HOUR_OF_DAY);
        int inMin=calendar.get(Calendar.MINUTE);
        String name="";
        // Bands by hour of day: 0–4 凌晨, 5–7 早上, 8:00–8:29 still 早上, 8:30–11:59 上午, 12 中午, 13–16
        // 下午, 17–23 晚上.
        if (inHour<5){
            name="凌晨";
        }else if (inHour<8){
            name="早上";
        }else if (inHour<12){
            if (inHour==8&&inMin<30){
                name="早上";
            }else {
                name="上午";
            }
        }else if (inHour<13){
            name="中午";
        }else if (inHour<17){
            name="下午";
        }else if (inHour<24){
            name="晚上";
        };
        return name;
    }
    /**
     * 根据时间获取“好”
     */
    public static String getGreeting(Date fromDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);
        int inHour = calendar.get(Calendar.HOUR_OF_DAY);
        inHour=calendar.get(Calendar.HOUR_OF_DAY);
        int inMin=calendar.get(Calendar.MINUTE);
        String name="早上";
        StringBuffer sb = new StringBuffer();
        if (inHour<5){
            name="凌晨";
        }else if (inHour<8){
            name="早上";
        }else if (inHour<12){
            if (inHour==8&&inMin<30){
                name="早上";
            }else {
                name="上午";
            }
        }else if (inHour<13){
            name="中午";
        }else if (inHour<17){
            name="下午";
        }else if (inHour<24){
            name="晚上";
        }else {
            name="";
        }
        // Uses the same bands as getDayPeriod; at 8:05 the result is "早上好，现在是早上8:05,", with the
        // hour unpadded and the minutes padded to two digits.
        sb.append(name+"好，");
        sb.append("现在是"+name+inHour+":"+String.format("%02d", inMin)+",");
        return sb.toString();
    }
    public static String[] getTimeParts(Date fromDate) {
        String[] timeParts = new String[3];

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);

        int inHour = calendar.get(Calendar.HOUR_OF_DAY);
        inHour=calendar.get(Calendar.HOUR_OF_DAY);
        int inMin=calendar.get(Calendar.MINUTE);

        // Hour and minute are stored unpadded, so 9:05 gives {"9", "5", "上午"}; the third entry
        // follows the getDayPeriod bands.
        timeParts[0] = inHour + "";
        timeParts[1] = inMin + "";

        if (inHour<5){
            timeParts[2] = "凌晨";
        }else if (inHour<8){
            timeParts[2] = "早上";
        }else if (inHour<12){
            if (inHour==8&&inMin<30){
                timeParts[2] = "早上";
            }else {
                timeParts[2] = "上午";
            }
        }else if (inHour<13){
            timeParts[2] = "中午";
        }else if (inHour<17){
            timeParts[2] = "下午";
        }else if (inHour<24){
            timeParts[2] = "晚上";
        }
        return timeParts;
    }
    public static int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 当前时间是否在7点（含）到20点（不含）之间
     */
    public static boolean isNightTime(){
        return isHourInRange(7,20);
    }
    /**
     * The start is inclusive and the end exclusive. When startHour >= endHour the result is always
     * false, so a range crossing midnight, such as 22 to 6, never matches.
     */
    public static boolean isHourInRange(int startHour,int endHour){
        int mCurrentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return (mCurrentHour>=startHour && mCurrentHour<endHour);
    }
    public static String formatSeconds(Float second){
        StringBuffer sb=new StringBuffer();
        // The Float is unboxed here, so a null argument throws NullPointerException. DecimalFormat
        // rounds half-even, so 45.4 gives "45s".
        if(second < 60){
            if(second == 0f){
                return "0s";
            }else{
                return sb.append(new DecimalFormat("#").format(second)).append("s").toString();
            }
        }else{
            if(second < 3600){
                // Under an hour the value is shown in whole minutes: 150 s is 2.5 and rounds
                // half-even to "2min", while 210 s (3.5) gives "4min".
                float minute = second / 60f;
                return sb.append(new DecimalFormat("#").format(minute)).append("min").toString();
            }else{
                float hour = second / 3600f;
                // "#.#" keeps at most one decimal and drops a trailing zero, so 5400 s gives
                // "1.5h" and 3600 s gives "1h".
                return sb.append(new DecimalFormat("#.#").format(hour)).append("h").toString();
            }
        }
    }
    public static String formatSecondsInt(int second){
        StringBuffer sb=new StringBuffer();
        if(second < 60){
            return sb.append(second).append("s").toString();
        }else{
            // Exact minutes print as an integer (120 gives "2min"); otherwise one decimal is
            // forced, so 90 gives "1.5min" and 100 gives "1.7min".
            if(second % 60==0){
                return sb.append(second/60).append("min").toString();
            }else{
                float minute = (float)second / (float)60;
                return sb.append(new DecimalFormat("#.0").format(minute)).append("min").toString();
            }
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss的时间格式转为 指定格式
     */
    public static String reformatDate(String stringTime,String returnFormat){
        // The input is parsed with the fixed yyyy-MM-dd HH:mm:ss pattern and then re-rendered with
        // returnFormat, which can be any SimpleDateFormat pattern; for example, "HH:mm" keeps only
        // the time.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat formatter = new SimpleDateFormat(returnFormat);
        java.util.Date date = null;
        try {
            date = df.parse(stringTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //按照指定格式，日期转化为字符串
        return formatter.format(date);
    }
}
