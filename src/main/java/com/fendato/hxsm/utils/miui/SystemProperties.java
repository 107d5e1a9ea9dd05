/*
 * Reads an Android system property by running the getprop shell command and returning the first
 * line it prints.
 */
package com.fendato.hxsm.utils.miui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class SystemProperties {
    private SystemProperties() {
    }

    public static String getProperty(String key) {
        String value = null;
        BufferedReader input = null;
        try {
            // Any failure to start the command or read its output is logged and gives null; the
            // reader is closed in finally either way.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + key);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            value = input.readLine();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
