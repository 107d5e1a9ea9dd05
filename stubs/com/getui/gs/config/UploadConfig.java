// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: the upload interval.
package com.getui.gs.config;

public final class UploadConfig {
    private UploadConfig() {
    }

    public static long getUploadInterval() {
        return 10_000L;
    }
}
