/*
 * Holds a MIUI build time in epoch milliseconds, built either from a yy.M.d string or from a
 * millisecond value; BASE_VERSION is parsed from a fixed string.
 */
package com.fendato.hxsm.utils.miui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class MiuiVersion {
    private static final String DATE_FORMAT = "yy.M.d";
    public static final MiuiVersion BASE_VERSION = new MiuiVersion("19.5.7");
    private long time = 0;

    public MiuiVersion(String miuiCodeTime) {
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            // Parses with the default Locale; on any parse failure, time stays 0.
            Date date = sdf.parse(miuiCodeTime);
            time = date.getTime();
        } catch (Exception e) {

        }
    }

    public MiuiVersion(long time) {
        this.time = time;
    }

    public long getTime2() {
        return time;
    }

    @Override
    public String toString() {
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return "MiuiVersion{" +
                "time=" + sdf.format(new Date(time)) +
                '}';
    }
}
