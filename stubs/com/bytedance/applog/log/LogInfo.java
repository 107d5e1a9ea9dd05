// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): one log entry, built with the project's
// LogBuilder. (LogInfo.builder(), which returns a new LogBuilder, joins once the project's
// com/bytedance/applog/log files leave excluded-sources.txt.)
package com.bytedance.applog.log;

import java.util.List;

public class LogInfo {
    private String appId;
    private int code;
    private int level;
    private String message;
    private List<String> tags;
    private String threadName;
    private Throwable throwable;
    private long time;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
