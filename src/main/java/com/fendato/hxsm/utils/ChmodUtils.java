/*
 * Runs the shell command chmod 755 on the given path, blocks until the command exits, and passes a
 * success or failure message to logResult, whose body is empty.
 */
package com.fendato.hxsm.utils;

import java.io.IOException;

public class ChmodUtils {
    public static void chmod(String path) throws IOException, InterruptedException {
        Process  process = Runtime.getRuntime().exec("chmod 755 " + path);
        int status = process.waitFor();
        if (status == 0) {
            logResult("Chmod successfully");
        } else {
            logResult("Chmod failed");
        }
    }

    private static void logResult(String result) {

    }
}
